// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.type;

import org.objectweb.fractal.api.factory.InstantiationException;

public interface TypeFactory {

  InterfaceType createFcItfType(String name, String signature, boolean isClient,
    boolean isOptional, boolean isCollection) throws InstantiationException;

  ComponentType createFcType(InterfaceType[] interfaceTypes) throws InstantiationException;
}
