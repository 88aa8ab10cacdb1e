/*
 * Generates a class that mixes binding, content and lifecycle notifications into MCompositeImpl,
 * gives an instance one client interface "service" and a notification controller, registers a
 * printing listener, then binds, adds, starts, stops, removes and unbinds a service component. The
 * interface map is shared: the composite, the notification controller's init and the composite's
 * own init all see the same map, and the listener is registered only after both inits.
 */
package examples;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BasicNotificationController;
import org.objectweb.fractal.api.control.Notification;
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

/**
 * Composes the three notify mixins onto a composite (the host's part) and prints what a listener
 * hears of its bindings, sub-components and lifecycle.
 */
public class NotificationExample {

  /** Prints each notification. */
  static class Printer implements Notification {
    public void newSubComponentNotify(Component sub, Component sup) {
      System.out.println("sub-component added");
    }
    public void removeSubComponentNotify(Component sub, Component sup) {
      System.out.println("sub-component removed");
    }
    public void changementLifeCycleNotify(String state, Component source) {
      System.out.println("lifecycle: " + state);
    }
    /**
     * Prints the server interface's own name, not the client interface it was bound from.
     */
    public void bindFc(String name, Interface clientItf, Interface serverItf) {
      System.out.println("bind " + name + " -> " + serverItf.getFcItfName());
    }
    public void unbindFc(String name, Interface clientItf) {
      System.out.println("unbind " + name);
    }
  }

  public static void main(String[] args) throws Exception {
    // The mixins are passed in binding, content, lifecycle order, and the result is named
    // examples.NotifyingComposite.
    Class composed = new MixinClassGenerator().generateClass("examples.NotifyingComposite",
        MCompositeImpl.class, new Class[] {NotifyBindingMixin.class,
            NotifyContentControllerMixin.class, NotifyLifeCycleControllerMixin.class});
    // Client interface "service" typed by Service's class name; client true, optional true,
    // collection false.
    InterfaceType client = new BasicInterfaceType("service",
        "org.objectweb.fractal.bf.connectors.Service", true, true, false);
    // Built through the generated class's (Type, Object) constructor, with a component type
    // holding only the service interface and null as the second argument.
    MCompositeImpl composite = (MCompositeImpl) composed.getConstructor(Type.class, Object.class)
        .newInstance(new BasicComponentType(new InterfaceType[] {client}), null);

    Map interfaces = new HashMap();
    interfaces.put("service", new ServiceFcItf(composite, "service", client, false, null));
    BasicNotificationController nc = new BasicNotificationController();
    interfaces.put("notify-controller", nc);
    interfaces.put("component", composite);
    // The same map is set on the composite and placed in the context, so both inits below find
    // "service", "notify-controller" and "component" under those keys.
    composite.setFcInterfaces(interfaces);
    InitializationContext ic = new InitializationContext();
    ic.interfaces = interfaces;
    nc.initFcController(ic);
    ((Controller) composite).initFcController(ic);
    // Registered after both inits, so only the six calls below can reach the printer.
    nc.registerListener(new Printer());

    // This component serves twice: its "service" interface is the server side of the composite's
    // binding, and the component itself becomes the composite's sub-component.
    Component service = new BasicServiceImplFCprimitiveFCa34ec92d().newFcInstance();
    composite.bindFc("service", service.getFcInterface("service"));
    composite.addFcSubComponent(service);
    composite.startFc();
    composite.stopFc();
    composite.removeFcSubComponent(service);
    composite.unbindFc("service");
  }
}
