// Stand-in for the ADL toolchain's ImplementationContainer: only the members this program calls.
package org.objectweb.fractal.adl.implementations;

import org.objectweb.fractal.adl.Node;

public interface ImplementationContainer extends Node {
}
