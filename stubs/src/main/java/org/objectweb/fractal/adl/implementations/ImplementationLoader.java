// Stand-in for the ADL toolchain's ImplementationLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.implementations;

import org.objectweb.fractal.stubs.PassingLoader;

public class ImplementationLoader extends PassingLoader {}
