package org.objectweb.fractal.bf.hdl.graph;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;
import jdsl.graph.api.VertexIterator;

import org.objectweb.fractal.bf.hdl.reader.ShortestPathExecutor;

/**
 * Utility class that helps to traverse a {@link Graph}
 */
public class GraphTraveller {
	
	/**
	 * Child loggers at FINEST record every vertex seen by findAllVerticesOn.
	 */
	Logger log = Logger.getLogger(GraphTraveller.class.getCanonicalName());

	/* singleton */
	private static GraphTraveller INSTANCE;
	
	/**
	 * Cache of pair sets per graph, filled by findAllPairsOfVerticesOn. Entries stay for the life
	 * of the singleton.
	 */
	private HashMap<Graph, Set<PairOfVertices>> povsForGraph = new HashMap<Graph, Set<PairOfVertices>>();
	
	/** singleton-style method **/
	public static GraphTraveller getTraveller(){
		// Lazy creation has no locking, so concurrent first calls can each build an instance.
		if(INSTANCE == null){
			INSTANCE = new GraphTraveller();
		}	
		return INSTANCE;
	}
	
	private GraphTraveller(){}
	
	
	/**
	 * 
	 * @param graph   a {@link Graph} object
	 * @return 
	 *        All the ordered pairs of distinct {@link Vertex} objects in the input graph.
	 *        The result is cached per graph.
	 */
	public Set<PairOfVertices> findAllPairsOfVerticesOn(Graph graph){
		if  (graph == null) throw new GraphTravellerException("Input graph was null");
		
		// The returned set is the cached instance itself, so changes made by a caller show up in
		// later calls for the same graph.
		Set<PairOfVertices> allPovs = null;
		if(povsForGraph.containsKey(graph)){
			allPovs = povsForGraph.get(graph);
		} else {
			allPovs = new LinkedHashSet<PairOfVertices>();
			
			// Pair order follows the HashSet iteration order, not the graph's own vertex order. n
			// vertices give n*(n-1) ordered pairs, e.g. 4 vertices give 12.
			Set<Vertex> vertices = findAllVerticesOn(graph);
			for(Vertex v : vertices){
				for(Vertex v2 : vertices){
					// Pairs of a vertex with itself are left out. Both (a,b) and (b,a) are kept.
					if(v.equals(v2)) continue;
					
					PairOfVertices pov = new PairOfVertices(v, v2);
					allPovs.add(pov);						
				}
			}		
		}
		
		povsForGraph.put(graph, allPovs);
		return allPovs;
	}
	
	/**
	 * 
	 * @param graph a {@link Graph} object
	 * @return 
	 *         all the {@link Vertex} objects of the input graph
	 */
	public Set<Vertex> findAllVerticesOn(Graph graph){
		// Unlike findAllPairsOfVerticesOn, a null graph is not checked here. graph.vertices() then
		// throws NullPointerException.
		Set<Vertex> vertices = new HashSet<Vertex>();
		VertexIterator vi = graph.vertices();
		while(vi.hasNext()){
			Vertex v = vi.nextVertex();
			log.finest("Vertex : "+v);
			vertices.add(v);
		}	
		return vertices;
	}

	/**
	 * Locates a {@link Vertex} in the input graph
	 * 
	 * @param graph the {@link Graph} where the {@link Vertex} lies
	 * @param vertexId the String id of the {@link Vertex} to located
	 * @return the vertex object whose element matches the input id (case-insensitive)
	 * @throws VertexNotFoundException if no vertex in the graph matches the input
	 */
	public Vertex locateVertexById(Graph graph, String vertexId) throws VertexNotFoundException{
		Vertex located = null;
		VertexIterator vertexIterator = graph.vertices();
		while(vertexIterator.hasNext()){
			Vertex v = vertexIterator.nextVertex();
			// Every vertex element must be a String, or this cast throws ClassCastException. A
			// null element throws NullPointerException on the next line.
			String vertexDecoration = (String)v.element();
			// The first vertex matching without regard to case wins. A null vertexId matches
			// nothing and ends in VertexNotFoundException.
			if(vertexDecoration.equalsIgnoreCase(vertexId)){
				located = v;
				break;
			}
				
		}
		if(located == null) throw new VertexNotFoundException("Cannot locate vertex with id: " + vertexId + " on the input graph");
		return located;
	}
	
	/**
	 * 
	 * @param graph the graph object where to compute the shortest path
	 * @param sourceVertexId the string id of the source {@link Vertex}
	 * @param destVertexId the string id of the destination {@link Vertex}
	 * @return a Path object representing the shortest path
	 * @throws VertexNotFoundException if one of the two vertex cannot be found
	 */
	public Path computeShortestPathBetween(Graph graph, String sourceVertexId, String destVertexId) throws VertexNotFoundException{
		
		// The source is looked up first, so a missing source throws before the destination is
		// searched.
		Vertex source = locateVertexById(graph, sourceVertexId);
		Vertex dest = locateVertexById(graph, destVertexId);
				
		return computeShortestPathBetween(graph, source, dest);
	}
	
	
	/**	
	 * @param sourceVertex the source Vertex
	 * @param destVertex the dest Vertex
	 * @return the shortest path between sourceVertex and destVertex as a {@link Path}
	 */
	public Path computeShortestPathBetween(Graph graph, Vertex sourceVertex, Vertex destVertex){
		// A fresh executor per call keeps each computation from sharing executor state.
		ShortestPathExecutor executor = new ShortestPathExecutor();	
		return executor.executeAndReturn(graph, sourceVertex, destVertex);
	}
	
	/**
	 * 
	 * @param graph a {@link Graph} object
	 * @return
	 * 		a Map of type ([Vertex, Vertex], Path) containing, for each pair of vertices,
	 * 		the shortest path in the input graph
	 */
	public Map<PairOfVertices, Path> computeShortestPathBetweenAnyPairOfVerticesIn(Graph graph){
		Map<PairOfVertices, Path> shortestPathForPairs = new HashMap<PairOfVertices, Path>();
		Set<PairOfVertices> allPairs = findAllPairsOfVerticesOn(graph);
		
		// Runs the executor once per ordered pair, n*(n-1) runs for n vertices.
		for(PairOfVertices pov : allPairs){
			Path sp = computeShortestPathBetween(graph, pov.v1, pov.v2);
			shortestPathForPairs.put(pov, sp);
		}
		return shortestPathForPairs;
	}
	
}
