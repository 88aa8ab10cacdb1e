// Stand-in for the Julia runtime's loader.Initializable: only the members this program calls.
package org.objectweb.fractal.julia.loader;

/**
 * An object that is given its arguments once created.
 */
public interface Initializable {

  void initialize(Tree args) throws Exception;
}
