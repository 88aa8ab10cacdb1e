/*
 * Checked exception that GraphBuilder.build throws when it is given a null NetML.
 */
package org.objectweb.fractal.bf.hdl.reader;

public class GraphBuilderException extends Exception {

	private static final long serialVersionUID = 9214135041259249532L;

	public GraphBuilderException(String msg) {
		super(msg);
	}

}
