// Stand-in for the ADL toolchain's AttributesContainer: only the members this program calls.
package org.objectweb.fractal.adl.attributes;

import org.objectweb.fractal.adl.Node;

public interface AttributesContainer extends Node {

  Node getAttributes();
}
