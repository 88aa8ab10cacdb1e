/*
 * Marshals a Definition tree to a formatted XML file with JAXB.
 */
package fr.inria.oasis.vercors.fractaladl;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import fr.inria.oasis.vercors.fractaladl.model.Definition;

/**
 * Writes Fractal ADL definitions as XML.
 */
public class ADLManager {

	/**
	 * Writes the definition to the file at the given path, replacing it.
	 */
	public static void saveToFile(Definition definition, String path) throws FileNotFoundException {
		// Opening the stream first creates or truncates the file, so a failed marshal can leave it
		// empty or partial; a path that cannot be opened throws FileNotFoundException.
		OutputStream out = new FileOutputStream(path);
		try {
			Marshaller marshaller = JAXBContext.newInstance(Definition.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(definition, out);
		} catch (JAXBException e) {
			throw new IllegalStateException("Cannot write the definition to " + path, e);
		} finally {
			// Closing in finally releases the file whether marshalling succeeded or failed; an
			// error on close is rethrown as IllegalStateException.
			try {
				out.close();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot write the definition to " + path, e);
			}
		}
	}
}
