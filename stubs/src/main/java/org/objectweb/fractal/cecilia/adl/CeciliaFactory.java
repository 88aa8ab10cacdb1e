// Stand-in for the ADL toolchain's CeciliaFactory: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl;

import org.objectweb.fractal.stubs.ClientBindings;

public class CeciliaFactory extends ClientBindings {}
