/*
 * Checked exception raised when no vertex's element matches a looked-up id.
 */
package org.objectweb.fractal.bf.hdl.graph;

public class VertexNotFoundException extends Exception {

	private static final long serialVersionUID = -6409493468921165333L;

	public VertexNotFoundException(String msg){
		super(msg);
	}
	

}
