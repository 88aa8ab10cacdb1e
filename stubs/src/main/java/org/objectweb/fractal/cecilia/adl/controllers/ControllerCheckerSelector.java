// Stand-in for the ADL toolchain's ControllerCheckerSelector: a plain stand-in that keeps its client bindings and plugin naming.
package org.objectweb.fractal.cecilia.adl.controllers;

import org.objectweb.fractal.stubs.PluginSelector;

public class ControllerCheckerSelector extends PluginSelector {}
