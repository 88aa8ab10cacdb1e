// Stand-in for the ADL toolchain's GnuCompilationTaskFactory: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.cecilia.adl.compiler.gnu;

import org.objectweb.fractal.stubs.ClientBindings;

public class GnuCompilationTaskFactory extends ClientBindings {}
