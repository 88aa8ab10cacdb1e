// Stand-in for the task framework's BasicTaskFactory: only the members this program calls.
package org.objectweb.fractal.task.core.internal;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.stubs.ClientBindings;
import org.objectweb.fractal.task.core.TaskException;
import org.objectweb.fractal.task.core.TaskFactory;

/**
 * Builds primitive tasks through its "primitive-task-factory".
 */
public class BasicTaskFactory extends ClientBindings implements TaskFactory {

  public Component newPrimitiveTask(final Object implementation, final Object... parameters)
    throws TaskException {
    return ((TaskFactory) bound("primitive-task-factory"))
      .newPrimitiveTask(implementation, parameters);
  }
}
