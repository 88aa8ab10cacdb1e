package org.xmlnetwork;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The element classes of the NetML format, for a JAXB context on this package.
 */
@XmlRegistry
public class ObjectFactory {

    public NetML createNetML() {
        return new NetML();
    }
}
