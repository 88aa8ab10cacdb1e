/*
 * Builds a small node sequence, two tokens, a list of two tokens and an optional holding an
 * ITFFile, and walks it with a proxy visitor. The proxy answers every visit method alike: it
 * prints the visited overload's parameter type, with the token text for tokens, indented two
 * spaces per depth level, then recurses into list elements and present optionals one level deeper.
 * The depth travels as the visitor's argument, starting at 0.
 */
package examples;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Enumeration;

import org.objectweb.fractal.mind.idl.jtb.syntaxtree.ITFFile;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.Node;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeList;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeListInterface;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeOptional;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeSequence;
import org.objectweb.fractal.mind.idl.jtb.syntaxtree.NodeToken;
import org.objectweb.fractal.mind.idl.jtb.visitor.GJVoidVisitor;

/**
 * Walks a small tree of tokens and lists with a visitor that prints each node it visits, indented
 * by its depth (the depth is the visitor's argument).
 */
public class SyntaxTreeExample {
  public static void main(String[] args) {
    NodeSequence interfaceDecl = new NodeSequence(new NodeToken("interface"));
    interfaceDecl.addNode(new NodeToken("Hello"));
    NodeList methods = new NodeList(new NodeToken("print"));
    methods.addNode(new NodeToken("printAndAnswer"));
    interfaceDecl.addNode(methods);
    interfaceDecl.addNode(new NodeOptional(new ITFFile()));

    // A one-element array lets the handler refer to the proxy it belongs to, which exists only
    // once newProxyInstance has returned.
    @SuppressWarnings("unchecked")
    final GJVoidVisitor<Integer>[] printer = new GJVoidVisitor[1];
    printer[0] = (GJVoidVisitor<Integer>) Proxy.newProxyInstance(
        SyntaxTreeExample.class.getClassLoader(), new Class[] {GJVoidVisitor.class},
        new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] a) {
            // Each visit call passes the node as its first argument and the depth as its second.
            Node n = (Node) a[0];
            int depth = (Integer) a[1];
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
              line.append("  ");
            }
            // The label comes from the overload's first parameter type, e.g. NodeToken, not from
            // the node's own class; tokens also get their text after a space.
            System.out.println(line + m.getParameterTypes()[0].getSimpleName()
                + (n instanceof NodeToken ? " " + n : ""));
            // List nodes recurse into every element; an optional recurses only when present, so an
            // empty one prints just its own line, and tokens stop the descent.
            if (n instanceof NodeListInterface) {
              for (Enumeration<Node> e = ((NodeListInterface) n).elements(); e.hasMoreElements();) {
                e.nextElement().accept(printer[0], depth + 1);
              }
            } else if (n instanceof NodeOptional && ((NodeOptional) n).present()) {
              ((NodeOptional) n).node.accept(printer[0], depth + 1);
            }
            return null;
          }
        });
    // Starting at depth 0, the sequence prints unindented, its four children at depth 1 with two
    // spaces, and the list's two tokens and the optional's ITFFile at depth 2 with four.
    interfaceDecl.accept(printer[0], 0);
  }
}
