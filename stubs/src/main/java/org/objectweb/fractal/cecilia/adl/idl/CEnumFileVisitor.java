// Stand-in for the ADL toolchain's CEnumFileVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.idl;

import org.objectweb.fractal.stubs.ClientBindings;

public class CEnumFileVisitor extends ClientBindings {}
