/*
 * Maps the latencies element of a NetML document: each latency child becomes a nested Latency
 * object holding its from and to addresses and value, filled by JAXB through the fields.
 */
package org.xmlnetwork;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The latencies between interfaces, each from "host_ip" to "host_ip".
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Latencies {

    @XmlElement(name = "latency")
    protected List<Latencies.Latency> latency = new ArrayList<Latencies.Latency>();

    public List<Latencies.Latency> getLatency() {
        return latency;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Latency {

        @XmlAttribute(name = "from")
        protected String from;
        @XmlAttribute(name = "to")
        protected String to;
        @XmlAttribute(name = "value")
        protected Integer value;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public Integer getValue() {
            return value;
        }
    }
}
