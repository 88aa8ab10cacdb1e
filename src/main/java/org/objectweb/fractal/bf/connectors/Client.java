/*
 * Builds the client component by asking BasicClientImplFCprimitiveFC92ac1dbe for a new instance
 * and naming it "org.objectweb.fractal.bf.connectors.Client". newFcInstance runs createComponent
 * and returns the stored component. getFcInstanceType lists the same three functional interfaces
 * as that factory. The content and controller descriptions are not provided; both methods throw
 * UnsupportedOperationException.
 */
package org.objectweb.fractal.bf.connectors;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.util.Fractal;

public class Client implements Factory {

	/**
	 * Replaced on each newFcInstance call, so this holds the most recent component.
	 */
	private Component clientComponent;

	public Object getFcContentDesc() {
		throw new UnsupportedOperationException();
	}

	public Object getFcControllerDesc() {
		throw new UnsupportedOperationException();
	}

	private void createComponent() throws Exception {
		this.clientComponent =
			(new BasicClientImplFCprimitiveFC92ac1dbe()).newFcInstance();
		// getNameController throws the checked NoSuchInterfaceException when no name controller
		// exists; newFcInstance wraps it.
		Fractal.getNameController(clientComponent).setFcName("org.objectweb.fractal.bf.connectors.Client");

	}

	public Component newFcInstance()
		throws org.objectweb.fractal.api.factory.InstantiationException {
		try {
			createComponent();
		} catch (org.objectweb.fractal.api.factory.InstantiationException e) {
			throw e;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ChainedInstantiationException(
				e,
				null,
				e.getClass().getName() + ": " + e.getMessage());
		}
		return clientComponent;
	}

	public Type getFcInstanceType() {
		try {
				return new BasicComponentType(new InterfaceType[]{
					new BasicInterfaceType("service", "org.objectweb.fractal.bf.connectors.Service", true, true ,false),
					new BasicInterfaceType("weirdService", "org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", true, true ,false),
					new BasicInterfaceType("service0", "org.objectweb.fractal.bf.connectors.Service", false, false ,false)
				});
		} catch (org.objectweb.fractal.api.factory.InstantiationException e) {
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
		}
	}

}
