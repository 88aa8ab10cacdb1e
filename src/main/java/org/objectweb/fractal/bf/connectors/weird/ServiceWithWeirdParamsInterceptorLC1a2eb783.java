/*
 * Hands both nested-map calls to the ServiceWithWeirdParams delegate in _impl, passing the given
 * map reference as it is. setFcItfDelegate sets the delegate, and clone builds a new interceptor
 * through the private constructor with the same delegate.
 */
package org.objectweb.fractal.bf.connectors.weird;

import java.util.Map;
import org.objectweb.fractal.bf.connectors.Pojo;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes ServiceWithWeirdParams calls straight to its delegate; clones share it.
 */
public class ServiceWithWeirdParamsInterceptorLC1a2eb783 implements ServiceWithWeirdParams, Interceptor {

  private ServiceWithWeirdParams _impl;

  public ServiceWithWeirdParamsInterceptorLC1a2eb783() {
  }

  private ServiceWithWeirdParamsInterceptorLC1a2eb783(final Object fcItfDelegate) {
    setFcItfDelegate(fcItfDelegate);
  }

  /**
   * Leaves the delegate untouched; only setFcItfDelegate or the private constructor give it a
   * value.
   */
  public void initFcController(final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
  }

  public Object clone() {
    return new ServiceWithWeirdParamsInterceptorLC1a2eb783(getFcItfDelegate());
  }

  public Object getFcItfDelegate() {
    return _impl;
  }

  public void setFcItfDelegate(final Object obj) {
    // Null is accepted, and both calls then fail with NullPointerException.
    _impl = (ServiceWithWeirdParams) obj;
  }

  public void mapOfMap(final Map<String, Map<String, String>> map) {
    _impl.mapOfMap(map);
  }

  public void mapOfMapWithStringAndPojo(final Map<String, Map<String, Pojo>> map) {
    _impl.mapOfMapWithStringAndPojo(map);
  }
}
