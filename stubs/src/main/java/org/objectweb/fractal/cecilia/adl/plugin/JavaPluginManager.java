// Stand-in for the ADL toolchain's JavaPluginManager: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.plugin;

import org.objectweb.fractal.stubs.ClientBindings;

public class JavaPluginManager extends ClientBindings {}
