// Stand-in for the ADL toolchain's interface node: only the members this program calls.
package org.objectweb.fractal.adl.interfaces;

import org.objectweb.fractal.adl.Node;

public interface Interface extends Node {

  String getName();
}
