// Stand-in for the ADL toolchain's JavaTypeBuilder: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.types;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaTypeBuilder extends ClientBindings {}
