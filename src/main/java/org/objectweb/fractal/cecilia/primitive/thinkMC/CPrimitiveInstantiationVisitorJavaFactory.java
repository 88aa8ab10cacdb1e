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
   * Builds the CPrimitiveInstantiationVisitor composite from a plugin manager, a dispatcher and
   * nine visitors, and returns a map in place of a composite object. Unlike the definition
   * factory, it has no type source file visitor.
   */
  public Object newComponent() throws Exception {
    Object o0, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10;
    { // CPrimitiveInstantiationVisitor : composite

    o0 = new JavaPluginManager();

    // The task composition name matches this composite's package and name.
    o1 = new ComponentVisitorDispatcher();
    ((ComponentVisitorDispatcher) o1).setTaskCompositionFileName("org.objectweb.fractal.cecilia.primitive.thinkMC.CPrimitiveInstantiation");

    o2 = new ServerInterfaceInstantiationVisitor();

    o3 = new ClientInterfaceInstantiationVisitor();

    o4 = new InterfaceInstantiationVisitor();

    o5 = new AttributeInstantiationVisitor();

    o6 = new ComponentInstantiationVisitor();

    o7 = new ComponentConstructorCallVisitor();

    o8 = new CIInstantiationVisitor();

    o9 = new BCInstantiationVisitor();

    o10 = new ACInstantiationVisitor();
    { // CPrimitiveInstantiationVisitor : exported interfaces and bindings

    // Entries prefixed "__IMPORT__" hold JavaBindingEnd sets for the composite's imports. "plugin"
    // exports the dispatcher as the composite's server interface.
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
    // The dispatcher is the first end in this set. The nine visitors join it below.
    map.put("__IMPORT__task-factory", set);

    set.add(new JavaBindingEnd(o1, "task-factory"));
    }

    { //  client-visitor-1

    // o2 to o10 fill client-visitor-1 through client-visitor-9, so no client-visitor-10 is bound
    // here.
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

    { //  task-factory

    // Fetched with the same key used above. A mismatch returns null, and the next add throws
    // NullPointerException.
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
    }


    // All bindings are complete before any startFc call. The order is plugin manager, dispatcher,
    // then visitors. Objects without LifeCycleController are left unstarted.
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


    return map;
    }
    }
  }
}
