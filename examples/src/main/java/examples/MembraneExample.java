/*
 * Creates a primitive membrane and drives the component it controls through the membrane's
 * exported interfaces: naming it, starting it, checking the membrane controller, then binding a
 * client interface, calling through it and adding an interceptor to it. The controlled component's
 * controller is initialised by hand with a component type holding the "service" client interface,
 * and that comes before the bindFc and interceptor steps, which both act on that interface.
 */
package examples;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.BasicServiceImpl;
import org.objectweb.fractal.bf.connectors.Service;
import org.objectweb.fractal.bf.connectors.ServiceFcItf;
import org.objectweb.fractal.bf.connectors.ServiceInterceptorLC1a2eb783;
import org.objectweb.fractal.bralara.opt.comp.Primitive;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.control.interceptor.InterceptorController;
import org.objectweb.fractal.koch.control.membrane.MembraneController;
import org.objectweb.fractal.util.Fractal;

/**
 * Builds the primitive membrane and uses it through its exported controller interfaces. The
 * example does the host's part: it gives Comp the context of the component it controls.
 */
public class MembraneExample {
  public static void main(String[] args) throws Exception {
    Component membrane = new Primitive().newFcInstance();
    System.out.println("membrane: " + Fractal.getNameController(membrane).getFcName());

    // The name set and read here is printed as the controlled component's name, apart from the
    // membrane's own name printed above.
    NameController nc = (NameController) membrane.getFcInterface("//name-controller");
    nc.setFcName("hello");
    System.out.println("controlled component's name: " + nc.getFcName());

    LifeCycleCoordinator lc = (LifeCycleCoordinator) membrane.getFcInterface("//lifecycle-controller");
    lc.startFc();
    System.out.println("controlled component's state: " + lc.getFcState());

    // Three slashes select the membrane controller; the printed check compares what it returns
    // with the membrane object itself.
    MembraneController mc = (MembraneController) membrane.getFcInterface("///membrane-controller");
    System.out.println("membrane controller gives the membrane: " + (mc.getFcMembrane() == membrane));

    // Host's part: the controlled component has a client interface "service".
    Component comp = (Component) membrane.getFcInterface("//component");
    // Client interface type: name "service", Service's class name as signature, client true,
    // optional false, collection false.
    InterfaceType serviceType =
        new BasicInterfaceType("service", Service.class.getName(), true, false, false);
    InitializationContext ic = new InitializationContext();
    ic.type = new BasicComponentType(new InterfaceType[] {serviceType});
    ic.interfaces.put("service", new ServiceFcItf(comp, "service", serviceType, false, null));
    // Unwraps interface objects until the first value that is not a ComponentInterface; that value
    // is cast to Controller, so it must implement it.
    Object compContent = comp;
    while (compContent instanceof ComponentInterface) {
      compContent = ((ComponentInterface) compContent).getFcItfImpl();
    }
    ((Controller) compContent).initFcController(ic);

    BindingController bc = (BindingController) membrane.getFcInterface("//binding-controller");
    // Binds the client interface directly to a plain service object, not to another component's
    // interface.
    bc.bindFc("service", new BasicServiceImpl());
    Service service = (Service) comp.getFcInterface("service");
    System.out.println("through the bound client: " + service.printAndAnswer());

    InterceptorController interceptors =
        (InterceptorController) membrane.getFcInterface("///interceptor-controller");
    // The interceptor goes on the same interface object that the call below uses, and the printed
    // count is the interceptors on it after the add.
    interceptors.addFcInterceptor((ComponentInterface) service, new ServiceInterceptorLC1a2eb783());
    System.out.println("interceptors on service: "
        + interceptors.getFcInterceptors((ComponentInterface) service).length
        + ", call through them: " + service.printAndAnswer());
  }
}
