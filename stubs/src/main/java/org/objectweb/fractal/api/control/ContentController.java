// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;

public interface ContentController {

  Object[] getFcInternalInterfaces();

  Object getFcInternalInterface(String interfaceName) throws NoSuchInterfaceException;

  Component[] getFcSubComponents();

  void addFcSubComponent(Component subComponent)
    throws IllegalContentException, IllegalLifeCycleException;

  void removeFcSubComponent(Component subComponent)
    throws IllegalContentException, IllegalLifeCycleException;
}
