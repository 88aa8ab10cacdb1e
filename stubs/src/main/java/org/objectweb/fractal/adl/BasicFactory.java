// Stand-in for the ADL toolchain's BasicFactory: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl;

import org.objectweb.fractal.stubs.ClientBindings;

public class BasicFactory extends ClientBindings {}
