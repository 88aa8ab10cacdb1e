// Stand-in for the ADL toolchain's InterfaceInstantiationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.types;

import org.objectweb.fractal.stubs.ClientBindings;

public class InterfaceInstantiationVisitor extends ClientBindings {}
