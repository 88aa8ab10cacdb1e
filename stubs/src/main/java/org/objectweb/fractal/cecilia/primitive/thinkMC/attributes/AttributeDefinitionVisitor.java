// Stand-in for the ADL toolchain's AttributeDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.attributes;

import org.objectweb.fractal.stubs.ClientBindings;

public class AttributeDefinitionVisitor extends ClientBindings {}
