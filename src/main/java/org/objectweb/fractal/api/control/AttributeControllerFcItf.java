/*
 * Stores the target of an attribute controller interface in impl and exposes it through
 * getFcItfImpl.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Interface object for an attribute controller, which has no methods of its own.
 */
public class AttributeControllerFcItf extends BasicComponentInterface implements AttributeController {

    public AttributeControllerFcItf() {
        super();
    }

    public AttributeControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    /**
     * Null until setFcItfImpl is called; getFcItfImpl then returns it as given.
     */
    private AttributeController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // An argument that is not an AttributeController fails this cast with ClassCastException;
        // null is accepted.
        this.impl = (AttributeController) impl;
    }
}
