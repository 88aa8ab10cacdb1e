// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api;

public interface Component {

  Type getFcType();

  Object[] getFcInterfaces();

  Object getFcInterface(String interfaceName) throws NoSuchInterfaceException;
}
