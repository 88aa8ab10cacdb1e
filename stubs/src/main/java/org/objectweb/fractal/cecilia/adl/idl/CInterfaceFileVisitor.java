// Stand-in for the ADL toolchain's CInterfaceFileVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.idl;

import org.objectweb.fractal.stubs.ClientBindings;

public class CInterfaceFileVisitor extends ClientBindings {}
