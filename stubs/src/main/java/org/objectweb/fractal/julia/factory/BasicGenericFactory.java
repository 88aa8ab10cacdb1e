// Stand-in for the host's generic factory: builds "mPrimitive" and "mComposite" components for the membrane templates.
package org.objectweb.fractal.julia.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.factory.MCompositeImpl;
import org.objectweb.fractal.runtime.ultracomp.MPrimitiveImpl;
import org.objectweb.fractal.stubs.ClientBindings;

/**
 * Builds a component over MPrimitiveImpl or MCompositeImpl. Each interface object is of the class
 * named by its signature followed by "FcItf"; server interfaces lead to the content, made from a
 * class name or an alias. A content that is a Controller is initialized with the new component.
 */
public class BasicGenericFactory implements GenericFactory {

  private static final Map ALIASES = new HashMap();

  static {
    ALIASES.put("component-impl", "bralara.generated.ComponentImpl");
    ALIASES.put("name-controller-impl", "bralara.generated.NameControllerImpl");
    ALIASES.put("super-controller-impl", "bralara.generated.SuperControllerImpl");
    ALIASES.put("composite-binding-controller-impl", "bralara.generated.ContainerBindingControllerImpl");
    ALIASES.put("flat-primitive-binding-controller-impl", "bralara.generated.ContainerBindingControllerImpl");
    ALIASES.put("content-controller-impl", ContentControllerImpl.class.getName());
    ALIASES.put("factory-impl", FactoryImpl.class.getName());
  }

  private static final String[][] CONTROLLERS = {
    {"component", "org.objectweb.fractal.api.Component"},
    {"binding-controller", "org.objectweb.fractal.api.control.BindingController"},
    {"name-controller", "org.objectweb.fractal.api.control.NameController"},
    {"super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier"},
    {"lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator"},
    {"content-controller", "org.objectweb.fractal.api.control.ContentController"}};

  public Component newFcInstance(final Type type, final Object controllerDesc,
    final Object contentDesc) throws InstantiationException {
    try {
      Object content = null;
      if (contentDesc != null) {
        String name = ALIASES.containsKey(contentDesc) ? (String) ALIASES.get(contentDesc) : (String) contentDesc;
        content = Class.forName(name).newInstance();
      }
      boolean composite = "mComposite".equals(controllerDesc);
      // Only "mComposite" and "mPrimitive" are accepted, and any other description throws. Julia's
      // generic factory instead accepts any controller description defined in its configuration.
      if (!composite && !"mPrimitive".equals(controllerDesc)) {
        throw new InstantiationException("Unknown controller description: " + controllerDesc);
      }
      MPrimitiveImpl mcomp = composite ? new MCompositeImpl(type, content) : new MPrimitiveImpl(type, content);
      Map itfs = new HashMap();
      Map internal = new HashMap();
      for (int i = 0; i < CONTROLLERS.length - (composite ? 0 : 1); ++i) {
        itfs.put(CONTROLLERS[i][0], itf(mcomp, new BasicInterfaceType(CONTROLLERS[i][0],
          CONTROLLERS[i][1], false, false, false), false, mcomp));
      }
      InterfaceType[] types = ((ComponentType) type).getFcInterfaceTypes();
      for (int i = 0; i < types.length; ++i) {
        InterfaceType t = types[i];
        itfs.put(t.getFcItfName(), itf(mcomp, t, false, t.isFcClientItf() ? null : content));
        internal.put(t.getFcItfName(), itf(mcomp, new BasicInterfaceType(t.getFcItfName(),
          t.getFcItfSignature(), !t.isFcClientItf(), t.isFcOptionalItf(), t.isFcCollectionItf()), true, null));
      }
      mcomp.setFcInterfaces(itfs);
      if (composite) {
        ((MCompositeImpl) mcomp).setFcInternalInterfaces(internal);
      }
      if (content instanceof Controller) {
        InitializationContext ic = new InitializationContext();
        ic.type = type;
        ic.interfaces.put("component", mcomp);
        ic.content = content;
        ((Controller) content).initFcController(ic);
      }
      return mcomp;
    } catch (InstantiationException e) {
      throw e;
    } catch (Exception e) {
      throw new ChainedInstantiationException(e, null, e.toString());
    }
  }

  private static Object itf(final Component owner, final InterfaceType type,
    final boolean isInternal, final Object impl) throws Exception {
    return Class.forName(type.getFcItfSignature() + "FcItf")
      .getConstructor(new Class[] {Component.class, String.class, Type.class, boolean.class, Object.class})
      .newInstance(new Object[] {owner, type.getFcItfName(), type, Boolean.valueOf(isInternal), impl});
  }

  /**
   * Plain stand-in for the host's content controller content: keeps the sub-components.
   */
  public static class ContentControllerImpl extends ClientBindings implements ContentController {

    private final List subComponents = new ArrayList();

    public Object[] getFcInternalInterfaces() {
      // Always empty in this stub, whereas a Fractal content controller returns the component's
      // internal interfaces.
      return new Object[0];
    }

    public Object getFcInternalInterface(final String interfaceName)
      throws NoSuchInterfaceException {
      // Throws for every name in this stub, whereas a Fractal content controller returns the
      // internal interface of that name.
      throw new NoSuchInterfaceException(interfaceName);
    }

    public Component[] getFcSubComponents() {
      return (Component[]) subComponents.toArray(new Component[subComponents.size()]);
    }

    public void addFcSubComponent(final Component subComponent) {
      // Adds without any check in this stub, so duplicates are kept. Julia's content controller
      // rejects a component that is already a sub-component with an IllegalContentException.
      subComponents.add(subComponent);
    }

    public void removeFcSubComponent(final Component subComponent) {
      subComponents.remove(subComponent);
    }
  }

  /**
   * Plain stand-in for the host's template factory content: describes the component bound to its
   * "//component" client, and builds none.
   */
  public static class FactoryImpl extends ClientBindings implements Template {

    public Type getFcInstanceType() {
      return ((Component) bound("//component")).getFcType();
    }

    public Object getFcControllerDesc() {
      return "mPrimitive";
    }

    public Object getFcContentDesc() {
      return null;
    }

    public Component newFcInstance() throws InstantiationException {
      throw new InstantiationException("This stand-in builds no component from a template");
    }
  }
}
