// Stand-in for the ADL toolchain's ComponentDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.composite.c.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class ComponentDefinitionVisitor extends ClientBindings {}
