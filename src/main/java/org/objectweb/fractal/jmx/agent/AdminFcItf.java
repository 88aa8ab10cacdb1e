/*
 * Forwards Admin.expose calls from a Fractal component interface to an implementation stored
 * through setFcItfImpl. expose throws NullPointerException while no implementation is set, and
 * otherwise lets any JMException from the implementation propagate to the caller.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.JMException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class AdminFcItf extends BasicComponentInterface implements Admin {

// Attributes declaration

  private Admin impl;

  public AdminFcItf() {}

  public AdminFcItf(final Component owner, final String name, final Type itfType, final boolean isInternal, final Object sci) {
    super(owner, name, itfType, isInternal, sci);
  }

// Algo.

  public void expose()
   throws JMException {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.expose();
  }

// Component itf methods

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(Object arg) {
    // The cast rejects objects that are not Admin with ClassCastException; null unbinds the
    // interface.
    impl = (Admin) arg;
  }

} // class
