package bralara.generated;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;

/**
 * Content of the super controller component: the composites that hold the component the membrane
 * controls, as they tell it.
 */
public class SuperControllerImpl implements SuperControllerNotifier {

  private final List fcSupers = new ArrayList();

  public Component[] getFcSuperComponents() {
    return (Component[]) fcSupers.toArray(new Component[fcSupers.size()]);
  }

  public void addedToFc(final Component superComponent) {
    fcSupers.add(superComponent);
  }

  public void removedFromFc(final Component superComponent) {
    fcSupers.remove(superComponent);
  }
}
