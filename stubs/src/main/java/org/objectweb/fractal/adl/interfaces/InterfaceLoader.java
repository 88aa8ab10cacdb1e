// Stand-in for the ADL toolchain's InterfaceLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.interfaces;

import org.objectweb.fractal.stubs.PassingLoader;

public class InterfaceLoader extends PassingLoader {}
