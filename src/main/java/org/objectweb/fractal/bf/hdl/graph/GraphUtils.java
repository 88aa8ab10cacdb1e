package org.objectweb.fractal.bf.hdl.graph;

import java.util.ArrayList;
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

	/**
	 * The "a-b" ids of all ordered pairs of distinct vertices of the graph.
	 */
	public static List<String> findAllPairsIn(Graph g) {
		List<String> ids = new ArrayList<String>();
		for (PairOfVertices pov : GraphTraveller.getTraveller().findAllPairsOfVerticesOn(g)) {
			ids.add(PairOfVerticesIdGeneratorSimpleStrategy.generateId(pov.getV1(), pov.getV2()));
		}
		return ids;
	}
}
