/*
 * Checks the CometeLoaderFactory that DeploymentExample builds, with its "visitor" binding wrapped
 * so that every definition it compiles is recorded by name. Each test loads ADL definitions
 * through a class loader rooted at examples/data/adl/ and writes its output under a fresh
 * temporary folder. The tests then check three things: the files each build leaves behind, the
 * order and uniqueness of the compiled definitions, and the error-code prefix of each failure.
 * They also check that compile leaves the caller's context map as it was.
 */
package org.objectweb.fractal.cecilia.adl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.DefinitionVisitor;

import examples.DeploymentExample;

public class CometeLoaderFactoryTest {
  /**
   * JUnit gives each test a new root, and the context sends "adl" and "exec" output under it, so
   * no test sees another's files.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * JUnit 4 makes a new instance for each test method, so this list starts empty in every test and
   * fills in the order the visitor is called.
   */
  private final List<String> compiled = new ArrayList<String>();

  /** The example's host part, recording each definition the visitor compiles. */
  private CometeLoaderFactory factory() throws Exception {
    CometeLoaderFactory factory = DeploymentExample.newFactory();
    // The current visitor is read before rebinding, so the wrapper delegates to the original and
    // not to itself.
    final DefinitionVisitor visitor = (DefinitionVisitor) factory.lookupFc("visitor");
    factory.bindFc("visitor", (DefinitionVisitor) (path, d, context) -> {
      // The name is recorded before delegating, so a definition whose compilation throws is still
      // listed.
      compiled.add(d.getName());
      return visitor.visit(path, d, context);
    });
    return factory;
  }

  private Map<Object, Object> context() throws Exception {
    Map<Object, Object> context = DeploymentExample.newContext(folder.getRoot(), "exec");
    // The class loader resolves names such as app.Deployment against the relative
    // examples/data/adl/ directory, and falls back to the test's own loader for the rest.
    context.put("classloader", new URLClassLoader(
        new URL[] {new File("examples/data/adl/").toURI().toURL()}, getClass().getClassLoader()));
    return context;
  }

  private String[] files(String dir) {
    // File.list returns names in no fixed order and returns null for a missing directory, in which
    // case the sort throws; sorting makes the string comparisons stable.
    String[] files = new File(folder.getRoot(), dir).list();
    Arrays.sort(files);
    return files;
  }

  @Test public void deployableAdlIsGeneratedAndEachPartCompiled() throws Exception {
    // A deployment definition yields null, not an executable file.
    assertNull(factory().newComponent("app.Deployment", context()));
    assertEquals("[Loader.fractal, deployerStructs.c, loader.c]", Arrays.toString(files("adl")));
    assertEquals("[RPC_SKEL_app_api_Service, RPC_STUB_app_api_Service, app_Client, app_Server, "
        + "loader]", Arrays.toString(files("exec")));
    String structs = new String(Files.readAllBytes(new File(folder.getRoot(),
        "adl/deployerStructs.c").toPath()), "UTF-8");
    assertTrue(structs, structs.contains("static primitive_t server = {{PRIMITIVE, \"server\"}, "
        + "\"app_Server\", node1};"));
    assertTrue(structs, structs.contains("comete_generic_api_ComponentManager_BIND_RPC"));
    assertFalse(structs, structs.contains("console"));
    // Loader is the first definition to reach the visitor, ahead of the application parts.
    assertEquals("Loader", compiled.get(0));
    // Comparing as sets ignores order, so this checks only which definitions were compiled.
    assertEquals(new HashSet<String>(Arrays.asList("Loader", "app.Server", "app.Client",
        "minus.bare.generic.exportbind.rpc.lib.Stub",
        "minus.bare.generic.exportbind.rpc.lib.Skeleton")), new HashSet<String>(compiled));
  }

  @Test public void eachDefinitionAndEachStubIsCompiledOnce() throws Exception {
    factory().newComponent("deploy.Twice", context());
    // Five entries in all; removing the Loader leaves four compiled definitions for deploy.Twice.
    assertEquals(4, compiled.size() - 1);
    assertEquals(1, compiled.stream().filter("app.Server"::equals).count());
  }

  @Test public void deploymentErrors() throws Exception {
    // Each pair links a failing definition to the code its message must begin with, followed by a
    // colon.
    String[][] cases = {{"deploy.NoPe", "Deploy0"}, {"deploy.NoProtocol", "Deploy1"},
      {"deploy.NoDefinition", "Deploy2"}, {"deploy.DifferentProtocols", "Deploy3"}};
    for (String[] c : cases) {
      try {
        factory().newComponent(c[0], context());
        // fail throws an AssertionError, which the ADLException catch below does not swallow, so a
        // build that succeeds fails the test.
        fail(c[0]);
      } catch (ADLException e) {
        assertTrue(c[0] + ": " + e.getMessage(), e.getMessage().startsWith(c[1] + ":"));
      }
    }
  }

  @Test public void otherDefinitionsAreCompiledAndTheirOutputReturned() throws Exception {
    Object result = factory().newComponent("hello.World", context());
    // For an ordinary definition the result is the executable itself, at the "exec" path the
    // context names.
    assertEquals(new File(folder.getRoot(), "exec"), result);
    assertTrue(((File) result).isFile());
    assertEquals(0, files("adl").length);
  }

  @Test public void compileWorksOnACopyOfTheContext() throws Exception {
    Map<Object, Object> context = context();
    // A snapshot copy; map equality later compares every entry, so any key added or changed by
    // compile would show.
    Map<Object, Object> before = new HashMap<Object, Object>(context);
    File out = new File(folder.getRoot(), "other");
    // The third argument sets the executable path and the fourth the output directory, which gives
    // the expected result world under other.
    Object result = factory().compile("hello.World", context, new File(out, "world").getPath(),
        out.getPath());
    assertEquals(new File(out, "world"), result);
    assertEquals(before, context);
  }

  @Test public void failuresInsideTheTasksBecomeADLExceptions() throws Exception {
    Map<Object, Object> context = context();
    // The executable name points at an existing directory, which the build cannot use as its
    // output file; the failure reaches the caller as an ADLException whose message begins with
    // ADL0.
    context.put("executable-name", folder.newFolder("taken").getPath());
    try {
      factory().newComponent("hello.World", context);
      fail();
    } catch (ADLException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("ADL0:"));
    }
  }
}
