/*
 * Creates a composite and a lifecycle-controller component, names them, adds the second into the
 * first and binds the composite's "//lifecycle-controller" to the inner component's interface of
 * that name. It then starts and stops through the interface got back from the composite under that
 * name, printing the state after each step, and finally starts the composite's own lifecycle and
 * prints both components' states.
 */
package examples;

import bralara.generated.UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955;
import bralara.generated.mCompositeFCd7fae81b;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.util.Fractal;

/**
 * Builds the composite, adds a lifecycle controller component to it, exports that component's
 * "//lifecycle-controller" and starts and stops it through the composite.
 */
public class CompositeExample {
  public static void main(String[] args) throws Exception {
    Component composite = new mCompositeFCd7fae81b().newFcInstance();
    Fractal.getNameController(composite).setFcName("membrane");
    Component lc = new UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955().newFcInstance();
    Fractal.getNameController(lc).setFcName("LC");

    // The add must come before the super-component lookup below, which reads index 0 of the
    // returned array.
    Fractal.getContentController(composite).addFcSubComponent(lc);
    Fractal.getBindingController(composite).bindFc("//lifecycle-controller",
        lc.getFcInterface("//lifecycle-controller"));
    System.out.println("LC's super component: "
        + Fractal.getNameController(Fractal.getSuperController(lc).getFcSuperComponents()[0]).getFcName());

    LifeCycleController exported =
        (LifeCycleController) composite.getFcInterface("//lifecycle-controller");
    exported.startFc();
    System.out.println("after start through the composite: " + exported.getFcState());
    exported.stopFc();
    System.out.println("after stop through the composite: " + exported.getFcState());

    // This reaches the composite's own lifecycle controller, not the exported one, so the two
    // printed states can be compared.
    Fractal.getLifeCycleController(composite).startFc();
    System.out.println("composite " + Fractal.getLifeCycleController(composite).getFcState()
        + ", LC component " + Fractal.getLifeCycleController(lc).getFcState());
  }
}
