/*
 * Ordered child list like NodeList, used for a fixed sequence of nodes; it adds no state and only
 * overrides accept so visitors reach their NodeSequence overload.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

/**
 * A fixed sequence of child nodes, in order.
 */
public class NodeSequence extends NodeList {
   public NodeSequence() {
   }

   public NodeSequence(Node firstNode) {
      super(firstNode);
   }

   /**
    * Without this override the inherited accept would pass this as a NodeList and call the
    * NodeList overload.
    */
   public void accept(org.objectweb.fractal.mind.idl.jtb.visitor.Visitor v) {
      v.visit(this);
   }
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
