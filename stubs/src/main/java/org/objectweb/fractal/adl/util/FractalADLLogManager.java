// Stand-in for the ADL toolchain's FractalADLLogManager: only the members this program calls.
package org.objectweb.fractal.adl.util;

import java.util.logging.Logger;

public class FractalADLLogManager {

  /**
   * Logs the steps of a build.
   */
  public static final Logger STEP = Logger.getLogger("fractal.adl.step");

  private FractalADLLogManager() {
  }
}
