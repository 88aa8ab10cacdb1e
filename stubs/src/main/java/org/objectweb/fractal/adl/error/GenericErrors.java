// Stand-in for the ADL toolchain's GenericErrors: only the members this program calls.
package org.objectweb.fractal.adl.error;

public enum GenericErrors implements ErrorTemplate {
  INTERNAL_ERROR("Internal error: %s");

  private final String format;

  private GenericErrors(final String format) {
    this.format = format;
  }

  public int getErrorId() {
    return ordinal();
  }

  public String getGroupId() {
    return "GEN";
  }

  public String getFormatedMessage(final Object... args) {
    return String.format(format, args);
  }

  public String getFormat() {
    return format;
  }
}
