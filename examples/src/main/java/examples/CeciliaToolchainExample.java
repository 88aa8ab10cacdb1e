package examples;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.cecilia.adl.CeciliaBasicFactoryJavaFactory;
import org.objectweb.fractal.cecilia.adl.TypeNameProvider;
import org.objectweb.fractal.cecilia.adl.types.TypeVisitor;
import org.objectweb.fractal.task.core.internal.BasicTaskFactory;
import org.objectweb.fractal.task.core.primitive.BasicPrimitiveTaskFactory;

/**
 * Assembles the toolchain, follows its loader chain, and gets a component's type names from the
 * type visitor's task.
 */
public class CeciliaToolchainExample {
  public static void main(String[] args) throws Exception {
    Map<?, ?> toolchain = (Map<?, ?>) new CeciliaBasicFactoryJavaFactory().newComponent();
    BindingController factory = (BindingController) toolchain.get("factory");
    System.out.println("returned: " + toolchain.keySet() + ", factory binds " + Arrays.toString(factory.listFc()));
    StringBuilder chain = new StringBuilder();
    for (Object loader = factory.lookupFc("loader"); loader != null;) {
      chain.append(loader.getClass().getSimpleName()).append(' ');
      BindingController bc = (BindingController) loader;
      Object next = bc.lookupFc("client-loader");
      loader = next != null ? next : bc.lookupFc("parser-fractal");
    }
    System.out.println("loader chain: " + chain);

    BasicTaskFactory taskFactory = new BasicTaskFactory();
    taskFactory.bindFc("primitive-task-factory", new BasicPrimitiveTaskFactory());
    TypeVisitor visitor = new TypeVisitor();
    visitor.bindFc("task-factory", taskFactory);
    List<Node> path = new ArrayList<Node>();
    path.add((Definition) () -> "hello.World");
    Component task = visitor.visit(path,
        (org.objectweb.fractal.adl.components.Component) () -> "client", new HashMap<Object, Object>());
    TypeNameProvider names = (TypeNameProvider) task.getFcInterface("type-name-provider");
    System.out.println("type name: " + names.getTypeName() + ", C type name: " + names.getCTypeName());
  }
}
