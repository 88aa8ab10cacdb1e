// Stand-in for the JMX agent's Admin interface: only the members this program calls.
package org.objectweb.fractal.jmx.agent;

import javax.management.JMException;

public interface Admin {

  void expose() throws JMException;
}
