/*
 * Builds the Cecilia toolchain from its Java factory, prints what it returned and the chain of
 * loaders behind the factory, then loads hello.World and turns its first sub-component into a task
 * through TypeVisitor to print the type names that task provides. One context map, holding a class
 * loader rooted at the ADL folder, serves both the load and the visit.
 */
package examples;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.cecilia.adl.CeciliaBasicFactoryJavaFactory;
import org.objectweb.fractal.cecilia.adl.TypeNameProvider;
import org.objectweb.fractal.cecilia.adl.types.TypeVisitor;
import org.objectweb.fractal.task.core.internal.BasicTaskFactory;
import org.objectweb.fractal.task.core.primitive.BasicPrimitiveTaskFactory;

/**
 * Assembles the toolchain, follows its loader chain, loads examples/data/adl/hello/World.fractal
 * through it and gets a sub-component's type names from the type visitor's task.
 */
public class CeciliaToolchainExample {
  public static void main(String[] args) throws Exception {
    Map<?, ?> toolchain = (Map<?, ?>) new CeciliaBasicFactoryJavaFactory().newComponent();
    BindingController factory = (BindingController) toolchain.get("factory");
    System.out.println("returned: " + toolchain.keySet() + ", factory binds " + Arrays.toString(factory.listFc()));
    StringBuilder chain = new StringBuilder();
    // Walks from the factory's "loader": each step goes to "client-loader" or, when that lookup
    // gives null, to "parser-fractal", and the walk stops at the first loader where both give
    // null. Every loader on the way must be a BindingController, or the cast fails.
    for (Object loader = factory.lookupFc("loader"); loader != null;) {
      chain.append(loader.getClass().getSimpleName()).append(' ');
      BindingController bc = (BindingController) loader;
      Object next = bc.lookupFc("client-loader");
      loader = next != null ? next : bc.lookupFc("parser-fractal");
    }
    System.out.println("loader chain: " + chain);

    Map<Object, Object> context = new HashMap<Object, Object>();
    // The class loader is rooted at examples/data/adl/, so the name hello.World is looked up under
    // that folder as hello/World.fractal.
    context.put("classloader", new URLClassLoader(new URL[] {new File("examples/data/adl/").toURI().toURL()}));
    Definition world = ((Loader) factory.lookupFc("loader")).load("hello.World", context);
    System.out.println("loaded " + world.getName());

    // Both bindings are made before visit; the task factory gets its primitive task factory first,
    // and the visitor then gets the task factory.
    BasicTaskFactory taskFactory = new BasicTaskFactory();
    taskFactory.bindFc("primitive-task-factory", new BasicPrimitiveTaskFactory());
    TypeVisitor visitor = new TypeVisitor();
    visitor.bindFc("task-factory", taskFactory);
    List<Node> path = new ArrayList<Node>();
    path.add(world);
    // The path holds only the loaded definition, and index 0 takes its first sub-component, so
    // World must declare at least one.
    Component task = visitor.visit(path, ((ComponentContainer) world).getComponents()[0], context);
    TypeNameProvider names = (TypeNameProvider) task.getFcInterface("type-name-provider");
    System.out.println("type name: " + names.getTypeName() + ", C type name: " + names.getCTypeName());
  }
}
