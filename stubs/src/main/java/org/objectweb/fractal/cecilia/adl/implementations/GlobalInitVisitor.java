// Stand-in for the ADL toolchain's GlobalInitVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.implementations;

import org.objectweb.fractal.stubs.ClientBindings;

public class GlobalInitVisitor extends ClientBindings {}
