/*
 * Passes every LifeCycleCoordinator call, including startFc, stopFc and the setFc state changes,
 * to the delegate in _impl. It returns the delegate's boolean or state string, or lets its
 * IllegalLifeCycleException through, unchanged. This class adds no lifecycle rule of its own
 * between the caller and the delegate. A clone is built through the private constructor with the
 * delegate reference taken from getFcItfDelegate.
 */
package org.objectweb.fractal.julia.control.lifecycle;

import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes LifeCycleCoordinator calls straight to its delegate; clones share it.
 */
public class LifeCycleCoordinatorInterceptorLC5b17a403 implements LifeCycleCoordinator, Interceptor {

  private LifeCycleCoordinator _impl;

  public LifeCycleCoordinatorInterceptorLC5b17a403() {
  }

  private LifeCycleCoordinatorInterceptorLC5b17a403(final Object fcItfDelegate) {
    setFcItfDelegate(fcItfDelegate);
  }

  /**
   * Does nothing; the delegate must come from setFcItfDelegate before any lifecycle call, or that
   * call throws NullPointerException.
   */
  public void initFcController(final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
  }

  public Object clone() {
    return new LifeCycleCoordinatorInterceptorLC5b17a403(getFcItfDelegate());
  }

  public Object getFcItfDelegate() {
    return _impl;
  }

  public void setFcItfDelegate(final Object obj) {
    _impl = (LifeCycleCoordinator) obj;
  }

  public String getFcState() {
    return _impl.getFcState();
  }

  public void startFc() throws IllegalLifeCycleException {
    _impl.startFc();
  }

  public void stopFc() throws IllegalLifeCycleException {
    _impl.stopFc();
  }

  public boolean setFcStarted() throws IllegalLifeCycleException {
    return _impl.setFcStarted();
  }

  /**
   * The coordinator argument is passed on as given, not replaced with this interceptor.
   */
  public void setFcStopping(final LifeCycleCoordinator coordinator) throws IllegalLifeCycleException {
    _impl.setFcStopping(coordinator);
  }

  public boolean setFcStopped() throws IllegalLifeCycleException {
    return _impl.setFcStopped();
  }

  public boolean fcActivated(final LifeCycleCoordinator component) {
    return _impl.fcActivated(component);
  }

  public void fcInactivated(final LifeCycleCoordinator component) {
    _impl.fcInactivated(component);
  }
}
