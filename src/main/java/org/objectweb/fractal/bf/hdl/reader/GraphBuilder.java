/*
 * Turns the latency list of a NetML document into a JDSL graph with one vertex per host and two
 * opposite directed edges per latency entry. build clears the two static maps, addVertices fills
 * hostMachineToVertex, and addEdges looks vertices up in it, so vertices must be added before
 * edges. Each edge element is a PairOfIps, which ShortestPathExecutor reads as the edge weight.
 * The maps are static, so every call to build resets state shared by all callers.
 */
package org.objectweb.fractal.bf.hdl.reader;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import jdsl.graph.api.Edge;
import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;
import jdsl.graph.ref.IncidenceListGraph;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlnetwork.Latencies;
import org.xmlnetwork.NetML;

public class GraphBuilder {
	
	private static Logger logger = LoggerFactory.getLogger(GraphBuilder.class);
	
	/**
	 * Filled by allNodeIds with the last to attribute seen for each from attribute; build clears
	 * it.
	 */
	private static Map<String, String> edges = new HashMap<String, String>();
	
	/**
	 * Maps a host name to its single vertex, so a host named in several latency entries gets only
	 * one vertex.
	 */
	private static Map<String, Vertex> hostMachineToVertex = new HashMap<String, Vertex>();
	
	public static Graph build( final NetML netml ) throws GraphBuilderException {
		if ( netml == null ) {
			throw new GraphBuilderException("Cannot build graph topology from null NetML file");
		}
		
		edges.clear();
		hostMachineToVertex.clear();
		
		Latencies latencies = netml.getLatencies();
		Graph theGraph = new IncidenceListGraph();
		
		addVertices( theGraph, latencies );
		addEdges( theGraph, latencies );
		logger.debug("GraphBuilder built graph: " + theGraph.toString() );
		return theGraph;
	}

	/**
	 * For N latency entries this inserts 2N edges, so duplicate entries give parallel edges.
	 * Vertex lookups find every host because addVertices registered each one from this same list.
	 */
	private static void addEdges( Graph theGraph, Latencies latencies ) throws GraphBuilderException {
		for ( Latencies.Latency latency : latencies.getLatency() ) {
			 String xmlFrom = latency.getFrom();
			 String hostNameFrom = parseHostMachineFromLatencyAttribute( xmlFrom );
			 Vertex from = hostMachineToVertex.get( hostNameFrom );
			 String xmlTo = latency.getTo();
			 String hostNameTo = parseHostMachineFromLatencyAttribute( xmlTo );
			 Vertex to = hostMachineToVertex.get( hostNameTo );
			 String fromIp = parseIpAddressFromLatencyAttribute( xmlFrom );
			 String toIp = parseIpAddressFromLatencyAttribute( xmlTo );
			 
			 Integer edgeLatency = latency.getValue();
			 
			 PairOfIps poi = new PairOfIps( fromIp, toIp, edgeLatency );
			 logger.debug( "Adding edge between " + from + " and " + to + " decorated with: " + poi );
			 Edge insertedEdge = theGraph.insertDirectedEdge(from, to, poi );
			 insertedEdge.set( "latency" , edgeLatency );
			 insertedEdge.set("poi", poi );

			 // Edge From Destination to Source
			 PairOfIps inversePoi = new PairOfIps( toIp, fromIp, edgeLatency );
			 Edge reversedEdge = theGraph.insertDirectedEdge(to, from, inversePoi );
			 reversedEdge.set( "latency" , edgeLatency);
			 reversedEdge.set("poi", inversePoi );
		}
	}

	private static void addVertices( Graph theGraph, Latencies latencies ) {
		for ( Latencies.Latency latency : latencies.getLatency() ) {
			String from = latency.getFrom();
			addVertexForHostName( theGraph, from );
			String to = latency.getTo();
			addVertexForHostName(theGraph, to);
		}
	}

	private static void addVertexForHostName( Graph theGraph, String latencyAttribute ) {
		String hostName = parseHostMachineFromLatencyAttribute( latencyAttribute );
		if ( ! hostMachineToVertex.containsKey( hostName ) ) {
			Vertex vertex = theGraph.insertVertex(hostName);
			hostMachineToVertex.put( hostName , vertex );
		}
	}

	/**
	 * Takes the text before the first underscore: a_b_c gives a, and a string with no underscore
	 * is returned whole.
	 */
	private static String parseHostMachineFromLatencyAttribute( String from ) {
		return from.split("_")[0];
	}
	
	/**
	 * Takes the text between the first and second underscore: a_b_c gives b. With no underscore,
	 * split yields one element and indexing [1] throws ArrayIndexOutOfBoundsException.
	 */
	private static String parseIpAddressFromLatencyAttribute( String latencyAttribute ) {
		return latencyAttribute.split("_")[1];
	}

	/**
	 * Collects the raw from and to attributes, not the split host names, in first-seen order,
	 * keeping each repeated value once.
	 */
	public static Set<String> allNodeIds(Latencies latencies) {
		Set<String> nodes = new LinkedHashSet<String>();
		for ( Latencies.Latency latency : latencies.getLatency() ) {
			String from = latency.getFrom();
			nodes.add(from);
			String to = latency.getTo();
			nodes.add(to);
			
			edges.put(from, to);
		}
		return nodes;
	}
	
}
