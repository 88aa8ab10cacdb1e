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
    final String returnValue = _impl.getFcState();
    return returnValue;
  }

  public void startFc() throws IllegalLifeCycleException {
    _impl.startFc();
  }

  public void stopFc() throws IllegalLifeCycleException {
    _impl.stopFc();
  }

  public boolean setFcStarted() throws IllegalLifeCycleException {
    final boolean returnValue = _impl.setFcStarted();
    return returnValue;
  }

  public void setFcStopping(final LifeCycleCoordinator coordinator) throws IllegalLifeCycleException {
    _impl.setFcStopping(coordinator);
  }

  public boolean setFcStopped() throws IllegalLifeCycleException {
    final boolean returnValue = _impl.setFcStopped();
    return returnValue;
  }

  public boolean fcActivated(final LifeCycleCoordinator component) {
    final boolean returnValue = _impl.fcActivated(component);
    return returnValue;
  }

  public void fcInactivated(final LifeCycleCoordinator component) {
    _impl.fcInactivated(component);
  }
}
