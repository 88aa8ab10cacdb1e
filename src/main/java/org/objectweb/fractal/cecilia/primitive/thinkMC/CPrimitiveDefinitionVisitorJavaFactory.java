/*
 * Assembles a composite from a plugin manager, a visitor dispatcher and ten visitors, and returns
 * its interfaces as a raw map rather than as one object. newComponent creates every part, binds
 * the dispatcher's numbered client-visitor interfaces to the visitors, and then records which
 * inner ends share each outer interface. The plugin-factory and task-factory entries are sets of
 * JavaBindingEnd values, while plugin maps straight to the dispatcher. Each part that implements
 * LifeCycleController is started only after all of these links exist, and the filled map is the
 * result.
 */
package org.objectweb.fractal.cecilia.primitive.thinkMC;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ComponentVisitorDispatcher;
import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.adl.bindings.JavaBindingEnd;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager;
import org.objectweb.fractal.cecilia.primitive.thinkMC.attributes.AttributeDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.components.ComponentConstructorDeclarationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.components.ComponentDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.ACDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.BCDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.CIDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.ClientInterfaceDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.InterfaceDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.ServerInterfaceDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.TypeSourceFileVisitor;

/**
 * This class is used to instantiate the component
 * CPrimitiveDefinitionVisitor.
 */
public class CPrimitiveDefinitionVisitorJavaFactory implements JavaFactory {

