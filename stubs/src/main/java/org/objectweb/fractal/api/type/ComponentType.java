// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.type;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;

public interface ComponentType extends Type {

  InterfaceType[] getFcInterfaceTypes();

  InterfaceType getFcInterfaceType(String name) throws NoSuchInterfaceException;
}
