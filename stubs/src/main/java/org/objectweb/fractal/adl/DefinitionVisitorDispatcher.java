// Stand-in for the ADL toolchain's DefinitionVisitorDispatcher: the visitor whose task graph "compiles" a definition.
package org.objectweb.fractal.adl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.cecilia.adl.file.FileProvider;
import org.objectweb.fractal.stubs.TaskDispatcher;
import org.objectweb.fractal.task.core.TaskException;
import org.objectweb.fractal.task.core.TaskFactory;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterface;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterfaces;
import org.objectweb.fractal.task.core.primitive.annotations.TaskParameters;

/**
 * Builds, through its "task-factory", a task graph of one "outputFiles" task for the definition;
 * the task stands in for the compiler: its file is a placeholder written at the context's
 * "executable-name".
 */
public class DefinitionVisitorDispatcher extends TaskDispatcher implements DefinitionVisitor {

  public Component visit(final List<Object> path, final Definition definition,
    final Map<Object, Object> context) throws TaskException {
    return ((TaskFactory) bound("task-factory")).newPrimitiveTask(
      new PlaceholderCompilation(definition.getName(), (String) context.get("executable-name")),
      definition);
  }

  /**
   * Writes a placeholder in place of the compiled executable.
   */
  @TaskParameters("definition")
  @ServerInterfaces(@ServerInterface(name = "outputFiles", signature = FileProvider.class,
    record = "role:outputFiles, id:%", parameters = "definition"))
  public static class PlaceholderCompilation implements FileProvider {

    private final String definitionName;
    private final String executableName;

    public PlaceholderCompilation(final String definitionName, final String executableName) {
      this.definitionName = definitionName;
      this.executableName = executableName;
    }

    public File getFile() {
      File file = new File(executableName);
      if (file.getParentFile() != null) {
        file.getParentFile().mkdirs();
      }
      try {
        FileWriter out = new FileWriter(file);
        out.write("placeholder for the compiled " + definitionName + "\n");
        out.close();
      } catch (IOException e) {
        throw new IllegalStateException("Cannot write " + file, e);
      }
      return file;
    }
  }
}
