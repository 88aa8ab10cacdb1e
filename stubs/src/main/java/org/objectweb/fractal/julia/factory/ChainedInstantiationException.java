// Stand-in for the Julia runtime's ChainedInstantiationException: only the members this program calls.
package org.objectweb.fractal.julia.factory;

import org.objectweb.fractal.api.factory.InstantiationException;

/**
 * An instantiation failure caused by another exception.
 */
public class ChainedInstantiationException extends InstantiationException {

  public ChainedInstantiationException(final Throwable exception, final Object component,
    final String message) {
    super(message);
    initCause(exception);
  }
}
