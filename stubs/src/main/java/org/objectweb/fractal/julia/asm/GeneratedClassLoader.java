// Stand-in for the Julia runtime's class loading of generated classes: only what the generators here use.
package org.objectweb.fractal.julia.asm;

import java.io.IOException;
import java.io.InputStream;

import org.objectweb.asm.ClassReader;

/**
 * Defines the classes a generator writes, over the loader of the classes they use.
 */
class GeneratedClassLoader extends ClassLoader {

  GeneratedClassLoader(final ClassLoader parent) {
    super(parent);
  }

  Class define(final String internalName, final byte[] b) {
    return defineClass(internalName.replace('/', '.'), b, 0, b.length);
  }

  /**
   * Reads the class file of the given class.
   */
  static ClassReader read(final Class c) throws IOException {
    ClassLoader loader = c.getClassLoader() == null ? ClassLoader.getSystemClassLoader() : c.getClassLoader();
    InputStream in = loader.getResourceAsStream(c.getName().replace('.', '/') + ".class");
    try {
      return new ClassReader(in);
    } finally {
      in.close();
    }
  }
}
