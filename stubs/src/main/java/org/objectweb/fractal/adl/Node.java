// Stand-in for the ADL toolchain's Node: only the members this program calls.
package org.objectweb.fractal.adl;

import java.util.Map;

/**
 * A node of an ADL syntax tree, with the source it was read from and decorations set under
 * names.
 */
public interface Node {

  String astGetSource();

  Object astGetDecoration(String name);

  void astSetDecoration(String name, Object decoration);

  Map<String, Object> astGetDecorations();
}
