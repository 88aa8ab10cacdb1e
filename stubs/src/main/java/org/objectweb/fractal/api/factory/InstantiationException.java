// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.factory;

public class InstantiationException extends Exception {

  public InstantiationException(final String message) {
    super(message);
  }
}
