package fr.inria.oasis.vercors.vce.model.component;

/**
 * A component with no sub-components.
 */
public class PrimitiveComp extends CComponent {

	public PrimitiveComp(String name) {
		super(name);
	}
}
