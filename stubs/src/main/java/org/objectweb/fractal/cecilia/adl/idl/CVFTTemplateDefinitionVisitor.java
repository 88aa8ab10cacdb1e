// Stand-in for the ADL toolchain's CVFTTemplateDefinitionVisitor: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.idl;

import org.objectweb.fractal.stubs.ClientBindings;

public class CVFTTemplateDefinitionVisitor extends ClientBindings {}
