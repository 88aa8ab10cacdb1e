/*
 * Builds one CCodeLoader and returns it directly as the component, with no bindings or interface
 * map.
 */
package org.objectweb.fractal.cecilia.primitive.thinkMC;

import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.adl.implementations.CCodeLoader;

/**
 * This class is used to instantiate the component {@link CCodeLoader}.
 */
public class ImplementationCodeLoaderJavaFactory implements JavaFactory {

  public Object newComponent() throws Exception {
    final CCodeLoader codeLoader = new CCodeLoader();
    // Starting depends on whether CCodeLoader implements LifeCycleController; if it does not, the
    // loader is returned unstarted.
    if (codeLoader instanceof LifeCycleController)
      ((LifeCycleController) codeLoader).startFc();
    return codeLoader;
  }
}
