// Stand-in for the task framework's TaskParameters annotation: only the members this program calls.
package org.objectweb.fractal.task.core.primitive.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the parameters a task implementation is built with, in order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskParameters {

  String[] value();
}
