// Stand-in for the task framework's ServerInterfaces annotation: only the members this program calls.
package org.objectweb.fractal.task.core.primitive.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The server interfaces of a task implementation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServerInterfaces {

  ServerInterface[] value();
}
