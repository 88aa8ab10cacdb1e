package org.objectweb.fractal.bf.hdl.graph;

import jdsl.graph.api.Vertex;

/** 
 * 
 * The very first and simple way to generate an Id from a couple of {@link Vertex} objects.
 * Simply concatenating the ids of the two objects with a '-'
 *
 */

public class PairOfVerticesIdGeneratorSimpleStrategy {
	/**
	 * Order matters: ids "x" and "y" give "x-y" for (a,b) and "y-x" for (b,a). Both elements must
	 * be Strings.
	 */
	public static String generateId(Vertex a, Vertex b){
		String aId = (String)a.element();
		String bId = (String)b.element();
				
		return aId+"-"+bId;		
	}
}
