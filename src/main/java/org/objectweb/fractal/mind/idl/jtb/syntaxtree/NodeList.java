/*
 * Keeps an ordered, growable list of child nodes in a Vector; children are appended with addNode
 * and read back by index, by count or by enumeration, and accept passes the whole list to the
 * visitor.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One or more child nodes, in order.
 */
public class NodeList implements NodeListInterface {
   /**
    * Public and mutable, so code outside the class can change the children directly; the order is
    * the order in which they were added.
    */
   public Vector<Node> nodes = new Vector<Node>();

   public NodeList() {
   }

   /**
    * Starts the list with one child, so size() is 1 right after construction.
    */
   public NodeList(Node firstNode) {
      nodes.addElement(firstNode);
   }

   public void addNode(Node n) {
      nodes.addElement(n);
   }
   public Enumeration<Node> elements() {
      return nodes.elements();
   }
   /**
    * An index outside 0 to size()-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
    */
   public Node elementAt(int i) {
      return nodes.elementAt(i);
   }
   public int size() {
      return nodes.size();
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
