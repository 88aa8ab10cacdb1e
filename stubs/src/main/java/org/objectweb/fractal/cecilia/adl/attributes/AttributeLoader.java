// Stand-in for the ADL toolchain's AttributeLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl.attributes;

import org.objectweb.fractal.stubs.PassingLoader;

public class AttributeLoader extends PassingLoader {}
