// Stand-in for the ADL toolchain's InterfaceDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.composite.c.types;

import org.objectweb.fractal.stubs.ClientBindings;

public class InterfaceDefinitionVisitor extends ClientBindings {}
