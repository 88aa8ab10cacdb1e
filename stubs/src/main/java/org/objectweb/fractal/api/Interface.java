// Stand-in for the component platform's component API: only the members this program calls.
package org.objectweb.fractal.api;

public interface Interface {

  Component getFcItfOwner();

  String getFcItfName();

  Type getFcItfType();

  boolean isFcInternalItf();
}
