/*
 * Exposes SuperControllerNotifier as a component interface: the superclass constructor receives
 * owner, name, type, the internal flag and impl, and each call goes to the object kept in impl
 * once its null check passes. getFcItfImpl and setFcItfImpl read and replace impl. While impl is
 * null, every call fails with a NullPointerException saying that the complementary interface is
 * not bound.
 */
package org.objectweb.fractal.julia.control.content;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each SuperControllerNotifier call to impl and returns its result unchanged.
 */
public class SuperControllerNotifierFcItf extends BasicComponentInterface implements SuperControllerNotifier {

    public SuperControllerNotifierFcItf() {
        super();
    }

    public SuperControllerNotifierFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    /**
     * Has no initializer, so a value stored by setFcItfImpl while the superclass constructor runs
     * is not reset afterwards.
     */
    private SuperControllerNotifier impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        this.impl = (SuperControllerNotifier) impl;
    }

    public Component[] getFcSuperComponents() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcSuperComponents();
    }

    public void addedToFc(final Component superComponent) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.addedToFc(superComponent);
    }

    public void removedFromFc(final Component superComponent) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.removedFromFc(superComponent);
    }
}
