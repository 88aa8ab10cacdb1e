// Stand-in for the Julia runtime's SuperControllerNotifier: only the members this program calls.
package org.objectweb.fractal.julia.control.content;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.SuperController;

/**
 * The super controller that a content controller tells when the component joins or leaves it.
 */
public interface SuperControllerNotifier extends SuperController {

  void addedToFc(Component superComponent);

  void removedFromFc(Component superComponent);
}
