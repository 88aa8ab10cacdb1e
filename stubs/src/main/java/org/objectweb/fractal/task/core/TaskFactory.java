// Stand-in for the task framework's task factory: only the members this program calls.
package org.objectweb.fractal.task.core;

import org.objectweb.fractal.api.Component;

/**
 * Builds task components.
 */
public interface TaskFactory {

  /**
   * A task component whose server interfaces are those the implementation's class declares,
   * given the values of its task parameters.
   */
  Component newPrimitiveTask(Object implementation, Object... parameters) throws TaskException;
}
