// Stand-in for the Julia runtime's BasicComponentType: only the members this program calls.
package org.objectweb.fractal.julia.type;

import java.util.HashSet;
import java.util.Set;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;

public class BasicComponentType implements ComponentType {

  private final InterfaceType[] interfaceTypes;

  /**
   * @throws InstantiationException if two interface types have the same name.
   */
  public BasicComponentType(final InterfaceType[] interfaceTypes) throws InstantiationException {
    Set names = new HashSet();
    for (int i = 0; i < interfaceTypes.length; ++i) {
      if (!names.add(interfaceTypes[i].getFcItfName())) {
        throw new InstantiationException(
          "Duplicate interface name: " + interfaceTypes[i].getFcItfName());
      }
    }
    this.interfaceTypes = (InterfaceType[]) interfaceTypes.clone();
  }

  public InterfaceType[] getFcInterfaceTypes() {
    return (InterfaceType[]) interfaceTypes.clone();
  }

  public InterfaceType getFcInterfaceType(final String name) throws NoSuchInterfaceException {
    for (int i = 0; i < interfaceTypes.length; ++i) {
      // Only an exact name matches in this stub, whereas Julia also returns a collection
      // interface's type for any name beginning with that interface's name.
      if (interfaceTypes[i].getFcItfName().equals(name)) {
        return interfaceTypes[i];
      }
    }
    throw new NoSuchInterfaceException(name);
  }
}
