// Stand-in for the ADL toolchain's TypeLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.types;

import org.objectweb.fractal.stubs.PassingLoader;

public class TypeLoader extends PassingLoader {}
