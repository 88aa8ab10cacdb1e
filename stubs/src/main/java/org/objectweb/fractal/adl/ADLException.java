// Stand-in for the ADL toolchain's ADLException: only the members this program calls.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.adl.error.ErrorTemplate;

/**
 * An error met while loading or compiling ADL, with the message its template gives.
 */
public class ADLException extends Exception {

  public ADLException(final ErrorTemplate template, final Object... args) {
    this(template, null, args);
  }

  public ADLException(final ErrorTemplate template, final Throwable cause, final Object... args) {
    super(template.getGroupId() + template.getErrorId() + ": " + template.getFormatedMessage(args),
      cause);
  }
}
