/*
 * Adds a growable child list to Node: addNode adds a child, size and elementAt give indexed
 * access, and elements enumerates the children, while the four accept overloads are redeclared
 * unchanged.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

import java.util.Enumeration;

public interface NodeListInterface extends Node {
   public void addNode(Node n);
   public Node elementAt(int i);
   public Enumeration<Node> elements();
   public int size();
   public void accept(org.objectweb.fractal.mind.idl.jtb.visitor.Visitor v);
   public <R,A> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVisitor<R,A> v, A argu);
   public <R> R accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJNoArguVisitor<R> v);
   public <A> void accept(org.objectweb.fractal.mind.idl.jtb.visitor.GJVoidVisitor<A> v, A argu);
}
