// Stand-in base for the ADL toolchain's visitor dispatchers: keeps their bindings and task composition file.
package org.objectweb.fractal.stubs;

/**
 * A dispatcher composes its visitors' tasks after a task composition file.
 */
public class TaskDispatcher extends ClientBindings {

  private String taskCompositionFileName;

  public void setTaskCompositionFileName(final String taskCompositionFileName) {
    this.taskCompositionFileName = taskCompositionFileName;
  }
}
