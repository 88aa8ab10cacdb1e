// Stand-in for FScript's InvalidScriptException: only the members this program calls.
package org.objectweb.fractal.fscript;

/**
 * A script that could not be loaded.
 */
public class InvalidScriptException extends Exception {

  public InvalidScriptException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
