// Stand-in for the JDSL graph library: only the members this program calls.
package jdsl.graph.algo;

/**
 * A query the last computation cannot answer, such as the path to an unreachable vertex.
 */
public class InvalidQueryException extends RuntimeException {

  public InvalidQueryException(final String message) {
    super(message);
  }
}
