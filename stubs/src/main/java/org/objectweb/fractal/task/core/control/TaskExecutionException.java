// Stand-in for the task framework's TaskExecutionException: only the members this program calls.
package org.objectweb.fractal.task.core.control;

/**
 * A failure inside a task, surfacing where the task's interface was called.
 */
public class TaskExecutionException extends RuntimeException {

  public TaskExecutionException(final Throwable cause) {
    super(cause);
  }
}
