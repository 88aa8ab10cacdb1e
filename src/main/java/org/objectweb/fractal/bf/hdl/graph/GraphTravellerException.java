/*
 * Unchecked exception carrying a message; GraphTraveller throws it for a null input graph.
 */
package org.objectweb.fractal.bf.hdl.graph;

public class GraphTravellerException extends RuntimeException {

	private static final long serialVersionUID = 9204386841096274936L;

	public GraphTravellerException(String msg){
		super(msg);
	}
	
}
