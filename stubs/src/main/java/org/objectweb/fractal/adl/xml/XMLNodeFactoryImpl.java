// Stand-in for the ADL toolchain's XMLNodeFactoryImpl: a plain stand-in that keeps its client bindings.
package org.objectweb.fractal.adl.xml;

import org.objectweb.fractal.stubs.ClientBindings;

public class XMLNodeFactoryImpl extends ClientBindings implements XMLNodeFactory {}
