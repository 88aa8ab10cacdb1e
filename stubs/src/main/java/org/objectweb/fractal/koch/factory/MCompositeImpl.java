// Stand-in for the Koch runtime's MCompositeImpl, the controller object of a composite: only the members this program calls.
package org.objectweb.fractal.koch.factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.runtime.ultracomp.MPrimitiveImpl;

/**
 * Adds sub-components and internal interfaces to the primitive's controller. Binding a server
 * interface exports it: the interface and its internal twin both lead to the bound interface.
 * Start and stop reach the sub-components.
 */
public class MCompositeImpl extends MPrimitiveImpl implements ContentController {

  private Map fcInternalInterfaces = new HashMap();
  private final List subComponents = new ArrayList();

  public MCompositeImpl(final Type type, final Object content) {
    super(type, content);
  }

  public void setFcInternalInterfaces(final Map fcInternalInterfaces) {
    this.fcInternalInterfaces = fcInternalInterfaces;
  }

  public Object[] getFcInternalInterfaces() {
    return fcInternalInterfaces.values().toArray();
  }

  public Object getFcInternalInterface(final String interfaceName)
    throws NoSuchInterfaceException {
    Object itf = fcInternalInterfaces.get(interfaceName);
    if (itf == null) {
      throw new NoSuchInterfaceException(interfaceName);
    }
    return itf;
  }

  // Bindings: client and exported server interfaces

  protected InterfaceType checkBindable(final String itfName) throws NoSuchInterfaceException {
    return ((ComponentType) getFcType()).getFcInterfaceType(itfName);
  }

  public void bindFc(final String itfName, final Object serverItf)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    super.bindFc(itfName, serverItf);
    setInternalImpl(itfName, serverItf);
  }

  public void unbindFc(final String itfName)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    super.unbindFc(itfName);
    setInternalImpl(itfName, null);
  }

  private void setInternalImpl(final String itfName, final Object impl) {
    Object twin = fcInternalInterfaces.get(itfName);
    if (twin instanceof ComponentInterface) {
      ((ComponentInterface) twin).setFcItfImpl(impl);
    }
  }

  // Sub-components

  public Component[] getFcSubComponents() {
    return (Component[]) subComponents.toArray(new Component[subComponents.size()]);
  }

  public void addFcSubComponent(final Component subComponent) throws IllegalContentException {
    if (subComponents.contains(subComponent)) {
      throw new IllegalContentException("Already a sub-component");
    }
    subComponents.add(subComponent);
    SuperControllerNotifier sc =
      (SuperControllerNotifier) controllerOf(subComponent, "super-controller");
    if (sc != null) {
      sc.addedToFc(this);
    }
  }

  public void removeFcSubComponent(final Component subComponent) throws IllegalContentException {
    if (!subComponents.remove(subComponent)) {
      throw new IllegalContentException("Not a sub-component");
    }
    SuperControllerNotifier sc =
      (SuperControllerNotifier) controllerOf(subComponent, "super-controller");
    if (sc != null) {
      sc.removedFromFc(this);
    }
  }

  private static Object controllerOf(final Component c, final String name) {
    try {
      return c.getFcInterface(name);
    } catch (NoSuchInterfaceException e) {
      return null;
    }
  }

  // Lifecycle

  public void startFc() throws IllegalLifeCycleException {
    super.startFc();
    for (int i = 0; i < subComponents.size(); ++i) {
      LifeCycleController lc = (LifeCycleController)
        controllerOf((Component) subComponents.get(i), "lifecycle-controller");
      if (lc != null) {
        lc.startFc();
      }
    }
  }

  public void stopFc() throws IllegalLifeCycleException {
    for (int i = 0; i < subComponents.size(); ++i) {
      LifeCycleController lc = (LifeCycleController)
        controllerOf((Component) subComponents.get(i), "lifecycle-controller");
      if (lc != null) {
        lc.stopFc();
      }
    }
    super.stopFc();
  }
}
