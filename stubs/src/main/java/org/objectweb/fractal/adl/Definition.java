// Stand-in for the ADL toolchain's Definition: only the members this program calls.
package org.objectweb.fractal.adl;

/**
 * The root node of an ADL file.
 */
public interface Definition extends Node {

  String getName();
}
