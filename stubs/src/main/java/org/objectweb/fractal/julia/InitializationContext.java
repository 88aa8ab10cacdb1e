// Stand-in for the Julia runtime's InitializationContext: only the members this program calls.
package org.objectweb.fractal.julia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Type;

/**
 * What a component's controllers are initialized with.
 */
public class InitializationContext {

  public Type type;

  public Map interfaces = new HashMap();

  public List controllers = new ArrayList();

  public Object content;

  /**
   * Returns the object registered under the given name, or the impl behind it when it is an
   * interface object.
   */
  public Object getInterface(final String name) {
    Object itf = interfaces.get(name);
    return itf instanceof ComponentInterface ? ((ComponentInterface) itf).getFcItfImpl() : itf;
  }
}
