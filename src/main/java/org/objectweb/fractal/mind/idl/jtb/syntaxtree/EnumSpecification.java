/*
 * Node for an enum specification, with no fields; each accept delegates to the visitor so the
 * EnumSpecification overload handles it.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

/**
 * Syntax tree node for the EnumSpecification production.
 */
public class EnumSpecification implements Node {
   public void accept(org.objectweb.fractal.mind.idl.jtb.visitor.Visitor v) {
      v.visit(this);
   }
   /**
    * The call binds at compile time to visit(EnumSpecification, A), and its R result is returned.
    */
   public <R,A> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVisitor<R,A> v, A argu) {
      return v.visit(this,argu);
   }
   public <R> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJNoArguVisitor<R> v) {
      return v.visit(this);
   }
   public <A> void accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVoidVisitor<A> v, A argu) {
      v.visit(this,argu);
   }
}
