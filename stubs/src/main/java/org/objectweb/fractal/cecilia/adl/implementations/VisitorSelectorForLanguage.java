// Stand-in for the ADL toolchain's VisitorSelectorForLanguage: a plain stand-in that keeps its client bindings and plugin naming.
package org.objectweb.fractal.cecilia.adl.implementations;

import org.objectweb.fractal.stubs.PluginSelector;

public class VisitorSelectorForLanguage extends PluginSelector {}
