/*
 * Interface object for a binding controller: impl holds the target, and listFc, lookupFc, bindFc
 * and unbindFc each refuse a null impl with a NullPointerException, then delegate with the same
 * arguments.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each BindingController call to impl; binding errors come from impl.
 */
public class BindingControllerFcItf extends BasicComponentInterface implements BindingController {

    /**
     * Leaves impl null, so every forwarding method throws until setFcItfImpl supplies a target.
     */
    public BindingControllerFcItf() {
        super();
    }

    public BindingControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    private BindingController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // Throws ClassCastException for an object that is not a BindingController; a null argument
        // is stored and turns forwarding off again.
        this.impl = (BindingController) impl;
    }

    public String[] listFc() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.listFc();
    }

    /**
     * The client interface name goes to impl as given; impl reports an unknown name through
     * NoSuchInterfaceException.
     */
    public Object lookupFc(final String clientItfName) throws NoSuchInterfaceException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.lookupFc(clientItfName);
    }

    /**
     * The server interface is passed as an untyped Object, so only impl can judge whether it fits
     * the client interface.
     */
    public void bindFc(final String clientItfName, final Object serverItf) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.bindFc(clientItfName, serverItf);
    }

    /**
     * Checked exceptions from impl propagate unchanged.
     */
    public void unbindFc(final String clientItfName) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.unbindFc(clientItfName);
    }
}
