package fr.inria.oasis.vercors.vce.model.component;

import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An interface that a port provides or requires, with the Java interface that types it.
 */
public class Interface extends EObjectImpl {

	private String name;
	private String javaInterface;

	public Interface(String name, String javaInterface) {
		this.name = name;
		this.javaInterface = javaInterface;
	}

	public String getName() {
		return name;
	}

	public String getJavaInterface() {
		return javaInterface;
	}
}
