// Stand-in for the ADL toolchain's ComponentContainer: only the members this program calls.
package org.objectweb.fractal.adl.components;

import org.objectweb.fractal.adl.Node;

/**
 * A node holding sub-components.
 */
public interface ComponentContainer extends Node {

  Component[] getComponents();
}
