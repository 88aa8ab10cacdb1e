/*
 * JAXB mapping of a component's controller element, which carries one desc attribute.
 */
package fr.inria.oasis.vercors.fractaladl.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The controller description of a component: "primitive" or "composite".
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Controller {

    /**
     * The description is stored with no check; a null value leaves the attribute out.
     */
    @XmlAttribute(name = "desc")
    protected String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }
}
