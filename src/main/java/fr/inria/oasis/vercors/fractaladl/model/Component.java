/*
 * JAXB mapping of a component element that nests through its own component list, so a definition
 * can describe a tree of components.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A component of a definition: its interfaces, sub-components, bindings and controller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"_interface", "component", "binding", "controller"})
public class Component {

    @XmlAttribute(name = "name")
    protected String name;
    // The leading underscore is needed because interface is a Java keyword; the XML element is
    // still named interface, and propOrder refers to this field name, so renaming one needs the
    // other.
    @XmlElement(name = "interface")
    protected List<Interface> _interface = new ArrayList<Interface>();
    @XmlElement(name = "component")
    protected List<Component> component = new ArrayList<Component>();
    @XmlElement(name = "binding")
    protected List<Binding> binding = new ArrayList<Binding>();
    // Stays null unless set, and a null controller is written as no element.
    @XmlElement(name = "controller")
    protected Controller controller;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // The lists start empty and the getters return them directly; there are no list setters, so
    // callers fill them through these getters.
    public List<Interface> getInterface() {
        return _interface;
    }

    public List<Component> getComponent() {
        return component;
    }

    public List<Binding> getBinding() {
        return binding;
    }

    public Controller getController() {
        return controller;
    }

    public void setController(Controller value) {
        this.controller = value;
    }
}
