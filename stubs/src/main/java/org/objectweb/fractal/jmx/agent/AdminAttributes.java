// Stand-in for the JMX agent's AdminAttributes interface: only the members this program calls.
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.control.AttributeController;

public interface AdminAttributes extends AttributeController {

  String getItfPatterns();

  void setItfPatterns(String patterns);

  String getMonitorStringPatterns();

  void setMonitorStringPatterns(String patterns);

  String getMonitorCounterPatterns();

  void setMonitorCounterPatterns(String patterns);

  String getMonitorGaugePatterns();

  void setMonitorGaugePatterns(String patterns);

  MBeanServer getRawMBeanServer();

  void setRawMBeanServer(MBeanServer server) throws UnsupportedOperationException;

  String getCurrencyTimeLimit();

  void setCurrencyTimeLimit(String limit);

  boolean getConnectorStarted();

  void setConnectorStarted(boolean started);

  String getAdminId();

  void setAdminId(String id);

  int getPort();

  void setPort(int port);

  String getAddress();

  void setAddress(String address);
}
