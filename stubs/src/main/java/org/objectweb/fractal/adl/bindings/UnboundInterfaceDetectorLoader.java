// Stand-in for the ADL toolchain's UnboundInterfaceDetectorLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.bindings;

import org.objectweb.fractal.stubs.PassingLoader;

public class UnboundInterfaceDetectorLoader extends PassingLoader {}
