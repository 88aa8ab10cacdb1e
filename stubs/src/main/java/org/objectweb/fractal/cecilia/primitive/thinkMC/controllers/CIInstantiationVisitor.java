// Stand-in for the ADL toolchain's CIInstantiationVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.primitive.thinkMC.controllers;

import org.objectweb.fractal.stubs.ClientBindings;

public class CIInstantiationVisitor extends ClientBindings {}
