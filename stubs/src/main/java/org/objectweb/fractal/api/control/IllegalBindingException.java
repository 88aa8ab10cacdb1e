// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.control;

public class IllegalBindingException extends Exception {

  public IllegalBindingException(final String message) {
    super(message);
  }
}
