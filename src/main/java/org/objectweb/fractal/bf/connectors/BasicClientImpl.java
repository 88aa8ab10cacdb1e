/*
 * Forwards each Service call to the object bound under the name "service" and each
 * ServiceWithWeirdParams call to the object bound under "weirdService". bindFc fills those two
 * fields, listFc reports both names, and lookupFc returns whatever is currently stored. A
 * forwarding call must come after the matching bindFc; before that the field is null and the call
 * throws NullPointerException. Most Service methods write an info log line first, then return the
 * bound object's result unchanged.
 */
package org.objectweb.fractal.bf.connectors;

import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.datatype.XMLGregorianCalendar;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.bf.connectors.weird.ServiceWithWeirdParams;

public class BasicClientImpl implements BindingController, Service,
				ServiceWithWeirdParams {
    /**
     * The logger is named after this class's canonical name, so its info records can be filtered
     * under that name.
     */
    Logger log = Logger.getLogger(BasicClientImpl.class.getCanonicalName());

    // ----------------------------------------------------------------------
    // Implementation of the BindingController interface
    // ----------------------------------------------------------------------

    Service service;
    /**
     * Stays null until bindFc("weirdService", ...) runs; mapOfMap and mapOfMapWithStringAndPojo
     * dereference it with no check.
     */
    ServiceWithWeirdParams weirdService;
    
    /**
     * Only the names "service" and "weirdService" are recognised. Any other name is ignored
     * without error, and an object of the wrong type fails the cast with ClassCastException.
     */
    public void bindFc(final String clientItfName, final Object serverItf)
	    throws NoSuchInterfaceException, IllegalBindingException,
	    IllegalLifeCycleException {
	// A null clientItfName throws NullPointerException here, because equals is called on it.
	if (clientItfName.equals("service"))
	    service = (Service) serverItf;
	else if (clientItfName.equals("weirdService"))
	    weirdService = (ServiceWithWeirdParams) serverItf;
    }

    public String[] listFc() {
	return new String[] { "service", "weirdService" };
    }

    public Object lookupFc(final String clientItfName)
	    throws NoSuchInterfaceException {
	// Null comes back both for an unknown name and for a known name not yet bound, so the result
	// alone can't tell the two apart.
	if (clientItfName.equals("service")) {
	    return service;
	} else if (clientItfName.equals("weirdService")) {
	    return weirdService;
	} else
	    return null;
    }

    public void unbindFc(final String clientItfName)
	    throws NoSuchInterfaceException, IllegalBindingException,
	    IllegalLifeCycleException {
    }

    // ----------------------------------------------------------------------
    // Implementation of the Service interface
    // ----------------------------------------------------------------------
    
    public void print() {
	log.info("Client invoking print() on service reference");
	service.print();
    }

    public String printAndAnswer() {
	log.info("Client invoking printAndAnswer() on service reference");
	return service.printAndAnswer();
    }

    public XMLGregorianCalendar getCurrentDate() {
	log.info("Client going to invoke getCurrentDate on remote service");
	return service.getCurrentDate();
    }

    /**
     * Unlike its neighbours, this forwards without logging.
     */
    public Pojo getPojo() {
    	return service.getPojo();
    }
    
    public Pojo child(Pojo p) {
    	log.info("Client going to invoke childOf on remote service");
    	return service.child(p);
    }

    public byte[] elaborateBytes(Properties p, byte[] raw) {
    	log.info("Client going to invoke elaborateBytes on remote service");
    	return service.elaborateBytes(p, raw);
    }

    /**
     * A HelloWorldException thrown by the bound service reaches the caller unchanged.
     */
    public void badMethod() throws HelloWorldException {
    	service.badMethod();
    }

	@Override
	public void mapOfMap(Map<String, Map<String, String>> bigParam) {
		// The map is passed on as is; no copy or check is made here.
		weirdService.mapOfMap(bigParam);
	}

	@Override
	public void mapOfMapWithStringAndPojo(Map<String, Map<String, Pojo>> bigParam) {
		weirdService.mapOfMapWithStringAndPojo(bigParam);
	}
}
