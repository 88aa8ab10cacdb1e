package org.objectweb.fractal.juliak.membrane;

import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.TypeFactory;

/**
 * Common interface for parameterized template factories.
 */
public interface CustomFactory extends Factory {

  /**
   * @param tf type factory used to build the component types created by
   *           this factory
   */
  void setFcTypeFactory(TypeFactory tf);

  TypeFactory getFcTypeFactory();

  /**
   * Generic factory that instantiates the components built here; implementations need it set
   * before newFcInstance.
   */
  void setFcGenericFactory(GenericFactory gf);

  GenericFactory getFcGenericFactory();
}
