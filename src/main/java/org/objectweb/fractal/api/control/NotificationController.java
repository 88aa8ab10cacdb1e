package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.julia.Controller;

/**
 * The notify mixins look this controller up under the interface name "notify-controller" and call
 * it before the real operation is delegated. Listeners registered here therefore hear of each
 * change before it takes effect.
 */
public interface NotificationController extends Controller
{
	/**
	 * Notify the creation of new sub Component.
	 *
	 * @param subComponent the sub component.
	 */
	public void newSubComponentNotify(Component subComponent);

	/**
	 * Notify the removal of a sub Component.
	 *
	 * @param subComponent the sub component.
	 */
	public void removeSubComponentNotify(Component subComponent);

	/**
	 * Notify the changement of the state.
	 *
	 * @param aString the new state.
	 */
	public void changementLifeCycleNotify(String aString);

	/**
	 * Notify the changement of the binding.
	 *
	 * @param clientItfName the client name.
	 * @param clientItf     client interface.
	 * @param serverItf     server interface.
	 */
	public void bindFcNotify(String clientItfName, Interface clientItf,
							 Interface serverItf) throws
			NoSuchInterfaceException,
			IllegalBindingException,
			IllegalLifeCycleException,
			org.objectweb.fractal.api.factory.InstantiationException;

	/**
	 * Notify the changement of the unbinding.
	 *
	 * @param clientItfName the client name.
	 * @param clientItf     client interface.
	 */
	public void unbindFcNotify(String clientItfName, Interface clientItf)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException,
			org.objectweb.fractal.api.factory.InstantiationException;

	/**
	 * register a listener to be notify.
	 *
	 * @param c listener to add.
	 */
	public void registerListener(Notification c);

	/**
	 * un-register a listener not to be notify.
	 *
	 * @param c listener to remove.
	 */
	public void unregisterListener(Notification c);
}
