/*
 * Forwards JMX notification callbacks from a Fractal component interface to an implementation
 * object stored through setFcItfImpl. handleNotification passes both arguments unchanged to that
 * object, so setFcItfImpl must first be given a non-null NotificationListener; until then every
 * call fails with NullPointerException.
 */
package bralara.generated.javax.management;

import javax.management.Notification;
import javax.management.NotificationListener;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class NotificationListenerFcItf extends BasicComponentInterface implements NotificationListener {

// Attributes declaration

  private NotificationListener impl;

  public NotificationListenerFcItf() {}

  public NotificationListenerFcItf(final Component owner, final String name, final Type itfType, final boolean isInternal, final Object sci) {
    super(owner, name, itfType, isInternal, sci);
  }

// Algo.

  public void handleNotification(final Notification notification, final Object handback) {
    if (impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    impl.handleNotification(notification, handback);
  }

// Component itf methods

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(Object arg) {
    // The cast throws ClassCastException for an object that is not a NotificationListener; null
    // passes the cast and leaves the interface unbound again.
    impl = (NotificationListener) arg;
  }

} // class
