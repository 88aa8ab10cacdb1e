// Stand-in for the Juliac runtime's RuntimeException: only the members this program calls.
package org.objectweb.fractal.juliac.runtime;

public class RuntimeException extends java.lang.RuntimeException {

  public RuntimeException(final Throwable cause) {
    super(cause);
  }
}
