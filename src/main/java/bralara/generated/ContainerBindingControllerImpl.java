/*
 * Binds the client interfaces of a controlled component, reached through this controller's own
 * "//component" binding, and keeps its own "//"-named bindings apart in a plain map. For any other
 * name, every call first confirms in the controlled component's type that the name is a client
 * interface. bindFc and unbindFc then set or clear that component's interface implementation and
 * record the target. "//component" must be bound before listFc is called or any other name is
 * used, since each of those paths goes through weaveableC.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;

/**
 * Content of the binding controller component. Names beginning with "//" are this controller's
 * own client interfaces ("//component", "//super-controller", "//lifecycle-controller"); any
 * other name is a client interface of the component the membrane controls, found through
 * "//component".
 */
public class ContainerBindingControllerImpl implements BindingController {

  /**
   * Own bindings keyed by their "//" names; looking up one that is unbound returns null.
   */
  private final Map fcOwnBindings = new HashMap();
  /**
   * Targets of the controlled component's client interfaces, used by lookupFc and to tell when an
   * unbound name is being unbound.
   */
  private final Map fcBindings = new HashMap();

  public String[] listFc() {
    List names = new ArrayList();
    InterfaceType[] types = ((ComponentType) weaveableC().getFcType()).getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      if (types[i].isFcClientItf()) {
        names.add(types[i].getFcItfName());
      }
    }
    return (String[]) names.toArray(new String[names.size()]);
  }

  public Object lookupFc(final String clientItfName) throws NoSuchInterfaceException {
    if (clientItfName.startsWith("//")) {
      return fcOwnBindings.get(clientItfName);
    }
    checkClient(clientItfName);
    return fcBindings.get(clientItfName);
  }

  public void bindFc(final String clientItfName, final Object serverItf)
    throws NoSuchInterfaceException, IllegalBindingException {
    if (clientItfName.startsWith("//")) {
      fcOwnBindings.put(clientItfName, serverItf);
      return;
    }
    checkClient(clientItfName);
    ((ComponentInterface) weaveableC().getFcInterface(clientItfName)).setFcItfImpl(serverItf);
    fcBindings.put(clientItfName, serverItf);
  }

  public void unbindFc(final String clientItfName)
    throws NoSuchInterfaceException, IllegalBindingException {
    if (clientItfName.startsWith("//")) {
      fcOwnBindings.remove(clientItfName);
      return;
    }
    checkClient(clientItfName);
    // The record is removed before the interface is cleared, so a name that was never bound throws
    // without touching the interface.
    if (fcBindings.remove(clientItfName) == null) {
      throw new IllegalBindingException("Not bound: " + clientItfName);
    }
    ((ComponentInterface) weaveableC().getFcInterface(clientItfName)).setFcItfImpl(null);
  }

  private Component weaveableC() {
    return (Component) fcOwnBindings.get("//component");
  }

  private void checkClient(final String clientItfName) throws NoSuchInterfaceException {
    InterfaceType type =
      ((ComponentType) weaveableC().getFcType()).getFcInterfaceType(clientItfName);
    // getFcInterfaceType throws NoSuchInterfaceException for a name the type lacks. A server
    // interface name gets past that call but is refused here.
    if (!type.isFcClientItf()) {
      throw new NoSuchInterfaceException(clientItfName + " is not a client interface");
    }
  }
}
