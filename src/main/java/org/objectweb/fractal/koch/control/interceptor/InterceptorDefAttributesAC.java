/*
 * Holds the interceptors string plus a flag recording whether it was ever set, so cloning copies
 * the value only when set.
 */
package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.api.control.AttributeController;
import org.objectweb.fractal.julia.control.attribute.CloneableAttributeController;

public class InterceptorDefAttributesAC implements InterceptorDefAttributes,
CloneableAttributeController {

  private String Interceptors;
  private boolean _Interceptors;

  public void cloneFcAttributes(AttributeController ac) {
    // Setting null still raises the flag, so null is then copied.
    if (_Interceptors) {
      ((InterceptorDefAttributes)ac).setInterceptors(Interceptors);
    }
  }

  public void setInterceptors(String interceptors) {
    Interceptors = interceptors;
    _Interceptors = true;
  }

  public String getInterceptors() {
    return Interceptors;
  }
}
