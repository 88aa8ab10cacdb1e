// Stand-in for the ADL toolchain's ComponentCompiler: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class ComponentCompiler extends ClientBindings {}
