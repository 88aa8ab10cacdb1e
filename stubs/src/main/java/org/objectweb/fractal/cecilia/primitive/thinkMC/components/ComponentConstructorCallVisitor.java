// Stand-in for the ADL toolchain's ComponentConstructorCallVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class ComponentConstructorCallVisitor extends ClientBindings {}
