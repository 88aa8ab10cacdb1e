// Stand-in for the Julia runtime's BasicComponentInterface: only the members this program calls.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;

/**
 * Holds an interface object's owner, name, type and internal flag; subclasses keep the impl.
 */
public abstract class BasicComponentInterface implements ComponentInterface {

  private Component owner;
  private String name;
  private Type type;
  private boolean isInternal;

  public BasicComponentInterface() {
  }

  public BasicComponentInterface(final Component owner, final String name, final Type type,
    final boolean isInternal, final Object impl) {
    this.owner = owner;
    this.name = name;
    this.type = type;
    this.isInternal = isInternal;
    setFcItfImpl(impl);
  }

  public Component getFcItfOwner() {
    return owner;
  }

  public String getFcItfName() {
    return name;
  }

  public Type getFcItfType() {
    return type;
  }

  public boolean isFcInternalItf() {
    return isInternal;
  }
}
