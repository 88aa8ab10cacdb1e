// Stand-in for the ADL toolchain's AttributeCompiler: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.attributes;

import org.objectweb.fractal.stubs.ClientBindings;

public class AttributeCompiler extends ClientBindings {}