  /**
   * Nested blocks give each binding step its own scope, so the local name set can be declared
   * again in each one without clashing.
   */
  public Object newComponent() throws Exception {
    { // CPrimitiveDefinitionVisitor : composite

    // The plugin manager is never bound to the dispatcher here; it is reachable only through the
    // plugin-factory entry of the returned map.
    final JavaPluginManager pluginManager = new JavaPluginManager();

    final ComponentVisitorDispatcher dispatcher = new ComponentVisitorDispatcher();
    // The dispatcher gets its qualified composition name right after construction, before any
    // binding or start call touches it.
    dispatcher.setTaskCompositionFileName("org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveDefinition");

    // The visitors are created, bound, given task-factory ends and started in one matching order,
    // so adding a visitor means changing all four lists.
    final ServerInterfaceDefinitionVisitor serverInterfaceDefinitionVisitor = new ServerInterfaceDefinitionVisitor();

    final ClientInterfaceDefinitionVisitor clientInterfaceDefinitionVisitor = new ClientInterfaceDefinitionVisitor();

    final InterfaceDefinitionVisitor interfaceDefinitionVisitor = new InterfaceDefinitionVisitor();

    final TypeSourceFileVisitor typeSourceFileVisitor = new TypeSourceFileVisitor();

    final AttributeDefinitionVisitor attributeDefinitionVisitor = new AttributeDefinitionVisitor();

    final ComponentDefinitionVisitor componentDefinitionVisitor = new ComponentDefinitionVisitor();

    final ComponentConstructorDeclarationVisitor componentConstructorDeclarationVisitor = new ComponentConstructorDeclarationVisitor();

    final CIDefinitionVisitor ciDefinitionVisitor = new CIDefinitionVisitor();

    final BCDefinitionVisitor bcDefinitionVisitor = new BCDefinitionVisitor();

    final ACDefinitionVisitor acDefinitionVisitor = new ACDefinitionVisitor();
    { // CPrimitiveDefinitionVisitor : exported interfaces and bindings

    // Keys with the __IMPORT__ prefix map to sets of binding ends that share one outer interface
    // name; the other key maps to the object serving that interface.
    Map map = new HashMap();

    { //  plugin-factory

    Set set = new HashSet();
    map.put("__IMPORT__plugin-factory", set);

    // Only the plugin manager is added under plugin-factory, so this set holds a single end.
    set.add(new JavaBindingEnd(pluginManager, "plugin-factory"));
    }

    { //  plugin

    // The plugin entry holds the dispatcher object itself, not a set, so values in this map are
    // either sets or components depending on the key.
    map.put("plugin", dispatcher);

    }


    { //  task-factory

    Set set = new HashSet();
    map.put("__IMPORT__task-factory", set);

    // This set starts with the dispatcher's end and is looked up again below rather than replaced,
    // so the visitors' ends join the same set.
    set.add(new JavaBindingEnd(dispatcher, "task-factory"));
    }

    { //  client-visitor-1

    // The ten visitors fill client-visitor-1 through client-visitor-10, in the order they are
    // created.
    dispatcher.bindFc("client-visitor-1", serverInterfaceDefinitionVisitor);
    }

    { //  client-visitor-2

    dispatcher.bindFc("client-visitor-2", clientInterfaceDefinitionVisitor);
    }

    { //  client-visitor-3

    dispatcher.bindFc("client-visitor-3", interfaceDefinitionVisitor);
    }

    { //  client-visitor-4

    dispatcher.bindFc("client-visitor-4", typeSourceFileVisitor);
    }

    { //  client-visitor-5

    dispatcher.bindFc("client-visitor-5", attributeDefinitionVisitor);
    }

    { //  client-visitor-6

    dispatcher.bindFc("client-visitor-6", componentDefinitionVisitor);
    }

    { //  client-visitor-7

    dispatcher.bindFc("client-visitor-7", componentConstructorDeclarationVisitor);
    }

    { //  client-visitor-8

    dispatcher.bindFc("client-visitor-8", ciDefinitionVisitor);
    }

    { //  client-visitor-9

    dispatcher.bindFc("client-visitor-9", bcDefinitionVisitor);
    }

    { //  client-visitor-10

    dispatcher.bindFc("client-visitor-10", acDefinitionVisitor);
    }

    { //  task-factory

    // Fetching the set depends on the earlier task-factory block having run; without it map.get
    // returns null and the first add throws a NullPointerException.
    Set set = (Set) map.get("__IMPORT__task-factory");

    set.add(new JavaBindingEnd(serverInterfaceDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(clientInterfaceDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(interfaceDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(typeSourceFileVisitor, "task-factory"));
    set.add(new JavaBindingEnd(attributeDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(componentDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(componentConstructorDeclarationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(ciDefinitionVisitor, "task-factory"));
    set.add(new JavaBindingEnd(bcDefinitionVisitor, "task-factory"));
    // In total eleven ends are added to the task-factory set: the dispatcher's plus one per
    // visitor.
    set.add(new JavaBindingEnd(acDefinitionVisitor, "task-factory"));
    }


    // Starting comes last, so no part is started before every bindFc call in this method has
    // returned; parts without LifeCycleController are left unstarted.
    if (pluginManager instanceof LifeCycleController)
      ((LifeCycleController) pluginManager).startFc();

    if (dispatcher instanceof LifeCycleController)
      ((LifeCycleController) dispatcher).startFc();

    if (serverInterfaceDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) serverInterfaceDefinitionVisitor).startFc();

    if (clientInterfaceDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) clientInterfaceDefinitionVisitor).startFc();

    if (interfaceDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) interfaceDefinitionVisitor).startFc();

    if (typeSourceFileVisitor instanceof LifeCycleController)
      ((LifeCycleController) typeSourceFileVisitor).startFc();

    if (attributeDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) attributeDefinitionVisitor).startFc();

    if (componentDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) componentDefinitionVisitor).startFc();

    if (componentConstructorDeclarationVisitor instanceof LifeCycleController)
      ((LifeCycleController) componentConstructorDeclarationVisitor).startFc();

    if (ciDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) ciDefinitionVisitor).startFc();

    if (bcDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) bcDefinitionVisitor).startFc();

    if (acDefinitionVisitor instanceof LifeCycleController)
      ((LifeCycleController) acDefinitionVisitor).startFc();


    // The map is the composite's result; its raw Map and Set types mean every entry read from it
    // comes back as Object.
    return map;
    }
    }
  }
}
