/*
 * Builds, on each newFcInstance call, a fresh composite standing for the membrane of a primitive
 * component, made of five primitive subcomponents: Comp, NC, FC, BC and MC. Unlike
 * CompositeTemplate it has no content or super controller subcomponent, and its binding controller
 * has a single client interface. The type factory and generic factory set through the
 * CustomFactory setters are the only state, and both must be set before either builder runs.
 * getFcInstanceType rebuilds the six-interface type that newFcInstance gives the composite, so the
 * two lists must stay identical.
 */
package org.objectweb.fractal.juliak.membrane;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.util.Fractal;

/**
 * Holds no state besides the two factories; every newFcInstance call builds entirely new
 * components.
 */
public class FlatParametricPrimitiveTemplate implements CustomFactory {
  
  /**
   * Builds every interface and component type; it stays null until setFcTypeFactory is called.
   */
  private TypeFactory typeFactory;
  private GenericFactory genericFactory;

  public void setFcTypeFactory(final TypeFactory tf) {
    typeFactory = tf;
  }

  public TypeFactory getFcTypeFactory() {
    return typeFactory;
  }

  public void setFcGenericFactory(final GenericFactory gf) {
    genericFactory = gf;
  }

  public GenericFactory getFcGenericFactory() {
    return genericFactory;
  }

  /**
   * Both descriptors are unsupported, because the controller and content choices are hard-coded in
   * newFcInstance.
   */
  public Object getFcContentDesc() {
    throw new UnsupportedOperationException();
  }

