/*
 * Sets admin attributes on one controller, copies them onto a second with cloneFcAttributes and
 * reads the copy back through an interface object wrapped around it.
 */
package examples;

import org.objectweb.fractal.jmx.agent.AdminAttributes;
import org.objectweb.fractal.jmx.agent.AdminAttributesAC;
import org.objectweb.fractal.jmx.agent.AdminAttributesFcItf;

/** Sets admin attributes on one controller, clones them to another and reads them back. */
public class AdminAttributesExample {
  public static void main(String[] args) {
    AdminAttributesAC source = new AdminAttributesAC();
    source.setAdminId("admin-1");
    source.setPort(9999);
    source.setItfPatterns("*");

    AdminAttributesAC copy = new AdminAttributesAC();
    copy.setAddress("localhost");
    // The copy's address was set beforehand and is never set on the source, so the printed Address
    // shows what cloning leaves on the copy.
    source.cloneFcAttributes(copy);

    // The getters below read through this wrapper, whose last argument is the copy.
    AdminAttributes itf = new AdminAttributesFcItf(null, "attribute-controller", null, false, copy);
    System.out.println("AdminId=" + itf.getAdminId() + " Port=" + itf.getPort()
        + " ItfPatterns=" + itf.getItfPatterns() + " Address=" + itf.getAddress());
  }
}
