/*
 * Holds the admin component's attribute values (interface and monitor patterns, MBean server,
 * currency time limit, connector state, admin id, port and address) behind plain getters and
 * setters. Each setter also raises a matching underscore-prefixed flag recording that the
 * attribute was assigned at least once, and no method clears these flags. cloneFcAttributes reads
 * the flags to copy just the assigned attributes onto another controller, so attributes never set
 * here keep the destination's own values.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.control.AttributeController;
import org.objectweb.fractal.julia.control.attribute.CloneableAttributeController;

public class AdminAttributesAC implements AdminAttributes, CloneableAttributeController {

// Attributes declaration

  private String ItfPatterns;
  /**
   * Each underscore flag pairs with the field above it and stays false until that field's setter
   * runs. Passing null or the type's default still sets the flag, so an attribute explicitly set
   * to null is copied by cloneFcAttributes.
   */
  private boolean _ItfPatterns;
  private String MonitorStringPatterns;
  private boolean _MonitorStringPatterns;
  private String MonitorCounterPatterns;
  private boolean _MonitorCounterPatterns;
  private String MonitorGaugePatterns;
  private boolean _MonitorGaugePatterns;
  private MBeanServer RawMBeanServer;
  private boolean _RawMBeanServer;
  private String CurrencyTimeLimit;
  private boolean _CurrencyTimeLimit;
  private boolean ConnectorStarted;
  private boolean _ConnectorStarted;
  private String AdminId;
  private boolean _AdminId;
  /**
   * Port stays 0 until setPort is called; getPort cannot tell that default from an explicit 0,
   * only _Port records the difference.
   */
  private int Port;
  private boolean _Port;
  private String Address;
  private boolean _Address;

  public AdminAttributesAC() {}

// Implementation of Fractal interface AdminAttributes

  public void setAdminId (final String arg) {
    AdminId = arg;
    _AdminId = true;
  }

  public MBeanServer getRawMBeanServer () {
    return RawMBeanServer;
  }

  public String getAddress () {
    return Address;
  }

  public void setMonitorGaugePatterns (final String arg) {
    MonitorGaugePatterns = arg;
    _MonitorGaugePatterns = true;
  }

  public void setMonitorCounterPatterns (final String arg) {
    MonitorCounterPatterns = arg;
    _MonitorCounterPatterns = true;
  }

  public String getMonitorGaugePatterns () {
    return MonitorGaugePatterns;
  }

  public void setRawMBeanServer (final MBeanServer arg)
   throws UnsupportedOperationException {
    RawMBeanServer = arg;
    _RawMBeanServer = true;
  }

  public int getPort () {
    return Port;
  }

  public boolean getConnectorStarted () {
    return ConnectorStarted;
  }

  public void setConnectorStarted (final boolean arg) {
    ConnectorStarted = arg;
    _ConnectorStarted = true;
  }

  public String getAdminId () {
    return AdminId;
  }

  public void setPort (final int arg) {
    Port = arg;
    _Port = true;
  }

  public void setItfPatterns (final String arg) {
    ItfPatterns = arg;
    _ItfPatterns = true;
  }

  public String getMonitorStringPatterns () {
    return MonitorStringPatterns;
  }

  public String getMonitorCounterPatterns () {
    return MonitorCounterPatterns;
  }

  public String getCurrencyTimeLimit () {
    return CurrencyTimeLimit;
  }

  public void setCurrencyTimeLimit (final String arg) {
    CurrencyTimeLimit = arg;
    _CurrencyTimeLimit = true;
  }

  public String getItfPatterns () {
    return ItfPatterns;
  }

  public void setAddress (final String arg) {
    Address = arg;
    _Address = true;
  }

  public void setMonitorStringPatterns (final String arg) {
    MonitorStringPatterns = arg;
    _MonitorStringPatterns = true;
  }


// Cloneable attribute controller

  public void cloneFcAttributes(final AttributeController destAc) {
    // destAc must implement AdminAttributes, or the first cast for an assigned attribute throws
    // ClassCastException; when no flag is set, no cast happens and any controller is accepted.
    // Example: after only setPort(8080) on this object, the single call made is setPort(8080) on
    // destAc, and its other attributes are left as they were.
    if (_ItfPatterns)              ((AdminAttributes) destAc).setItfPatterns(ItfPatterns);
    if (_MonitorStringPatterns)    ((AdminAttributes) destAc).setMonitorStringPatterns(MonitorStringPatterns);
    if (_MonitorCounterPatterns)   ((AdminAttributes) destAc).setMonitorCounterPatterns(MonitorCounterPatterns);
    if (_MonitorGaugePatterns)     ((AdminAttributes) destAc).setMonitorGaugePatterns(MonitorGaugePatterns);
    // The MBeanServer is passed as the same reference held here, so both controllers refer to one
    // server object unless the destination's setter replaces it.
    if (_RawMBeanServer)           ((AdminAttributes) destAc).setRawMBeanServer(RawMBeanServer);
    if (_CurrencyTimeLimit)        ((AdminAttributes) destAc).setCurrencyTimeLimit(CurrencyTimeLimit);
    if (_ConnectorStarted)         ((AdminAttributes) destAc).setConnectorStarted(ConnectorStarted);
    if (_AdminId)                  ((AdminAttributes) destAc).setAdminId(AdminId);
    if (_Port)                     ((AdminAttributes) destAc).setPort(Port);
    if (_Address)                  ((AdminAttributes) destAc).setAddress(Address);
  }

} // class
