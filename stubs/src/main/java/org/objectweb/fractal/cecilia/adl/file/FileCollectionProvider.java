// Stand-in for the Cecilia toolchain's FileCollectionProvider: only the members this program calls.
package org.objectweb.fractal.cecilia.adl.file;

import java.io.File;
import java.util.Collection;

/**
 * A task interface that gives the files a task produces.
 */
public interface FileCollectionProvider {

  Collection<File> getFiles();
}
