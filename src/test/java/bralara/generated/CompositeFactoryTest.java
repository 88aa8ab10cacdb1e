/*
 * Exercises the generated composite factory mCompositeFCd7fae81b through the Fractal API, building
 * new instances for each test. It checks that the exported //lifecycle-controller and its internal
 * twin forward to a bound sub-component, that interface types and their internal twins carry
 * opposite client flags, which names getFcInterfaces lists, that unknown names and unbound exports
 * fail, and that start and stop reach sub-components. The first test pairs the composite with a
 * component from UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955 as its sub-component.
 */
package bralara.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.util.Fractal;

public class CompositeFactoryTest {
  /**
   * JUnit creates a new test-class instance per test method, so each test gets its own factory and
   * builds its own components from it.
   */
  private final mCompositeFCd7fae81b factory = new mCompositeFCd7fae81b();

  @Test public void exportedInterfaceReachesTheSubComponent() throws Exception {
    Component composite = factory.newFcInstance();
    // This component serves the //lifecycle-controller that the composite exports, so calls on the
    // export have a real server to land on.
    Component lc = new UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955().newFcInstance();
    Fractal.getNameController(composite).setFcName("membrane");
    assertEquals("membrane", Fractal.getNameController(composite).getFcName());
    // The sub-component is added before the binding; the bindFc then connects the composite's
    // internal client side of //lifecycle-controller to the sub-component's server interface.
    Fractal.getContentController(composite).addFcSubComponent(lc);
    Fractal.getBindingController(composite).bindFc("//lifecycle-controller",
        lc.getFcInterface("//lifecycle-controller"));

    LifeCycleController exported =
        (LifeCycleController) composite.getFcInterface("//lifecycle-controller");
    // Starting through the exported interface changes the sub-component's state, which shows the
    // call crossed the membrane into lc.
    exported.startFc();
    assertEquals("STARTED", ((LifeCycleController) lc.getFcInterface("//lifecycle-controller")).getFcState());
    // The internal twin of the same name reaches the same target: stopping through it is seen as
    // STOPPED from the exported side.
    LifeCycleController twin = (LifeCycleController)
        Fractal.getContentController(composite).getFcInternalInterface("//lifecycle-controller");
    twin.stopFc();
    assertEquals("STOPPED", exported.getFcState());
    // Content and super controllers stay in step: lc is the only sub-component, and the composite
    // is recorded as lc's only parent.
    assertEquals(Arrays.asList(lc),
        Arrays.asList(Fractal.getContentController(composite).getFcSubComponents()));
    assertEquals(Arrays.asList(composite),
        Arrays.asList(Fractal.getSuperController(lc).getFcSuperComponents()));
    // lookupFc returns the very interface object that was bound, checked by identity.
    assertSame(lc.getFcInterface("//lifecycle-controller"),
        Fractal.getBindingController(composite).lookupFc("//lifecycle-controller"));
  }

  @Test public void typeAndDescriptors() throws Exception {
    ComponentType type = (ComponentType) factory.getFcInstanceType();
    // The type holds ten interface types, including the //-prefixed names checked next; client and
    // optional flags are read from it per name.
    assertEquals(10, type.getFcInterfaceTypes().length);
    assertTrue(type.getFcInterfaceType("//content-bc").isFcClientItf());
    assertTrue(type.getFcInterfaceType("//content-lc").isFcOptionalItf());
    assertFalse(type.getFcInterfaceType("//component").isFcClientItf());
    assertEquals("mComposite", factory.getFcControllerDesc());
    // A null content descriptor is expected here, next to the controller descriptor mComposite.
    assertNull(factory.getFcContentDesc());
  }

  /**
   * For each declared type the outer interface keeps the client flag and the internal twin inverts
   * it, e.g. //content-bc, a client outside, is a server inside; the internal interface count must
   * equal the type count, so each type has a twin.
   */
  @Test public void everyFunctionalInterfaceHasAnInternalTwinWithTheClientFlagInverted()
      throws Exception {
    Component composite = factory.newFcInstance();
    ContentController cc = Fractal.getContentController(composite);
    InterfaceType[] types = ((ComponentType) factory.getFcInstanceType()).getFcInterfaceTypes();
    assertEquals(types.length, cc.getFcInternalInterfaces().length);
    for (InterfaceType t : types) {
      Interface outer = (Interface) composite.getFcInterface(t.getFcItfName());
      Interface inner = (Interface) cc.getFcInternalInterface(t.getFcItfName());
      assertFalse(outer.isFcInternalItf());
      assertTrue(inner.isFcInternalItf());
      assertEquals(t.isFcClientItf(), ((InterfaceType) outer.getFcItfType()).isFcClientItf());
      assertEquals(!t.isFcClientItf(), ((InterfaceType) inner.getFcItfType()).isFcClientItf());
    }
  }

  /**
   * None of the six listed interfaces has a name starting with a slash, though slash names such as
   * //lifecycle-controller still resolve through getFcInterface in the other tests.
   */
  @Test public void controllersOwnInterfacesAreHiddenFromTheList() throws Exception {
    Component composite = factory.newFcInstance();
    for (Object itf : composite.getFcInterfaces()) {
      assertFalse(((Interface) itf).getFcItfName().startsWith("/"));
    }
    assertEquals(6, composite.getFcInterfaces().length);
  }

  /**
   * Each lookup path, external interface, binding and internal interface, rejects the unknown name
   * with NoSuchInterfaceException.
   */
  @Test public void unknownNamesFail() throws Exception {
    Component composite = factory.newFcInstance();
    try {
      composite.getFcInterface("nothing");
      fail();
    } catch (NoSuchInterfaceException expected) {
    }
    try {
      Fractal.getBindingController(composite).bindFc("nothing", composite);
      fail();
    } catch (NoSuchInterfaceException expected) {
    }
    try {
      Fractal.getContentController(composite).getFcInternalInterface("nothing");
      fail();
    } catch (NoSuchInterfaceException expected) {
    }
  }

  /**
   * With nothing bound behind the export, the call throws a NullPointerException whose message
   * says the interface is not bound.
   */
  @Test public void unboundExportFailsWithTheNotBoundMessage() throws Exception {
    Component composite = factory.newFcInstance();
    try {
      ((LifeCycleController) composite.getFcInterface("//lifecycle-controller")).startFc();
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage().contains("is not bound"));
    }
  }

  /**
   * A second composite acts as sub-component; starting or stopping the parent changes the child's
   * lifecycle state, and removing it leaves the child with zero super-components.
   */
  @Test public void startAndStopReachTheSubComponents() throws Exception {
    Component composite = factory.newFcInstance();
    Component sub = factory.newFcInstance();
    Fractal.getContentController(composite).addFcSubComponent(sub);
    Fractal.getLifeCycleController(composite).startFc();
    assertEquals("STARTED", Fractal.getLifeCycleController(sub).getFcState());
    Fractal.getLifeCycleController(composite).stopFc();
    assertEquals("STOPPED", Fractal.getLifeCycleController(sub).getFcState());
    Fractal.getContentController(composite).removeFcSubComponent(sub);
    assertEquals(0, Fractal.getSuperController(sub).getFcSuperComponents().length);
  }
}
