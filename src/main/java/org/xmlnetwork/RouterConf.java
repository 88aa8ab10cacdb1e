/*
 * Maps one routerConf element: the hostname attribute and every interface child element are filled
 * by JAXB through field access, each child becoming an Interface object.
 */
package org.xmlnetwork;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A router: its host name and interfaces.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RouterConf {

    @XmlAttribute(name = "hostname")
    protected String hostname;
    @XmlElement(name = "interface")
    protected List<Interface> _interface = new ArrayList<Interface>();

    public String getHostname() {
        return hostname;
    }

    public List<Interface> getInterface() {
        return _interface;
    }
}
