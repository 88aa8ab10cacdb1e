/*
 * Binding controller mixin that reports each bind and unbind to the component's notification
 * controller, then delegates to the underlying implementation through the _super_ methods.
 * initFcController saves the context and its "notify-controller" entry, then chains
 * initialisation. If that entry is absent, nc stays null and bindings proceed with no
 * notification. Failures while notifying are printed and swallowed, so the real bind or unbind
 * always runs afterwards, and listeners hear of the change before it happens.
 */
package org.objectweb.fractal.julia.control.binding;

import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.NotificationController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;

public abstract class NotifyBindingMixin implements BindingController, Controller
{

	// --------------------------------------------------------------------------
	// Abstract mixin fields
	// --------------------------------------------------------------------------
	/**
	 * Mixin field use to save the notify controller of the component
	 */
	private NotificationController nc = null;
	/**
	 * Kept so bind and unbind can look up the client interface object by name in the context's
	 * interface map.
	 */
	private InitializationContext ic;

	// --------------------------------------------------------------------------
	// Abstract mixin methods
	// --------------------------------------------------------------------------
	private NotifyBindingMixin(){}

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException
	{
		this.ic = ic;
		nc = (NotificationController) ic.interfaces.
				get("notify-controller");
		// nc is read before chaining, so it is set even if the next initFcController throws.
		_super_initFcController(ic);
	}

	public Object lookupFc(String clientItfName)
			throws NoSuchInterfaceException
	{
		return _super_lookupFc(clientItfName);
	}

	public void bindFc(String clientItfName, Object serverItf)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException
	{
		if (nc != null)
		{
			try
			{
				// If the map has no entry for clientItfName, null is passed as the client
				// interface. serverItf is cast to Interface here, inside the try, so a server
				// object that is not an Interface raises ClassCastException, which the final catch
				// prints before the binding goes ahead.
				nc.bindFcNotify(clientItfName,
								(Interface) ic.interfaces.get(clientItfName),
								(Interface) serverItf);

			}
			catch (NoSuchInterfaceException e)
			{
				e.printStackTrace();
			}
			catch (IllegalBindingException e)
			{
				e.printStackTrace();
			}
			catch (IllegalLifeCycleException e)
			{
				e.printStackTrace();
			}
			catch (org.objectweb.fractal.api.factory.InstantiationException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				// The catch-all also covers runtime exceptions thrown by listeners, so no listener
				// error can block the binding.
				System.out.println(e);
				e.printStackTrace();
			}
		}

		// Runs whatever the notification outcome; its own exceptions propagate, and listeners have
		// already been told even if this call then fails.
		_super_bindFc(clientItfName, serverItf);
	}

	public void unbindFc(String clientItfName)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException
	{
		if (nc != null)
		{
			try
			{
				nc.unbindFcNotify(clientItfName,
								  (Interface) ic.interfaces.get(clientItfName));
			}
			catch (NoSuchInterfaceException e)
			{
				e.printStackTrace();
			}
			catch (IllegalBindingException e)
			{
				e.printStackTrace();
			}
			catch (IllegalLifeCycleException e)
			{
				e.printStackTrace();
			}
			catch (org.objectweb.fractal.api.factory.InstantiationException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				System.out.println(e);
				e.printStackTrace();
			}
		}

		// Listeners are told of the unbind before this call, even if it then throws.
		_super_unbindFc(clientItfName);
	}

	// --------------------------------------------------------------------------
	// Abstract methods
	// --------------------------------------------------------------------------
	abstract public Object _super_lookupFc(String clientItfName)
			throws NoSuchInterfaceException;

	/**
	 * The _super_ methods stand for the implementation this mixin is layered over; each public
	 * method here calls its counterpart after its own work.
	 */
	abstract public  void _super_bindFc(String clientItfName, Object serverItf)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException;

	abstract public void _super_unbindFc(String clientItfName)
			throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException;

	abstract public void _super_initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException;
}
