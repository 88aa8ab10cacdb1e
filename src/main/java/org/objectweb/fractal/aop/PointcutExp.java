/*
 * Declares three string-returning accessors and redeclares toString, which every object already
 * has.
 */
package org.objectweb.fractal.aop;

public interface PointcutExp {

  String getMethExp ();

  String getItfExp ();

  String getCompExp ();

  String toString ();
}
