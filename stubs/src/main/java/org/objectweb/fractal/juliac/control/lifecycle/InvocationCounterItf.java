// Stand-in for the Juliac runtime's InvocationCounterItf: only the members this program calls.
package org.objectweb.fractal.juliac.control.lifecycle;

/**
 * Counts the calls in progress on a component, so that it stops only once they have returned.
 */
public interface InvocationCounterItf {

  void incrementFcInvocationCounter();

  void decrementFcInvocationCounter();
}
