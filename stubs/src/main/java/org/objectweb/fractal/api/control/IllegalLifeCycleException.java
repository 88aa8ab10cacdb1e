// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.control;

public class IllegalLifeCycleException extends Exception {

  public IllegalLifeCycleException(final String message) {
    super(message);
  }
}
