package org.objectweb.fractal.cecilia.composite;

import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.composite.c.controllers.CompositeControllerLoader;

/**
 * Creates the <i>Composite</i> <i>ControllerLoader</i> component and starts it
 * if it is a {@link LifeCycleController}.
 */
public class CCompositeControllerLoaderJavaFactory implements JavaFactory {

    public Object newComponent() throws Exception {
        final CompositeControllerLoader component = new CompositeControllerLoader();
        // Started only if it implements LifeCycleController; otherwise it is returned unstarted.
        if (component instanceof LifeCycleController) {
            ((LifeCycleController) component).startFc();
        }
        return component;
    }
}
