/*
 * Interface object for a life-cycle controller: impl holds the target, and getFcState, startFc and
 * stopFc each reject a null impl with a NullPointerException before they delegate.
 */
package org.objectweb.fractal.api.control;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Forwards each LifeCycleController call to impl and returns its result unchanged.
 */
public class LifeCycleControllerFcItf extends BasicComponentInterface implements LifeCycleController {

    /**
     * Creates the interface with no target; setFcItfImpl must run before any state call.
     */
    public LifeCycleControllerFcItf() {
        super();
    }

    public LifeCycleControllerFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcInternalItf,
        final Object impl)
    {
        super(owner, name, type, isFcInternalItf, impl);
    }

    private LifeCycleController impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // Throws ClassCastException for an object that is not a LifeCycleController; null is
        // accepted.
        this.impl = (LifeCycleController) impl;
    }

    /**
     * Returns impl's state string as it is; no state values are defined or checked here.
     */
    public String getFcState() {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcState();
    }

    /**
     * State changes come from impl, which also throws IllegalLifeCycleException when a change is
     * not allowed.
     */
    public void startFc() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.startFc();
    }

    public void stopFc() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.stopFc();
    }
}
