package org.objectweb.fractal.bralara.runtime;

/**
 * Unchecked wrapper for a checked exception met where none can be declared: the runtime's one
 * under this program's name.
 */
public class RuntimeException extends org.objectweb.fractal.juliac.runtime.RuntimeException {

  public RuntimeException(final Throwable cause) {
    super(cause);
  }
}
