/*
 * Loads ADL definitions from the examples directory with XMLLoader and runs an improver over them.
 * By default this is CeciliaImprover, which decorates the tree in place. The tests read those
 * decorations back through AstUtil and DeployAstUtil: parents, bound and exported bindings,
 * signatures and deployment roles. The last test builds C deployment source directly with the
 * Deployment*Struct and DeploymentSources generators and inspects the resulting text.
 */
package org.objectweb.fractal.cecilia.improveast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.bindings.Binding;
import org.objectweb.fractal.adl.bindings.BindingContainer;
import org.objectweb.fractal.adl.components.Component;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.interfaces.Interface;
import org.objectweb.fractal.adl.implementations.Implementation;
import org.objectweb.fractal.adl.implementations.ImplementationContainer;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;
import org.objectweb.fractal.adl.types.TypeInterface;
import org.objectweb.fractal.adl.xml.XMLLoader;
import org.objectweb.fractal.comete.adl.components.DeployableComponent;
import org.objectweb.fractal.comete.gen.DeploymentCompositeStruct;
import org.objectweb.fractal.comete.gen.DeploymentPrimitiveStruct;
import org.objectweb.fractal.comete.gen.DeploymentSources;
import org.objectweb.fractal.comete.improveast.DeployAstUtil;

public class ImprovedAstTest {

  private static Definition improved(String name) throws Exception {
    // Uses the default Cecilia improver.
    return improved(name, new CeciliaImprover());
  }

  private static Definition improved(String name, GenericImprover improver) throws Exception {
    Map<Object, Object> context = new HashMap<Object, Object>();
    context.put("classloader", new URLClassLoader(new URL[] {
        new File("examples/data/adl/").toURI().toURL()}, ImprovedAstTest.class.getClassLoader()));
    // The class loader in the context is what lets XMLLoader find definitions stored under
    // examples/data/adl/.
    Definition d = new XMLLoader().load(name, context);
    // The improver changes the loaded definition in place; nothing it returns is used.
    improver.improve(d);
    return d;
  }

  @Test public void improverLinksParentsInterfacesAndBindings() throws Exception {
    Definition world = improved("hello.World");
    // These indices depend on the order in which components, interfaces and bindings are declared
    // in hello.World.
    Component client = ((ComponentContainer) world).getComponents()[0];
    Component server = ((ComponentContainer) world).getComponents()[1];
    Interface main = ((InterfaceContainer) world).getInterfaces()[0];
    Interface clientMain = ((InterfaceContainer) client).getInterfaces()[0];
    Interface out = ((InterfaceContainer) client).getInterfaces()[1];
    Interface s = ((InterfaceContainer) server).getInterfaces()[0];
    Binding export = ((BindingContainer) world).getBindings()[0];
    Binding call = ((BindingContainer) world).getBindings()[1];

    assertSame(world, AstUtil.getParent(client));
    assertSame(client, AstUtil.getParent(out));
    assertSame(world, AstUtil.getParent(call));
    // On the composite's own interface the "bind" decoration is the binding object itself. On
    // sub-component interfaces, "export" and "bind" hold sets of bindings, hence the singleton
    // comparisons that follow.
    assertSame(export, main.astGetDecoration("bind"));
    assertEquals(Collections.singleton(export), clientMain.astGetDecoration("export"));
    assertEquals(Collections.singleton(call), out.astGetDecoration("bind"));
    assertEquals(Collections.singleton(call), s.astGetDecoration("export"));
    assertSame(out, AstUtil.getClient(call));
    assertSame(s, AstUtil.getServerItf(call));
    // The binding's signature decoration matches the server interface's signature, checked again
    // below.
    assertEquals("hello.api.Service", call.astGetDecoration("signature"));

    // The name "this" resolves to the definition itself.
    assertSame(world, AstUtil.getComponent(world, "this"));
    assertSame(out, AstUtil.getInterface(client, "out7"));
    // An unknown interface name gives null rather than an exception.
    assertNull(AstUtil.getInterface(server, "s2"));
    // Follows the export binding from the composite's main interface down to the client's main
    // interface.
    assertSame(clientMain, AstUtil.boundedServer(main));
    assertEquals(Collections.singleton(client), AstUtil.getServerComponent(export));
    assertTrue(AstUtil.isPrimitive(client));
    assertFalse(AstUtil.isPrimitive(world));
    // Only the client's own name is listed; the top-level definition is not part of the hierarchy
    // names.
    assertEquals("[client]", AstUtil.getHierarchyNames(client).toString());
    assertTrue(AstUtil.isClientInterface(out) && AstUtil.isServerInterface(s));
    assertEquals("hello.api.Service", AstUtil.getSignature(s));
  }

