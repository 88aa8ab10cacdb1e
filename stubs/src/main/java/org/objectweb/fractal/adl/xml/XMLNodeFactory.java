// Stand-in for the ADL toolchain's XMLNodeFactory: only the members this program calls.
package org.objectweb.fractal.adl.xml;

/**
 * Creates the nodes of ADL syntax trees.
 */
public interface XMLNodeFactory {
}
