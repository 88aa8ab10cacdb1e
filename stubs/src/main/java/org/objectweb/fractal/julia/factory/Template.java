// Stand-in for the Julia runtime's Template: only the members this program calls.
package org.objectweb.fractal.julia.factory;

import org.objectweb.fractal.api.factory.Factory;

/**
 * A factory that builds components after a template component.
 */
public interface Template extends Factory {
}
