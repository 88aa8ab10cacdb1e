// Stand-in for the JDSL graph library: a graph that keeps each vertex's outgoing edges in a list.
package jdsl.graph.ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jdsl.graph.api.Edge;
import jdsl.graph.api.EdgeIterator;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;
import jdsl.graph.api.VertexIterator;

public class IncidenceListGraph implements Graph {

  private final List vertices = new ArrayList();

  public VertexIterator vertices() {
    return new ElementIterator(vertices);
  }

  public Vertex insertVertex(final Object element) {
    V v = new V(element);
    vertices.add(v);
    return v;
  }

  public Edge insertDirectedEdge(final Vertex origin, final Vertex destination,
    final Object element) {
    E e = new E(element, origin, destination);
    ((V) origin).out.add(e);
    return e;
  }

  public Vertex[] endVertices(final Edge edge) {
    return new Vertex[] {((E) edge).origin, ((E) edge).destination};
  }

  public EdgeIterator outIncidentEdges(final Vertex vertex) {
    return new ElementIterator(((V) vertex).out);
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < vertices.size(); ++i) {
      b.append(vertices.get(i)).append(" -> ").append(((V) vertices.get(i)).out).append('\n');
    }
    return b.toString();
  }

  /**
   * Unlike JDSL vertices, which are decorable as edges are, this vertex keeps no decorations.
   */
  private static class V implements Vertex {
    private final Object element;
    private final List out = new ArrayList();

    V(final Object element) {
      this.element = element;
    }

    public Object element() {
      return element;
    }

    public String toString() {
      return String.valueOf(element);
    }
  }

  private static class E implements Edge {
    private final Object element;
    private final Vertex origin;
    private final Vertex destination;
    private final Map decorations = new HashMap();

    E(final Object element, final Vertex origin, final Vertex destination) {
      this.element = element;
      this.origin = origin;
      this.destination = destination;
    }

    public Object element() {
      return element;
    }

    public void set(final Object key, final Object value) {
      decorations.put(key, value);
    }

    public Object get(final Object key) {
      return decorations.get(key);
    }

    public String toString() {
      return String.valueOf(element);
    }
  }
}
