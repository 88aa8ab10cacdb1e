/*
 * Exposes the Template operations as a component interface that hands every call to the Template
 * object held in impl. Each method first checks impl, and while it is null it throws a
 * NullPointerException saying the complementary interface is not bound. Otherwise the type, the
 * descriptors or the new component come straight from impl, and an InstantiationException from
 * newFcInstance propagates unchanged.
 */
package org.objectweb.fractal.julia.factory;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each Template call to impl and returns its result unchanged.
 */
public class TemplateFcItf extends BasicComponentInterface implements Template {

    public TemplateFcItf() {
        super();
    }

    public TemplateFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    /**
     * Has no initializer, so if the superclass constructor stores a value through setFcItfImpl,
     * field initialization does not clear it.
     */
    private Template impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // Any object that is not a Template causes ClassCastException here; null puts the
        // interface back into the unbound state.
        this.impl = (Template) impl;
    }

    public Type getFcInstanceType() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcInstanceType();
    }

    public Object getFcControllerDesc() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcControllerDesc();
    }

    public Object getFcContentDesc() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcContentDesc();
    }

    public Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.newFcInstance();
    }
}
