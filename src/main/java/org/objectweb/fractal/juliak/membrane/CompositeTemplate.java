/*
 * Builds, on each newFcInstance call, a fresh composite whose subcomponents each implement one
 * control interface of a membrane, and whose external interfaces are bound to those subcomponents.
 * The only state is the type factory and generic factory set through the CustomFactory setters,
 * and both must be set before newFcInstance or getFcInstanceType runs. newFcInstance first creates
 * seven primitive subcomponents, then the composite, then adds the subcomponents to it. It then
 * binds the composite's exports and the client interfaces between subcomponents. getFcInstanceType
 * rebuilds the composite's eight-interface type on its own, so the two lists must be kept
 * identical.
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
 * A Template Factory that produces composite components parameterized in Java.
 */
public class CompositeTemplate implements CustomFactory {

  /**
   * Used to build every interface type and component type; it stays null until setFcTypeFactory is
   * called, and then both public builders fail.
   */
  private TypeFactory typeFactory;
  /**
   * Instantiates each subcomponent and the enclosing composite from a component type, a controller
   * descriptor and a content descriptor.
   */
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
   * Neither descriptor is available here, because the controller and content choices are
   * hard-coded inside newFcInstance; callers going through the Factory interface must not rely on
   * these two methods.
   */
  public Object getFcContentDesc() {
    throw new UnsupportedOperationException();
  }

