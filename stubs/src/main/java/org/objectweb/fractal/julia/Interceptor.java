// Stand-in for the Julia runtime's Interceptor: only the members this program calls.
package org.objectweb.fractal.julia;

/**
 * A controller placed in front of an interface's delegate.
 */
public interface Interceptor extends Controller, Cloneable {

  Object getFcItfDelegate();

  void setFcItfDelegate(Object delegate);

  Object clone();
}
