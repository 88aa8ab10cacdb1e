// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.graph.api;

/**
 * An edge of a graph, holding an element and decorations set under keys.
 */
public interface Edge {

  Object element();

  void set(Object key, Object value);

  Object get(Object key);
}
