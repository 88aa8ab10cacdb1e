// Stand-in for the ADL toolchain's Loader: only the members this program calls.
package org.objectweb.fractal.adl;

import java.util.Map;

/**
 * Loads the ADL definition of the given name.
 */
public interface Loader {

  Definition load(String name, Map<Object, Object> context) throws ADLException;
}
