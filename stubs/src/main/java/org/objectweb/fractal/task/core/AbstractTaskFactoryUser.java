// Stand-in for the task framework's AbstractTaskFactoryUser: only the members this program calls.
package org.objectweb.fractal.task.core;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.stubs.ClientBindings;

/**
 * A toolchain part that builds tasks through the task factory bound to its "task-factory".
 */
public abstract class AbstractTaskFactoryUser extends ClientBindings {

  protected TaskFactory taskFactoryItf;

  public void bindFc(final String clientItfName, final Object serverItf)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    super.bindFc(clientItfName, serverItf);
    if (clientItfName.equals("task-factory")) {
      taskFactoryItf = (TaskFactory) serverItf;
    }
  }

  public void unbindFc(final String clientItfName)
    throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    super.unbindFc(clientItfName);
    if (clientItfName.equals("task-factory")) {
      taskFactoryItf = null;
    }
  }
}
