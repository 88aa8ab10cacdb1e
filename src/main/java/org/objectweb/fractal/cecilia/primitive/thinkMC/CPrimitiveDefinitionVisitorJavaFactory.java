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
   * Builds the CPrimitiveDefinitionVisitor composite by hand from a plugin manager, a dispatcher
   * and ten visitors. No composite object is returned; the map stands in for it.
   */
  public Object newComponent() throws Exception {
    Object o0, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, o11;
    { // CPrimitiveDefinitionVisitor : composite

    o0 = new JavaPluginManager();

    // The dispatcher's task composition is given by a fully qualified name that matches this
    // composite's package and name.
    o1 = new ComponentVisitorDispatcher();
    ((ComponentVisitorDispatcher) o1).setTaskCompositionFileName("org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveDefinition");

    o2 = new ServerInterfaceDefinitionVisitor();

    o3 = new ClientInterfaceDefinitionVisitor();

    o4 = new InterfaceDefinitionVisitor();

    o5 = new TypeSourceFileVisitor();

    o6 = new AttributeDefinitionVisitor();

    o7 = new ComponentDefinitionVisitor();

    o8 = new ComponentConstructorDeclarationVisitor();

    o9 = new CIDefinitionVisitor();

    o10 = new BCDefinitionVisitor();

    o11 = new ACDefinitionVisitor();
    { // CPrimitiveDefinitionVisitor : exported interfaces and bindings

    // Keys prefixed "__IMPORT__" map to sets of JavaBindingEnd. Each end names an inner component
    // and the client interface that the import serves. "plugin" is the exported server interface.
    Map map = new HashMap();

    { //  plugin-factory

    Set set = new HashSet();
    map.put("__IMPORT__plugin-factory", set);

    // Only the plugin manager is served by the imported plugin-factory.
    set.add(new JavaBindingEnd(o0, "plugin-factory"));
    }

    { //  plugin

    Object o = o1;
    map.put("plugin", o);

    }


    { //  task-factory

    Set set = new HashSet();
    // The dispatcher is the first end in this set. The ten visitors are added to the same set
    // further down.
    map.put("__IMPORT__task-factory", set);

    set.add(new JavaBindingEnd(o1, "task-factory"));
    }

    { //  client-visitor-1

    // Visitors o2 to o11 fill client-visitor-1 through client-visitor-10, in that order.
    Object o = o2;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-1", o);
    }

    { //  client-visitor-2

    Object o = o3;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-2", o);
    }

    { //  client-visitor-3

    Object o = o4;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-3", o);
    }

    { //  client-visitor-4

    Object o = o5;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-4", o);
    }

    { //  client-visitor-5

    Object o = o6;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-5", o);
    }

    { //  client-visitor-6

    Object o = o7;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-6", o);
    }

    { //  client-visitor-7

    Object o = o8;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-7", o);
    }

    { //  client-visitor-8

    Object o = o9;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-8", o);
    }

    { //  client-visitor-9

    Object o = o10;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-9", o);
    }

    { //  client-visitor-10

    Object o = o11;
    ((ComponentVisitorDispatcher) o1).bindFc("client-visitor-10", o);
    }

    { //  task-factory

    // Reads back the set stored above. The key must match exactly, or get returns null and the
    // following add calls throw NullPointerException.
    Set set = (Set) map.get("__IMPORT__task-factory");

    set.add(new JavaBindingEnd(o2, "task-factory"));
    set.add(new JavaBindingEnd(o3, "task-factory"));
    set.add(new JavaBindingEnd(o4, "task-factory"));
    set.add(new JavaBindingEnd(o5, "task-factory"));
    set.add(new JavaBindingEnd(o6, "task-factory"));
    set.add(new JavaBindingEnd(o7, "task-factory"));
    set.add(new JavaBindingEnd(o8, "task-factory"));
    set.add(new JavaBindingEnd(o9, "task-factory"));
    set.add(new JavaBindingEnd(o10, "task-factory"));
    set.add(new JavaBindingEnd(o11, "task-factory"));
    }


    // Nothing is started until every binding and import entry is in place. The plugin manager
    // starts first, then the dispatcher, then the visitors. Objects that do not implement
    // LifeCycleController stay unstarted.
    if (o0 instanceof LifeCycleController)
      ((LifeCycleController) o0).startFc();

    if (o1 instanceof LifeCycleController)
      ((LifeCycleController) o1).startFc();

    if (o2 instanceof LifeCycleController)
      ((LifeCycleController) o2).startFc();

    if (o3 instanceof LifeCycleController)
      ((LifeCycleController) o3).startFc();

    if (o4 instanceof LifeCycleController)
      ((LifeCycleController) o4).startFc();

    if (o5 instanceof LifeCycleController)
      ((LifeCycleController) o5).startFc();

    if (o6 instanceof LifeCycleController)
      ((LifeCycleController) o6).startFc();

    if (o7 instanceof LifeCycleController)
      ((LifeCycleController) o7).startFc();

    if (o8 instanceof LifeCycleController)
      ((LifeCycleController) o8).startFc();

    if (o9 instanceof LifeCycleController)
      ((LifeCycleController) o9).startFc();

    if (o10 instanceof LifeCycleController)
      ((LifeCycleController) o10).startFc();

    if (o11 instanceof LifeCycleController)
      ((LifeCycleController) o11).startFc();


    // The map holds the "plugin" export and the two import sets.
    return map;
    }
    }
  }
}
