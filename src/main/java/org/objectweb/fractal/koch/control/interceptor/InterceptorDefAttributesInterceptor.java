package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Interceptor that passes InterceptorDefAttributes calls straight to _impl. It adds no behaviour
 * of its own and does not check for null, so any call before a delegate is set throws
 * NullPointerException.
 */
class InterceptorDefAttributesInterceptor implements Interceptor, InterceptorDefAttributes {

  /**
   * The object to which calls are delegated.
   */  
  private InterceptorDefAttributes _impl;
  
  // -------------------------------------------------------------------------
  // Constructors
  // -------------------------------------------------------------------------
  
  /**
   * Constructs a new {@link InterceptorDefAttributesInterceptor} object.
   */
  
  public InterceptorDefAttributesInterceptor () {
  }  
  
  /**
   * Private constructor used to create clones.
   *
   * @param fcItfDelegate
   *      the delegate of the new interceptor.
   * 
   */
  private InterceptorDefAttributesInterceptor (
    Object fcItfDelegate)
  {        
    // Goes through the setter so the same cast check applies to clones.
    setFcItfDelegate(fcItfDelegate);
  }
  
  // -------------------------------------------------------------------------
  // Implementation of the Interceptor interface
  // -------------------------------------------------------------------------
  
  /**
   * Does nothing.
   */
  public void initFcController (final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
  }

  /**
   * Clones this interceptor.
   * 
   * @return the new clone.  
   */
  public Object clone () {
    // The clone shares this interceptor's delegate object; the delegate itself is not cloned.
    return new InterceptorDefAttributesInterceptor(getFcItfDelegate());
  }
  
  public Object getFcItfDelegate(){
    return _impl;
  }
    
  public void setFcItfDelegate(Object obj){
    // Throws ClassCastException if the delegate does not implement InterceptorDefAttributes.
    _impl = (InterceptorDefAttributes) obj;
  }
  
  // -------------------------------------------------------------------------
  // Implementation of the InterceptorDefAttributes interface
  // -------------------------------------------------------------------------
  
  public void setInterceptors(String string) {
    _impl.setInterceptors(string);
  }
  
  public String getInterceptors() {
    return _impl.getInterceptors();

  }

}
