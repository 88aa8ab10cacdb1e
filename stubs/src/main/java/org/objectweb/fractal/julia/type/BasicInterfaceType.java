// Stand-in for the Julia runtime's BasicInterfaceType: only the members this program calls.
package org.objectweb.fractal.julia.type;

import org.objectweb.fractal.api.type.InterfaceType;

/**
 * Unlike Julia's BasicInterfaceType, this class defines no isFcSubTypeOf, so it offers no check of
 * whether one interface type can stand for another.
 */
public class BasicInterfaceType implements InterfaceType {

  private final String name;
  private final String signature;
  private final boolean isClient;
  private final boolean isOptional;
  private final boolean isCollection;

  public BasicInterfaceType(final String name, final String signature, final boolean isClient,
    final boolean isOptional, final boolean isCollection) {
    this.name = name;
    this.signature = signature;
    this.isClient = isClient;
    this.isOptional = isOptional;
    this.isCollection = isCollection;
  }

  public String getFcItfName() {
    return name;
  }

  public String getFcItfSignature() {
    return signature;
  }

  public boolean isFcClientItf() {
    return isClient;
  }

  public boolean isFcOptionalItf() {
    return isOptional;
  }

  public boolean isFcCollectionItf() {
    return isCollection;
  }
}
