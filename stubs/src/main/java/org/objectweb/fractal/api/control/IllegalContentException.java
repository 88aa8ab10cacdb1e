// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.control;

public class IllegalContentException extends Exception {

  public IllegalContentException(final String message) {
    super(message);
  }
}
