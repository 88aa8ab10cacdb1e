/*
 * Passes increment and decrement counter calls to the InvocationCounterItf in _impl, with nothing
 * done before or after them. The delegate is set through setFcItfDelegate or, when cloning,
 * through the private constructor.
 */
package org.objectweb.fractal.juliac.control.lifecycle;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes InvocationCounterItf calls straight to its delegate; clones share it.
 */
public class InvocationCounterItfInterceptorLC5b17a403 implements InvocationCounterItf, Interceptor {

  /**
   * Null until a delegate is set, and until then both counter methods throw NullPointerException.
   */
  private InvocationCounterItf _impl;

  public InvocationCounterItfInterceptorLC5b17a403() {
  }

  private InvocationCounterItfInterceptorLC5b17a403(final Object fcItfDelegate) {
    setFcItfDelegate(fcItfDelegate);
  }

  public void initFcController(final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
  }

  /**
   * Builds a fresh instance instead of using Object.clone.
   */
  public Object clone() {
    return new InvocationCounterItfInterceptorLC5b17a403(getFcItfDelegate());
  }

  public Object getFcItfDelegate() {
    return _impl;
  }

  public void setFcItfDelegate(final Object obj) {
    _impl = (InvocationCounterItf) obj;
  }

  public void incrementFcInvocationCounter() {
    _impl.incrementFcInvocationCounter();
  }

  public void decrementFcInvocationCounter() {
    _impl.decrementFcInvocationCounter();
  }
}
