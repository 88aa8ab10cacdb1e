package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A binding from a source port to a target port.
 */
public class PortBinding extends EObjectImpl {

	private final Port sourcePort;
	private final Port targetPort;

	public PortBinding(Port sourcePort, Port targetPort) {
		this.sourcePort = sourcePort;
		this.targetPort = targetPort;
	}

	public Port getSourcePort() {
		return sourcePort;
	}

	public Port getTargetPort() {
		return targetPort;
	}
}
