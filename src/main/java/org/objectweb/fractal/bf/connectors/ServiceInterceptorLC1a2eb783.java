package org.objectweb.fractal.bf.connectors;

import java.util.Properties;
import javax.xml.datatype.XMLGregorianCalendar;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes Service calls straight to its delegate; clones share it.
 */
public class ServiceInterceptorLC1a2eb783 implements Service, Interceptor {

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
    _impl = (Service) obj;
  }

  public void badMethod() throws HelloWorldException {
    _impl.badMethod();
  }

  public byte[] elaborateBytes(final Properties p, final byte[] raw) {
    final byte[] returnValue = _impl.elaborateBytes(p, raw);
    return returnValue;
  }

  public String printAndAnswer() {
    final String returnValue = _impl.printAndAnswer();
    return returnValue;
  }

  public Pojo getPojo() {
    final Pojo returnValue = _impl.getPojo();
    return returnValue;
  }

  public XMLGregorianCalendar getCurrentDate() {
    final XMLGregorianCalendar returnValue = _impl.getCurrentDate();
    return returnValue;
  }

  public Pojo child(final Pojo p) {
    final Pojo returnValue = _impl.child(p);
    return returnValue;
  }

  public void print() {
    _impl.print();
  }
}
