package org.objectweb.fractal.bralara.runtime;

/**
 * A generated component factory that can also build a component around a given content: the
 * runtime's factory under this program's name.
 */
public interface Factory extends org.objectweb.fractal.juliac.runtime.Factory {
}