  @Test public void bindingsWaitForTheSubComponentsWhateverElseIsRegistered() throws Exception {
    GenericImprover improver = new CeciliaImprover();
    // Raw Class values are used because improvers are registered by node class.
    for (Class c : new Class[] {Definition.class, DeployableComponent.class, TypeInterface.class,
        Implementation.class, ImplementationContainer.class, Node.class}) {
      // Each of these improvers does nothing and returns null, so only the built-in binding
      // handling still decorates interfaces.
      improver.registerImprover(c, new Improver() {
        public List<Node> improve(Node arg) {
          return null;
        }
      });
    }
    Definition world = improved("hello.World", improver);
    Component server = ((ComponentContainer) world).getComponents()[1];
    // The server interface still receives exactly one export binding, which shows that binding
    // processing does not depend on the improvers replaced above.
    assertEquals(1, ((Set) ((InterfaceContainer) server).getInterfaces()[0]
        .astGetDecoration("export")).size());
  }

  @Test public void deploymentRules() throws Exception {
    Definition deployment = improved("app.Deployment");
    Component[] comps = ((ComponentContainer) deployment).getComponents();
    assertTrue(DeployAstUtil.isDeployableComponent(comps[0]));
    assertFalse(DeployAstUtil.isDeployableComponent(deployment));
    assertTrue(DeployAstUtil.isSystemComponent(comps[2]));
    assertFalse(DeployAstUtil.isSystemComponent(comps[0]));
    assertFalse(DeployAstUtil.isLoaderComponent(comps[0]));
    ((DeployableComponent) comps[0]).setTemplate("loader");
    assertTrue(DeployAstUtil.isLoaderComponent(comps[0]));
    // A component whose template is "loader" still counts as primitive.
    assertTrue(DeployAstUtil.isPrimitive(comps[0]));
    Binding binding = ((BindingContainer) deployment).getBindings()[0];
    assertFalse(DeployAstUtil.isSystemBinding(binding));
    ((DeployableComponent) comps[0]).setTemplate("system");
    // Marking comps[0] as a system component makes binding 0 a system binding.
    assertTrue(DeployAstUtil.isSystemBinding(binding));
  }

  @Test public void deploymentSourcesListEachComponentOnce() {
    DeploymentCompositeStruct composite = new DeploymentCompositeStruct("top", "app.Top");
    // The node argument may be null, as with the client on the next line.
    composite.addSubPrimitive("server", "app_Server", "server", "1");
    composite.addSubPrimitive("client", "app_Client", "client", null);
    // The last flag separates the two kinds of binding. The rpc binding (false) goes into the
    // bindings array and the export of this.s (true) into the itfs array.
    composite.addBinding("client.s", "server.s", "rpc", false);
    composite.addBinding("this.s", "server.s", null, true);
    String source = composite.getSource();
    assertTrue(source, source.contains("static int app_Top_startOrder[] = {"));
    assertTrue(source, source.contains("comete_generic_api_ComponentManager_BIND_RPC"));
    assertTrue(source, source.contains("itf_t app_Top_itfs[] = {"));
    // The struct gives two sub-primitives, one binding and one itf, which matches the two
    // addSubPrimitive calls and the split of the two bindings.
    assertTrue(source, source.endsWith("static composite_t app_Top = {{COMPOSITE, \"top\"}, 2, 0, "
        + "app_Top_subPrimitives, 0, app_Top_startOrder, 1, app_Top_bindings, 1, app_Top_itfs};\n\n"));

    DeploymentSources sources = new DeploymentSources();
    // A fresh DeploymentSources has no deployer yet.
    assertFalse(sources.hasDeployer());
    String primitive = new DeploymentPrimitiveStruct("server", "app_Server", "server", "node1")
        .getSource();
    sources.addComponentSource("server", primitive);
    sources.addComponentSource("server", primitive);
    sources.addComponentSource("app.Top", source);
    String deployer = sources.getDeployerSource();
    assertEquals(deployer.indexOf(primitive), deployer.lastIndexOf(primitive));
    // Each component added is referenced in the deployer as (void *)&name.
    assertTrue(deployer, deployer.contains("(void *)&app_Top, "));
    assertTrue(deployer, deployer.contains("DATA.deployableComponents = deployableComponents;"));
  }
}
