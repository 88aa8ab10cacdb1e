package org.objectweb.fractal.bf.connectors;

import java.io.Serializable;

/**
 * A plain object passed to and returned by the service.
 */
public class Pojo implements Serializable {

    private String name;

    public Pojo() {
    }

    public Pojo(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
