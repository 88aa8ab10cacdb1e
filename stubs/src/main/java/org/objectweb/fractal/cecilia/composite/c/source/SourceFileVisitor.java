// Stand-in for the ADL toolchain's SourceFileVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.composite.c.source;

import org.objectweb.fractal.stubs.ClientBindings;

public class SourceFileVisitor extends ClientBindings {}
