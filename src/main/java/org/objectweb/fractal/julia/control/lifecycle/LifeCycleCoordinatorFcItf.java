/*
 * Exposes the LifeCycleCoordinator operations as a component interface object that forwards each
 * call, with its arguments, return value and checked IllegalLifeCycleException, to a delegate
 * stored in impl. setFcItfImpl must be called first: every lifecycle method checks impl and throws
 * a NullPointerException when no delegate is bound. No lifecycle state is kept or changed here, so
 * the order of calls such as startFc, stopFc or setFcStopping is whatever the delegate enforces.
 */
package org.objectweb.fractal.julia.control.lifecycle;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class LifeCycleCoordinatorFcItf extends BasicComponentInterface implements LifeCycleCoordinator {

    public LifeCycleCoordinatorFcItf() {
        super();
    }

    public LifeCycleCoordinatorFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcClientItf,
        final Object contentController)
    {
        super(owner, name, type, isFcClientItf, contentController);
    }

    /**
     * Delegate for every lifecycle call; null until setFcItfImpl runs, and the same object that
     * getFcItfImpl hands back.
     */
    private LifeCycleCoordinator impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // The cast makes a non-coordinator object fail immediately with ClassCastException rather
        // than at the first forwarded call.
        this.impl = (LifeCycleCoordinator) impl;
    }

    public String getFcState() {
        // Repeated in each method so an unbound interface fails before reaching the delegate, with
        // a message naming the cause.
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.getFcState();
    }
    public void stopFc() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.stopFc();
    }

    /**
     * The coordinator argument is passed through untouched, so the delegate decides how it is used
     * and what the returned boolean means.
     */
    public boolean fcActivated(final LifeCycleCoordinator component) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.fcActivated(component);
    }
    /**
     * Any IllegalLifeCycleException from the delegate propagates unchanged, since this method
     * neither catches nor wraps it.
     */
    public boolean setFcStarted() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.setFcStarted();
    }
    public void fcInactivated(final LifeCycleCoordinator component) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.fcInactivated(component);
    }
    public void startFc() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.startFc();
    }

    public boolean setFcStopped() throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        return this.impl.setFcStopped();
    }
    /**
     * Like the other coordinator callbacks, this only forwards; validation of the component and of
     * the current state is left to the delegate.
     */
    public void setFcStopping(final LifeCycleCoordinator component) throws IllegalLifeCycleException {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.setFcStopping(component);
    }
}
