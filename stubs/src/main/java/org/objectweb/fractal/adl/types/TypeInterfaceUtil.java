// Stand-in for the ADL toolchain's TypeInterfaceUtil: only the members this program calls.
package org.objectweb.fractal.adl.types;

import org.objectweb.fractal.adl.interfaces.Interface;

public class TypeInterfaceUtil {

  private TypeInterfaceUtil() {
  }

  /**
   * Whether the interface's cardinality is "collection".
   */
  public static boolean isCollection(final Interface itf) {
    return itf instanceof TypeInterface
      && "collection".equals(((TypeInterface) itf).getCardinality());
  }
}
