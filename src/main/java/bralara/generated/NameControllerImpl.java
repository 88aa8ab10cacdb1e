package bralara.generated;

import org.objectweb.fractal.api.control.NameController;

/**
 * Content of the name controller component: the name of the component the membrane controls.
 */
public class NameControllerImpl implements NameController {

  private String fcName;

  public String getFcName() {
    return fcName;
  }

  public void setFcName(final String name) {
    fcName = name;
  }
}
