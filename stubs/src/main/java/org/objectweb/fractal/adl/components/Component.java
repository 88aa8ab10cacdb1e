// Stand-in for the ADL toolchain's component node: only the members this program calls.
package org.objectweb.fractal.adl.components;

public interface Component extends ComponentContainer {

  String getName();
}
