// Stand-in for the ADL toolchain's binding node: only the members this program calls.
package org.objectweb.fractal.adl.bindings;

import org.objectweb.fractal.adl.Node;

/**
 * A binding from "component.interface" to "component.interface" ("this" for the container).
 */
public interface Binding extends Node {

  String getFrom();

  String getTo();
}
