// Stand-in for the component platform's helper class: only the members this program calls.
package org.objectweb.fractal.util;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.AttributeController;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.control.SuperController;

/**
 * Looks up a component's control interfaces by their standard names.
 */
public class Fractal {

  private Fractal() {
  }

  public static AttributeController getAttributeController(final Component component)
    throws NoSuchInterfaceException {
    return (AttributeController) component.getFcInterface("attribute-controller");
  }

  public static BindingController getBindingController(final Component component)
    throws NoSuchInterfaceException {
    return (BindingController) component.getFcInterface("binding-controller");
  }

  public static ContentController getContentController(final Component component)
    throws NoSuchInterfaceException {
    return (ContentController) component.getFcInterface("content-controller");
  }

  public static LifeCycleController getLifeCycleController(final Component component)
    throws NoSuchInterfaceException {
    return (LifeCycleController) component.getFcInterface("lifecycle-controller");
  }

  public static NameController getNameController(final Component component)
    throws NoSuchInterfaceException {
    return (NameController) component.getFcInterface("name-controller");
  }

  public static SuperController getSuperController(final Component component)
    throws NoSuchInterfaceException {
    return (SuperController) component.getFcInterface("super-controller");
  }
}
