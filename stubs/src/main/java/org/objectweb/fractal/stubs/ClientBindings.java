// Stand-in base for the plain stand-ins of host and toolchain classes: keeps their client bindings.
package org.objectweb.fractal.stubs;

import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;

/**
 * Keeps each client binding under its name, so a plain stand-in can be bound like the real class
 * and its bindings looked up again.
 */
public class ClientBindings implements BindingController {

  private final Map bindings = new LinkedHashMap();

  public String[] listFc() {
    return (String[]) bindings.keySet().toArray(new String[bindings.size()]);
  }

  public Object lookupFc(final String clientItfName) throws NoSuchInterfaceException {
    return bound(clientItfName);
  }

  public void bindFc(final String clientItfName, final Object serverItf)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    bindings.put(clientItfName, serverItf);
  }

  public void unbindFc(final String clientItfName)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    bindings.remove(clientItfName);
  }

  /**
   * What is bound to the given client interface, or null.
   */
  protected Object bound(final String clientItfName) {
    return bindings.get(clientItfName);
  }
}
