/*
 * Builds one PrimitiveControllerLoader and returns it directly as the whole component, with no
 * bindings or interface map involved.
 */
package org.objectweb.fractal.cecilia.primitive.thinkMC;

import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.PrimitiveControllerLoader;

/**
 * This class is used to instantiate the component {@link
 * PrimitiveControllerLoader}.
 */
public class CPrimitiveControllerLoaderJavaFactory implements JavaFactory {

  public Object newComponent() throws Exception {
    final PrimitiveControllerLoader primitiveControllerLoader = new PrimitiveControllerLoader();
    // The loader is started only if it implements LifeCycleController; otherwise it is returned as
    // constructed.
    if (primitiveControllerLoader instanceof LifeCycleController)
      ((LifeCycleController) primitiveControllerLoader).startFc();
    return primitiveControllerLoader;
  }
}
