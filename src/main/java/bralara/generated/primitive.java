/*
 * Builds the controller side of a new primitive component in two steps that share one
 * InitializationContext. newFcInitializationContext creates an MPrimitiveImpl of the subclass's
 * instance type and stores a "component" interface that wraps it. initFcController then finds that
 * controller object again through the "component" entry, adds four control interfaces around it,
 * hands it the interface map and initializes the context's controllers.
 */
package bralara.generated;

import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.runtime.ultracomp.MPrimitiveImpl;

/**
 * Base of the generated "primitive" factories: the controller object of a new component and its
 * control interfaces.
 */
public abstract class primitive
{
    /**
     * Supplied by each concrete factory; it is read again on every call to
     * newFcInitializationContext and becomes the type of the created controller object.
     */
    public abstract Type getFcInstanceType ();

    /**
     * A context holding the "component" interface of a new controller object built with this
     * factory's instance type.
     */
    public InitializationContext newFcInitializationContext (final Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        final MPrimitiveImpl mcomp = new MPrimitiveImpl(getFcInstanceType(), content);
        InitializationContext ic = new InitializationContext();
        // Both the owner and the implementation of this interface are mcomp, and its type gives
        // the signature org.objectweb.fractal.api.Component with all three flags false;
        // initFcController later reaches mcomp through getFcItfImpl on this entry.
        ic.interfaces.put ("component", new ComponentFcItf (
                mcomp,
                "component",
                new BasicInterfaceType ("component",
                    "org.objectweb.fractal.api.Component", false,false,false),
                false, mcomp));
        return ic;
    }

    /**
     * Adds the control interfaces, hands the interfaces to the controller object and initializes
     * the controllers of the context.
     */
    public void initFcController (final InitializationContext ic)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        final ComponentFcItf proxy = (ComponentFcItf) ic.interfaces.get("component");
        // The cast throws ClassCastException unless the "component" entry wraps an MPrimitiveImpl,
        // as the entry from newFcInitializationContext does.
        final MPrimitiveImpl mcomp = (MPrimitiveImpl) proxy.getFcItfImpl();

        // Each control interface below takes the component proxy as its owner and mcomp as its
        // implementation, so every control call on the new component reaches the one
        // MPrimitiveImpl.
        ic.interfaces.put ("binding-controller", new BindingControllerFcItf (
                proxy,
                "binding-controller",
                new BasicInterfaceType ("binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,false,false),
                false, mcomp));

        ic.interfaces.put ("name-controller", new NameControllerFcItf (
                proxy,
                "name-controller",
                new BasicInterfaceType ("name-controller",
                    "org.objectweb.fractal.api.control.NameController",false
                    ,false,false),
                false, mcomp));

        ic.interfaces.put ("super-controller", new SuperControllerNotifierFcItf (
                proxy,
                "super-controller",
                new BasicInterfaceType ("super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false,false,false),
                false, mcomp));

        ic.interfaces.put ("lifecycle-controller", new LifeCycleCoordinatorFcItf (
                proxy,
                "lifecycle-controller",
                new BasicInterfaceType ("lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    false,false,false),
                false, mcomp));

        // Runs only after all five interfaces are in the map, so mcomp is given the complete set.
        mcomp.setFcInterfaces (ic.interfaces);
        // Initializes each controller listed in the context, in list order; an empty list does
        // nothing.
        for (int i = 0; i < ic.controllers.size(); ++i) {
            ((Controller) ic.controllers.get(i)).initFcController(ic);
        }
    }
}
