package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A named component with ports; a port added here has this component as its container.
 */
public abstract class CComponent extends EObjectImpl {

	private String name;
	private final EList<Port> ports = new BasicEList<Port>();

	protected CComponent(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public EList<Port> getPorts() {
		return ports;
	}

	public Port addPort(Port port) {
		port.setComponent(this);
		ports.add(port);
		return port;
	}
}
