/*
 * Assembles a component membrane as a Fractal composite: newFcInstance0 creates a composite and
 * seven controller subcomponents, names and configures them, adds them to the composite, exports
 * one interface of each through it and binds the controllers to one another. newFcInstance runs
 * that assembly, normalises its exceptions and returns the composite, whose external interfaces
 * getFcInstanceType declares. The fields carry the parts between these steps, and every call
 * overwrites them.
 */
package org.objectweb.fractal.bralara.opt.comp;

import bralara.generated.ComponentImplFCmPrimitiveFCf91d501;
import bralara.generated.ContainerBindingControllerImplFCmPrimitiveFC5404eac7;
import bralara.generated.InterceptorControllerImplFCmPrimitiveFC8bfd9c6c;
import bralara.generated.UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955;
import bralara.generated.MembraneControllerImplFCmPrimitiveFCeeaaae46;
import bralara.generated.NameControllerImplFCmPrimitiveFC1d690b1d;
import bralara.generated.SuperControllerImplFCmPrimitiveFCc4cb9bc1;
import bralara.generated.mCompositeFCd7fae81b;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.control.interceptor.InterceptorDefAttributes;
import org.objectweb.fractal.util.Fractal;

public class ParametricPrimitive implements Factory {
   /**
    * Root of the assembly and the value newFcInstance returns; every later step adds to it or
    * binds through it.
    */
   private Component composite;
   private Component membraneController;
   private Component componentImpl;
   private Component nameController;
   private Component lifeCycleController;
   private Component bindingController;
   private Component superController;
   private Component interceptorController;
  /**
   * Neither descriptor is available from this factory; both getters throw
   * UnsupportedOperationException.
   */
  public Object getFcContentDesc() {
    throw new UnsupportedOperationException();
  }

  public Object getFcControllerDesc() {
    throw new UnsupportedOperationException();
  }

