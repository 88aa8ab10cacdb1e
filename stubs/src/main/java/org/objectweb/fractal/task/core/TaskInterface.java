// Stand-in for the task framework's TaskInterface: only the members this program calls.
package org.objectweb.fractal.task.core;

/**
 * A server interface of a task, described by its record.
 */
public interface TaskInterface {

  Record getFcRecord();
}
