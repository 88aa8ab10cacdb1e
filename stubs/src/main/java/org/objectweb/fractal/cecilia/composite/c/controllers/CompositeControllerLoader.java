// Stand-in for the ADL toolchain's CompositeControllerLoader: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.composite.c.controllers;

import org.objectweb.fractal.stubs.ClientBindings;

public class CompositeControllerLoader extends ClientBindings {}
