// Stand-in for the ADL toolchain's BindingResolverLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl.bindings;

import org.objectweb.fractal.stubs.PassingLoader;

public class BindingResolverLoader extends PassingLoader {}
