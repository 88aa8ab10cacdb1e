/*
 * Maps the routers element: each routerConf child becomes a RouterConf in a list that starts empty
 * and is returned live by the getter.
 */
package org.xmlnetwork;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The configurations of the network's routers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Routers {

    @XmlElement(name = "routerConf")
    protected List<RouterConf> routerConf = new ArrayList<RouterConf>();

    public List<RouterConf> getRouterConf() {
        return routerConf;
    }
}
