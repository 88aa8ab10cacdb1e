// Stand-in for the runtime's MPrimitiveImpl, the controller object of a primitive: only the members this program calls.
package org.objectweb.fractal.runtime.ultracomp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;

/**
 * Serves the control interfaces of a primitive: its interfaces, client bindings (passed on to the
 * content when it is a binding controller), name, super components and lifecycle state.
 */
public class MPrimitiveImpl implements Component, BindingController, NameController,
  SuperControllerNotifier, LifeCycleCoordinator, Controller {

  private final Type type;
  protected final Object content;
  protected Map fcInterfaces = new HashMap();
  private String name;
  private final List superComponents = new ArrayList();
  protected String state = "STOPPED";

  public MPrimitiveImpl(final Type functionalType, final Object content) {
    this.type = functionalType;
    this.content = content;
  }

  public void setFcInterfaces(final Map fcInterfaces) {
    this.fcInterfaces = fcInterfaces;
  }

  /**
   * The context is ignored here, whereas Julia's controllers take the other controllers they rely
   * on from it when initialised.
   */
  public void initFcController(final InitializationContext ic) {
  }

  // Component

  public Type getFcType() {
    return type;
  }

  /**
   * The interfaces, less the controllers' own ("/..." names) and entries that are no interfaces.
   */
  public Object[] getFcInterfaces() {
    List result = new ArrayList();
    for (Iterator i = fcInterfaces.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      if (!((String) e.getKey()).startsWith("/") && e.getValue() instanceof Interface) {
        result.add(e.getValue());
      }
    }
    return result.toArray();
  }

  public Object getFcInterface(final String interfaceName) throws NoSuchInterfaceException {
    Object itf = fcInterfaces.get(interfaceName);
    if (itf == null) {
      throw new NoSuchInterfaceException(interfaceName);
    }
    return itf;
  }

  // BindingController

  public String[] listFc() {
    List names = new ArrayList();
    InterfaceType[] types = ((ComponentType) type).getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      if (types[i].isFcClientItf()) {
        names.add(types[i].getFcItfName());
      }
    }
    return (String[]) names.toArray(new String[names.size()]);
  }

  public Object lookupFc(final String clientItfName) throws NoSuchInterfaceException {
    checkBindable(clientItfName);
    return ((ComponentInterface) getFcInterface(clientItfName)).getFcItfImpl();
  }

  /**
   * Nothing here checks that the client interface is still unbound or that the server interface's
   * type fits, so a second call simply replaces the first binding; Julia's type-checking binding
   * controller rejects both cases.
   */
  public void bindFc(final String clientItfName, final Object serverItf)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    checkBindable(clientItfName);
    ((ComponentInterface) getFcInterface(clientItfName)).setFcItfImpl(serverItf);
    if (content instanceof BindingController) {
      ((BindingController) content).bindFc(clientItfName, serverItf);
    }
  }

  public void unbindFc(final String clientItfName)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    checkBindable(clientItfName);
    ((ComponentInterface) getFcInterface(clientItfName)).setFcItfImpl(null);
    if (content instanceof BindingController) {
      ((BindingController) content).unbindFc(clientItfName);
    }
  }

  /**
   * Accepts the type's client interfaces only.
   */
  protected InterfaceType checkBindable(final String itfName)
    throws NoSuchInterfaceException {
    InterfaceType itfType = ((ComponentType) type).getFcInterfaceType(itfName);
    if (!itfType.isFcClientItf()) {
      throw new NoSuchInterfaceException(itfName + " is not a client interface");
    }
    return itfType;
  }

  // NameController

  public String getFcName() {
    return name;
  }

  public void setFcName(final String name) {
    this.name = name;
  }

  // SuperControllerNotifier

  public Component[] getFcSuperComponents() {
    return (Component[]) superComponents.toArray(new Component[superComponents.size()]);
  }

  public void addedToFc(final Component superComponent) {
    superComponents.add(superComponent);
  }

  public void removedFromFc(final Component superComponent) {
    superComponents.remove(superComponent);
  }

  // LifeCycleCoordinator

  public String getFcState() {
    return state;
  }

  public void startFc() throws IllegalLifeCycleException {
    setFcStarted();
  }

  public void stopFc() throws IllegalLifeCycleException {
    setFcStopped();
  }

  public boolean setFcStarted() {
    boolean changed = !"STARTED".equals(state);
    state = "STARTED";
    return changed;
  }

  /**
   * This calls fcInactivated at once and never enters a stopping state, whereas Julia's
   * coordinator first waits until the calls already running in the component have returned.
   */
  public void setFcStopping(final LifeCycleCoordinator coordinator) {
    coordinator.fcInactivated(this);
  }

  public boolean setFcStopped() {
    boolean changed = !"STOPPED".equals(state);
    state = "STOPPED";
    return changed;
  }

  public boolean fcActivated(final LifeCycleCoordinator component) {
    return true;
  }

  public void fcInactivated(final LifeCycleCoordinator component) {
  }
}
