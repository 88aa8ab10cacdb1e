/*
 * Puts an AdminAttributes target behind a component interface object, so callers reach the agent's
 * admin settings (ids, address and port, connector flag, patterns, MBean server) through this one
 * reference. The constructor hands identity data to BasicComponentInterface, and setFcItfImpl
 * stores the target in impl, which is the only state the class keeps. Each getter and setter
 * checks impl and then delegates, so setFcItfImpl must run before any AdminAttributes call
 * succeeds. getFcItfImpl reads impl back without any check.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards every AdminAttributes call unchanged to the object stored by setFcItfImpl. It adds no
 * state or checks beyond the binding test in each method.
 */
public class AdminAttributesFcItf extends BasicComponentInterface implements AdminAttributes {

// Attributes declaration

  private AdminAttributes impl;

  /**
   * Leaves impl null, so every forwarding method throws NullPointerException until setFcItfImpl
   * supplies a target.
   */
  public AdminAttributesFcItf() {}

  public AdminAttributesFcItf(final Component owner, final String name, final Type itfType, final boolean isInternal, final Object sci) {
    // Owner, name, type, the internal flag and sci go to the base class unchanged; impl is still
    // null after this constructor returns.
    super(owner, name, itfType, isInternal, sci);
  }

// Algo.

  public void setAdminId(final String arg) {
    // Every method tests the binding first, so an unbound interface fails before anything reaches
    // the target, with the same message in each case.
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // The argument reaches the target as given, null included; no validation or copy happens in
    // this wrapper.
    impl.setAdminId(arg);
  }

  public MBeanServer getRawMBeanServer() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // Values come straight from the target; a getter on an implementation that was never set
    // returns its defaults.
    return impl.getRawMBeanServer();
  }

  public String getAddress() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // No value is cached here, so after setAddress the next getAddress reads whatever the target
    // now holds.
    return impl.getAddress();
  }

  public void setMonitorGaugePatterns(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // Pattern strings pass through untouched, with no parsing, trimming or empty-string handling
    // at this layer.
    impl.setMonitorGaugePatterns(arg);
  }

  public void setMonitorCounterPatterns(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setMonitorCounterPatterns(arg);
  }

  public String getMonitorGaugePatterns() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getMonitorGaugePatterns();
  }

  /**
   * An UnsupportedOperationException thrown by the target reaches the caller unchanged.
   */
  public void setRawMBeanServer(final MBeanServer arg)
   throws UnsupportedOperationException {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // No MBeanServer reference is kept locally; getRawMBeanServer asks the target again on every
    // call.
    impl.setRawMBeanServer(arg);
  }

  public int getPort() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getPort();
  }

  public boolean getConnectorStarted() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // This reads the target's current flag on each call rather than a value remembered from the
    // last setConnectorStarted.
    return impl.getConnectorStarted();
  }

  public void setConnectorStarted(final boolean arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setConnectorStarted(arg);
  }

  public String getAdminId() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getAdminId();
  }

  public void setPort(final int arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // No range check is made, so 0, -1 or 70000 all reach the target unchanged.
    impl.setPort(arg);
  }

  public void setItfPatterns(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setItfPatterns(arg);
  }

  public String getMonitorStringPatterns() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getMonitorStringPatterns();
  }

  public String getMonitorCounterPatterns() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getMonitorCounterPatterns();
  }

  public String getCurrencyTimeLimit() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    // The time limit travels as a String, not a number, so no conversion or format check happens
    // on either the get or the set path.
    return impl.getCurrencyTimeLimit();
  }

  public void setCurrencyTimeLimit(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setCurrencyTimeLimit(arg);
  }

  public String getItfPatterns() {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    return impl.getItfPatterns();
  }

  public void setAddress(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setAddress(arg);
  }

  public void setMonitorStringPatterns(final String arg) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.setMonitorStringPatterns(arg);
  }

// Component itf methods

  public Object getFcItfImpl() {
    // Returns null when no target was ever set or after an unbind, so a caller can test binding
    // through this method without triggering the NullPointerException the other methods throw.
    return impl;
  }

  /**
   * Null unbinds, so each later call throws NullPointerException; a non-AdminAttributes argument
   * fails the cast here.
   */
  public void setFcItfImpl(Object arg) {
    // Replacing the target redirects all later calls at once; the previous target gets no notice
    // and is simply dropped from this field.
    impl = (AdminAttributes) arg;
  }

} // class
