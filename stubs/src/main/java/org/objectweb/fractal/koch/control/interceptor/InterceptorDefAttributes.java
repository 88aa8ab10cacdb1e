// Stand-in for the Koch runtime's InterceptorDefAttributes: only the members this program calls.
package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.api.control.AttributeController;

/**
 * The interceptor generators an interceptor controller uses, as a string.
 */
public interface InterceptorDefAttributes extends AttributeController {

  void setInterceptors(String interceptors);

  String getInterceptors();
}
