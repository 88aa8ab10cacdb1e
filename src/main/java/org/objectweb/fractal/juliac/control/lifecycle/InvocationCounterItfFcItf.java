/*
 * Exposes the invocation counter operations as a component interface whose increment and decrement
 * calls go to the InvocationCounterItf held in impl. Both methods refuse to run while impl is null
 * and throw a NullPointerException that reports the complementary interface as unbound.
 * getFcItfImpl and setFcItfImpl read and replace that target.
 */
package org.objectweb.fractal.juliac.control.lifecycle;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each InvocationCounterItf call to impl.
 */
public class InvocationCounterItfFcItf extends BasicComponentInterface implements InvocationCounterItf {

    public InvocationCounterItfFcItf() {
        super();
    }

    public InvocationCounterItfFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    private InvocationCounterItf impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // The cast fails with ClassCastException for any other type; null is stored and makes both
        // counter calls throw.
        this.impl = (InvocationCounterItf) impl;
    }

    public void incrementFcInvocationCounter() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.incrementFcInvocationCounter();
    }

    public void decrementFcInvocationCounter() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.decrementFcInvocationCounter();
    }
}
