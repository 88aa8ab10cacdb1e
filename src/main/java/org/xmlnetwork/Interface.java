/*
 * Maps one interface element of a NetML document through JAXB field access: the name attribute and
 * every ipAddress child element are written into the fields directly, and the getters expose them.
 */
package org.xmlnetwork;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A router interface: its name and IP addresses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Interface {

    @XmlAttribute(name = "name")
    protected String name;
    @XmlElement(name = "ipAddress")
    protected List<String> ipAddress = new ArrayList<String>();

    public String getName() {
        return name;
    }

    public List<String> getIpAddress() {
        return ipAddress;
    }
}
