// Stand-in for the ADL toolchain's JavaFactory: only the members this program calls.
package org.objectweb.fractal.adl;

/**
 * Builds a part of the toolchain in Java.
 */
public interface JavaFactory {

  Object newComponent() throws Exception;
}
