// Stand-in for the ADL toolchain's CheckerLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl;

import org.objectweb.fractal.stubs.PassingLoader;

public class CheckerLoader extends PassingLoader {}
