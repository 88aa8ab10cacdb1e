/*
 * Every syntax tree node accepts four visitor flavours, which differ only in whether the walk
 * returns a value of type R and passes an argument of type A.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

public interface Node extends java.io.Serializable {
  public void accept(org.objectweb.fractal.mind.idl.jtb.visitor.Visitor v);
  public <R,A> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVisitor<R,A> v, A argu);
  public <R> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJNoArguVisitor<R> v);
  public <A> void accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVoidVisitor<A> v, A argu);
}
