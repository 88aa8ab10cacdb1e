// Stand-in for the ADL toolchain's Node: only the members this program calls.
package org.objectweb.fractal.adl;

/**
 * A node of an ADL syntax tree.
 */
public interface Node {
}
