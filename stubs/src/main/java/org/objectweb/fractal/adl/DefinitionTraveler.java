// Stand-in for the ADL toolchain's DefinitionTraveler: a plain stand-in that keeps its client bindings and task composition file name.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.stubs.TaskDispatcher;

public class DefinitionTraveler extends TaskDispatcher {}
