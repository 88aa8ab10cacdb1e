/*
 * Checks the "interceptors" attribute of the interceptor definition component. The value is stored
 * in InterceptorDefAttributesAC and reached through an interceptor that forwards to its delegate,
 * behind an InterceptorDefAttributesFcItf wrapper. The tests also cover cloneFcAttributes, which
 * copies only values explicitly set, and wrappers built without a target, which throw a
 * NullPointerException saying the interface "is not bound".
 */
package org.objectweb.fractal.koch.control.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class InterceptorDefAttributesTest {

  @Test public void attributesPassThroughInterfaceAndInterceptor() {
    InterceptorDefAttributesAC ac = new InterceptorDefAttributesAC();
    InterceptorDefAttributesInterceptor interceptor = new InterceptorDefAttributesInterceptor();
    // The delegate must be set before any call passes through the interceptor.
    interceptor.setFcItfDelegate(ac);
    InterceptorDefAttributes itf =
        new InterceptorDefAttributesFcItf(null, "attribute-controller", null, false, interceptor);
    itf.setInterceptors("(gen)");
    // The value set on the wrapper passes through the interceptor and lands in the attribute
    // store.
    assertEquals("(gen)", ac.getInterceptors());
    assertEquals("(gen)", itf.getInterceptors());

    InterceptorDefAttributesInterceptor clone =
        (InterceptorDefAttributesInterceptor) interceptor.clone();
    // The cloned interceptor keeps the same delegate object, not a copy of it.
    assertSame(ac, clone.getFcItfDelegate());
  }

  @Test public void cloneCopiesOnlyWhatWasSetNullIncluded() {
    InterceptorDefAttributesAC dest = new InterceptorDefAttributesAC();
    dest.setInterceptors("kept");
    // A fresh store with nothing set copies nothing, so dest keeps "kept".
    new InterceptorDefAttributesAC().cloneFcAttributes(dest);
    assertEquals("kept", dest.getInterceptors());
    InterceptorDefAttributesAC source = new InterceptorDefAttributesAC();
    // An explicit null counts as set, so it does overwrite dest.
    source.setInterceptors(null);
    source.cloneFcAttributes(dest);
    assertNull(dest.getInterceptors());
  }

  @Test public void unboundInterfacesFail() throws Exception {
    try {
      new InterceptorDefAttributesFcItf().getInterceptors();
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage().contains("is not bound"));
    }
    try {
      // The interceptor-controller wrapper fails the same way when it has no target.
      new InterceptorControllerFcItf().getFcInterceptors(null);
      fail();
    } catch (NullPointerException e) {
      assertTrue(e.getMessage().contains("is not bound"));
    }
  }
}
