// Stand-in for the host's aspect controller: proceeds with each intercepted call.
package org.objectweb.fractal.julia.control.aspect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Receives the calls of interceptors generated with the aspect code generator and proceeds with
 * each by calling the interceptor's "_name" method, the original delegation.
 */
public class AspectController {

  public Object invoke(final Object target, final String name, final Object[] args,
    final String[] argTypes) throws Throwable {
    Method[] methods = target.getClass().getMethods();
    for (int i = 0; i < methods.length; ++i) {
      if (methods[i].getName().equals("_" + name) && sameTypes(methods[i], argTypes)) {
        try {
          return methods[i].invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("_" + name);
  }

  private static boolean sameTypes(final Method m, final String[] argTypes) {
    Class[] params = m.getParameterTypes();
    if (params.length != (argTypes == null ? 0 : argTypes.length)) {
      return false;
    }
    for (int i = 0; i < params.length; ++i) {
      if (!params[i].getName().equals(argTypes[i])) {
        return false;
      }
    }
    return true;
  }
}
