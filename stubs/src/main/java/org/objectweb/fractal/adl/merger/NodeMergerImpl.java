// Stand-in for the ADL toolchain's NodeMergerImpl: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.merger;

import org.objectweb.fractal.stubs.ClientBindings;

public class NodeMergerImpl extends ClientBindings {}
