// Stand-in for the Cecilia toolchain's CodeWriter: only the members this program calls.
package org.objectweb.fractal.cecilia.adl.file;

/**
 * Builds source code text line by line.
 */
public class CodeWriter {

  private final StringBuilder code = new StringBuilder();

  public CodeWriter append(final String text) {
    code.append(text);
    return this;
  }

  public CodeWriter appendln(final String text) {
    return append(text).endl();
  }

  public CodeWriter endl() {
    code.append('\n');
    return this;
  }

  public String toString() {
    return code.toString();
  }
}
