// Stand-in for the Julia runtime's CloneableAttributeController: only the members this program calls.
package org.objectweb.fractal.julia.control.attribute;

import org.objectweb.fractal.api.control.AttributeController;

public interface CloneableAttributeController extends AttributeController {

  void cloneFcAttributes(AttributeController destination);
}
