// Stand-in for the ADL toolchain's CompilationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.composite.c;

import org.objectweb.fractal.stubs.ClientBindings;

public class CompilationVisitor extends ClientBindings {}
