// Stand-in for the Koch runtime's InterceptorController: only the members this program calls.
package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Manages the interceptors placed in front of a component's interfaces.
 */
public interface InterceptorController {

  void addFcInterceptor(ComponentInterface ci, Interceptor i)
    throws IllegalInterceptorException, IllegalLifeCycleException;

  boolean removeFcInterceptor(ComponentInterface ci, Interceptor i)
    throws IllegalInterceptorException, IllegalLifeCycleException;

  Interceptor[] getFcInterceptors(ComponentInterface ci);
}
