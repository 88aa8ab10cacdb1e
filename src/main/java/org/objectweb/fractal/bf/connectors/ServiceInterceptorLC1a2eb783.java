/*
 * Implements the Service operations by handing each call, with its arguments, to the Service
 * object held in _impl and returning that object's result or exception unchanged. The delegate
 * comes from setFcItfDelegate or, for a clone, from the private constructor; initFcController
 * leaves it untouched.
 */
package org.objectweb.fractal.bf.connectors;

import java.util.Properties;
import javax.xml.datatype.XMLGregorianCalendar;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes Service calls straight to its delegate; clones share it.
 */
public class ServiceInterceptorLC1a2eb783 implements Service, Interceptor {

  /**
   * Stays null until setFcItfDelegate runs, and until then every Service method throws
   * NullPointerException.
   */
  private Service _impl;

  public ServiceInterceptorLC1a2eb783() {
  }

  private ServiceInterceptorLC1a2eb783(final Object fcItfDelegate) {
    setFcItfDelegate(fcItfDelegate);
  }

  public void initFcController(final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
  }

  public Object clone() {
    return new ServiceInterceptorLC1a2eb783(getFcItfDelegate());
  }

  public Object getFcItfDelegate() {
    return _impl;
  }

  public void setFcItfDelegate(final Object obj) {
    // The cast rejects any non-Service object with ClassCastException; null is accepted.
    _impl = (Service) obj;
  }

  public void badMethod() throws HelloWorldException {
    _impl.badMethod();
  }

  public byte[] elaborateBytes(final Properties p, final byte[] raw) {
    return _impl.elaborateBytes(p, raw);
  }

  public String printAndAnswer() {
    return _impl.printAndAnswer();
  }

  public Pojo getPojo() {
    return _impl.getPojo();
  }

  public XMLGregorianCalendar getCurrentDate() {
    return _impl.getCurrentDate();
  }

  public Pojo child(final Pojo p) {
    return _impl.child(p);
  }

  public void print() {
    _impl.print();
  }
}
