// Stand-in for the task framework's primitive task factory: builds task components from annotated implementations.
package org.objectweb.fractal.task.core.primitive;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.task.core.Record;
import org.objectweb.fractal.task.core.TaskException;
import org.objectweb.fractal.task.core.TaskFactory;
import org.objectweb.fractal.task.core.TaskInterface;
import org.objectweb.fractal.task.core.control.TaskExecutionException;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterface;
import org.objectweb.fractal.task.core.primitive.annotations.ServerInterfaces;
import org.objectweb.fractal.task.core.primitive.annotations.TaskParameters;

/**
 * A task component has one server interface for each @ServerInterface of its implementation's
 * class; each is a TaskInterface whose record has its "%" values filled with the named task
 * parameters. Calls go to the implementation; what they throw surfaces as a
 * TaskExecutionException.
 */
public class BasicPrimitiveTaskFactory implements TaskFactory {

  public Component newPrimitiveTask(final Object implementation, final Object... parameters)
    throws TaskException {
    Class<?> c = implementation.getClass();
    ServerInterfaces declared = c.getAnnotation(ServerInterfaces.class);
    if (declared == null) {
      throw new TaskException(c.getName() + " declares no server interface", null);
    }
    TaskParameters taskParameters = c.getAnnotation(TaskParameters.class);
    List<String> names = taskParameters == null ? Collections.<String>emptyList()
      : Arrays.asList(taskParameters.value());
    final Map<String, Object> interfaces = new LinkedHashMap<String, Object>();
    InterfaceType[] types = new InterfaceType[declared.value().length];
    for (int i = 0; i < types.length; ++i) {
      ServerInterface si = declared.value()[i];
      Object[] values = new Object[si.parameters().length];
      for (int j = 0; j < values.length; ++j) {
        int index = names.indexOf(si.parameters()[j]);
        if (index < 0 || index >= parameters.length) {
          throw new TaskException("No value for task parameter " + si.parameters()[j], null);
        }
        values[j] = parameters[index];
      }
      interfaces.put(si.name(), Proxy.newProxyInstance(c.getClassLoader(),
        new Class<?>[] {si.signature(), TaskInterface.class},
        new TaskInterfaceHandler(implementation, new Record(si.record(), values))));
      types[i] = new BasicInterfaceType(si.name(), si.signature().getName(), false, false, false);
    }
    final Type type;
    try {
      type = new BasicComponentType(types);
    } catch (InstantiationException e) {
      throw new TaskException(e.getMessage(), e);
    }
    return new Component() {
      public Type getFcType() {
        return type;
      }

      public Object[] getFcInterfaces() {
        return interfaces.values().toArray();
      }

      public Object getFcInterface(final String name) throws NoSuchInterfaceException {
        if (!interfaces.containsKey(name)) {
          throw new NoSuchInterfaceException(name);
        }
        return interfaces.get(name);
      }
    };
  }

  private static class TaskInterfaceHandler implements InvocationHandler {
    private final Object implementation;
    private final Record record;

    TaskInterfaceHandler(final Object implementation, final Record record) {
      this.implementation = implementation;
      this.record = record;
    }

    public Object invoke(final Object proxy, final Method m, final Object[] args) {
      if (m.getDeclaringClass() == TaskInterface.class) {
        return record;
      }
      if (m.getDeclaringClass() == Object.class) {
        return m.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
          : m.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
          : record.toString();
      }
      try {
        return m.invoke(implementation, args);
      } catch (InvocationTargetException e) {
        throw new TaskExecutionException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new TaskExecutionException(e);
      }
    }
  }
}
