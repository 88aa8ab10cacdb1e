/*
 * Root of the JAXB mapping, marshalled as the definition element with a name attribute and one
 * component child per list entry.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A Fractal ADL definition: its name and components.
 */
@XmlRootElement(name = "definition")
@XmlAccessorType(XmlAccessType.FIELD)
public class Definition {

    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Starts empty; getComponent returns this list itself, so components are added through it.
     */
    @XmlElement(name = "component")
    protected List<Component> component = new ArrayList<Component>();

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<Component> getComponent() {
        return component;
    }
}
