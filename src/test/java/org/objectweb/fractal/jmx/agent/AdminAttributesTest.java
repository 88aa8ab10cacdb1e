/*
 * Checks the generated pieces behind the JMX admin component: the attribute store
 * AdminAttributesAC, its cloneFcAttributes copy, and the *FcItf wrappers that forward each call to
 * the target passed last in their five-argument constructor. A wrapper built with no arguments has
 * no target, and any call on it throws a NullPointerException whose message says the interface "is
 * not bound". The last test shows that the targets' return values, arguments and exceptions pass
 * through the wrappers unchanged.
 */
package org.objectweb.fractal.jmx.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;

import org.junit.Test;

import bralara.generated.javax.management.NotificationListenerFcItf;

public class AdminAttributesTest {

  @Test public void clonedAttributesReadBackThroughTheInterface() {
    AdminAttributesAC source = new AdminAttributesAC();
    source.setAdminId("admin");
    source.setPort(8080);
    source.setConnectorStarted(true);
    AdminAttributesAC dest = new AdminAttributesAC();
    source.cloneFcAttributes(dest);
    // The target is the last constructor argument; the other arguments are left null or false
    // here.
    AdminAttributes itf = new AdminAttributesFcItf(null, "attribute-controller", null, false, dest);
    assertEquals("admin", itf.getAdminId());
    assertEquals(8080, itf.getPort());
    assertTrue(itf.getConnectorStarted());
    itf.setAddress("host");
    // The setter on the wrapper writes into dest itself, which shows it delegates rather than
    // holding a copy.
    assertEquals("host", dest.getAddress());
  }

  @Test public void cloneCopiesOnlyWhatWasSetNullAndZeroIncluded() {
    AdminAttributesAC source = new AdminAttributesAC();
    // Setting a value explicitly, even null or 0, marks it for copying.
    source.setAdminId(null);
    source.setPort(0);
    AdminAttributesAC dest = new AdminAttributesAC();
    dest.setAdminId("overwritten");
    dest.setPort(7);
    dest.setAddress("kept");
    dest.setConnectorStarted(true);
    // Only the admin id and port were set on source, so they overwrite dest (with null and 0)
    // while the address and connector flag keep dest's values.
    source.cloneFcAttributes(dest);
    assertNull(dest.getAdminId());
    assertEquals(0, dest.getPort());
    assertEquals("kept", dest.getAddress());
    assertTrue(dest.getConnectorStarted());
  }

  @Test public void unboundInterfacesFailWithTheNotBoundMessage() throws Exception {
    Runnable[] calls = {
      () -> new AdminAttributesFcItf().getPort(),
      () -> { try { new AdminFcItf().expose(); } catch (JMException e) { fail(); } },
      () -> new NotificationListenerFcItf().handleNotification(null, null)
    };
    for (Runnable call : calls) {
      try {
        call.run();
        fail();
      } catch (NullPointerException e) {
        assertTrue(e.getMessage().contains("is not bound"));
      }
    }
  }

  @Test public void targetsAndTheirExceptionsAreReachedUnchanged() throws Exception {
    final JMException failure = new JMException("no agent");
    // Admin is used as a lambda here; its expose always throws the prepared exception.
    AdminFcItf admin = new AdminFcItf(null, "admin", null, false, (Admin) () -> { throw failure; });
    try {
      admin.expose();
      fail();
    } catch (JMException e) {
      assertSame(failure, e);
    }
    AdminAttributesAC refusing = new AdminAttributesAC() {
      // An unchecked exception from the target must come out of the wrapper unwrapped.
      @Override public void setRawMBeanServer(MBeanServer server) {
        throw new UnsupportedOperationException();
      }
    };
    try {
      new AdminAttributesFcItf(null, "ac", null, false, refusing).setRawMBeanServer(null);
      fail();
    } catch (UnsupportedOperationException expected) {
    }
    final Object[] heard = new Object[1];
    // The handback argument reaches the listener as given.
    NotificationListener listener = (n, handback) -> heard[0] = handback;
    new NotificationListenerFcItf(null, "listener", null, false, listener)
        .handleNotification(new Notification("t", this, 1), "back");
    assertEquals("back", heard[0]);
  }
}
