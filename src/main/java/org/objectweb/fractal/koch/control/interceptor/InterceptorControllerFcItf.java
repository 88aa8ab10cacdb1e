/*
 * Acts as the component interface for an InterceptorController and forwards each call to an
 * implementation object held in impl. That object is supplied through setFcItfImpl, so it must be
 * set before any controller method is called. Each of the three forwarding methods first checks
 * impl, throws NullPointerException when it is unset, and otherwise returns the delegate's result
 * or exceptions unchanged. The full constructor hands its arguments to BasicComponentInterface,
 * while the no-arg constructor leaves everything unset.
 */
package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Interceptor;

public class InterceptorControllerFcItf extends BasicComponentInterface
                                        implements InterceptorController {
  
  /**
   * Forwarding target; stays null until setFcItfImpl is called, and every controller method
   * depends on it.
   */
  private InterceptorController impl;
  
  public InterceptorControllerFcItf() {    
  }
  
  public InterceptorControllerFcItf(
    Component owner,
    String fcItfName,
    Type fcItfType,
    boolean fcIsInternal,
    Object fcItfDelegate)
  {
    super(owner, fcItfName, fcItfType, fcIsInternal, fcItfDelegate);
}
  
  public Object getFcItfImpl() {
    return impl;
  }
  
  public void setFcItfImpl(Object obj) {
    // A non-InterceptorController argument fails here with ClassCastException, and passing null
    // returns the interface to its unbound state.
    impl = (InterceptorController)obj;
  }  
  
  // -------------------------------------------------------------------------
  // Implementation of the InterceptorController interface
  // -------------------------------------------------------------------------
  
  public boolean removeFcInterceptor(ComponentInterface ci,Interceptor i) throws IllegalInterceptorException, IllegalLifeCycleException{
    if (impl == null) {
      throw new NullPointerException(
        "Trying to invoke a method on a client or server " +
        "interface whose complementary interface is not bound."
      );
    }
    // IllegalInterceptorException and IllegalLifeCycleException thrown by impl propagate to the
    // caller as is.
    return impl.removeFcInterceptor(ci, i);
  }
  
  public void addFcInterceptor(ComponentInterface ci, Interceptor i) throws IllegalInterceptorException, IllegalLifeCycleException{
     if (impl == null) {
       throw new NullPointerException(
         "Trying to invoke a method on a client or server " +
         "interface whose complementary interface is not bound."
       );
     }
     impl.addFcInterceptor(ci, i);
   }
  
  public Interceptor[] getFcInterceptors(ComponentInterface ci){
    if (impl == null) {
      throw new NullPointerException(
        "Trying to invoke a method on a client or server " +
        "interface whose complementary interface is not bound."
      );
    }   
    return impl.getFcInterceptors(ci);
  }

}
