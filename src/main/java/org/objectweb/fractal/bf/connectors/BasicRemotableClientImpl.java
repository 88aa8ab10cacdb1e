/*
 * Forwards each RemotableService call, RemoteException included, to the object bound as "service".
 * Only bindFc with that name sets the field; other names are ignored, and lookupFc returns null
 * for them and while the field is unbound. Calling a service method before binding throws
 * NullPointerException.
 */
package org.objectweb.fractal.bf.connectors;

import java.rmi.RemoteException;

import javax.xml.datatype.XMLGregorianCalendar;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;

public class BasicRemotableClientImpl implements RemotableService, BindingController {
	RemotableService service;

	public XMLGregorianCalendar getCurrentDate() throws RemoteException {
        return service.getCurrentDate();
    }

    public Pojo getPojo() throws RemoteException {
    	return service.getPojo();
    }

    public void print() throws RemoteException {
        service.print();
    }

    public String printAndAnswer() throws RemoteException {
    	return service.printAndAnswer();
    }

    /**
     * Both HelloWorldException and RemoteException from the bound service reach the caller
     * unchanged.
     */
    public void badMethod() throws HelloWorldException, RemoteException {
    	service.badMethod();
    }
    
    public void bindFc(String clientItfName, Object serverItf) throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException {
		// An object that isn't a RemotableService fails this cast with ClassCastException.
		if (clientItfName.equals("service")) 
			service = (RemotableService) serverItf;
	}

	@Override
	public String[] listFc() {
		return new String[]{"service"};
	}

	@Override
	public Object lookupFc(String clientItfName) throws NoSuchInterfaceException {
		if (clientItfName.equals("service")) 
			return service;
		else 
			return null;
	}

	@Override
	public void unbindFc(String clientItfName) throws NoSuchInterfaceException, IllegalBindingException,
			IllegalLifeCycleException {}

}
