// Stand-in for the ADL toolchain's ComponentVisitor: only the members this program calls.
package org.objectweb.fractal.adl;

import java.util.List;
import java.util.Map;

import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.task.core.TaskException;

/**
 * Visits a component node of an ADL tree, the path of its ancestors given, and returns a task
 * component.
 */
public interface ComponentVisitor {

  Component visit(List<Node> path, ComponentContainer node, Map<Object, Object> context)
    throws ADLException, TaskException;
}
