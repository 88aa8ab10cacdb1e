// Stand-in for the ADL toolchain's JavaComponentBuilder: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaComponentBuilder extends ClientBindings {}
