package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.juliac.runtime.Factory;

/**
 * Base of the generated "mPrimitive" factories of the membrane's controller components: each
 * gives its type, its content and its functional interfaces.
 */
public abstract class mPrimitive extends primitive implements Factory
{
    public Object getFcControllerDesc ()
    {
        return "mPrimitive";
    }

    public Component newFcInstance ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        Object content = newFcContent ();
        return newFcInstance (content);
    }

    public Component newFcInstance (
        final Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        InitializationContext ic = newFcInitializationContext(content);
        ic.content = content;
        Component proxyForCompCtrl = (Component) ic.interfaces.get("component");
        newFcInterfaces(ic, proxyForCompCtrl, content);
        initFcController(ic);
        return proxyForCompCtrl;
    }

    /**
     * Puts the new component's functional interfaces, owned by the given proxy, into the context.
     */
    protected abstract void newFcInterfaces (
        InitializationContext ic, Component proxyForCompCtrl, Object content);
}
