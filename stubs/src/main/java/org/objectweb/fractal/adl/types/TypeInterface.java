// Stand-in for the ADL toolchain's TypeInterface: only the members this program calls.
package org.objectweb.fractal.adl.types;

import org.objectweb.fractal.adl.interfaces.Interface;

/**
 * An interface with its role ("client" or "server"), signature and cardinality.
 */
public interface TypeInterface extends Interface {

  String getRole();

  String getSignature();

  String getCardinality();
}
