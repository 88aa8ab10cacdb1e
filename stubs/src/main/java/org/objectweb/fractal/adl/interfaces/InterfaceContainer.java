// Stand-in for the ADL toolchain's InterfaceContainer: only the members this program calls.
package org.objectweb.fractal.adl.interfaces;

import org.objectweb.fractal.adl.Node;

public interface InterfaceContainer extends Node {

  Interface[] getInterfaces();
}
