/*
 * Factory for a primitive component whose content is a BasicServiceImpl. newFcInstance() makes the
 * content and hands it to newFcInstance(Object), which checks its types, then fills an
 * InitializationContext with the content, the full component type and one intercepted interface
 * object per server interface before calling initFcController. getFcInstanceType reports only the
 * two functional interfaces, while the context type also lists the five controller interfaces.
 * Callers reach the content through the interface objects, whose interceptors delegate to it.
 */
package org.objectweb.fractal.bf.connectors;

import bralara.generated.primitive;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParamsFcItf;
import org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParamsInterceptorLC1a2eb783;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Builds a primitive component around a new BasicServiceImpl that exposes two mandatory server
 * interfaces, "service" and "weirdService".
 */
public class BasicServiceImplFCprimitiveFCa34ec92d extends primitive
		implements org.objectweb.fractal.bralara.runtime.Factory {

	/**
	 * Both interfaces have the flags (isClient, isOptional, isCollection) all false, so they are
	 * mandatory singleton server interfaces with no client side to bind.
	 */
	public Type getFcInstanceType() {
		try {
			return new BasicComponentType(new InterfaceType[] {
					new BasicInterfaceType("service",
							"org.objectweb.fractal.bf.connectors.Service",
							false, false, false),
					new BasicInterfaceType("weirdService",
							"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams",
							false, false, false)});
		} catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
			// The checked InstantiationException that BasicComponentType can throw is wrapped in
			// an unchecked exception, since this method declares none.
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
		}
	}

	public Object getFcControllerDesc() {
		// The same "primitive" string is stored under "/controllerDesc" in newFcInstance(Object),
		// so the two must stay equal.
		return "primitive";
	}

	public Object getFcContentDesc() {
		return "org.objectweb.fractal.bf.connectors.BasicServiceImpl";
	}

	public Object newFcContent()
			throws org.objectweb.fractal.api.factory.InstantiationException {
		try {
			return new org.objectweb.fractal.bf.connectors.BasicServiceImpl();
		} catch (Throwable t) {
			// Any Throwable from construction, Errors included, becomes a checked
			// InstantiationException with the cause chained.
			throw new ChainedInstantiationException(t, null, "");
		}
	}

	public Component newFcInstance()
			throws org.objectweb.fractal.api.factory.InstantiationException {
		Object content = newFcContent();
		// Passing fresh content through the one-argument form applies the same type checks as for
		// content supplied by a caller.
		return newFcInstance(content);
	}

	public Component newFcInstance(Object content)
			throws org.objectweb.fractal.api.factory.InstantiationException {
		// Content that does not implement Service is rejected before any context is built, so a
		// failed check leaves nothing half-initialised.
		if ((content != null)
				&& !(content instanceof org.objectweb.fractal.bf.connectors.Service)) {
			String msg = "org.objectweb.fractal.bf.connectors.BasicServiceImpl should implement "
					+ "org.objectweb.fractal.bf.connectors.Service";
			throw new org.objectweb.fractal.api.factory.InstantiationException(
					msg);
		}
		// Null content skips both checks. Otherwise the content must implement Service and
		// ServiceWithWeirdParams, since both interfaces delegate to it.
		if ((content != null)
				&& !(content instanceof org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams)) {
			String msg = "org.objectweb.fractal.bf.connectors.BasicServiceImpl should implement "
					+ "org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams";
			throw new org.objectweb.fractal.api.factory.InstantiationException(
					msg);
		}
		// The component proxy is read from this context below, so the context must exist before
		// any interface object is created.
		InitializationContext ic = newFcInitializationContext(content);
		// The content is stored both as the "/content" entry and in ic.content.
		ic.interfaces.put("/content", content);
		ic.interfaces.put("/controllerDesc", "primitive");
		ic.content = content;
		Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
		// The last two entries must match getFcInstanceType.
		ic.type = new BasicComponentType(new InterfaceType[] {
				new BasicInterfaceType("component",
						"org.objectweb.fractal.api.Component", false, false,
						false),
				new BasicInterfaceType("binding-controller",
						"org.objectweb.fractal.api.control.BindingController",
						false, false, false),
				new BasicInterfaceType(
						"super-controller",
						"org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
						false, false, false),
				new BasicInterfaceType(
						"lifecycle-controller",
						"org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
						false, false, false),
				new BasicInterfaceType("name-controller",
						"org.objectweb.fractal.api.control.NameController",
						false, false, false),
				new BasicInterfaceType("service",
						"org.objectweb.fractal.bf.connectors.Service", false,
						false, false),
				new BasicInterfaceType("weirdService",
						"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", false,
						false, false)});
		// Each server interface gets its own interceptor, registered as a controller and
		// delegating to the content, so calls on either interface reach the same BasicServiceImpl.
		Object intercept = new org.objectweb.fractal.bf.connectors.ServiceInterceptorLC1a2eb783();
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);
		// The false argument marks this as a server interface object. Its target is the
		// interceptor rather than the content, so every call passes through the interceptor first.
		ServiceFcItf itf = new org.objectweb.fractal.bf.connectors.ServiceFcItf(
				proxyForCompCtrl, "service", new BasicInterfaceType("service",
						"org.objectweb.fractal.bf.connectors.Service", false,
						false, false), false, intercept);
		ic.interfaces.put("service", itf);
		
		// Reassigning intercept is fine: the previous interceptor is already held by
		// ic.controllers and by the "service" interface.
		intercept = new ServiceWithWeirdParamsInterceptorLC1a2eb783();
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);
		// Built like the "service" interface object, but with the ServiceWithWeirdParams
		// interceptor as its target, so calls reach the same content through a separate
		// interceptor.
		ServiceWithWeirdParamsFcItf weirdServiceItf = new ServiceWithWeirdParamsFcItf(proxyForCompCtrl, "weirdService", new BasicInterfaceType("weirdService",
						"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", false,
						false, false), false, intercept);
		ic.interfaces.put("weirdService", weirdServiceItf);
		
		// Runs after all interfaces and controllers are in the context. The returned proxy is the
		// component's identity.
		initFcController(ic);
		return proxyForCompCtrl;
	}

}
