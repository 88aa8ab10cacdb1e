/*
 * Checks the Cecilia toolchain as its Java factories assemble it: the basic factory's component,
 * the order of its loader chain, the components and bindings the plugin factories return, and a
 * TypeVisitor task built from a loaded ADL definition. load() gives each loading a fresh toolchain
 * and a class loader rooted at examples/data/adl, so ADL names resolve against that folder.
 */
package org.objectweb.fractal.cecilia.adl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.objectweb.fractal.adl.ComponentVisitorDispatcher;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.DefinitionVisitorDispatcher;
import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.bindings.JavaBindingEnd;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.cecilia.adl.implementations.CCodeLoader;
import org.objectweb.fractal.cecilia.adl.types.TypeVisitor;
import org.objectweb.fractal.cecilia.composite.CBootControllerLoaderJavaFactory;
import org.objectweb.fractal.cecilia.composite.CBootVisitorJavaFactory;
import org.objectweb.fractal.cecilia.composite.CCompositeControllerLoaderJavaFactory;
import org.objectweb.fractal.cecilia.composite.CCompositeVisitorJavaFactory;
import org.objectweb.fractal.cecilia.composite.c.controllers.BootControllerLoader;
import org.objectweb.fractal.cecilia.composite.c.controllers.CompositeControllerLoader;
import org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveControllerLoaderJavaFactory;
import org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveDefinitionVisitorJavaFactory;
import org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveInstantiationVisitorJavaFactory;
import org.objectweb.fractal.cecilia.primitive.thinkMC.ImplementationCodeLoaderJavaFactory;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.PrimitiveControllerLoader;
import org.objectweb.fractal.task.core.Record;
import org.objectweb.fractal.task.core.TaskInterface;
import org.objectweb.fractal.task.core.internal.BasicTaskFactory;
import org.objectweb.fractal.task.core.primitive.BasicPrimitiveTaskFactory;

public class CeciliaToolchainTest {

  @Test public void assembledFactoryIsBoundToTheLoaderChainAndTheVisitor() throws Exception {
    Map<?, ?> toolchain = (Map<?, ?>) new CeciliaBasicFactoryJavaFactory().newComponent();
    // The returned map holds only the "factory" entry.
    assertEquals("[factory]", toolchain.keySet().toString());
    CeciliaFactory factory = (CeciliaFactory) toolchain.get("factory");
    assertTrue(factory.lookupFc("visitor") instanceof DefinitionVisitorDispatcher);
    List<String> chain = new ArrayList<String>();
    // Walks the chain: from each loader it follows "client-loader" if bound, else
    // "parser-fractal", and stops when neither is bound, here after 16 loaders ending at
    // XMLLoader.
    for (Object loader = factory.lookupFc("loader"); loader != null;) {
      chain.add(loader.getClass().getSimpleName());
      BindingController bc = (BindingController) loader;
      loader = bc.lookupFc("client-loader") != null ? bc.lookupFc("client-loader")
          : bc.lookupFc("parser-fractal");
    }
    assertEquals(Arrays.asList("StartOrderLoader", "BindingResolverLoader",
        "UnboundInterfaceDetectorLoader", "InterfaceLoader", "CheckerLoader", "AttributeLoader",
        "ImplementationLoader", "LanguageLoader", "TypeLoader", "ArgumentComponentLoader",
        "BoundedCollectionBindingFlattenerLoader", "BoundedCollectionInterfaceFlattenerLoader",
        "AttributeModifierLoader", "ArgumentLoader", "ADLParserSelectorLoader", "XMLLoader"), chain);
  }

