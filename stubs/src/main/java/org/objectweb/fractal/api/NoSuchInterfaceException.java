// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api;

public class NoSuchInterfaceException extends Exception {

  public NoSuchInterfaceException(final String interfaceName) {
    super(interfaceName);
  }
}
