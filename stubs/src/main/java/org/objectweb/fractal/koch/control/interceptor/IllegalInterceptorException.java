// Stand-in for the Koch runtime's IllegalInterceptorException: only the members this program calls.
package org.objectweb.fractal.koch.control.interceptor;

public class IllegalInterceptorException extends Exception {

  public IllegalInterceptorException(final String message) {
    super(message);
  }
}
