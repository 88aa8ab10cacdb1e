package org.objectweb.fractal.bf.hdl.graph;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

import jdsl.core.util.Converter;
import jdsl.graph.algo.InvalidQueryException;
import jdsl.graph.api.Edge;
import jdsl.graph.api.EdgeIterator;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;
import jdsl.graph.api.VertexIterator;

import org.objectweb.fractal.bf.hdl.reader.ShortestPathExecutor;

/**
 * API for computing shortest path on particular graphs, for which we know, on 
 * construction time, that we may need to query for (weighted, minimal) shortest
 * path between various pair of vertexes quite many times.
 * 
 */
public class ShortestPathResolver {

	Logger log = Logger.getLogger(ShortestPathResolver.class.getName());
	
	/**
	 * Filled once in the constructor. Pairs that cannot be reached map to null.
	 */
	Map<PairOfVertices, Path> shortestPathsForPairs;	
	Graph graph;
	
	ShortestPathExecutor shortestPathExecutor;

	public ShortestPathResolver(Graph g){		
		this.graph = g;
		shortestPathExecutor = new ShortestPathExecutor();
		init();
	}

	/**
	 * Computes every ordered pair up front, so queries through pathFor need no further graph work.
	 */
	private void init() {
		shortestPathsForPairs = new HashMap<PairOfVertices, Path>();

		VertexIterator ve = graph.vertices();
		while (ve.hasNext()) {
			// get a vertex
			Vertex aVertex = ve.nextVertex();
		
			// find all the other vertices	
			VertexIterator anotherVertex = graph.vertices();
			while (anotherVertex.hasNext()) {
				// get another one
				Vertex another = anotherVertex.nextVertex();
				
				// skip the vertex itself
				if (aVertex.equals(another)) {
					// No path is stored for a vertex paired with itself, so pathFor returns null
					// for it.
					continue;
				}
				
				log.info("Computing shortest path between: " + aVertex + " and " + another);
				// compute path from aVertex and another and store it into our map
				computeShortestPathBetween(aVertex, another);

				// reset the executor before the reverse computation
				shortestPathExecutor.cleanup();
				
				// Each ordered pair is also reached again when the outer loop gets to the other
				// vertex. The later put replaces the earlier entry.
				log.info("Computing shortest path between: " + another + " and " + aVertex);
				// compute path from another to aVertex and store it into our map
				computeShortestPathBetween(another, aVertex);
				
			}
			
		}
	}

	private void computeShortestPathBetween(Vertex v1, Vertex v2) {
		// compute the shortest path				
		shortestPathExecutor.execute(graph, v1, v2);
		
		
		PairOfVertices pov = new PairOfVertices(v1, v2);
		// transform the obtained edge iterator into a path
		try {
			// Reads the result of the execute call just made on the shared executor.
			EdgeIterator reportPath = shortestPathExecutor.reportPath();
			LinkedList<Edge> pathAsList = convertEdgeIteratorToPath(reportPath);
			Path path = new Path(graph, pathAsList);
			shortestPathsForPairs.put(pov, path);				
		} catch (InvalidQueryException iqe) {
			// no valid path between the two vertices
			shortestPathsForPairs.put(pov, null);
		}
	}
	
	/**
	 * Returns null both for unreachable pairs and for pairs never computed.
	 */
	public Path pathFor(PairOfVertices pov){
		return shortestPathsForPairs.get(pov);
	}

	private LinkedList<Edge> convertEdgeIteratorToPath(EdgeIterator iterator) {
		LinkedList<Edge> edgesInPath = new LinkedList<Edge>();
		Converter.iteratorToList(iterator, edgesInPath);
		return edgesInPath;
	}

}
