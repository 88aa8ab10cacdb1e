// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.graph.api;

/**
 * A graph of vertices joined by directed edges.
 */
public interface Graph {

  VertexIterator vertices();

  Vertex insertVertex(Object element);

  Edge insertDirectedEdge(Vertex origin, Vertex destination, Object element);

  /**
   * The origin and the destination of the edge, in that order.
   */
  Vertex[] endVertices(Edge edge);

  /**
   * The directed edges that leave the vertex.
   */
  EdgeIterator outIncidentEdges(Vertex vertex);
}
