// Stand-in for the task framework's ServerInterface annotation: only the members this program calls.
package org.objectweb.fractal.task.core.primitive.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A server interface of a task: its name, signature and record, whose "%" values are the named
 * task parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServerInterface {

  String name();

  Class<?> signature();

  String record();

  String[] parameters() default {};
}