  /**
   * Declared to throw Exception so that checked errors from the naming, content and binding calls
   * reach newFcInstance, which decides how to rethrow them.
   */
  private void newFcInstance0() throws Exception {
    // Each part comes from its own generated factory and is then named; the composite takes this
    // class's qualified name, and the controllers take short labels.
    composite = (new mCompositeFCd7fae81b()).newFcInstance();
    Fractal.getNameController(composite).setFcName("org.objectweb.fractal.bralara.opt.comp.ParametricPrimitive");
    membraneController = (new MembraneControllerImplFCmPrimitiveFCeeaaae46()).newFcInstance();
    Fractal.getNameController(membraneController).setFcName("MC");
    componentImpl = (new ComponentImplFCmPrimitiveFCf91d501()).newFcInstance();
    Fractal.getNameController(componentImpl).setFcName("Comp");
    nameController = (new NameControllerImplFCmPrimitiveFC1d690b1d()).newFcInstance();
    Fractal.getNameController(nameController).setFcName("NC");
    lifeCycleController = (new UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955()).newFcInstance();
    Fractal.getNameController(lifeCycleController).setFcName("LC");
    bindingController = (new ContainerBindingControllerImplFCmPrimitiveFC5404eac7()).newFcInstance();
    Fractal.getNameController(bindingController).setFcName("BC");
    superController = (new SuperControllerImplFCmPrimitiveFCc4cb9bc1()).newFcInstance();
    Fractal.getNameController(superController).setFcName("SC");
    interceptorController = (new InterceptorControllerImplFCmPrimitiveFC8bfd9c6c()).newFcInstance();
    // The interceptor controller's attribute controller is then cast to InterceptorDefAttributes
    // and given the interceptor list; a failed cast throws ClassCastException, which newFcInstance
    // passes on unwrapped.
    Fractal.getNameController(interceptorController).setFcName("IC");
    ((InterceptorDefAttributes)
      Fractal.getAttributeController(interceptorController))
      .setInterceptors("(org.objectweb.fractal.bralara.proxy.InterceptorClassGenerator org.objectweb.fractal.bralara.proxy.LifeCycleSourceCodeGenerator)");
    // All seven subcomponents are added before any binding, so each bindFc below refers to a
    // component already inside the composite.
    Fractal.getContentController(composite)
      .addFcSubComponent(membraneController);
    Fractal.getContentController(composite)
      .addFcSubComponent(componentImpl);
    Fractal.getContentController(composite)
      .addFcSubComponent(nameController);
    Fractal.getContentController(composite)
      .addFcSubComponent(lifeCycleController);
    Fractal.getContentController(composite)
      .addFcSubComponent(bindingController);
    Fractal.getContentController(composite)
      .addFcSubComponent(superController);
    Fractal.getContentController(composite)
      .addFcSubComponent(interceptorController);
    // These seven calls bind each interface name of the composite to the same-named interface of
    // one subcomponent, linking each of the composite's interfaces to the controller that provides
    // it; a name the subcomponent lacks raises NoSuchInterfaceException.
    Fractal.getBindingController(composite).bindFc(
        "///membrane-controller",
        membraneController.getFcInterface("///membrane-controller"));
    Fractal.getBindingController(composite).bindFc(
        "//component",
        componentImpl.getFcInterface("//component"));
    Fractal.getBindingController(composite).bindFc(
        "//name-controller",
        nameController.getFcInterface("//name-controller"));
    Fractal.getBindingController(composite).bindFc(
        "//lifecycle-controller",
        lifeCycleController.getFcInterface("//lifecycle-controller"));
    Fractal.getBindingController(composite).bindFc(
        "//binding-controller",
        bindingController.getFcInterface("//binding-controller"));
    Fractal.getBindingController(composite).bindFc(
        "//super-controller",
        superController.getFcInterface("//super-controller"));
    Fractal.getBindingController(composite).bindFc(
        "///interceptor-controller",
        interceptorController.getFcInterface("///interceptor-controller"));
    // The remaining bindings wire the controllers to each other: the life-cycle controller gets
    // the component interface, the binding controller gets the component, super and life-cycle
    // interfaces, and the interceptor controller gets the component, life-cycle and binding
    // interfaces.
    Fractal.getBindingController(lifeCycleController).bindFc(
        "//component",
        componentImpl.getFcInterface("//component"));
    Fractal.getBindingController(bindingController).bindFc(
        "//component",
        componentImpl.getFcInterface("//component"));
    Fractal.getBindingController(bindingController).bindFc(
        "//super-controller",
        superController.getFcInterface("//super-controller"));
    Fractal.getBindingController(bindingController).bindFc(
        "//lifecycle-controller",
        lifeCycleController.getFcInterface("//lifecycle-controller"));
    Fractal.getBindingController(interceptorController).bindFc(
        "//component",
        componentImpl.getFcInterface("//component"));
    Fractal.getBindingController(interceptorController).bindFc(
        "//lifecycle-controller",
        lifeCycleController.getFcInterface("//lifecycle-controller"));
    Fractal.getBindingController(interceptorController).bindFc(
        "//binding-controller",
        bindingController.getFcInterface("//binding-controller"));
  }

  /**
   * newFcInstance declares only InstantiationException as a checked exception, so failures are
   * sorted: that type and unchecked exceptions are rethrown as they are.
   */
  public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      newFcInstance0();
    } catch (org.objectweb.fractal.api.factory.InstantiationException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      // Any other checked exception, such as an IllegalBindingException from bindFc, is wrapped
      // with a null component and a message built from the exception's class name, a colon and its
      // original message.
      throw new ChainedInstantiationException(
          e,
          null,
          e.getClass().getName() + ": " + e.getMessage() );
    }
    return composite;
  }

  /**
   * Builds a new type on each call; the three false flags mark each of the seven interfaces as
   * server, mandatory and single, and the names match those bound in newFcInstance0.
   */
  public Type getFcInstanceType() {
    try {
      return new BasicComponentType(
          new InterfaceType[] {
              new BasicInterfaceType("//lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
              new BasicInterfaceType("//binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
              new BasicInterfaceType("//component", "org.objectweb.fractal.api.Component", false, false, false),
              new BasicInterfaceType("//name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
              new BasicInterfaceType("//super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
              new BasicInterfaceType("///interceptor-controller", "org.objectweb.fractal.koch.control.interceptor.InterceptorController", false, false, false),
              new BasicInterfaceType("///membrane-controller", "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false)
          });
    } catch (org.objectweb.fractal.api.factory.InstantiationException e) {
      // The BasicComponentType constructor declares InstantiationException, which this method's
      // signature cannot, so it is wrapped in the project's unchecked RuntimeException.
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
    }
  } 
}
