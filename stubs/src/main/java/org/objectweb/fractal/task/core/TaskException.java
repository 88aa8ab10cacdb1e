// Stand-in for the task framework's TaskException: only the members this program calls.
package org.objectweb.fractal.task.core;

/**
 * A task that could not be built.
 */
public class TaskException extends Exception {

  public TaskException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
