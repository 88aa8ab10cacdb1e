/*
 * JAXB mapping of a binding element whose two endpoints are written as XML attributes.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A binding from a client interface to a server interface, each as "component.interface".
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Binding {

    /**
     * Both strings are stored as given, with no check; JAXB leaves out an attribute whose field is
     * null.
     */
    @XmlAttribute(name = "client")
    protected String client;
    @XmlAttribute(name = "server")
    protected String server;

    public String getClient() {
        return client;
    }

    public void setClient(String value) {
        this.client = value;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String value) {
        this.server = value;
    }
}
