/*
 * Assembles a composite from a plugin manager, a visitor dispatcher and nine instantiation
 * visitors, and returns a raw map describing its interfaces instead of a single object.
 * newComponent creates each part, binds the dispatcher's client-visitor slots one to nine in
 * creation order, and collects the binding ends that share the plugin-factory and task-factory
 * interfaces into sets. The plugin entry maps directly to the dispatcher. Parts implementing
 * LifeCycleController are started only once every binding is in place, and the map is then
 * returned.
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
import org.objectweb.fractal.cecilia.primitive.thinkMC.attributes.AttributeInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.components.ComponentConstructorCallVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.components.ComponentInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.ACInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.BCInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.controllers.CIInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.ClientInterfaceInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.InterfaceInstantiationVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.ServerInterfaceInstantiationVisitor;

/**
 * This class is used to instantiate the component
 * CPrimitiveInstantiationVisitor.
 */
public class CPrimitiveInstantiationVisitorJavaFactory implements JavaFactory {

  /**
   * Each inner brace block scopes its own set variable, which lets the same name be declared once
   * per binding step.
   */
  public Object newComponent() throws Exception {
    { // CPrimitiveInstantiationVisitor : composite

    // The plugin manager gets no direct binding in this method; its only link is the end placed in
    // the plugin-factory set.
    final JavaPluginManager pluginManager = new JavaPluginManager();

    final ComponentVisitorDispatcher dispatcher = new ComponentVisitorDispatcher();
    // The composition name is set before the dispatcher is bound or started.
    dispatcher.setTaskCompositionFileName("org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveInstantiation");

    // Creation order here matches the slot numbers, the task-factory additions and the start calls
    // below; keeping the four lists aligned is what keeps each visitor wired and started.
    final ServerInterfaceInstantiationVisitor serverInterfaceInstantiationVisitor = new ServerInterfaceInstantiationVisitor();

    final ClientInterfaceInstantiationVisitor clientInterfaceInstantiationVisitor = new ClientInterfaceInstantiationVisitor();

    final InterfaceInstantiationVisitor interfaceInstantiationVisitor = new InterfaceInstantiationVisitor();

    final AttributeInstantiationVisitor attributeInstantiationVisitor = new AttributeInstantiationVisitor();

    final ComponentInstantiationVisitor componentInstantiationVisitor = new ComponentInstantiationVisitor();

    final ComponentConstructorCallVisitor componentConstructorCallVisitor = new ComponentConstructorCallVisitor();

    final CIInstantiationVisitor ciInstantiationVisitor = new CIInstantiationVisitor();

    final BCInstantiationVisitor bcInstantiationVisitor = new BCInstantiationVisitor();

    final ACInstantiationVisitor acInstantiationVisitor = new ACInstantiationVisitor();
    { // CPrimitiveInstantiationVisitor : exported interfaces and bindings

    // Entries under __IMPORT__ keys are sets of JavaBindingEnd values naming a component and its
    // interface; the plugin key holds a component directly.
    Map map = new HashMap();

    { //  plugin-factory

    Set set = new HashSet();
    map.put("__IMPORT__plugin-factory", set);

    // The plugin manager is the single member of the plugin-factory set.
    set.add(new JavaBindingEnd(pluginManager, "plugin-factory"));
    }

    { //  plugin

    // Because this value is the dispatcher rather than a set, the map mixes two kinds of values
    // depending on the key.
    map.put("plugin", dispatcher);

    }


    { //  task-factory

    Set set = new HashSet();
    map.put("__IMPORT__task-factory", set);

    // The dispatcher's end opens the task-factory set, which later steps extend in place instead
    // of creating a new one.
    set.add(new JavaBindingEnd(dispatcher, "task-factory"));
    }

    { //  client-visitor-1

    // The nine visitors fill client-visitor-1 through client-visitor-9, so no client-visitor-10 is
    // bound here.
    dispatcher.bindFc("client-visitor-1", serverInterfaceInstantiationVisitor);
    }

    { //  client-visitor-2

    dispatcher.bindFc("client-visitor-2", clientInterfaceInstantiationVisitor);
    }

    { //  client-visitor-3

    dispatcher.bindFc("client-visitor-3", interfaceInstantiationVisitor);
    }

    { //  client-visitor-4

    dispatcher.bindFc("client-visitor-4", attributeInstantiationVisitor);
    }

    { //  client-visitor-5

    dispatcher.bindFc("client-visitor-5", componentInstantiationVisitor);
    }

    { //  client-visitor-6

    dispatcher.bindFc("client-visitor-6", componentConstructorCallVisitor);
    }

    { //  client-visitor-7

    dispatcher.bindFc("client-visitor-7", ciInstantiationVisitor);
    }

    { //  client-visitor-8

    dispatcher.bindFc("client-visitor-8", bcInstantiationVisitor);
    }

    { //  client-visitor-9

    // This is the highest slot filled; the dispatcher receives no client-visitor binding beyond
    // number nine.
    dispatcher.bindFc("client-visitor-9", acInstantiationVisitor);
    }

    { //  task-factory

    // This lookup relies on the set created above; if that block were removed or moved after this
    // one, the cast would yield null and the following add would fail.
    Set set = (Set) map.get("__IMPORT__task-factory");

    set.add(new JavaBindingEnd(serverInterfaceInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(clientInterfaceInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(interfaceInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(attributeInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(componentInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(componentConstructorCallVisitor, "task-factory"));
    set.add(new JavaBindingEnd(ciInstantiationVisitor, "task-factory"));
    set.add(new JavaBindingEnd(bcInstantiationVisitor, "task-factory"));
    // Ten ends are added to the task-factory set altogether: the dispatcher's and one for each of
    // the nine visitors.
    set.add(new JavaBindingEnd(acInstantiationVisitor, "task-factory"));
    }


    // Start calls run only after all bindFc calls have returned, and each is skipped for parts
    // that do not implement LifeCycleController.
    if (pluginManager instanceof LifeCycleController)
      ((LifeCycleController) pluginManager).startFc();

    if (dispatcher instanceof LifeCycleController)
      ((LifeCycleController) dispatcher).startFc();

    if (serverInterfaceInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) serverInterfaceInstantiationVisitor).startFc();

    if (clientInterfaceInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) clientInterfaceInstantiationVisitor).startFc();

    if (interfaceInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) interfaceInstantiationVisitor).startFc();

    if (attributeInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) attributeInstantiationVisitor).startFc();

    if (componentInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) componentInstantiationVisitor).startFc();

    if (componentConstructorCallVisitor instanceof LifeCycleController)
      ((LifeCycleController) componentConstructorCallVisitor).startFc();

    if (ciInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) ciInstantiationVisitor).startFc();

    if (bcInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) bcInstantiationVisitor).startFc();

    if (acInstantiationVisitor instanceof LifeCycleController)
      ((LifeCycleController) acInstantiationVisitor).startFc();


    // The returned map is the composite's whole result; being raw, its entries come back as
    // Object.
    return map;
    }
    }
  }
}
