/*
 * Builds a composite that holds one service component and exports its "service" interface.
 * createComponent makes the primitive service component and names it "service", makes the
 * composite and names it, adds the first as a subcomponent, then binds the composite's "service"
 * to the subcomponent's "service". newFcInstance returns the composite and handles failures the
 * same way as the client factory.
 */
package org.objectweb.fractal.bf.connectors;

import bralara.generated.compositeFC1dab967;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.util.Fractal;

public class EnclosingService implements Factory {

	private Component serviceComponent;
	private Component enclosingComponent;

	public Object getFcContentDesc() {
		throw new UnsupportedOperationException();
	}

	public Object getFcControllerDesc() {
		throw new UnsupportedOperationException();
	}

	private void createComponent() throws Exception {
		this.serviceComponent =
			(new BasicServiceImplFCprimitiveFCa34ec92d()).newFcInstance();
		Fractal.getNameController(serviceComponent).setFcName("service");

		this.enclosingComponent = (new compositeFC1dab967()).newFcInstance();
		Fractal.getNameController(enclosingComponent).setFcName("org.objectweb.fractal.bf.connectors.EnclosingService");

		// Adding first puts the service component inside the composite, so the bind below connects
		// the composite to an interface of its own subcomponent.
		Fractal.getContentController(enclosingComponent).addFcSubComponent(serviceComponent);
		// getFcInterface throws NoSuchInterfaceException if the service component has no "service"
		// interface; newFcInstance wraps that as ChainedInstantiationException.
		Fractal.getBindingController(enclosingComponent).bindFc("service",serviceComponent.getFcInterface("service"));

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
		return enclosingComponent;
	}

	public Type getFcInstanceType() {
		try {
				// The only external interface is "service", a mandatory single server interface of
				// type Service, which reaches the subcomponent through the binding made in
				// createComponent.
				return new BasicComponentType(new InterfaceType[]{
					new BasicInterfaceType("service", "org.objectweb.fractal.bf.connectors.Service", false, false ,false)
				});
		} catch (org.objectweb.fractal.api.factory.InstantiationException e) {
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(e);
		}
	}

}
