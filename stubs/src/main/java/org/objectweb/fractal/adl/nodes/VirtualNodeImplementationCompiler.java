// Stand-in for the ADL toolchain's VirtualNodeImplementationCompiler: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.nodes;

import org.objectweb.fractal.stubs.ClientBindings;

public class VirtualNodeImplementationCompiler extends ClientBindings {}
