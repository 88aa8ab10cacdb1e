// Stand-in for the ADL toolchain's ArgumentComponentLoader: a plain stand-in that passes load on to its "client-loader".
package org.objectweb.fractal.adl.arguments;

import org.objectweb.fractal.stubs.PassingLoader;

public class ArgumentComponentLoader extends PassingLoader {

  private String nameAttributes;

  public void setNameAttributes(final String nameAttributes) {
    this.nameAttributes = nameAttributes;
  }
}
