/*
 * Reads a NetML file into its JAXB object. The file is streamed through a StAX reader with DTD and
 * external entity support turned off, then unmarshalled with a context built once per instance.
 * Any JAXB, stream or I/O failure is printed, and read returns null instead of throwing.
 */
package org.objectweb.fractal.bf.hdl.reader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

import org.xmlnetwork.NetML;

public class NetMLReaderImpl implements NetMLReader {

	private JAXBContext jc;
	
	/**
	 * The context for org.xmlnetwork is created once and reused by every read; a creation failure
	 * is thrown with its cause.
	 */
	public NetMLReaderImpl() {
		try {
			jc = JAXBContext.newInstance("org.xmlnetwork");
		} catch (JAXBException e) {
			throw new IllegalStateException("Cannot create the JAXB context for org.xmlnetwork", e);
		}		
	}
	
	public NetML read(File input) {
		NetML netml = null;
		try (InputStream in = new FileInputStream(input)) {
			// A fresh Unmarshaller is made for each call because a JAXBContext may be shared, but
			// Unmarshaller instances are not thread-safe.
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			// Parse without DTDs or external entities
			XMLInputFactory xif = XMLInputFactory.newFactory();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader xsr = xif.createXMLStreamReader(new StreamSource(in));
			netml = (NetML) unmarshaller.unmarshal( xsr );
		} catch (JAXBException e) {
			e.printStackTrace();
		} catch (XMLStreamException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Still null here when any of the three exceptions was caught.
		return netml;
	}
}
