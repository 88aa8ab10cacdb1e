// Stand-in for the ADL toolchain's ADLParserSelectorLoader: a plain stand-in that passes load on to its "parser-fractal".
package org.objectweb.fractal.cecilia.adl.parser;

import org.objectweb.fractal.stubs.PassingLoader;

public class ADLParserSelectorLoader extends PassingLoader {

  public ADLParserSelectorLoader() {
    super("parser-fractal");
  }
}
