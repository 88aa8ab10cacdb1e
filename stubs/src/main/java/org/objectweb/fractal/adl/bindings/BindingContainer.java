// Stand-in for the ADL toolchain's BindingContainer: only the members this program calls.
package org.objectweb.fractal.adl.bindings;

import org.objectweb.fractal.adl.Node;

public interface BindingContainer extends Node {

  Binding[] getBindings();
}
