// Stand-in for the ADL toolchain's BoundedCollectionInterfaceFlattenerLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl.interfaces;

import org.objectweb.fractal.stubs.PassingLoader;

public class BoundedCollectionInterfaceFlattenerLoader extends PassingLoader {}
