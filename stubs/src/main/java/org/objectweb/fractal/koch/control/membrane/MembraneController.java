// Stand-in for the Koch runtime's MembraneController: only the members this program calls.
package org.objectweb.fractal.koch.control.membrane;

import org.objectweb.fractal.api.Component;

/**
 * Gives the membrane, the composite of controller components, of a component.
 */
public interface MembraneController {

  Component getFcMembrane();
}
