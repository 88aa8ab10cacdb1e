// Stand-in for the ADL toolchain's VisitorSelectorForController: a plain stand-in that keeps its client bindings and plugin naming.
package org.objectweb.fractal.cecilia.adl.controllers;

import org.objectweb.fractal.stubs.PluginSelector;

public class VisitorSelectorForController extends PluginSelector {}
