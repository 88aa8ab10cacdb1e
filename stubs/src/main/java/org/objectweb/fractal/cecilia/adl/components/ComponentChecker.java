// Stand-in for the ADL toolchain's ComponentChecker: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class ComponentChecker extends ClientBindings {}
