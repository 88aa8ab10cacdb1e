/*
 * Reads the sample NetML network once, builds a graph from it, and checks pair listing, shortest
 * paths, host and address lookups, and failures on bad input. netml and graph are static state
 * built in readSample before any test runs, so the tests only read them. By the assertions, the
 * sample has five hosts in two unconnected groups: alpha, beta and gamma in one, delta and epsilon
 * in the other.
 */
package org.objectweb.fractal.bf.hdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.List;

import jdsl.graph.algo.InvalidQueryException;
import jdsl.graph.api.Graph;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.bf.hdl.graph.GraphTraveller;
import org.objectweb.fractal.bf.hdl.graph.GraphTravellerException;
import org.objectweb.fractal.bf.hdl.graph.GraphUtils;
import org.objectweb.fractal.bf.hdl.graph.PairOfVertices;
import org.objectweb.fractal.bf.hdl.graph.Path;
import org.objectweb.fractal.bf.hdl.graph.ShortestPathResolver;
import org.objectweb.fractal.bf.hdl.graph.VertexNotFoundException;
import org.objectweb.fractal.bf.hdl.reader.GraphBuilder;
import org.objectweb.fractal.bf.hdl.reader.GraphBuilderException;
import org.objectweb.fractal.bf.hdl.reader.NetMLReaderImpl;
import org.objectweb.fractal.bf.hdl.reader.NetMLUtils;
import org.xmlnetwork.NetML;

public class NetworkShortestPathTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private static NetML netml;
  private static Graph graph;
  private static final GraphTraveller traveller = GraphTraveller.getTraveller();

  @BeforeClass public static void readSample() throws Exception {
    // The path is relative to the working directory, so the tests must run from the project root.
    netml = new NetMLReaderImpl().read(new File("examples/data/network.netml"));
    graph = GraphBuilder.build(netml);
  }

  @Test public void shortestPathBetweenHostsOfTheSampleNetwork() throws Exception {
    List<String> pairs = GraphUtils.findAllPairsIn(graph);
    // Five hosts give 5 × 4 = 20 ordered pairs, with both directions listed and names in lower
    // case.
    assertEquals(20, pairs.size());
    assertTrue(pairs.contains("alpha-gamma") && pairs.contains("gamma-alpha"));

    // Mixed-case names are expected to match the lower-case vertices.
    Path path = traveller.computeShortestPathBetween(graph, "Alpha", "GAMMA");
    // The path alpha, beta, gamma has three vertices and weight 8; delta is off the path, so its
    // position is -1.
    assertEquals(Integer.valueOf(8), path.weight());
    assertEquals(Integer.valueOf(3), path.countVerticesInPath());
    assertEquals(Integer.valueOf(1), path.position("beta"));
    assertEquals(Integer.valueOf(-1), path.position("delta"));
    assertEquals("beta", path.successorOf("alpha"));
    // The address lookups step forward and back along the same order that toString prints.
    assertEquals("192.0.2.3", path.ipSuccessorOf("192.0.2.2"));
    assertEquals("192.0.2.1", path.ipAncestorOf("192.0.2.2"));
    assertEquals("[192.0.2.1, 192.0.2.2, 192.0.2.3]", path.toString());
  }

  @Test public void resolverHasAPathForEachReachablePairAndNullOtherwise() throws Exception {
    ShortestPathResolver resolver = new ShortestPathResolver(graph);
    int reachable = 0;
    for (PairOfVertices pov : traveller.findAllPairsOfVerticesOn(graph)) {
      Path p = resolver.pathFor(pov);
      // A pair is reachable exactly when both ends are in the same group.
      boolean sameIsland = "alpha beta gamma".contains((String) pov.getV1().element())
          == "alpha beta gamma".contains((String) pov.getV2().element());
      assertEquals(pov.toString(), sameIsland, p != null);
      reachable += p == null ? 0 : 1;
    }
    // Ordered reachable pairs: 3 × 2 in the first group plus 2 × 1 in the second, 8 in all.
    assertEquals(8, reachable);
    assertEquals(Integer.valueOf(2), resolver.pathFor(new PairOfVertices(
        traveller.locateVertexById(graph, "delta"), traveller.locateVertexById(graph, "epsilon")))
        .weight());
    // Across groups the resolver gives null, but the traveller throws InvalidQueryException.
    try {
      traveller.computeShortestPathBetween(graph, "alpha", "delta");
      fail();
    } catch (InvalidQueryException expected) {
    }
  }

  @Test public void hostAndAddressLookups() {
    assertEquals("gamma", NetMLUtils.findHostByIpAddress(netml, "192.0.2.3"));
    // An address that no host owns yields null rather than an error.
    assertNull(NetMLUtils.findHostByIpAddress(netml, "203.0.113.9"));
    assertEquals("192.0.2.2", NetMLUtils.findIpAddressByHostName(netml, "beta-7"));
    // The overload with an interface name picks that interface's address and gives null for an
    // interface the host lacks.
    assertEquals("198.51.100.2", NetMLUtils.findIpAddressByHostName(netml, "beta", "ETH1"));
    assertNull(NetMLUtils.findIpAddressByHostName(netml, "beta", "eth9"));
    try {
      NetMLUtils.findIpAddressByHostName(netml, "omega");
      fail();
    } catch (RuntimeException e) {
      assertEquals("Cannot find a router configuration for host: omega", e.getMessage());
    }
  }

  @Test public void badInputsFail() throws Exception {
    try {
      traveller.locateVertexById(graph, "zeta");
      fail();
    } catch (VertexNotFoundException expected) {
    }
    try {
      GraphBuilder.build(null);
      fail();
    } catch (GraphBuilderException expected) {
    }
    try {
      traveller.findAllPairsOfVerticesOn(null);
      fail();
    } catch (GraphTravellerException expected) {
    }
    // Well-formed XML that is not NetML makes the reader return null.
    File notNetml = folder.newFile("other.xml");
    FileWriter w = new FileWriter(notNetml);
    w.write("<other/>");
    w.close();
    // Standard error is swapped for a discarded stream during the read and restored in finally,
    // even if the assertion fails.
    PrintStream err = System.err;
    System.setErr(new PrintStream(new java.io.ByteArrayOutputStream()));
    try {
      assertNull(new NetMLReaderImpl().read(notNetml));
    } finally {
      System.setErr(err);
    }
  }
}
