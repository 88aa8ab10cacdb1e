// Stand-in for the Julia runtime's BasicTypeFactory: only the members this program calls.
package org.objectweb.fractal.julia.type;

import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;

public class BasicTypeFactory implements TypeFactory {

  public InterfaceType createFcItfType(final String name, final String signature,
    final boolean isClient, final boolean isOptional, final boolean isCollection) {
    return new BasicInterfaceType(name, signature, isClient, isOptional, isCollection);
  }

  public ComponentType createFcType(final InterfaceType[] interfaceTypes)
    throws InstantiationException {
    return new BasicComponentType(interfaceTypes);
  }
}
