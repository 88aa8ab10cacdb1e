/*
 * Interface object for a name controller: impl holds the target, and getFcName and setFcName
 * reject a null impl with a NullPointerException, then delegate.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each NameController call to impl and returns its result unchanged.
 */
public class NameControllerFcItf extends BasicComponentInterface implements NameController {

    /**
     * Leaves impl null until setFcItfImpl is called.
     */
    public NameControllerFcItf() {
        super();
    }

    public NameControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    /**
     * Null until setFcItfImpl stores a NameController; an object of another type fails the cast
     * there with ClassCastException.
     */
    private NameController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        this.impl = (NameController) impl;
    }

    public String getFcName() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcName();
    }

    /**
     * The name goes to impl with no check, whether it is null or the same as another component's.
     */
    public void setFcName(final String name) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.setFcName(name);
    }
}
