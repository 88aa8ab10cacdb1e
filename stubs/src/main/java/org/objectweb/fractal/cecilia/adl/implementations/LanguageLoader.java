// Stand-in for the ADL toolchain's LanguageLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.cecilia.adl.implementations;

import org.objectweb.fractal.stubs.PassingLoader;

public class LanguageLoader extends PassingLoader {

  private String defaultCPL;
  private String defaultPPL;

  public void setDefaultCPL(final String language) {
    defaultCPL = language;
  }

  public void setDefaultPPL(final String language) {
    defaultPPL = language;
  }
}
