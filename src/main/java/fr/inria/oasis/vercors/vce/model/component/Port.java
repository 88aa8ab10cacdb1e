package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A port of a component, signed by a provided or a required interface, and the binding that
 * leaves it, if any. Its container is its component.
 */
public class Port extends EObjectImpl {

	private Interface providedInterface;
	private Interface requiredInterface;
	private PortBinding outBinding;

	public Interface getProvidedInterface() {
		return providedInterface;
	}

	public void setProvidedInterface(Interface providedInterface) {
		this.providedInterface = providedInterface;
	}

	public Interface getRequiredInterface() {
		return requiredInterface;
	}

	public void setRequiredInterface(Interface requiredInterface) {
		this.requiredInterface = requiredInterface;
	}

	public PortBinding getOutBinding() {
		return outBinding;
	}

	public void setOutBinding(PortBinding outBinding) {
		this.outBinding = outBinding;
	}

	void setComponent(CComponent component) {
		eBasicSetContainer(component, EOPPOSITE_FEATURE_BASE);
	}
}
