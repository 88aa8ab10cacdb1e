/*
 * Interface object for a content controller: impl holds the target, and its five methods, which
 * cover internal interfaces and sub-components, each reject a null impl with a
 * NullPointerException and otherwise delegate, returning impl's results.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each ContentController call to impl and returns its result unchanged.
 */
public class ContentControllerFcItf extends BasicComponentInterface implements ContentController {

    /**
     * Leaves impl null, so the forwarding methods throw until setFcItfImpl is called.
     */
    public ContentControllerFcItf() {
        super();
    }

    public ContentControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    private ContentController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // Throws ClassCastException for an object that is not a ContentController; passing null
        // clears the target.
        this.impl = (ContentController) impl;
    }

    /**
     * The returned array is whatever impl returns; nothing is filtered here.
     */
    public Object[] getFcInternalInterfaces() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcInternalInterfaces();
    }

    /**
     * The lookup by name happens in impl, and an unknown name comes back as
     * NoSuchInterfaceException from impl.
     */
    public Object getFcInternalInterface(final String interfaceName) throws NoSuchInterfaceException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcInternalInterface(interfaceName);
    }

    public Component[] getFcSubComponents() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcSubComponents();
    }

    /**
     * Adding and removing sub-components is left entirely to impl, including any
     * IllegalContentException or IllegalLifeCycleException it throws; the argument is not checked
     * for null here.
     */
    public void addFcSubComponent(final Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.addFcSubComponent(subComponent);
    }

    public void removeFcSubComponent(final Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.removeFcSubComponent(subComponent);
    }
}
