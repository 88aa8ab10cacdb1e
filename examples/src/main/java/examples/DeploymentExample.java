/*
 * Builds a deployment factory bound to the toolchain's loader and visitor and to a loader that
 * improves each definition it loads, then compiles app.Deployment and hello.World into an output
 * folder and prints the results. newContext prepares each build's context: the adl build folder,
 * the executable path and a class loader over examples/data/adl/. Each of the two builds gets a
 * newly made factory.
 */
package examples;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.cecilia.adl.CeciliaBasicFactoryJavaFactory;
import org.objectweb.fractal.cecilia.adl.CeciliaFactory;
import org.objectweb.fractal.cecilia.adl.CometeLoaderFactory;
import org.objectweb.fractal.cecilia.improveast.CeciliaImprover;

/**
 * Builds the deployment of examples/data/adl/app/Deployment.fractal into the given folder
 * (target/deployment by default) and lists what it wrote. The example does the host's part: it
 * binds the factory to the toolchain's loader and visitor, and to a deploy loader that improves
 * the loaded AST.
 */
public class DeploymentExample {

  public static CometeLoaderFactory newFactory() throws Exception {
    Map<?, ?> toolchain = (Map<?, ?>) new CeciliaBasicFactoryJavaFactory().newComponent();
    CeciliaFactory cecilia = (CeciliaFactory) toolchain.get("factory");
    final Loader loader = (Loader) cecilia.lookupFc("loader");
    CometeLoaderFactory factory = new CometeLoaderFactory();
    factory.bindFc("loader", loader);
    factory.bindFc("visitor", cecilia.lookupFc("visitor"));
    // The deploy loader loads through the toolchain loader, runs CeciliaImprover on that same
    // definition and returns it, so callers get the definition after improve has worked on it.
    factory.bindFc("deploy-loader", (Loader) (name, context) -> {
      Definition d = loader.load(name, context);
      new CeciliaImprover().improve(d);
      return d;
    });
    return factory;
  }

  public static Map<Object, Object> newContext(File out, String executable) throws Exception {
    Map<Object, Object> context = new HashMap<Object, Object>();
    File adl = new File(out, "adl");
    // Creates out/adl and any missing parent folders before the build writes there.
    adl.mkdirs();
    context.put("adlBuildDirectory", adl);
    // The executable path is the output folder joined with the name, e.g. target/deployment/app
    // for the default folder and "app".
    context.put("executable-name", new File(out, executable).getPath());
    context.put("classloader",
        new URLClassLoader(new URL[] {new File("examples/data/adl/").toURI().toURL()}));
    return context;
  }

  public static void main(String[] args) throws Exception {
    File out = new File(args.length > 0 ? args[0] : "target/deployment");
    Object result = newFactory().newComponent("app.Deployment", newContext(out, "app"));
    System.out.println("result: " + result);
    for (String dir : new String[] {"adl", "app"}) {
      // File.list gives null for a missing folder, and Arrays.sort then throws a
      // NullPointerException, so both adl and app must exist after the first build.
      String[] files = new File(out, dir).list();
      Arrays.sort(files);
      System.out.println(dir + "/: " + Arrays.toString(files));
    }
    System.out.println("hello.World compiled to "
        + newFactory().newComponent("hello.World", newContext(out, "hello")));
  }
}
