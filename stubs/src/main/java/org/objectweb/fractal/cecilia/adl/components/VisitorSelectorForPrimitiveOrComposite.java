// Stand-in for the ADL toolchain's VisitorSelectorForPrimitiveOrComposite: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.components;

import org.objectweb.fractal.stubs.ClientBindings;

public class VisitorSelectorForPrimitiveOrComposite extends ClientBindings {}
