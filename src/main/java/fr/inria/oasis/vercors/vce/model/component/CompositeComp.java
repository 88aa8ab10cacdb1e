/*
 * Composite component that keeps its children in an EMF list next to the ports it inherits.
 */
package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A component made of sub-components.
 */
public class CompositeComp extends CComponent {

	private final EList<CComponent> subComps = new BasicEList<CComponent>();

	public CompositeComp(String name) {
		super(name);
	}

	/**
	 * Returns the live list; unlike addPort, adding a child here does not set the child's
	 * container.
	 */
	public EList<CComponent> getSubComps() {
		return subComps;
	}
}
