// Stand-in for the ADL toolchain's BasicScheduler: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.task.core;

import org.objectweb.fractal.stubs.ClientBindings;

public class BasicScheduler extends ClientBindings {}
