/*
 * Value object for one directed edge: source address, destination address and latency. Equality
 * and hash cover all three fields, and a null field equals only a null field. The forward and
 * reverse edges of one link are therefore distinct, because their addresses are swapped.
 */
package org.objectweb.fractal.bf.hdl.reader;

public class PairOfIps {
	String fromIp;
	String toIp;
	Integer latency;

	public PairOfIps(String from, String to, Integer lat) {
		fromIp = from;
		toIp = to;
		latency = lat;
	}

	@Override
	public String toString() {
		return "[" + fromIp + "," + toIp + "," + latency + "]";
	}

	final public String getFromIp() {
		return fromIp;
	}

	final public String getToIp() {
		return toIp;
	}

	final public Integer getLatency() {
		return latency;
	}

	/**
	 * Combines the fields with multiplier 31 in the order fromIp, latency, toIp, with null fields
	 * contributing 0, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fromIp == null) ? 0 : fromIp.hashCode());
		result = prime * result + ((latency == null) ? 0 : latency.hashCode());
		result = prime * result + ((toIp == null) ? 0 : toIp.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance is never equal.
		if (getClass() != obj.getClass())
			return false;
		PairOfIps other = (PairOfIps) obj;
		if (fromIp == null) {
			if (other.fromIp != null)
				return false;
		} else if (!fromIp.equals(other.fromIp))
			return false;
		if (latency == null) {
			if (other.latency != null)
				return false;
		} else if (!latency.equals(other.latency))
			return false;
		if (toIp == null) {
			if (other.toIp != null)
				return false;
		} else if (!toIp.equals(other.toIp))
			return false;
		return true;
	}
}
