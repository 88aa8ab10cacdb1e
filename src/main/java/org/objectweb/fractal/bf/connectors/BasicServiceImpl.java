package org.objectweb.fractal.bf.connectors;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams;

/**
 * Service content: prints and answers, gives the current date and pojos, reverses bytes, takes the
 * nested maps, and fails in badMethod.
 */
public class BasicServiceImpl implements Service, ServiceWithWeirdParams, Serializable {

    private static final Logger log = Logger.getLogger(BasicServiceImpl.class.getCanonicalName());

    public void print() {
        log.info("Hello world!");
    }

    public String printAndAnswer() {
        print();
        return "Hello world!";
    }

    public XMLGregorianCalendar getCurrentDate() {
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Pojo getPojo() {
        return new Pojo("pojo");
    }

    /**
     * Returns a new pojo named after the given one.
     */
    public Pojo child(final Pojo p) {
        return new Pojo(p.getName() + ".child");
    }

    /**
     * Returns the bytes in reverse order; the properties are only logged.
     */
    public byte[] elaborateBytes(final Properties p, final byte[] raw) {
        log.info("Elaborating " + raw.length + " bytes with " + p);
        byte[] result = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            result[i] = raw[raw.length - 1 - i];
        }
        return result;
    }

    public void badMethod() throws HelloWorldException {
        throw new HelloWorldException();
    }

    public void mapOfMap(final Map<String, Map<String, String>> bigParam) {
        log.info("mapOfMap: " + bigParam);
    }

    public void mapOfMapWithStringAndPojo(final Map<String, Map<String, Pojo>> bigParam) {
        log.info("mapOfMapWithStringAndPojo: " + bigParam.keySet());
    }
}