  public Object getFcControllerDesc() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Creates the subcomponents, then the composite, then adds and names them, then binds. Any
   * exception, including a NullPointerException from an unset factory, is printed and rethrown as
   * an InstantiationException holding only the message.
   */
  public Component newFcInstance() throws InstantiationException {
    try {
      // The flags after the signature are client, optional and collection; all false gives a
      // mandatory server interface.
      final InterfaceType componentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", false, false, false);
      final ComponentType compType = typeFactory.createFcType(new InterfaceType[]{componentItf});
      Component comp = genericFactory.newFcInstance(compType, "mPrimitive", "component-impl");
      // If a component has no name controller, the exception is ignored and its name is left
      // unset; the same applies to every component here.
      try {
        Fractal.getNameController(comp).setFcName("Comp");
      } catch (final NoSuchInterfaceException ignored) {
      }
      
      final InterfaceType nameCtrlItf = typeFactory.createFcItfType("//name-controller",
              "org.objectweb.fractal.api.control.NameController", false, false, false);
      final ComponentType nameCtrlType = typeFactory.createFcType(new InterfaceType[]{nameCtrlItf});
      Component nameCtrl = genericFactory.newFcInstance(nameCtrlType, "mPrimitive",
              "name-controller-impl");
      try {
        Fractal.getNameController(nameCtrl).setFcName("NC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      
      // Optional client (second flag true) that this method never binds; FC's other two clients
      // are bound to NC and Comp below.
      final InterfaceType attrCtrlItf = typeFactory.createFcItfType(
              "///cloneable-attribute-controller", "org.objectweb.fractal.api.control.AttributeController", true, 
              true, false);
      final InterfaceType nameClientItf = typeFactory.createFcItfType("//name-controller",
              "org.objectweb.fractal.api.control.NameController", true, false, false);
      final InterfaceType componentClientItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", true, false, false);
      final InterfaceType factoryItf = typeFactory.createFcItfType("//factory",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType templateItf = typeFactory.createFcItfType("///template",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final ComponentType factoryType = typeFactory.createFcType(new InterfaceType[]{attrCtrlItf, nameClientItf,
              componentClientItf, factoryItf, templateItf});
      Component factory = genericFactory.newFcInstance(factoryType, "mPrimitive", "factory-impl");
      try {
        Fractal.getNameController(factory).setFcName("FC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      
      // BC's only client is the component interface, bound to Comp below, and its content
      // descriptor is the flat primitive binding controller.
      final InterfaceType bcComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", true, false, false);
      final InterfaceType bindingCtrlItf = typeFactory.createFcItfType("//binding-controller",
              "org.objectweb.fractal.api.control.BindingController", false, false, false);
      final ComponentType bcType = typeFactory.createFcType(new InterfaceType[]{bcComponentItf, bindingCtrlItf});
      Component bindingCtrl = genericFactory.newFcInstance(bcType, "mPrimitive",
              "flat-primitive-binding-controller-impl");
      try {
        Fractal.getNameController(bindingCtrl).setFcName("BC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      
      // MC serves one interface and needs no clients.
      final InterfaceType membraneCtrlItf = typeFactory.createFcItfType("///membrane-controller",
              "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false);
      final ComponentType membraneType = typeFactory.createFcType(new InterfaceType[]{membraneCtrlItf});
      Component membraneCtrl = genericFactory.newFcInstance(membraneType, "mPrimitive",
              "bralara.generated.MembraneControllerImpl");
      try {
        Fractal.getNameController(membraneCtrl).setFcName("MC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      
      // Six server interfaces, with no content or super controller; getFcInstanceType must return
      // the same list in this order.
      final InterfaceType flatNameItf = typeFactory.createFcItfType("//name-controller", 
              "org.objectweb.fractal.api.control.NameController", false, false, false);
      final InterfaceType flatComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", false, false, false);
      final InterfaceType flatBindingItf = typeFactory.createFcItfType("//binding-controller", 
              "org.objectweb.fractal.api.control.BindingController", false, false, false);
      final InterfaceType flatFactoryItf = typeFactory.createFcItfType("//factory",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType flatTemplateItf = typeFactory.createFcItfType("///template",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType flatMembraneItf = typeFactory.createFcItfType("///membrane-controller",
              "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false);
      final ComponentType compositeType = typeFactory.createFcType(new InterfaceType[]{flatNameItf,
              flatComponentItf, flatBindingItf, flatFactoryItf, flatTemplateItf, flatMembraneItf});
      // The null content descriptor means the composite's interfaces are served only by the
      // subcomponents they are bound to.
      Component composite = genericFactory.newFcInstance(compositeType, "mComposite", null);
      try {
        Fractal.getNameController(composite).setFcName(
                "org.objectweb.fractal.juliak.membrane.FlatParametricPrimitiveTemplate");
      } catch (final NoSuchInterfaceException ignored) {
      }
      // Every subcomponent is added before any binding is made, and each name is set once more
      // after insertion.
      Fractal.getContentController(composite).addFcSubComponent(comp);
      try {
        Fractal.getNameController(comp).setFcName("Comp");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(nameCtrl);
      try {
        Fractal.getNameController(nameCtrl).setFcName("NC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(factory);
      try {
        Fractal.getNameController(factory).setFcName("FC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(bindingCtrl);
      try {
        Fractal.getNameController(bindingCtrl).setFcName("BC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(membraneCtrl);
      try {
        Fractal.getNameController(membraneCtrl).setFcName("MC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      // Exports: component to Comp, name-controller to NC, binding-controller to BC, and both
      // factory and template to FC; membrane-controller is bound last.
      Fractal.getBindingController(composite).bindFc("//component", comp.getFcInterface("//component"));
      Fractal.getBindingController(composite).bindFc("//name-controller",
              nameCtrl.getFcInterface("//name-controller"));
      Fractal.getBindingController(composite).bindFc("//binding-controller",
              bindingCtrl.getFcInterface("//binding-controller"));
      Fractal.getBindingController(composite).bindFc("//factory",
              factory.getFcInterface("//factory"));
      Fractal.getBindingController(composite).bindFc("///template",
              factory.getFcInterface("///template"));
      
      // Internal wiring starts here: BC's client goes to Comp, then FC's two clients go to Comp
      // and NC.
      Fractal.getBindingController(bindingCtrl).bindFc("//component",
              comp.getFcInterface("//component"));
      
      Fractal.getBindingController(factory).bindFc("//component",
              comp.getFcInterface("//component"));
      Fractal.getBindingController(factory).bindFc("//name-controller",
              nameCtrl.getFcInterface("//name-controller"));
      Fractal.getBindingController(composite).bindFc("///membrane-controller",
              membraneCtrl.getFcInterface("///membrane-controller"));
      return composite;
    } catch (final Exception e) {
      // Printed because the rethrown exception does not keep the cause.
      e.printStackTrace();
      throw new InstantiationException(e.getMessage());
    }
  }
  
  /**
   * Returns a freshly built type for what newFcInstance produces, without instantiating anything.
   * Failures become a RuntimeException, since the method declares no checked exception.
   */
  public Type getFcInstanceType() {
    try {
      final InterfaceType instanceNameItf = typeFactory.createFcItfType("//name-controller",
              "org.objectweb.fractal.api.control.NameController", false, false, false);
      final InterfaceType instanceComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", false, false, false);
      final InterfaceType instanceBindingItf = typeFactory.createFcItfType("//binding-controller",
              "org.objectweb.fractal.api.control.BindingController", false, false, false);
      final InterfaceType instanceFactoryItf = typeFactory.createFcItfType("//factory",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType instanceTemplateItf = typeFactory.createFcItfType("///template",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType instanceMembraneItf = typeFactory.createFcItfType("///membrane-controller",
              "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false);
      // The same six interfaces, in the same order, as the composite type in newFcInstance.
      return typeFactory.createFcType(new InterfaceType[]{instanceNameItf,
              instanceComponentItf, instanceBindingItf, instanceFactoryItf, instanceTemplateItf,
              instanceMembraneItf});
    } catch (final Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }
}
