package org.objectweb.fractal.cecilia.composite;

import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.composite.c.controllers.BootControllerLoader;

/**
 * Creates the <i>Boot</i> <i>ControllerLoader</i> component and starts it if
 * it is a {@link LifeCycleController}.
 */
public class CBootControllerLoaderJavaFactory implements JavaFactory {

    public Object newComponent() throws Exception {
        final BootControllerLoader component = new BootControllerLoader();
        // Started only if it implements LifeCycleController; otherwise it is returned unstarted.
        if (component instanceof LifeCycleController) {
            ((LifeCycleController) component).startFc();
        }
        return component;
    }
}
