/*
 * Reports, for another component, the type and interface map it is initialized with, acting as the
 * content of a controller component. initFcController must run before the getters; until then the
 * type is null and the map is empty. getFcInterfaces lists only entries whose names do not start
 * with "/", while getFcInterface finds any name, including those.
 */
package bralara.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

/**
 * Content of the "Comp" component: answers for the component the membrane controls, with the type
 * and interfaces of the context it is initialized with.
 */
public class ComponentImpl implements Component, Controller {

  private Type fcType;
  /**
   * initFcController replaces this map with the context's own rather than filling it.
   */
  private Map fcInterfaces = new HashMap();

  public void initFcController(final InitializationContext ic) {
    fcType = ic.type;
    fcInterfaces = ic.interfaces;
  }

  public Type getFcType() {
    return fcType;
  }

  public Object[] getFcInterfaces() {
    List result = new ArrayList();
    for (Iterator i = fcInterfaces.keySet().iterator(); i.hasNext();) {
      String name = (String) i.next();
      if (!name.startsWith("/")) {
        result.add(fcInterfaces.get(name));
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
}
