// Stand-in for the Julia runtime's ComponentInterface: only the members this program calls.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.Interface;

/**
 * An interface object whose calls go to an implementation object.
 */
public interface ComponentInterface extends Interface {

  Object getFcItfImpl();

  void setFcItfImpl(Object impl);
}
