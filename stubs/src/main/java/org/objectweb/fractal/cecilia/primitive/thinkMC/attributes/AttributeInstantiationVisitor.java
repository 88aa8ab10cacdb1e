// Stand-in for the ADL toolchain's AttributeInstantiationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.attributes;

import org.objectweb.fractal.stubs.ClientBindings;

public class AttributeInstantiationVisitor extends ClientBindings {}
