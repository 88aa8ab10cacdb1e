/*
 * Holds at most one child node; present reports whether it is set, and addNode allows it to be set
 * only once.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

/**
 * A child node that may be absent.
 */
public class NodeOptional implements Node {
   /**
    * Null means the optional child is absent.
    */
   public Node node;

   public NodeOptional() {
   }

   /**
    * Goes through addNode, so passing null leaves the node absent and a later addNode can still
    * set it.
    */
   public NodeOptional(Node n) {
      addNode(n);
   }

   /**
    * @throws IllegalStateException if the node is already present.
    */
   public void addNode(Node n) {
      // A second call throws even if it passes the same node; an earlier call with null does not
      // count, since node is still null.
      if (node != null) {
         throw new IllegalStateException("Attempt to set optional node twice");
      }
      node = n;
   }
   /**
    * Reflects only whether node is non-null, so a node created empty or with null reports false.
    */
   public boolean present() {
      return node != null;
   }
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
