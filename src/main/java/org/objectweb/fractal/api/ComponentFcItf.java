/*
 * Interface object for a component's Component interface: the impl field holds the target, and
 * each of the three Component methods checks that target before it delegates.
 */
package org.objectweb.fractal.api;

import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each Component call to impl and returns its result unchanged.
 */
public class ComponentFcItf extends BasicComponentInterface implements Component {

    /**
     * Leaves impl null until setFcItfImpl is called.
     */
    public ComponentFcItf() {
        super();
    }

    public ComponentFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    private Component impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // The cast throws ClassCastException for an object that is not a Component; null is
        // accepted and makes the forwarding methods throw.
        this.impl = (Component) impl;
    }

    public Type getFcType() {
        // A null impl gives a NullPointerException with this message before any call is made.
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcType();
    }

    public Object[] getFcInterfaces() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcInterfaces();
    }

    public Object getFcInterface(final String interfaceName) throws NoSuchInterfaceException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        // A NoSuchInterfaceException from impl reaches the caller unchanged.
        return this.impl.getFcInterface(interfaceName);
    }
}
