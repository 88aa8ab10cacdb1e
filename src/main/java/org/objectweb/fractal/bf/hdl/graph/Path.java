package org.objectweb.fractal.bf.hdl.graph;

import java.util.LinkedHashSet;
import java.util.List;

import jdsl.graph.api.Edge;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;

import org.objectweb.fractal.bf.hdl.reader.PairOfIps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A path in a {@link Graph} made by {@link Edge} instances which in turn
 * connect {@link Vertex} instances
 * 
 *
 */
public class Path {

	Logger logger = LoggerFactory.getLogger(Path.class);

	List<Edge> edgesInPath;
	LinkedHashSet<String> verticesInPath;
	LinkedHashSet<String> ipsInPath;

	private Graph graph;
	/**
	 * Already 0 when the constructor calls initializeVerticesInPath, so the latency sum starts
	 * from zero. An empty edge list leaves weight 0 and no vertices.
	 */
	private Integer weight = 0;

	public Path(Graph graph, List<Edge> edges) {
		this.edgesInPath = edges;
		this.graph = graph;
		this.verticesInPath = new LinkedHashSet<String>();
		this.ipsInPath = new LinkedHashSet<String>();
		initializeVerticesInPath();
	}

	private void initializeVerticesInPath() {
		for (Edge e : edgesInPath) {
			Vertex[] connectingVertices = graph.endVertices(e);
			
			Vertex firstVertex = connectingVertices[0];
			// Set semantics drop the vertex shared by consecutive edges. Edges A-B and B-C give
			// [A, B, C], so the count is 3.
			verticesInPath.add((String)firstVertex.element());
			
			Vertex secondVertex = connectingVertices[1];
			verticesInPath.add((String)secondVertex.element());

			logger.debug("Edge details: "+ e);

			// Every edge must carry an Integer "latency" and a PairOfIps "poi". A missing latency
			// throws NullPointerException when unboxed.
			Integer latency = (Integer)e.get("latency");
			logger.debug("Edge latency: "+ latency);
			weight += latency;
			
			PairOfIps poi = (PairOfIps)e.get("poi");
			ipsInPath.add(poi.getFromIp());
			ipsInPath.add(poi.getToIp());			
		}
		logger.debug("Vertices in shortest path: " + verticesInPath.toString());
	}

	public Integer countVerticesInPath() {
		return verticesInPath.size();
	}
	
	public Integer weight(){
		return weight;
	}

	/**
	 * Returns -1 when the id is absent. contains is case-sensitive, so the id must match exactly
	 * before the case-insensitive scan runs.
	 */
	public Integer position(String vertexId) {
		Integer position = -1;

		if (verticesInPath.contains(vertexId)) {
			Integer current = 0;
			for (String vid : verticesInPath) {
				if (vid.equalsIgnoreCase(vertexId)) {
					position = current;
					break;
				}
				current++;
			}
		}
		// if we haven't found our vertexId by the end of the loop, there's
		// something fishy
		return position;
	}

	/**
	 * Returns null when the vertex is absent. The last entry has no successor, and indexing past
	 * it throws ArrayIndexOutOfBoundsException.
	 */
	public String successorOf(String vertexId) {
		Integer positionOfVertexId = positionOfElementInSet(vertexId, verticesInPath);
		if (positionOfVertexId < 0) return null;
		Integer positionOfSuccessor = positionOfVertexId + 1;
		String[] verticesInPathAsArray = verticesInPath.toArray(new String[0]);
		
		return verticesInPathAsArray[positionOfSuccessor];
	}
	
	public String ipSuccessorOf(String ip) {
		Integer positionOfIp = positionOfElementInSet(ip, ipsInPath);
		if (positionOfIp < 0) return null;
		Integer positionOfSuccessor = positionOfIp + 1;
		String[] ipsInPathAsArray = ipsInPath.toArray(new String[0]);
		
		return ipsInPathAsArray[positionOfSuccessor];
	}
	
	/**
	 * The first ip has no ancestor, and index -1 throws ArrayIndexOutOfBoundsException.
	 */
	public String ipAncestorOf(String ip) {
		Integer positionOfIp = positionOfElementInSet(ip, ipsInPath);
		Integer positionOfSuccessor = positionOfIp - 1;
		String[] ipsInPathAsArray = ipsInPath.toArray(new String[0]);
		
		return ipsInPathAsArray[positionOfSuccessor];
	}
	
	/**
	 * Returns the live set, so a caller's changes alter later successor and ancestor lookups.
	 */
	public final LinkedHashSet<String> getIpsInPath(){
		return ipsInPath;
	}
	
	/**
	 * Returns the index of the element in the set (case-insensitive), or -1 if absent.
	 */
	private Integer positionOfElementInSet(String element, LinkedHashSet<String> set) {
		Integer position = -1;

		if (set.contains(element)) {
			Integer current = 0;
			for (String vid : set) {
				if (vid.equalsIgnoreCase(element)) {
					position = current;
					break;
				}
				current++;
			}
		}
		// if we haven't found our element id by the end of the loop, there's
		// something fishy
		return position;
	}
	
	@Override
	public String toString(){
		return this.ipsInPath.toString();
	}
}
