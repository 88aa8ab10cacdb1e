// Stand-in for the ADL toolchain's XMLLoader: the end of the loader chain.
package org.objectweb.fractal.adl.xml;

import java.util.Map;

import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.stubs.ClientBindings;

public class XMLLoader extends ClientBindings implements Loader {

  public Definition load(final String name, final Map<Object, Object> context) {
    return null;
  }
}
