// Stand-in for the ADL toolchain's CRecordDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.idl;

import org.objectweb.fractal.stubs.ClientBindings;

public class CRecordDefinitionVisitor extends ClientBindings {}
