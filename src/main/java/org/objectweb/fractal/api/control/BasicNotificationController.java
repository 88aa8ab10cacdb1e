/*
 * Keeps a list of Notification listeners and forwards each controller event to every registered
 * listener, in registration order. Sub-component and life-cycle events also pass the component's
 * own "component" interface, read from the InitializationContext stored by initFcController;
 * binding events are forwarded without it. initFcController must therefore run before any
 * sub-component or life-cycle event is sent, because the stored context is null until then.
 */
package org.objectweb.fractal.api.control;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.julia.InitializationContext;

public class BasicNotificationController implements NotificationController
{

	/**
	 * Raw list of Notification objects; an ArrayList keeps duplicates, so a listener registered
	 * twice receives every event twice.
	 */
	List listeners;

	InitializationContext initializationContext = null;

	public BasicNotificationController()
	{
		listeners = new ArrayList();
	}

	public void newSubComponentNotify(Component subComponent)
	{
		Iterator i = listeners.iterator();
		while (i.hasNext())
		{
			Notification n = (Notification) i.next();
			// The enclosing component is fetched from the context again for each listener rather
			// than once per event.
			n.newSubComponentNotify(subComponent,
					(Component) initializationContext.getInterface("component"));
		}
	}

	public void removeSubComponentNotify(Component subComponent)
	{
		Iterator i = listeners.iterator();
		while (i.hasNext())
		{
			Notification n = (Notification) i.next();
			n.removeSubComponentNotify(subComponent,
					(Component) initializationContext.getInterface("component"));
		}
	}

	public void changementLifeCycleNotify(String state)
	{
		Iterator i = listeners.iterator();
		while (i.hasNext())
		{
			Notification n = (Notification) i.next();
			n.changementLifeCycleNotify(state,
					(Component) initializationContext.getInterface("component"));
		}
	}

	public void bindFcNotify(String clientItfName, Interface clientItf,
							 Interface serverItf)
			throws	NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException,
			org.objectweb.fractal.api.factory.InstantiationException
	{
		Iterator i = listeners.iterator();
		while (i.hasNext())
		{
			Notification n = (Notification) i.next();
			// An exception thrown by a listener propagates to the caller and the remaining
			// listeners are not notified.
			n.bindFc(clientItfName, clientItf, serverItf);
		}
	}

	public void unbindFcNotify(String clientItfName, Interface clientItf)
			throws	NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException,
			org.objectweb.fractal.api.factory.InstantiationException
	{
		Iterator i = listeners.iterator();
		while (i.hasNext())
		{
			Notification n = (Notification) i.next();
			n.unbindFc(clientItfName, clientItf);
		}
	}

	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException
	{
		this.initializationContext = ic;
	}

	public void registerListener(Notification listener)
	{
		listeners.add(listener);
	}

	public void unregisterListener(Notification listener)
	{
		// ArrayList.remove uses equals and drops only the first occurrence; a listener that was
		// never registered is ignored.
		listeners.remove(listener);
	}

}
