package org.objectweb.fractal.bf.hdl.graph;

import java.util.List;

import jdsl.graph.api.Graph;

/**
 * 
 * Contains a set of methods useful for working over the structure of the given
 * graph
 * 
 * 
 */
public class GraphUtils {

	public static List<String> findAllPairsIn(Graph g) {
		return null;

	}
}
