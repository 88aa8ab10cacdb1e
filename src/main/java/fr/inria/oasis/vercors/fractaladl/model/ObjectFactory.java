/*
 * Registry of JAXB factory methods, one for each model class, each returning a new instance whose
 * attributes are unset.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the elements of a Fractal ADL definition.
 */
@XmlRegistry
public class ObjectFactory {

    public Definition createDefinition() {
        return new Definition();
    }

    public Component createComponent() {
        return new Component();
    }

    public Controller createController() {
        return new Controller();
    }

    public Interface createInterface() {
        return new Interface();
    }

    public Binding createBinding() {
        return new Binding();
    }
}
