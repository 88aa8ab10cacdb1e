package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf;

/**
 * Content of the lifecycle controller component: the lifecycle controller of the component bound
 * to its "//component" client. Start and stop reach the controlled content through "//content"
 * when it is bound. Stopping waits for the calls counted as in progress.
 */
public class UltraCompLifeCycleControllerImpl
  implements LifeCycleCoordinator, InvocationCounterItf, BindingController {

  private Component _this_weaveableC;
  private LifeCycleController _this_weaveableContent;
  private String fcState = "STOPPED";
  private int fcInvocationCounter;
  private LifeCycleCoordinator fcCoordinator;

  // Implementation of the BindingController interface

  public String[] listFc() {
    return new String[] {"//component", "//content"};
  }

  public Object lookupFc(final String clientItfName) throws NoSuchInterfaceException {
    if ("//component".equals(clientItfName)) {
      return _this_weaveableC;
    }
    if ("//content".equals(clientItfName)) {
      return _this_weaveableContent;
    }
    throw new NoSuchInterfaceException(clientItfName);
  }

  public void bindFc(final String clientItfName, final Object serverItf)
    throws NoSuchInterfaceException {
    if ("//component".equals(clientItfName)) {
      _this_weaveableC = (Component) serverItf;
    } else if ("//content".equals(clientItfName)) {
      _this_weaveableContent = (LifeCycleController) serverItf;
    } else {
      throw new NoSuchInterfaceException(clientItfName);
    }
  }

  public void unbindFc(final String clientItfName) throws NoSuchInterfaceException {
    bindFc(clientItfName, null);
  }

  // Implementation of the LifeCycleController interface

  public String getFcState() {
    return fcState;
  }

  public void startFc() throws IllegalLifeCycleException {
    if (setFcStarted() && _this_weaveableContent != null) {
      _this_weaveableContent.startFc();
    }
  }

  public void stopFc() throws IllegalLifeCycleException {
    if (setFcStopped() && _this_weaveableContent != null) {
      _this_weaveableContent.stopFc();
    }
  }

  // Implementation of the LifeCycleCoordinator interface

  public boolean setFcStarted() {
    boolean changed = !"STARTED".equals(fcState);
    fcState = "STARTED";
    return changed;
  }

  /**
   * The coordinator is told once no call is in progress any more: at once, or when the last one
   * returns.
   */
  public void setFcStopping(final LifeCycleCoordinator coordinator) {
    fcCoordinator = coordinator;
    if (fcInvocationCounter == 0) {
      inactivated();
    }
  }

  public boolean setFcStopped() {
    boolean changed = !"STOPPED".equals(fcState);
    fcState = "STOPPED";
    return changed;
  }

  public boolean fcActivated(final LifeCycleCoordinator component) {
    return true;
  }

  public void fcInactivated(final LifeCycleCoordinator component) {
  }

  // Implementation of the InvocationCounterItf interface

  public void incrementFcInvocationCounter() {
    ++fcInvocationCounter;
  }

  public void decrementFcInvocationCounter() {
    if (--fcInvocationCounter == 0 && fcCoordinator != null) {
      inactivated();
    }
  }

  private void inactivated() {
    LifeCycleCoordinator coordinator = fcCoordinator;
    fcCoordinator = null;
    coordinator.fcInactivated(this);
  }
}
