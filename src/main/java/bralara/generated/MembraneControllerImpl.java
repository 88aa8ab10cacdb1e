package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.koch.control.membrane.MembraneController;
import org.objectweb.fractal.util.Fractal;

/**
 * Content of the membrane controller component: the membrane is the composite that holds this
 * controller component.
 */
public class MembraneControllerImpl implements MembraneController, Controller {

  private Component _this_weaveableC;

  public void initFcController(final InitializationContext ic) {
    _this_weaveableC = (Component) ic.interfaces.get("component");
  }

  /**
   * Null while the controller component is in no composite.
   */
  public Component getFcMembrane() {
    try {
      Component[] supers = Fractal.getSuperController(_this_weaveableC).getFcSuperComponents();
      return supers.length == 0 ? null : supers[0];
    } catch (NoSuchInterfaceException e) {
      throw new IllegalStateException(e);
    }
  }
}
