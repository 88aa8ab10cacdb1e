/*
 * Tests the generated primitive factory UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955,
 * whose content UltraCompLifeCycleControllerImpl acts as the lifecycle controller of another
 * component. The tests bind its //component and //content clients, drive it through the
 * intercepted //lifecycle-controller interface, check that instances do not share content, check
 * that stopping waits for calls in progress via the invocation counter, and check which names
 * bindFc accepts.
 */
package bralara.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf;
import org.objectweb.fractal.util.Fractal;

public class LifeCycleControllerComponentTest {
  /**
   * A field on the test-class instance, so each test method starts with a factory of its own.
   */
  private final UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955 factory =
      new UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955();

  /** A controlled content that records its lifecycle calls. */
  static class Recorder implements LifeCycleController {
    /**
     * Calls are kept in order, so the expected [start, stop] also shows a repeated start is not
     * forwarded twice.
     */
    final List<String> calls = new ArrayList<String>();
    public String getFcState() { return null; }
    public void startFc() { calls.add("start"); }
    public void stopFc() { calls.add("stop"); }
  }

  @Test public void contentIsTheLifecycleControllerOfWhatItControls() throws Exception {
    UltraCompLifeCycleControllerImpl content = new UltraCompLifeCycleControllerImpl();
    // newFcInstance(content) uses the given object as content, so the test can read its state and
    // bindings directly.
    Component lc = factory.newFcInstance(content);
    Component controlled = new mCompositeFCd7fae81b().newFcInstance();
    Recorder recorder = new Recorder();
    BindingController bc = Fractal.getBindingController(lc);
    // //component receives the controlled composite and //content the recorder; lookupFc on the
    // content returns these same objects.
    bc.bindFc("//component", controlled);
    bc.bindFc("//content", recorder);
    assertSame(controlled, content.lookupFc("//component"));
    assertSame(recorder, content.lookupFc("//content"));

    LifeCycleCoordinator itf = (LifeCycleCoordinator) lc.getFcInterface("//lifecycle-controller");
    // The implementation behind the exported interface is an Interceptor placed in front of the
    // content.
    assertTrue(((ComponentInterface) itf).getFcItfImpl() instanceof Interceptor);
    // The second startFc on an already started controller leaves the recorder with a single start,
    // as the final call list shows.
    itf.startFc();
    itf.startFc();
    assertEquals("STARTED", content.getFcState());
    itf.stopFc();
    assertEquals("STOPPED", itf.getFcState());
    assertEquals("[start, stop]", recorder.calls.toString());
    bc.unbindFc("//content");
    // After unbinding, the content reports null for //content rather than the old recorder.
    assertEquals(null, content.lookupFc("//content"));
  }

  /**
   * Two instances from one factory must not share the object behind //lifecycle-controller; the
   * descriptors give the mPrimitive membrane and the content class name.
   */
  @Test public void eachInstanceGetsItsOwnContentAndDescriptors() throws Exception {
    Component a = factory.newFcInstance();
    Component b = factory.newFcInstance();
    assertNotSame(((ComponentInterface) a.getFcInterface("//lifecycle-controller")).getFcItfImpl(),
        ((ComponentInterface) b.getFcInterface("//lifecycle-controller")).getFcItfImpl());
    assertEquals("mPrimitive", factory.getFcControllerDesc());
    assertEquals(UltraCompLifeCycleControllerImpl.class.getName(), factory.getFcContentDesc());
  }

  /**
   * With one call in progress, setFcStopping does not notify the coordinator at once; the matching
   * decrement then triggers fcInactivated exactly once, with the content itself as argument.
   */
  @Test public void stoppingWaitsForTheCallsInProgress() throws Exception {
    UltraCompLifeCycleControllerImpl content = new UltraCompLifeCycleControllerImpl();
    Component lc = factory.newFcInstance(content);
    InvocationCounterItf counter =
        (InvocationCounterItf) lc.getFcInterface("///invocation-counter-controller");
    final List<LifeCycleCoordinator> told = new ArrayList<LifeCycleCoordinator>();
    // Anonymous subclass whose only job is to record which component reports itself inactive.
    LifeCycleCoordinator coordinator = new UltraCompLifeCycleControllerImpl() {
      @Override public void fcInactivated(LifeCycleCoordinator component) { told.add(component); }
    };
    // Registers one call in progress before the stop request arrives.
    counter.incrementFcInvocationCounter();
    content.setFcStopping(coordinator);
    assertTrue(told.isEmpty());
    counter.decrementFcInvocationCounter();
    assertEquals(1, told.size());
    assertSame(content, told.get(0));
  }

  /**
   * listFc names the two client interfaces in this order; binding the server
   * //lifecycle-controller or an unknown name both throw NoSuchInterfaceException.
   */
  @Test public void onlyClientInterfacesCanBeBound() throws Exception {
    Component lc = factory.newFcInstance();
    BindingController bc = Fractal.getBindingController(lc);
    assertEquals("[//component, //content]", java.util.Arrays.toString(bc.listFc()));
    for (String name : new String[] {"//lifecycle-controller", "unknown"}) {
      try {
        bc.bindFc(name, lc);
        fail(name);
      } catch (NoSuchInterfaceException expected) {
      }
    }
  }
}
