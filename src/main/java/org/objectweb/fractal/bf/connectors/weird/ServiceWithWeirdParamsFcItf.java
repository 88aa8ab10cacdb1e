/*
 * Exposes the ServiceWithWeirdParams operations as a component interface object by passing each
 * call unchanged to a delegate held in impl. The delegate must be installed through setFcItfImpl
 * before any service method runs; until then both methods throw a NullPointerException instead of
 * forwarding.
 */
package org.objectweb.fractal.bf.connectors.weird;

import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.bf.connectors.Pojo;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class ServiceWithWeirdParamsFcItf extends BasicComponentInterface implements ServiceWithWeirdParams {

    public ServiceWithWeirdParamsFcItf() {
        super();
    }

    public ServiceWithWeirdParamsFcItf(
        final Component owner,
        final String name,
        final Type type,
        final boolean isFcClientItf,
        final Object contentController)
    {
        super(owner, name, type, isFcClientItf, contentController);
    }

    /**
     * Delegate for every call; it stays null after either constructor until setFcItfImpl installs
     * it.
     */
    private ServiceWithWeirdParams impl;

    public Object getFcItfImpl() {
        return this.impl;
    }

    public void setFcItfImpl(final Object impl) {
        // A value not implementing ServiceWithWeirdParams fails here with ClassCastException, and
        // passing null unbinds the delegate again.
        this.impl = (ServiceWithWeirdParams) impl;
    }

    public void mapOfMap(final Map<String, Map<String, String>> map) {
        // An explicit check gives a descriptive message rather than a bare NullPointerException
        // from the forwarded call.
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.mapOfMap(map);
    }
    public void mapOfMapWithStringAndPojo(final Map<String, Map<String, Pojo>> map) {
        if (this.impl == null) {
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.mapOfMapWithStringAndPojo(map);
    }
}
