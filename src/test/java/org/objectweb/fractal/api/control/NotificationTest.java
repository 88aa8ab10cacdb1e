/*
 * Checks that BasicNotificationController passes binding, content and life-cycle events of a
 * composite to each registered listener before each change takes effect. composite() builds the
 * composite from a class that MixinClassGenerator makes once by mixing three notifying mixins into
 * MCompositeImpl. It then gives that composite and the optional notification controller one shared
 * InitializationContext. Recorder stores each event together with the composite's state read at
 * that moment, so the recorded sub-component count and life-cycle state show whether the event
 * came before or after the change.
 */
package org.objectweb.fractal.api.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.BasicServiceImplFCprimitiveFCa34ec92d;
import org.objectweb.fractal.bf.connectors.ServiceFcItf;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.asm.MixinClassGenerator;
import org.objectweb.fractal.julia.control.binding.NotifyBindingMixin;
import org.objectweb.fractal.julia.control.content.NotifyContentControllerMixin;
import org.objectweb.fractal.julia.control.lifeCycle.NotifyLifeCycleControllerMixin;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.factory.MCompositeImpl;

public class NotificationTest {
  /**
   * Generated class shared by every test; set on the first call of composite() and reused
   * afterwards.
   */
  private static Class composed;

  /** Records what it hears, with the state of the composite at that moment. */
  static class Recorder implements Notification {
    final List<String> heard = new ArrayList<String>();
    /**
     * Must be set before any event arrives, since each callback reads the composite's state.
     */
    MCompositeImpl composite;
    public void newSubComponentNotify(Component sub, Component sup) {
      // The count is read before the add applies, and the flag is true when the super component
      // passed in is this composite, which gives "added 0true".
      heard.add("added " + composite.getFcSubComponents().length + (sup == composite));
    }
    public void removeSubComponentNotify(Component sub, Component sup) {
      heard.add("removed " + composite.getFcSubComponents().length);
    }
    public void changementLifeCycleNotify(String state, Component source) {
      heard.add(state + " " + composite.getFcState());
    }
    public void bindFc(String name, Interface clientItf, Interface serverItf) {
      heard.add("bind " + name + " " + clientItf.getFcItfName() + " " + serverItf.getFcItfName());
    }
    public void unbindFc(String name, Interface clientItf) {
      heard.add("unbind " + name);
    }
  }

  /** The host's part: the composed composite, its controllers given the context. */
  private static MCompositeImpl composite(BasicNotificationController nc) throws Exception {
    if (composed == null) {
      composed = new MixinClassGenerator().generateClass("test.NotifyingComposite",
          MCompositeImpl.class, new Class[] {NotifyBindingMixin.class,
              NotifyContentControllerMixin.class, NotifyLifeCycleControllerMixin.class});
    }
    // The first flag is set, making "service" a client interface; the tests bind it to the service
    // component's server interface.
    InterfaceType client = new BasicInterfaceType("service",
        "org.objectweb.fractal.bf.connectors.Service", true, true, false);
    MCompositeImpl composite = (MCompositeImpl) composed.getConstructor(Type.class, Object.class)
        .newInstance(new BasicComponentType(new InterfaceType[] {client}), null);
    // Keys are interface names; the composite itself is also registered under "component".
    Map interfaces = new HashMap();
    interfaces.put("service", new ServiceFcItf(composite, "service", client, false, null));
    // Only a supplied controller is registered, which is what the third test relies on to run
    // without one.
    if (nc != null) {
      interfaces.put("notify-controller", nc);
    }
    interfaces.put("component", composite);
    composite.setFcInterfaces(interfaces);
    // One context for both controllers, so both see the same interface map.
    InitializationContext ic = new InitializationContext();
    ic.interfaces = interfaces;
    if (nc != null) {
      nc.initFcController(ic);
    }
    ((Controller) composite).initFcController(ic);
    return composite;
  }

  @Test public void listenersHearBindingsContentAndLifecycleBeforeTheyHappen() throws Exception {
    BasicNotificationController nc = new BasicNotificationController();
    MCompositeImpl composite = composite(nc);
    Recorder recorder = new Recorder();
    recorder.composite = composite;
    nc.registerListener(recorder);

    Component service = new BasicServiceImplFCprimitiveFCa34ec92d().newFcInstance();
    Object server = service.getFcInterface("service");
    composite.bindFc("service", server);
    assertSame(server, composite.lookupFc("service"));
    composite.addFcSubComponent(service);
    composite.startFc();
    composite.stopFc();
    composite.removeFcSubComponent(service);
    composite.unbindFc("service");
    // Each entry shows that the change had not happened yet. "added 0true" was heard with no
    // sub-components, "STARTED STOPPED" with the composite still stopped, and "removed 1" while
    // the service was still inside.
    assertEquals("[bind service service service, added 0true, STARTED STOPPED, STOPPED STARTED,"
        + " removed 1, unbind service]", recorder.heard.toString());
    assertEquals(0, composite.getFcSubComponents().length);
  }

  @Test public void twiceRegisteredIsToldTwiceAndUnregisterRemovesOne() throws Exception {
    BasicNotificationController nc = new BasicNotificationController();
    MCompositeImpl composite = composite(nc);
    Recorder recorder = new Recorder();
    recorder.composite = composite;
    nc.registerListener(recorder);
    // Registering the same listener twice keeps two registrations.
    nc.registerListener(recorder);
    composite.startFc();
    // One start and two registrations give two entries.
    assertEquals(2, recorder.heard.size());
    nc.unregisterListener(recorder);
    composite.stopFc();
    // After one unregister only one registration is left, so the stop adds a single entry: 2 + 1 =
    // 3.
    assertEquals(3, recorder.heard.size());
  }

  @Test public void withoutNotifyControllerBindingAndContentStillWorkButLifecycleFails()
      throws Exception {
    MCompositeImpl composite = composite(null);
    Component service = new BasicServiceImplFCprimitiveFCa34ec92d().newFcInstance();
    composite.bindFc("service", service.getFcInterface("service"));
    composite.addFcSubComponent(service);
    assertEquals(1, composite.getFcSubComponents().length);
    composite.removeFcSubComponent(service);
    composite.unbindFc("service");
    // Without a notification controller the start is expected to throw NullPointerException,
    // unlike the binding and content changes above.
    try {
      composite.startFc();
      fail();
    } catch (NullPointerException expected) {
    }
    // The failed start leaves the composite stopped.
    assertEquals("STOPPED", composite.getFcState());
  }
}
