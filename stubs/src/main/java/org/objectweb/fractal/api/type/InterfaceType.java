// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api.type;

import org.objectweb.fractal.api.Type;

public interface InterfaceType extends Type {

  String getFcItfName();

  String getFcItfSignature();

  boolean isFcClientItf();

  boolean isFcOptionalItf();

  boolean isFcCollectionItf();
}
