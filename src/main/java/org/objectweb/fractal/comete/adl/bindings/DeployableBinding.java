/*
 * Binding from the ADL model that also carries a communication protocol name.
 */
package org.objectweb.fractal.comete.adl.bindings;

import org.objectweb.fractal.adl.bindings.Binding;

/**
 * Deployable bindings
 *
 */
public interface DeployableBinding extends Binding {
	public String getProtocol();

	public void setProtocol(String protocol);
}