  public Object getFcControllerDesc() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new, independent composite on every call, and nothing is cached between calls. Any
   * failure is caught, printed and rethrown as an InstantiationException that carries only the
   * original message. Failures include a NullPointerException from an unset factory field, a
   * missing interface or a rejected binding. Components built before the failure are simply
   * dropped.
   */
  public Component newFcInstance() throws InstantiationException {
    try {
      // In createFcItfType the three flags are client, optional and collection, in that order; all
      // false makes a mandatory single server interface, which the composite later exports.
      final InterfaceType componentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", false, false, false);
      final ComponentType compType = typeFactory.createFcType(new InterfaceType[]{componentItf});
      // Each subcomponent gets the mPrimitive controller descriptor and a content descriptor
      // string, and the generic factory resolves both.
      Component comp = genericFactory.newFcInstance(compType, "mPrimitive", "component-impl");
      // Naming is best effort: if the component exposes no name controller, the
      // NoSuchInterfaceException is swallowed and the component stays unnamed. The same pattern
      // repeats for every component built here.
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

      // The binding controller has three client interfaces (content controller, super controller
      // notifier and component) plus its own server. Further down, the clients are bound to CC, SC
      // and Comp respectively.
      final InterfaceType contentCtrlItf = typeFactory.createFcItfType("//content-controller",
              "org.objectweb.fractal.api.control.ContentController", true, false, false);
      final InterfaceType superCtrlItf = typeFactory.createFcItfType("//super-controller",
              "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", true, false,
              false);
      final InterfaceType componentClientItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", true, false, false);
      final InterfaceType bindingCtrlItf = typeFactory.createFcItfType("//binding-controller",
              "org.objectweb.fractal.api.control.BindingController", false, false, false);
      final ComponentType bcType = typeFactory.createFcType(new InterfaceType[]{contentCtrlItf, superCtrlItf,
              componentClientItf, bindingCtrlItf});
      Component bindingCtrl = genericFactory.newFcInstance(bcType, "mPrimitive",
              "composite-binding-controller-impl");
      try {
        Fractal.getNameController(bindingCtrl).setFcName("BC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // Same name and signature as BC's super-controller client but declared as a server, so the
      // two match when that client is bound to SC.
      final InterfaceType superCtrlPrimItf = typeFactory.createFcItfType("//super-controller",
              "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false,
              false);
      final ComponentType scType = typeFactory.createFcType(new InterfaceType[]{superCtrlPrimItf});
      Component superCtrl = genericFactory.newFcInstance(scType, "mPrimitive",
              "super-controller-impl");
      try {
        Fractal.getNameController(superCtrl).setFcName("SC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // CC serves the content controller and also has a component client interface, which is bound
      // to Comp.
      final InterfaceType contentComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", true, false, false);
      final InterfaceType contentCtrlPrimItf = typeFactory.createFcItfType("//content-controller",
              "org.objectweb.fractal.api.control.ContentController", false, false, false);
      final ComponentType ccType = typeFactory.createFcType(new InterfaceType[]{contentComponentItf,
              contentCtrlPrimItf});
      Component contentCtrl = genericFactory.newFcInstance(ccType, "mPrimitive",
              "content-controller-impl");
      try {
        Fractal.getNameController(contentCtrl).setFcName("CC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // The cloneable attribute controller client is the only optional interface (second flag
      // true), and this method never binds it. The name controller and component clients are bound
      // to NC and Comp.
      final InterfaceType attrCtrlItf = typeFactory.createFcItfType(
              "///cloneable-attribute-controller", "org.objectweb.fractal.api.control.AttributeController",
              true, true, false);
      final InterfaceType factoryNameCtrlItf = typeFactory.createFcItfType("//name-controller",
              "org.objectweb.fractal.api.control.NameController", true, false, false);
      final InterfaceType factoryComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", true, false, false);
      // FC serves both the factory and the template interface with the same Template signature,
      // and the composite exports each of them separately.
      final InterfaceType factoryItf = typeFactory.createFcItfType("//factory",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType templateItf = typeFactory.createFcItfType("///template",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final ComponentType factoryType = typeFactory.createFcType(new InterfaceType[]{attrCtrlItf,
              factoryNameCtrlItf, factoryComponentItf, factoryItf, templateItf});
      Component factory = genericFactory.newFcInstance(factoryType, "mPrimitive", "factory-impl");
      try {
        Fractal.getNameController(factory).setFcName("FC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // MC has only a server interface and no clients, so nothing inside the composite has to be
      // bound for it.
      final InterfaceType membraneCtrlItf = typeFactory.createFcItfType("///membrane-controller",
              "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false);
      final ComponentType mcType = typeFactory.createFcType(new InterfaceType[]{membraneCtrlItf});
      Component membraneCtrl = genericFactory.newFcInstance(mcType, "mPrimitive",
              "bralara.generated.MembraneControllerImpl");
      try {
        Fractal.getNameController(membraneCtrl).setFcName("MC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // The composite type lists eight server interfaces; their order and flags must match
      // getFcInstanceType, which builds the same list.
      final InterfaceType compositeContentItf = typeFactory.createFcItfType("//content-controller",
              "org.objectweb.fractal.api.control.ContentController", false, false, false);
      final InterfaceType compositeSuperItf = typeFactory.createFcItfType("//super-controller",
              "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false);
      final InterfaceType compositeNameItf = typeFactory.createFcItfType("//name-controller",
              "org.objectweb.fractal.api.control.NameController", false, false, false);
      final InterfaceType compositeComponentItf = typeFactory.createFcItfType("//component",
              "org.objectweb.fractal.api.Component", false, false, false);
      final InterfaceType compositeBindingItf = typeFactory.createFcItfType("//binding-controller",
              "org.objectweb.fractal.api.control.BindingController", false, false, false);
      final InterfaceType compositeFactoryItf = typeFactory.createFcItfType("//factory",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType compositeTemplateItf = typeFactory.createFcItfType("///template",
              "org.objectweb.fractal.julia.factory.Template", false, false, false);
      final InterfaceType compositeMembraneItf = typeFactory.createFcItfType("///membrane-controller",
              "org.objectweb.fractal.koch.control.membrane.MembraneController", false, false, false);
      final ComponentType compositeType = typeFactory.createFcType(new InterfaceType[]{compositeContentItf,
              compositeSuperItf, compositeNameItf, compositeComponentItf, compositeBindingItf,
              compositeFactoryItf, compositeTemplateItf, compositeMembraneItf});
      // The composite gets the mComposite controller descriptor and a null content descriptor, so
      // its interfaces are served only through the bindings to subcomponents made below.
      Component composite = genericFactory.newFcInstance(compositeType, "mComposite", null);
      // Every composite this template creates carries the template's class name as its component
      // name.
      try {
        Fractal.getNameController(composite).setFcName("org.objectweb.fractal.juliak.membrane.CompositeTemplate");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // All seven subcomponents are added before any binding is made, so every later bindFc
      // connects components that already share this composite. Each name is set a second time
      // after insertion, again ignoring a missing name controller.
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
      Fractal.getContentController(composite).addFcSubComponent(bindingCtrl);
      try {
        Fractal.getNameController(bindingCtrl).setFcName("BC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(superCtrl);
      try {
        Fractal.getNameController(superCtrl).setFcName("SC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(contentCtrl);
      try {
        Fractal.getNameController(contentCtrl).setFcName("CC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(factory);
      try {
        Fractal.getNameController(factory).setFcName("FC");
      } catch (final NoSuchInterfaceException ignored) {
      }
      Fractal.getContentController(composite).addFcSubComponent(membraneCtrl);
      try {
        Fractal.getNameController(membraneCtrl).setFcName("MC");
      } catch (final NoSuchInterfaceException ignored) {
      }

      // Each composite interface is bound to the same-named server of one subcomponent: component
      // to Comp, name-controller to NC, binding-controller to BC, super-controller to SC and
      // content-controller to CC. Both factory and template go to FC, and membrane-controller
      // follows at the end.
      Fractal.getBindingController(composite).bindFc("//component", comp.getFcInterface("//component"));
      Fractal.getBindingController(composite).bindFc("//name-controller",
              nameCtrl.getFcInterface("//name-controller"));
      Fractal.getBindingController(composite).bindFc("//binding-controller",
              bindingCtrl.getFcInterface("//binding-controller"));
      Fractal.getBindingController(composite).bindFc("//super-controller",
              superCtrl.getFcInterface("//super-controller"));
      Fractal.getBindingController(composite).bindFc("//content-controller",
              contentCtrl.getFcInterface("//content-controller"));
      Fractal.getBindingController(composite).bindFc("//factory", factory.getFcInterface("//factory"));
      Fractal.getBindingController(composite).bindFc("///template",
              factory.getFcInterface("///template"));

      // Internal wiring starts here: BC reaches Comp, SC and CC through its three client
      // interfaces.
      Fractal.getBindingController(bindingCtrl).bindFc("//component", comp.getFcInterface("//component"));
      Fractal.getBindingController(bindingCtrl).bindFc("//super-controller",
              superCtrl.getFcInterface("//super-controller"));
      Fractal.getBindingController(bindingCtrl).bindFc("//content-controller",
              contentCtrl.getFcInterface("//content-controller"));

      // CC's only client goes to Comp.
      Fractal.getBindingController(contentCtrl).bindFc("//component", comp.getFcInterface("//component"));

      // FC's two mandatory clients go to Comp and NC.
      Fractal.getBindingController(factory).bindFc("//component", comp.getFcInterface("//component"));
      Fractal.getBindingController(factory).bindFc("//name-controller",
              nameCtrl.getFcInterface("//name-controller"));
      // The membrane controller export is the last binding; returning before it would leave that
      // interface of the composite unbound.
      Fractal.getBindingController(composite).bindFc("///membrane-controller",
              membraneCtrl.getFcInterface("///membrane-controller"));
      return composite;
    } catch (final Exception e) {
      // The stack trace is printed here because the rethrown exception keeps only the message, not
      // the cause.
      e.printStackTrace();
      throw new InstantiationException(e.getMessage());
    }
  }

  /**
   * Builds a new type on each call, describing what newFcInstance returns without creating any
   * component. A missing type factory or a failing createFcItfType is printed and rethrown as an
   * unchecked RuntimeException, since this method declares no checked exception.
   */
  public Type getFcInstanceType() {
    try {
      final InterfaceType instanceContentItf = typeFactory.createFcItfType("//content-controller",
              "org.objectweb.fractal.api.control.ContentController", false, false, false);
      final InterfaceType instanceSuperItf = typeFactory.createFcItfType("//super-controller",
              "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false,
              false);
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
      // The same eight interfaces, in the same order, as the composite type in newFcInstance.
      return typeFactory.createFcType(new InterfaceType[]{instanceContentItf,
              instanceSuperItf, instanceNameItf, instanceComponentItf, instanceBindingItf, instanceFactoryItf,
              instanceTemplateItf, instanceMembraneItf});
    } catch (final Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e.getMessage());
    }
  }
}
