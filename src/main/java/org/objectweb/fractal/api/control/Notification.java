/*
 * Callback contract for listeners of a notification controller: sub-component and life-cycle
 * events name the component that raised them, while binding events carry only the client interface
 * name and the interfaces involved.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;

public interface Notification
{

	public void newSubComponentNotify(Component subComponent,
									  Component supComponent);

	public void removeSubComponentNotify(Component subComponent,
										 Component supComponent);

	/**
	 * In this code, state is "STARTED" or "STOPPED", sent before the transition is performed.
	 */
	public void changementLifeCycleNotify(String state,
										  Component sourceComponent);

	public void bindFc(String clientItfName, Interface clientItf,
					   Interface serverItf) throws NoSuchInterfaceException,
			IllegalBindingException, IllegalLifeCycleException;

	public void unbindFc(String clientItfName, Interface clientItf)
			throws	NoSuchInterfaceException, IllegalLifeCycleException,
			IllegalBindingException;
}
