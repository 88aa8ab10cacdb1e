// Stand-in for the ADL toolchain's ControllerImplementationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.controllers;

import org.objectweb.fractal.stubs.ClientBindings;

public class ControllerImplementationVisitor extends ClientBindings {}
