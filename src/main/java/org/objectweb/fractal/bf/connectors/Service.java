/*
 * Declares the operations a client component calls, from a no-result call to exchanges of dates,
 * Pojo objects and byte arrays.
 */
package org.objectweb.fractal.bf.connectors;

import java.util.Properties;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The service that the client component calls.
 */
public interface Service {

    void print();

    String printAndAnswer();

    XMLGregorianCalendar getCurrentDate();

    Pojo getPojo();

    Pojo child(Pojo p);

    byte[] elaborateBytes(Properties p, byte[] raw);

    /**
     * The only operation here that declares an exception, so callers must be ready to get
     * HelloWorldException from it.
     */
    void badMethod() throws HelloWorldException;
}
