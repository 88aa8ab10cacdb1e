// Stand-in for the ADL toolchain's CompilerError: only the members this program calls.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.adl.error.ErrorTemplate;

/**
 * An error met while compiling.
 */
public class CompilerError extends ADLException {

  public CompilerError(final ErrorTemplate template, final Throwable cause, final Object... args) {
    super(template, cause, args);
  }
}