  @Test public void pluginFactoriesReturnTheirComponentOrTheirBindings() throws Exception {
    Object[][] single = {
      {new CBootControllerLoaderJavaFactory(), BootControllerLoader.class},
      {new CCompositeControllerLoaderJavaFactory(), CompositeControllerLoader.class},
      {new CPrimitiveControllerLoaderJavaFactory(), PrimitiveControllerLoader.class},
      {new ImplementationCodeLoaderJavaFactory(), CCodeLoader.class}};
    for (Object[] f : single) {
      // Compares exact classes, so a subclass would not pass.
      assertEquals(f[1], ((JavaFactory) f[0]).newComponent().getClass());
    }
    for (JavaFactory f : new JavaFactory[] {new CBootVisitorJavaFactory(),
        new CCompositeVisitorJavaFactory(), new CPrimitiveDefinitionVisitorJavaFactory(),
        new CPrimitiveInstantiationVisitorJavaFactory()}) {
      // These factories return a map of bindings instead of a component: "plugin" holds the
      // dispatcher and "__IMPORT__task-factory" holds the set of ends that import a task factory.
      Map<?, ?> bindings = (Map<?, ?>) f.newComponent();
      ComponentVisitorDispatcher dispatcher = (ComponentVisitorDispatcher) bindings.get("plugin");
      Set<?> taskFactoryEnds = (Set<?>) bindings.get("__IMPORT__task-factory");
      // A freshly built end is found in the set, so ends compare by owner and interface name.
      assertTrue(taskFactoryEnds.contains(new JavaBindingEnd(dispatcher, "task-factory")));
      // The first visitor bound to the dispatcher needs the task factory too.
      Object firstVisitor = dispatcher.lookupFc("client-visitor-1");
      assertTrue(f.getClass().getSimpleName(),
          taskFactoryEnds.contains(new JavaBindingEnd(firstVisitor, "task-factory")));
      // Any key other than "plugin" must be an import.
      for (Object key : bindings.keySet()) {
        assertTrue(key.equals("plugin") || key.toString().startsWith("__IMPORT__"));
      }
    }
  }

  /** Loads an ADL of examples/data/adl through the toolchain's loader chain. */
  static Definition load(String name, Map<Object, Object> context) throws Exception {
    context.put("classloader",
        new URLClassLoader(new URL[] {new File("examples/data/adl/").toURI().toURL()}));
    // Each call builds a new toolchain, so nothing is shared between loads.
    Map<?, ?> toolchain = (Map<?, ?>) new CeciliaBasicFactoryJavaFactory().newComponent();
    return ((Loader) ((CeciliaFactory) toolchain.get("factory")).lookupFc("loader"))
        .load(name, context);
  }

  @Test public void typeVisitorTaskGivesTheTypeNames() throws Exception {
    Map<Object, Object> context = new HashMap<Object, Object>();
    Definition world = load("hello.World", context);
    BasicTaskFactory taskFactory = new BasicTaskFactory();
    // The task factory gets a primitive task factory before the visitor uses it.
    taskFactory.bindFc("primitive-task-factory", new BasicPrimitiveTaskFactory());
    TypeVisitor visitor = new TypeVisitor();
    visitor.bindFc("task-factory", taskFactory);
    List<Node> path = new ArrayList<Node>();
    path.add(world);
    // The first sub-component of hello.World, named client, as the expected type name shows.
    ComponentContainer client = ((ComponentContainer) world).getComponents()[0];
    Component task = visitor.visit(path, client, context);
    TypeNameProvider names = (TypeNameProvider) task.getFcInterface("type-name-provider");
    // The type name joins the definition name and the sub-component name with "/": hello.World and
    // client give hello.World/client. The C name puts "_" in place of "." and "/", giving
    // hello_World_client.
    assertEquals("hello.World/client", names.getTypeName());
    assertEquals("hello_World_client", names.getCTypeName());
    // The task's record names its role and an id bound to the client node.
    assertEquals(new Record("role:typeNameProvider, id:%", new Object[] {client}),
        ((TaskInterface) names).getFcRecord());
    // The task has only this one interface.
    assertEquals(1, task.getFcInterfaces().length);

    // With an interface node last in the path instead of the definition, the visit is expected to
    // fail with IllegalArgumentException.
    path.add(((InterfaceContainer) world).getInterfaces()[0]);
    try {
      visitor.visit(path, client, context);
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
