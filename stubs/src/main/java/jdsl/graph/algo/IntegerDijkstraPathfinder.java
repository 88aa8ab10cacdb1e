// Stand-in for the JDSL graph library: Dijkstra's shortest path over directed edges with integer weights.
package jdsl.graph.algo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import jdsl.graph.api.Edge;
import jdsl.graph.api.EdgeIterator;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;
import jdsl.graph.ref.ElementIterator;

/**
 * Finds a shortest path from a source to a destination; subclasses give each edge's weight.
 */
public abstract class IntegerDijkstraPathfinder {

  private Graph graph;
  private Vertex source;
  private Vertex destination;
  private Map distances;
  private Map reachingEdges;

  protected abstract int weight(Edge edge);

  public void execute(final Graph g, final Vertex source, final Vertex dest) {
    this.graph = g;
    this.source = source;
    this.destination = dest;
    distances = new HashMap();
    reachingEdges = new HashMap();
    PriorityQueue queue = new PriorityQueue();
    distances.put(source, Integer.valueOf(0));
    queue.add(new Entry(0, source));
    while (!queue.isEmpty()) {
      Entry entry = (Entry) queue.poll();
      if (entry.distance > ((Integer) distances.get(entry.vertex)).intValue()) {
        continue;
      }
      if (entry.vertex == dest) {
        break;
      }
      for (EdgeIterator i = g.outIncidentEdges(entry.vertex); i.hasNext();) {
        Edge e = i.nextEdge();
        Vertex next = g.endVertices(e)[1];
        int d = entry.distance + weight(e);
        Integer known = (Integer) distances.get(next);
        if (known == null || d < known.intValue()) {
          distances.put(next, Integer.valueOf(d));
          reachingEdges.put(next, e);
          queue.add(new Entry(d, next));
        }
      }
    }
  }

  /**
   * The edges of the shortest path found by the last execute, from the source on.
   *
   * @throws InvalidQueryException when the destination cannot be reached.
   */
  public EdgeIterator reportPath() {
    if (distances == null || !distances.containsKey(destination)) {
      throw new InvalidQueryException("No path from " + source + " to " + destination);
    }
    List path = new ArrayList();
    for (Vertex v = destination; v != source;) {
      Edge e = (Edge) reachingEdges.get(v);
      path.add(e);
      v = graph.endVertices(e)[0];
    }
    Collections.reverse(path);
    return new ElementIterator(path);
  }

  /**
   * Forgets the last computation.
   */
  public void cleanup() {
    graph = null;
    distances = null;
    reachingEdges = null;
  }

  private static class Entry implements Comparable {
    final int distance;
    final Vertex vertex;

    Entry(final int distance, final Vertex vertex) {
      this.distance = distance;
      this.vertex = vertex;
    }

    public int compareTo(final Object o) {
      return Integer.compare(distance, ((Entry) o).distance);
    }
  }
}
