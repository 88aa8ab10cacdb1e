/*
 * JAXB mapping of an interface element whose four properties are plain string attributes.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * An interface of a component: name, role (server or client), signature and cardinality.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Interface {

    @XmlAttribute(name = "name")
    protected String name;
    /**
     * No value is checked here: role and cardinality accept any string, and each null property is
     * left out of the XML.
     */
    @XmlAttribute(name = "role")
    protected String role;
    /**
     * The signature is a type name kept as text; nothing here ties it to a loadable class.
     */
    @XmlAttribute(name = "signature")
    protected String signature;
    @XmlAttribute(name = "cardinality")
    protected String cardinality;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String value) {
        this.role = value;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String value) {
        this.signature = value;
    }

    public String getCardinality() {
        return cardinality;
    }

    public void setCardinality(String value) {
        this.cardinality = value;
    }
}
