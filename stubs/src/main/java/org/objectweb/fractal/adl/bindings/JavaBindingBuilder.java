// Stand-in for the ADL toolchain's JavaBindingBuilder: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.bindings;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaBindingBuilder extends ClientBindings {}
