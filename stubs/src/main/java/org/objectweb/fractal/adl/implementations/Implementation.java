// Stand-in for the ADL toolchain's Implementation: only the members this program calls.
package org.objectweb.fractal.adl.implementations;

import org.objectweb.fractal.adl.Node;

/**
 * The content of a primitive component.
 */
public interface Implementation extends Node {
}
