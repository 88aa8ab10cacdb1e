// Stand-in for the Julia runtime's ClassGenerationException: only the members this program calls.
package org.objectweb.fractal.julia.asm;

/**
 * A class that could not be generated.
 */
public class ClassGenerationException extends Exception {

  public ClassGenerationException(final Throwable exception, final String classDescriptor,
    final String message) {
    super(classDescriptor + ": " + message, exception);
  }
}
