// Stand-in for the Julia runtime's Controller: only the members this program calls.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.factory.InstantiationException;

public interface Controller {

  void initFcController(InitializationContext ic) throws InstantiationException;
}
