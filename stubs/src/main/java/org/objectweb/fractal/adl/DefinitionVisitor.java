// Stand-in for the ADL toolchain's DefinitionVisitor: only the members this program calls.
package org.objectweb.fractal.adl;

import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.task.core.TaskException;

/**
 * Visits a definition and returns the graph of tasks that compile it.
 */
public interface DefinitionVisitor {

  Component visit(List<Object> path, Definition definition, Map<Object, Object> context)
    throws ADLException, TaskException;
}
