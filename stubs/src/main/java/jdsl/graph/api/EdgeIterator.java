// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.graph.api;

import java.util.Iterator;

public interface EdgeIterator extends Iterator {

  Edge nextEdge();
}
