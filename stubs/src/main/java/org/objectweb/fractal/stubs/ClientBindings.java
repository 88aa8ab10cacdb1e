// Stand-in base for the plain stand-ins of host and toolchain classes: keeps their client bindings.
package org.objectweb.fractal.stubs;

import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.fractal.api.control.BindingController;

/**
 * Keeps each client binding under its name, so a plain stand-in can be bound like the real class
 * and its bindings looked up again.
 */
public class ClientBindings implements BindingController {

  private final Map bindings = new LinkedHashMap();

  public String[] listFc() {
    return (String[]) bindings.keySet().toArray(new String[bindings.size()]);
  }

  public Object lookupFc(final String clientItfName) {
    return bindings.get(clientItfName);
  }

  public void bindFc(final String clientItfName, final Object serverItf) {
    bindings.put(clientItfName, serverItf);
  }

  public void unbindFc(final String clientItfName) {
    bindings.remove(clientItfName);
  }
}
