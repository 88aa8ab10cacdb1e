/*
 * For each of two membrane templates, sets a type factory and a generic factory, creates the
 * membrane and prints its name, the number of interface types in the template's instance type and
 * its sub-components' names. It then names the controlled component through the membrane and
 * checks that the membrane controller returns the membrane. Both factories are set before
 * newFcInstance.
 */
package examples;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.julia.factory.BasicGenericFactory;
import org.objectweb.fractal.julia.type.BasicTypeFactory;
import org.objectweb.fractal.juliak.membrane.CompositeTemplate;
import org.objectweb.fractal.juliak.membrane.CustomFactory;
import org.objectweb.fractal.juliak.membrane.FlatParametricPrimitiveTemplate;
import org.objectweb.fractal.koch.control.membrane.MembraneController;
import org.objectweb.fractal.util.Fractal;

/** Builds the membranes of both templates with a type factory and the host's generic factory. */
public class MembraneTemplateExample {
  public static void main(String[] args) throws Exception {
    for (CustomFactory template : new CustomFactory[] {new CompositeTemplate(),
        new FlatParametricPrimitiveTemplate()}) {
      // Each template gets its own newly made factories, so the two membranes share no factory
      // objects.
      template.setFcTypeFactory(new BasicTypeFactory());
      template.setFcGenericFactory(new BasicGenericFactory());
      Component membrane = template.newFcInstance();
      System.out.println(Fractal.getNameController(membrane).getFcName() + ", "
          + ((ComponentType) template.getFcInstanceType()).getFcInterfaceTypes().length + " interfaces");
      StringBuilder subs = new StringBuilder();
      // Fractal.getContentController throws when the membrane has no content controller, so each
      // template's membrane must have one, and each sub-component needs a name controller.
      for (Component sub : Fractal.getContentController(membrane).getFcSubComponents()) {
        subs.append(' ').append(Fractal.getNameController(sub).getFcName());
      }
      System.out.println("  sub-components:" + subs);
      NameController nc = (NameController) membrane.getFcInterface("//name-controller");
      nc.setFcName("controlled");
      System.out.println("  name through the membrane: " + nc.getFcName());
      MembraneController mc = (MembraneController) membrane.getFcInterface("///membrane-controller");
      System.out.println("  membrane controller gives the membrane: " + (mc.getFcMembrane() == membrane));
    }
  }
}
