/*
 * A Service interface object that forwards each Service call to the object held in impl.
 * setFcItfImpl stores that target after casting it to Service, and getFcItfImpl returns it,
 * overriding BasicComponentInterface. Until a target is stored, every method throws
 * NullPointerException with a message saying the complementary interface is not bound. Arguments,
 * results and exceptions, HelloWorldException included, pass through unchanged.
 */
package org.objectweb.fractal.bf.connectors;

import java.util.Properties;

import javax.xml.datatype.XMLGregorianCalendar;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class ServiceFcItf extends BasicComponentInterface implements
        Service {

    /**
     * The call target; every Service method reads it, and only setFcItfImpl writes it.
     */
    private Service impl;

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public ServiceFcItf() {
        // impl is not set here, so calls throw NullPointerException until setFcItfImpl runs.
        super();
    }

    /**
     * The arguments go straight to BasicComponentInterface; the Service methods use only what
     * setFcItfImpl has stored in impl.
     */
    public ServiceFcItf(
            final Component owner,
            final String name,
            final Type type,
            final boolean isFcClientItf,
            final Object impl) {
        super(owner, name, type, isFcClientItf, impl);
    }

    // ----------------------------------------------------------------------
    // Overrides of BasicComponentInterface
    // ----------------------------------------------------------------------

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // A non-Service object fails the cast with ClassCastException; null is stored as is and
        // makes later calls throw NullPointerException.
        this.impl = (Service) impl;
    }

    // ----------------------------------------------------------------------
    // Implementation of the Service interface
    // ----------------------------------------------------------------------

    public void badMethod() throws HelloWorldException {
        // The check gives a NullPointerException that names the unbound complementary interface,
        // instead of a bare one; every method repeats it before forwarding.
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        impl.badMethod();
    }


    public byte[] elaborateBytes(Properties p, byte[] raw) {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        return impl.elaborateBytes(p, raw);
    }


    public String printAndAnswer() {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        return impl.printAndAnswer();
    }


    public Pojo getPojo() {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        return impl.getPojo();
    }


    public XMLGregorianCalendar getCurrentDate() {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        return impl.getCurrentDate();
    }


    public Pojo child(Pojo p) {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        return impl.child(p);
    }


    public void print() {
        if (impl == null) {
            throw new NullPointerException(
            "Trying to invoke a method on a client or server interface "
            + "whose complementary interface is not bound.");
        }
        impl.print();
    }

}
