// Stand-in for the ADL toolchain's JavaImplementationBuilder: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.implementations;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaImplementationBuilder extends ClientBindings {}
