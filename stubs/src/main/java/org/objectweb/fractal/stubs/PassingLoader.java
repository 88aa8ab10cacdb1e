// Stand-in base for the ADL toolchain's loaders: passes each load on to the next loader of the chain.
package org.objectweb.fractal.stubs;

import java.util.Map;

import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Loader;

/**
 * A loader of the chain that does no work of its own: it returns what the loader bound to its
 * next client interface loads.
 */
public class PassingLoader extends ClientBindings implements Loader {

  private final String next;

  public PassingLoader() {
    this("client-loader");
  }

  protected PassingLoader(final String next) {
    this.next = next;
  }

  public Definition load(final String name, final Map<Object, Object> context)
    throws ADLException {
    return ((Loader) bound(next)).load(name, context);
  }
}
