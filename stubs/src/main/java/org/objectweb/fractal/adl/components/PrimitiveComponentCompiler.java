// Stand-in for the ADL toolchain's PrimitiveComponentCompiler: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class PrimitiveComponentCompiler extends ClientBindings {}
