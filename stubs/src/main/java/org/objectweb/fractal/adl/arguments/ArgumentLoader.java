// Stand-in for the ADL toolchain's ArgumentLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.arguments;

import org.objectweb.fractal.stubs.PassingLoader;

public class ArgumentLoader extends PassingLoader {}
