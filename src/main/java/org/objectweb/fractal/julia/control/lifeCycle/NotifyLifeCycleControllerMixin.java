/*
 * Life-cycle controller mixin that announces "STARTED" or "STOPPED" to the notification controller
 * before delegating the start or stop; getFcState passes straight through. initFcController saves
 * the "notify-controller" entry from the context's interface map, then chains initialisation.
 * Unlike the other notify mixins, startFc and stopFc do not test nc for null, so a component
 * without that entry gets a NullPointerException before the transition takes place.
 */
package org.objectweb.fractal.julia.control.lifeCycle;

import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.control.NotificationController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

public abstract class NotifyLifeCycleControllerMixin implements Controller,
		LifeCycleController
{

	// --------------------------------------------------------------------------
	// Abstract mixin fields
	// --------------------------------------------------------------------------
	/**
	 * Mixin field use to save the notify controller of the component
	 */
	private NotificationController nc = null;
	private InitializationContext ic;

	// --------------------------------------------------------------------------
	// Abstract mixin methods
	// --------------------------------------------------------------------------
	private NotifyLifeCycleControllerMixin(){}

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException
	{
		this.ic = ic;
		nc = (NotificationController) ic.interfaces.
				get("notify-controller");
		// nc is assigned before chaining, so it is set even if the next initialisation throws.
		_super_initFcController(ic);
	}

	public String getFcState()
	{
		return _super_getFcState();
	}

	public void startFc() throws IllegalLifeCycleException
	{
		// The target state is sent before _super_startFc, so listeners receive "STARTED" even when
		// starting then fails or the component was already started.
		nc.changementLifeCycleNotify("STARTED");
		_super_startFc();
	}

	public void stopFc() throws IllegalLifeCycleException
	{
		// Likewise, "STOPPED" is sent before the underlying stop, whatever its result.
		nc.changementLifeCycleNotify("STOPPED");
		_super_stopFc();
	}

	// --------------------------------------------------------------------------
	// Abstract methods
	// --------------------------------------------------------------------------
	abstract public  void _super_stopFc()
			throws IllegalLifeCycleException;

	abstract public void _super_startFc()
			throws IllegalLifeCycleException;

	abstract public String _super_getFcState();

	abstract public void _super_initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException;
}
