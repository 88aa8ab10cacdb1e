/*
 * A serializable RemotableService that passes getCurrentDate, getPojo, print and printAndAnswer to
 * a private BasicServiceImpl created along with the object, while badMethod throws
 * HelloWorldException without touching that delegate.
 */
package org.objectweb.fractal.bf.connectors;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.xml.datatype.XMLGregorianCalendar;

public class BasicRemotableServiceImpl implements RemotableService, Serializable {

	private final BasicServiceImpl service = new BasicServiceImpl();
	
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
    
    public void badMethod() throws HelloWorldException {
    	throw new HelloWorldException();
    }
}
