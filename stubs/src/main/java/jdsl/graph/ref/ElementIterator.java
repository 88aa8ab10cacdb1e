// Stand-in for the JDSL graph library: iterates over a copy of a list of vertices or edges.
package jdsl.graph.ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jdsl.graph.api.Edge;
import jdsl.graph.api.EdgeIterator;
import jdsl.graph.api.Vertex;
import jdsl.graph.api.VertexIterator;

public class ElementIterator implements VertexIterator, EdgeIterator {

  private final Iterator iterator;

  public ElementIterator(final Collection elements) {
    iterator = new ArrayList(elements).iterator();
  }

  public boolean hasNext() {
    return iterator.hasNext();
  }

  public Object next() {
    return iterator.next();
  }

  public Vertex nextVertex() {
    return (Vertex) iterator.next();
  }

  public Edge nextEdge() {
    return (Edge) iterator.next();
  }
}
