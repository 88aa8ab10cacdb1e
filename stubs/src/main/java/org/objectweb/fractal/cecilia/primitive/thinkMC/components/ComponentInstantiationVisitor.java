// Stand-in for the ADL toolchain's ComponentInstantiationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class ComponentInstantiationVisitor extends ClientBindings {}
