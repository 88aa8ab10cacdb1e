package org.objectweb.fractal.koch.control.interceptor;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Component interface for InterceptorDefAttributes. Each call is forwarded to impl, which
 * setFcItfImpl stores.
 */
public class InterceptorDefAttributesFcItf extends BasicComponentInterface
                                           implements InterceptorDefAttributes {

 private InterceptorDefAttributes impl;


 /**
  * Constructs a new {@link InterceptorDefAttributesFcItf} object.
  */
 public InterceptorDefAttributesFcItf () {
 }


 // -------------------------------------------------------------------------
 // Constructor
 // -------------------------------------------------------------------------

 /**
  * Constructs a new {@link InterceptorDefAttributesFcItf} object with the given
  * parameters.
  *
  * @param owner interface's owner component.
  * @param fcItfName interface's name.
  * @param fcItfType interface's type.
  * @param fcIsInternal whether the interface is internal.
  * @param fcItfImpl interface's implementation.
  */
 public InterceptorDefAttributesFcItf (
   final Component owner,
   final String fcItfName,
   final Type fcItfType,
   boolean fcIsInternal,
   final Object fcItfImpl)
 {
   super(owner, fcItfName, fcItfType, fcIsInternal, fcItfImpl);
 }


public Object getFcItfImpl() {
  return impl;
}

public void setFcItfImpl(Object obj) {
  // A non-InterceptorDefAttributes argument throws ClassCastException here.
  impl=(InterceptorDefAttributes)obj;
}

public String getInterceptors() {
  // With no implementation set, both accessors throw this NullPointerException rather than failing
  // inside a null call.
  if (impl == null) {
    throw new NullPointerException(
      "Trying to invoke a method on a client or server " +
      "interface whose complementary interface is not bound."
    );
  }   
  return impl.getInterceptors();
}

public void setInterceptors(String interceptors) {
  if (impl == null) {
    throw new NullPointerException(
      "Trying to invoke a method on a client or server " +
      "interface whose complementary interface is not bound."
    );
  }
  
  impl.setInterceptors(interceptors);
}
}
