package org.objectweb.fractal.bralara.runtime;

/**
 * Unchecked wrapper for a checked exception met where none can be declared.
 */
public class RuntimeException extends java.lang.RuntimeException {

  public RuntimeException(final Throwable cause) {
    super(cause);
  }
}
