// Stand-in for the ADL toolchain's ComponentDefinition: only the members this program calls.
package org.objectweb.fractal.adl.components;

import org.objectweb.fractal.adl.Definition;

/**
 * A definition of a component.
 */
public interface ComponentDefinition extends Definition, ComponentContainer {
}
