/*
 * Exposes getFcMembrane as a component interface that returns the membrane Component provided by
 * the MembraneController held in impl. While impl is null, the call throws a NullPointerException
 * reporting an unbound complementary interface. setFcItfImpl replaces the target and rejects other
 * types with ClassCastException.
 */
package org.objectweb.fractal.koch.control.membrane;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each MembraneController call to impl and returns its result unchanged.
 */
public class MembraneControllerFcItf extends BasicComponentInterface implements MembraneController {

    public MembraneControllerFcItf() {
        super();
    }

    public MembraneControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    /**
     * Has no initializer, so a value set during the superclass constructor survives.
     */
    private MembraneController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        this.impl = (MembraneController) impl;
    }

    public Component getFcMembrane() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcMembrane();
    }
}
