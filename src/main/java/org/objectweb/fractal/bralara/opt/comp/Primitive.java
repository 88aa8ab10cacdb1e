/*
 * Builds the same controller membrane as ParametricPrimitive, differing only in the composite's
 * name: newFcInstance0 creates a composite plus seven controller subcomponents, names them, sets
 * the interceptor list, places them in the composite, exports one interface of each and wires the
 * controllers together. newFcInstance wraps that sequence, turning checked failures into
 * InstantiationException, and hands back the composite; getFcInstanceType describes its seven
 * server interfaces. The fields hold the parts of the last built instance only.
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

public class Primitive implements Factory {
   /**
    * Returned by newFcInstance; created first because all content additions and export bindings go
    * through its controllers.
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
   * This factory exposes no content or controller descriptor; both getters always throw
   * UnsupportedOperationException.
   */
  public Object getFcContentDesc() {
    throw new UnsupportedOperationException();
  }

  public Object getFcControllerDesc() {
    throw new UnsupportedOperationException();
  }

  /**
   * The broad throws clause lets Fractal's checked exceptions from setFcName, addFcSubComponent
   * and bindFc propagate to newFcInstance for sorting.
   */
  private void newFcInstance0() throws Exception {
    // The same pattern is repeated for all eight parts: instantiate through a generated factory,
    // then set the name; here the composite is named after this class.
    composite = (new mCompositeFCd7fae81b()).newFcInstance();
    Fractal.getNameController(composite).setFcName("org.objectweb.fractal.bralara.opt.comp.Primitive");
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
    // Next the interceptor list is set through the attribute controller, cast to
    // InterceptorDefAttributes; if the controller is not of that type, the resulting
    // ClassCastException reaches callers unwrapped.
    Fractal.getNameController(interceptorController).setFcName("IC");
    ((InterceptorDefAttributes)
      Fractal.getAttributeController(interceptorController))
      .setInterceptors("(org.objectweb.fractal.bralara.proxy.InterceptorClassGenerator org.objectweb.fractal.bralara.proxy.LifeCycleSourceCodeGenerator)");
    // Content is completed before binding begins, so every target passed to bindFc already belongs
    // to the composite.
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
    // Export bindings: each composite interface name is bound to the identically named interface
    // of one subcomponent, seven in total, matching the names that getFcInstanceType declares.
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
    // Internal bindings, seven in all: the life-cycle controller receives the component interface;
    // the binding controller receives the component, super and life-cycle interfaces; the
    // interceptor controller receives the component, life-cycle and binding interfaces.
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
   * Public entry point; InstantiationException and RuntimeException are rethrown untouched.
   */
  public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      newFcInstance0();
    } catch (org.objectweb.fractal.api.factory.InstantiationException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      // The remaining checked exceptions, for example NoSuchInterfaceException from
      // getFcInterface, become a ChainedInstantiationException with no component and a message
      // made of the exception's class name, a colon and its original message.
      throw new ChainedInstantiationException(
          e,
          null,
          e.getClass().getName() + ": " + e.getMessage() );
    }
    // Reached only after every naming, content and binding step succeeded.
    return composite;
  }

  /**
   * Each call returns a fresh BasicComponentType whose seven interfaces are all server, mandatory
   * and single, as the three false flags specify.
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
      // Converts the checked InstantiationException that BasicComponentType may throw into the
      // project's unchecked RuntimeException, since this method declares none.
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
    }
  } 
}
