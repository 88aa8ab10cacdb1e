/*
 * Reads a NetML network file, builds its graph and prints all vertex pairs, then the shortest path
 * between two named hosts with details about its positions and neighbours, the shortest path for
 * every pair the traveller finds, a few host and address lookups in the NetML data, and the
 * outcome of locating the vertex "zeta".
 */
package examples;

import java.io.File;

import jdsl.graph.api.Graph;
import jdsl.graph.api.Vertex;

import org.objectweb.fractal.bf.hdl.graph.GraphTraveller;
import org.objectweb.fractal.bf.hdl.graph.GraphUtils;
import org.objectweb.fractal.bf.hdl.graph.PairOfVertices;
import org.objectweb.fractal.bf.hdl.graph.Path;
import org.objectweb.fractal.bf.hdl.graph.ShortestPathResolver;
import org.objectweb.fractal.bf.hdl.reader.GraphBuilder;
import org.objectweb.fractal.bf.hdl.reader.NetMLReaderImpl;
import org.objectweb.fractal.bf.hdl.reader.NetMLUtils;
import org.xmlnetwork.NetML;

/**
 * Reads a NetML file (examples/data/network.netml by default), builds its graph and prints
 * shortest paths between its hosts.
 */
public class HdlExample {
  public static void main(String[] args) throws Exception {
    NetML netml = new NetMLReaderImpl().read(
        new File(args.length > 0 ? args[0] : "examples/data/network.netml"));
    Graph graph = GraphBuilder.build(netml);
    System.out.println("pairs: " + GraphUtils.findAllPairsIn(graph));

    GraphTraveller traveller = GraphTraveller.getTraveller();
    // Unlike the loop below, this path is used without a null check, so main relies on a path
    // being found between these two names.
    Path path = traveller.computeShortestPathBetween(graph, "ALPHA", "gamma");
    System.out.println("alpha -> gamma: " + path + ", weight " + path.weight() + ", "
        + path.countVerticesInPath() + " vertices, beta at " + path.position("beta")
        + ", after alpha: " + path.successorOf("alpha")
        + ", after " + "192.0.2.2: " + path.ipSuccessorOf("192.0.2.2")
        + ", before it: " + path.ipAncestorOf("192.0.2.2"));

    ShortestPathResolver resolver = new ShortestPathResolver(graph);
    // A single resolver built on the graph serves every pair; a pair with no path prints as
    // unreachable.
    for (PairOfVertices pov : traveller.findAllPairsOfVerticesOn(graph)) {
      Path p = resolver.pathFor(pov);
      System.out.println("  " + pov.getV1() + " -> " + pov.getV2() + ": "
          + (p == null ? "unreachable" : p + " (" + p.weight() + ")"));
    }
    System.out.println("host of 192.0.2.3: " + NetMLUtils.findHostByIpAddress(netml, "192.0.2.3")
        + ", ip of beta-2: " + NetMLUtils.findIpAddressByHostName(netml, "beta-2")
        + ", beta's eth1: " + NetMLUtils.findIpAddressByHostName(netml, "beta", "eth1"));
    // Locating "zeta" is wrapped so that any exception prints its message instead of ending main.
    try {
      Vertex zeta = traveller.locateVertexById(graph, "zeta");
      System.out.println("zeta: " + zeta);
    } catch (Exception e) {
      System.out.println("zeta: " + e.getMessage());
    }
  }
}
