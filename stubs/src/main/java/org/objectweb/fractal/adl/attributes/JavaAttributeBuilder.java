// Stand-in for the ADL toolchain's JavaAttributeBuilder: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.attributes;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaAttributeBuilder extends ClientBindings {}
