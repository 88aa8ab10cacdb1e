// Stand-in for the Cecilia toolchain's TypeNameProvider: only the members this program calls.
package org.objectweb.fractal.cecilia.adl;

/**
 * Gives the type name of a component and its form usable in C.
 */
public interface TypeNameProvider {

  String getTypeName();

  String getCTypeName();
}
