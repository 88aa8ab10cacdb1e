/*
 * Content controller mixin that tells the notification controller about each sub-component added
 * or removed, then delegates to the underlying content controller. initFcController saves the
 * context and its "notify-controller" entry, then chains initialisation; without that entry, nc is
 * null and content changes go unreported. Unlike the binding mixin, nothing is caught here: a
 * runtime exception from a listener propagates and the sub-component is then neither added nor
 * removed.
 */
package org.objectweb.fractal.julia.control.content;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.NotificationController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

public abstract class NotifyContentControllerMixin implements Controller,
		ContentController
{

	// --------------------------------------------------------------------------
	// Abstract mixin fields
	// --------------------------------------------------------------------------
	private NotificationController nc = null;
	private InitializationContext ic;

	// --------------------------------------------------------------------------
	// Abstract mixin methods
	// --------------------------------------------------------------------------
	private NotifyContentControllerMixin()
	{
	}

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException
	{
		this.ic = ic;
		nc = (NotificationController) ic.interfaces.
				get("notify-controller");
		// Chaining comes after nc is set, so the notify controller is available even if the next
		// initialisation fails.
		_super_initFcController(ic);
	}

	public void addFcSubComponent(Component subComponent)
			throws IllegalContentException, IllegalLifeCycleException
	{
		if (nc != null)
		{
			// The notification precedes the real add, so listeners are told even when the add is
			// then rejected with IllegalContentException.
			nc.newSubComponentNotify(subComponent);
		}
		_super_addFcSubComponent(subComponent);
	}

	public void removeFcSubComponent(Component subComponent)
			throws IllegalContentException, IllegalLifeCycleException
	{
		if (nc != null)
		{
			// As with adding, listeners hear of the removal before the underlying controller
			// performs or rejects it.
			nc.removeSubComponentNotify(subComponent);
		}
		_super_removeFcSubComponent(subComponent);
	}

	// --------------------------------------------------------------------------
	// Abstract methods
	// --------------------------------------------------------------------------
	abstract public void _super_initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException;

	abstract public void _super_addFcSubComponent(Component subComponent)
			throws IllegalContentException, IllegalLifeCycleException;

	abstract public void _super_removeFcSubComponent(Component subComponent)
			throws IllegalContentException, IllegalLifeCycleException;
}
