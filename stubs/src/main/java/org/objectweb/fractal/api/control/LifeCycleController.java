// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.control;

public interface LifeCycleController {

  String getFcState();

  void startFc() throws IllegalLifeCycleException;

  void stopFc() throws IllegalLifeCycleException;
}
