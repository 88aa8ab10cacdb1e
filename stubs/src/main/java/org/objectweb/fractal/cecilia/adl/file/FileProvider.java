// Stand-in for the Cecilia toolchain's FileProvider: only the members this program calls.
package org.objectweb.fractal.cecilia.adl.file;

import java.io.File;

/**
 * A task interface that gives the file a task produces.
 */
public interface FileProvider {

  File getFile();
}
