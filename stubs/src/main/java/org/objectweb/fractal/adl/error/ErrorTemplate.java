// Stand-in for the ADL toolchain's ErrorTemplate: only the members this program calls.
package org.objectweb.fractal.adl.error;

/**
 * An error kind: its id, group and message format.
 */
public interface ErrorTemplate {

  int getErrorId();

  String getGroupId();

  String getFormatedMessage(Object... args);

  String getFormat();
}
