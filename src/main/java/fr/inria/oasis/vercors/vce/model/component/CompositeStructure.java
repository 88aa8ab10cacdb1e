package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The top of a component model: a named structure holding components.
 */
public class CompositeStructure extends EObjectImpl {

	private String name;
	private final EList<CComponent> components = new BasicEList<CComponent>();

	public CompositeStructure(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public EList<CComponent> getComponents() {
		return components;
	}
}
