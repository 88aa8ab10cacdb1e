// Stand-in for the Juliac runtime's Factory: only the members this program calls.
package org.objectweb.fractal.juliac.runtime;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;

/**
 * A generated component factory that can also build a component around a given content.
 */
public interface Factory extends org.objectweb.fractal.api.factory.Factory {

  Object newFcContent() throws InstantiationException;

  Component newFcInstance(Object content) throws InstantiationException;
}
