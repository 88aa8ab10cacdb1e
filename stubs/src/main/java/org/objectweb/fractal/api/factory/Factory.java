// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.factory;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

public interface Factory {

  Type getFcInstanceType();

  Object getFcControllerDesc();

  Object getFcContentDesc();

  Component newFcInstance() throws InstantiationException;
}
