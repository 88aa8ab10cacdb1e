// Stand-in for the ADL toolchain's StartOrderLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl.components;

import org.objectweb.fractal.stubs.PassingLoader;

public class StartOrderLoader extends PassingLoader {}
