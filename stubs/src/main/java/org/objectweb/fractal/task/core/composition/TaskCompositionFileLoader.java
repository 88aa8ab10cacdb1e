// Stand-in for the ADL toolchain's TaskCompositionFileLoader: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.task.core.composition;

import org.objectweb.fractal.stubs.ClientBindings;

public class TaskCompositionFileLoader extends ClientBindings {}
