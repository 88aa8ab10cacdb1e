// Stand-in for the ADL toolchain's ClientInterfaceDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.types;

import org.objectweb.fractal.stubs.ClientBindings;

public class ClientInterfaceDefinitionVisitor extends ClientBindings {}
