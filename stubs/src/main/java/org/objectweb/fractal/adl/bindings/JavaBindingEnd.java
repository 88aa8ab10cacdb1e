// Stand-in for the ADL toolchain's JavaBindingEnd: only the members this program calls.
package org.objectweb.fractal.adl.bindings;

/**
 * The client end of a binding left to the caller: an object and its client interface name.
 */
public class JavaBindingEnd {

  private final Object object;
  private final String clientItfName;

  public JavaBindingEnd(final Object object, final String clientItfName) {
    this.object = object;
    this.clientItfName = clientItfName;
  }

  /**
   * Two ends are equal when they name the same interface of the same object.
   */
  public boolean equals(final Object o) {
    return o instanceof JavaBindingEnd && ((JavaBindingEnd) o).object == object
      && ((JavaBindingEnd) o).clientItfName.equals(clientItfName);
  }

  public int hashCode() {
    return System.identityHashCode(object) * 31 + clientItfName.hashCode();
  }
}
