// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.graph.api;

/**
 * A vertex of a graph, holding an element.
 */
public interface Vertex {

  Object element();
}
