// Stand-in for the ADL toolchain's ImplementationCodeLoaderSelector: a plain stand-in that keeps its client bindings and plugin naming.
package org.objectweb.fractal.cecilia.adl.implementations;

import org.objectweb.fractal.stubs.PluginSelector;

public class ImplementationCodeLoaderSelector extends PluginSelector {}
