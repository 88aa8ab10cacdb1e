/*
 * Checks the JTB syntax-tree node classes. For each of the four visitor interfaces, every node's
 * accept method must call the visit overload for that node's own class, passing the node itself
 * and, where the visitor takes one, the caller's argument. The visitors are dynamic proxies backed
 * by Recorder, which notes what reached it and returns a marker object. The second test covers the
 * list, sequence and optional node containers.
 */
package org.objectweb.fractal.mind.idl.jtb.syntaxtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.objectweb.fractal.mind.idl.jtb.visitor.GJNoArguVisitor;
import org.objectweb.fractal.mind.idl.jtb.visitor.GJVisitor;
import org.objectweb.fractal.mind.idl.jtb.visitor.GJVoidVisitor;
import org.objectweb.fractal.mind.idl.jtb.visitor.Visitor;

public class SyntaxTreeTest {

  /** Records the visit overload reached, its node and its argument, and returns a result. */
  static class Recorder implements InvocationHandler {
    /**
     * The first parameter type identifies the overload, since the visit methods differ by node
     * class.
     */
    Class<?> overload;
    Object node;
    Object argument;
    /**
     * A unique object, so an identity check shows the visitor's return value came back through
     * accept.
     */
    final Object result = new Object();

    public Object invoke(Object proxy, Method m, Object[] args) {
      overload = m.getParameterTypes()[0];
      node = args[0];
      // Only GJVisitor and GJVoidVisitor visits carry a second argument.
      argument = args.length > 1 ? args[1] : null;
      // Void visit methods return null; the others return the shared marker.
      return m.getReturnType() == void.class ? null : result;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> T visitor(Class<T> kind, Recorder recorder) {
    // The proxy implements just the requested visitor interface, and every call goes to the
    // recorder.
    return (T) Proxy.newProxyInstance(kind.getClassLoader(), new Class[] {kind}, recorder);
  }

  @Test public void everyNodeReachesItsOwnOverloadInEveryVisitorKind() throws Exception {
    // On an interface, getMethods omits Object's methods, so the 70 entries are exactly the visit
    // overloads, one per node class.
    Method[] visits = Visitor.class.getMethods();
    assertEquals(70, visits.length);
    Object argument = "argu";
    for (Method visit : visits) {
      Class<?> nodeClass = visit.getParameterTypes()[0];
      // NodeToken is built from a string; every other node class is created by Class.newInstance,
      // which needs an accessible no-argument constructor.
      Node node = nodeClass == NodeToken.class ? new NodeToken("t")
          : (Node) nodeClass.newInstance();
      for (Class<?> kind : new Class<?>[] {Visitor.class, GJVisitor.class,
          GJNoArguVisitor.class, GJVoidVisitor.class}) {
        Recorder r = new Recorder();
        Object result = null;
        if (kind == Visitor.class) {
          node.accept(visitor(Visitor.class, r));
        } else if (kind == GJVisitor.class) {
          result = node.accept(visitor(GJVisitor.class, r), argument);
          assertSame(argument, r.argument);
        } else if (kind == GJNoArguVisitor.class) {
          result = node.accept(visitor(GJNoArguVisitor.class, r));
        } else {
          node.accept(visitor(GJVoidVisitor.class, r), argument);
          assertSame(argument, r.argument);
        }
        // The message names both the node class and the visitor kind, so a failure shows which
        // pairing dispatched wrongly.
        assertEquals(nodeClass + " in " + kind, nodeClass, r.overload);
        assertSame(node, r.node);
        // Only these two visitor kinds return a value from accept.
        if (kind == GJVisitor.class || kind == GJNoArguVisitor.class) {
          assertSame(r.result, result);
        }
      }
    }
  }

  @Test public void listNodesHoldTheirChildren() {
    NodeToken a = new NodeToken("a");
    NodeToken b = new NodeToken("b");
    // Both containers take their first child in the constructor; addNode appends after it.
    for (NodeListInterface list : new NodeListInterface[] {new NodeList(a), new NodeSequence(a)}) {
      list.addNode(b);
      assertEquals(2, list.size());
      assertSame(b, list.elementAt(1));
      // elements() gives an Enumeration, turned into a list here to check order.
      assertEquals(java.util.Arrays.asList(a, b), Collections.list(list.elements()));
    }
    NodeListOptional optionalList = new NodeListOptional();
    // An empty optional list reports not present; adding one child makes it present.
    assertFalse(optionalList.present());
    optionalList.addNode(a);
    assertTrue(optionalList.present());

    NodeOptional optional = new NodeOptional();
    assertFalse(optional.present());
    optional.addNode(a);
    assertSame(a, optional.node);
    // An optional node holds at most one child; a second addNode throws IllegalStateException.
    try {
      optional.addNode(b);
      fail();
    } catch (IllegalStateException expected) {
    }
    // A token's string form is the text it was built with.
    assertEquals("a", a.toString());
  }
}
