/*
 * Ordered pair of vertices used as a set element and map key for shortest paths. Equality and
 * hashing combine both vertices in position order, so (a, b) and (b, a) are different keys, and
 * pairs built from the same vertices match.
 */
package org.objectweb.fractal.bf.hdl.graph;

import jdsl.graph.api.Vertex;

public class PairOfVertices {
	Vertex v1;
	Vertex v2;

	public PairOfVertices(Vertex v1, Vertex v2){
		this.v1 = v1;
		this.v2 = v2;				
	}
		
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((v1 == null) ? 0 : v1.hashCode());
		result = prime * result + ((v2 == null) ? 0 : v2.hashCode());
		return result;
	}


	@Override
	public String toString(){
		String vertex1Decoration = (String)v1.element();
		String vertex2Decoration = (String)v2.element();
		// Joins the two element strings with no separator, for example "a" and "b" give "ab",
		// unlike the dash-joined ids.
		return vertex1Decoration+vertex2Decoration;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PairOfVertices))
			return false;
		
		PairOfVertices other = (PairOfVertices) obj;
		// Null fields compare equal only to null, matching the zero hash used above.
		if (v1 == null) {
			if (other.v1 != null)
				return false;
		} else if (!v1.equals(other.v1))
			return false;
		if (v2 == null) {
			if (other.v2 != null)
				return false;
		} else if (!v2.equals(other.v2))
			return false;
		return true;
	}
	
	public final Vertex getV1(){
		return v1;
	}
	
	public final Vertex getV2(){
		return v2;
	}
}
