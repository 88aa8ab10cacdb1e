/*
 * Builds a primitive component around a new BasicClientImpl and creates its interface objects.
 * getFcInstanceType gives the external type: client interfaces "service" and "weirdService" and a
 * server interface "service0". newFcInstance() gets content from newFcContent and hands it to
 * newFcInstance(content), which checks the content's types and fills an InitializationContext with
 * the content, the controller description, the full component type and the three interface
 * objects. It then calls initFcController and returns the "component" proxy. Of the three
 * interface objects, only "service0" is given an interceptor, which has the content as its
 * delegate.
 */
package org.objectweb.fractal.bf.connectors;

import bralara.generated.primitive;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParamsFcItf;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

public class BasicClientImplFCprimitiveFC92ac1dbe extends primitive
		implements org.objectweb.fractal.bralara.runtime.Factory {

	public Type getFcInstanceType() {
		try {
			// The three flags are client, optional and collection: "service" and "weirdService"
			// are optional single client interfaces, and "service0" is a mandatory single server
			// interface.
			return new BasicComponentType(new InterfaceType[] {
					new BasicInterfaceType("service",
							"org.objectweb.fractal.bf.connectors.Service",
							true, true, false),
					new BasicInterfaceType("weirdService", 
							"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", 
							true, true, false),
					new BasicInterfaceType("service0",
							"org.objectweb.fractal.bf.connectors.Service",
							false, false, false) });
		} catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
			// getFcInstanceType declares no checked exception, so InstantiationException is
			// wrapped in an unchecked one.
			throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
		}
	}

	public Object getFcControllerDesc() {
		// This value matches the "/controllerDesc" entry that newFcInstance(content) stores.
		return "primitive";
	}

	public Object getFcContentDesc() {
		return "org.objectweb.fractal.bf.connectors.BasicClientImpl";
	}

	public Object newFcContent()
			throws org.objectweb.fractal.api.factory.InstantiationException {
		try {
			return new org.objectweb.fractal.bf.connectors.BasicClientImpl();
		} catch (Throwable t) {
			// Any Throwable from the constructor, errors included, is reported as
			// ChainedInstantiationException with an empty message.
			throw new ChainedInstantiationException(t, null, "");
		}
	}

	public Component newFcInstance()
			throws org.objectweb.fractal.api.factory.InstantiationException {
		Object content = newFcContent();
		return newFcInstance(content);
	}

	public Component newFcInstance(Object content)
			throws org.objectweb.fractal.api.factory.InstantiationException {
		// A null content passes both checks; in that case the "service0" interceptor later gets
		// null as its delegate.
		if ((content != null)
				&& !(content instanceof org.objectweb.fractal.bf.connectors.Service)) {
			String msg = "org.objectweb.fractal.bf.connectors.BasicClientImpl should implement "
					+ "org.objectweb.fractal.bf.connectors.Service";
			throw new org.objectweb.fractal.api.factory.InstantiationException(
					msg);
		}
		if ((content != null)
				&& !(content instanceof org.objectweb.fractal.api.control.BindingController)) {
			String msg = "org.objectweb.fractal.bf.connectors.BasicClientImpl should implement "
					+ "org.objectweb.fractal.api.control.BindingController";
			throw new org.objectweb.fractal.api.factory.InstantiationException(
					msg);
		}
		// The "component" entry read just below must already be in ic.interfaces after this call,
		// because nothing in this method puts it there.
		InitializationContext ic = newFcInitializationContext(content);
		ic.interfaces.put("/content", content);
		ic.interfaces.put("/controllerDesc", "primitive");
		ic.content = content;
		Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
		// The full type adds five controller interfaces (component, binding, super, lifecycle and
		// name) to the three functional ones, and initFcController receives the whole list.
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
						"org.objectweb.fractal.bf.connectors.Service", true,
						true, false),
				new BasicInterfaceType("weirdService",
						"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", true, 
						true, false),
				new BasicInterfaceType("service0",
						"org.objectweb.fractal.bf.connectors.Service", false,
						false, false) });
		// The client interfaces get no interceptor, so the "service" ServiceFcItf has no target,
		// and each call through it throws NullPointerException until setFcItfImpl stores one.
		Object intercept = null;

		ServiceFcItf itf = new org.objectweb.fractal.bf.connectors.ServiceFcItf(
				proxyForCompCtrl, "service", new BasicInterfaceType("service",
						"org.objectweb.fractal.bf.connectors.Service", true,
						true, false), false, intercept);
		ic.interfaces.put("service", itf);

		intercept = null;
		
		ServiceWithWeirdParamsFcItf weirdServiceItf = new ServiceWithWeirdParamsFcItf(
				proxyForCompCtrl, "weirdService", new BasicInterfaceType("weirdService",
						"org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams", true,
						true, false), false, intercept);
		ic.interfaces.put("weirdService", weirdServiceItf);
		
		// The interceptor for "service0" is registered in ic.controllers and delegates to the
		// content; service0Itf is built with it as its target, so calls on "service0" go to the
		// interceptor first.
		intercept = new org.objectweb.fractal.bf.connectors.ServiceInterceptorLC1a2eb783();
		ic.controllers.add(intercept);
		((Interceptor) intercept).setFcItfDelegate(content);
		ServiceFcItf service0Itf = new org.objectweb.fractal.bf.connectors.ServiceFcItf(
				proxyForCompCtrl, "service0", new BasicInterfaceType(
						"service0", "org.objectweb.fractal.bf.connectors.Service",
						false, false, false), false, intercept);
		ic.interfaces.put("service0", service0Itf);
		// Runs last so the controllers see every interface and interceptor already placed in the
		// context.
		initFcController(ic);
		return proxyForCompCtrl;
	}

}
