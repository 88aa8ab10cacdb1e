// Stand-in for the ADL toolchain's DefinitionVisitorDispatcher: a plain stand-in that keeps its client bindings and task composition file name.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.stubs.TaskDispatcher;

public class DefinitionVisitorDispatcher extends TaskDispatcher {}
