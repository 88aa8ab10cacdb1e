// Stand-in base for the ADL toolchain's plugin selectors: keeps their bindings and plugin naming.
package org.objectweb.fractal.stubs;

/**
 * A selector names its plugins by an ADL package and a suffix.
 */
public class PluginSelector extends ClientBindings {

  private String adlPackage;
  private String adlSuffix;

  public void setADLPackage(final String adlPackage) {
    this.adlPackage = adlPackage;
  }

  public void setADLSuffix(final String adlSuffix) {
    this.adlSuffix = adlSuffix;
  }
}
