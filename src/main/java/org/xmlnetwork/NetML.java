/*
 * Maps the root netml element of a network description: JAXB unmarshals its routers and latencies
 * children into the two fields, which the getters then expose.
 */
package org.xmlnetwork;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A network description: its routers and the latencies between their interfaces.
 */
@XmlRootElement(name = "netml")
@XmlAccessorType(XmlAccessType.FIELD)
public class NetML {

    @XmlElement(name = "routers")
    protected Routers routers;
    @XmlElement(name = "latencies")
    protected Latencies latencies;

    public Routers getRouters() {
        return routers;
    }

    public Latencies getLatencies() {
        return latencies;
    }
}
