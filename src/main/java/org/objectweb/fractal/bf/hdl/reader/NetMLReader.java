package org.objectweb.fractal.bf.hdl.reader;

import java.io.File;

import org.xmlnetwork.NetML;

/**
 * Reads a .netml file into its JAXB root element.
 */
public interface NetMLReader {
	
	/**
	 * @param netmlFile input file. Should be of type .netml
	 * @return the NetML element of JAXB or null in case of problems. 
	 */
	public NetML read(File netmlFile);

}
