/*
 * Runs JDSL's integer Dijkstra over a GraphBuilder graph, using each edge's latency as its weight,
 * and wraps the resulting edge list in a Path. execute must run before reportPath is read.
 */
package org.objectweb.fractal.bf.hdl.reader;

import java.util.ArrayList;
import java.util.List;

import jdsl.core.util.Converter;
import jdsl.graph.algo.IntegerDijkstraPathfinder;
import jdsl.graph.api.Edge;
import jdsl.graph.api.EdgeIterator;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;

import org.objectweb.fractal.bf.hdl.graph.Path;

public class ShortestPathExecutor extends IntegerDijkstraPathfinder {
	@Override
	// Weights are computed only out of the latency
	protected int weight(Edge edge) {
		// The cast holds for edges built by GraphBuilder, whose element is a PairOfIps.
		PairOfIps poi = (PairOfIps) edge.element();
		return poi.latency;
	}

	public List<Edge> thePath() {
		ArrayList<Edge> path = new ArrayList<Edge>();
		EdgeIterator reportPath = reportPath();
		Converter.iteratorToList(reportPath, path);
		return path;
	}
	
	public Path executeAndReturn( Graph graph, Vertex source, Vertex dest ) {
		execute(graph, source, dest);
		List<Edge> thePath = thePath();
		return new Path( graph, thePath );
	}
}
