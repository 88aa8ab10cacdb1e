/*
 * Builds the visitor composite for composite components by hand: a plugin manager, a visitor
 * dispatcher and ten visitors, wired together and returned as a map keyed by interface name. The
 * dispatcher reaches the visitors through its numbered client-visitor bindings. The dispatcher and
 * every visitor are registered as clients of the imported task-factory, and the compilation
 * visitor additionally of the imported compilation-task-factory. The steps run as create, bind,
 * then start.
 */
package org.objectweb.fractal.cecilia.composite;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.fractal.adl.ComponentVisitorDispatcher;
import org.objectweb.fractal.adl.JavaFactory;
import org.objectweb.fractal.adl.bindings.JavaBindingEnd;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.cecilia.adl.components.InstanceVisitor;
import org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager;
import org.objectweb.fractal.cecilia.adl.types.TypeVisitor;
import org.objectweb.fractal.cecilia.composite.c.CompilationVisitor;
import org.objectweb.fractal.cecilia.composite.c.components.ComponentDefinitionVisitor;
import org.objectweb.fractal.cecilia.composite.c.components.ComponentInstantiationVisitor;
import org.objectweb.fractal.cecilia.composite.c.controllers.BCInstantiationVisitor;
import org.objectweb.fractal.cecilia.composite.c.controllers.CCInstantiationVisitor;
import org.objectweb.fractal.cecilia.composite.c.source.SourceFileVisitor;
import org.objectweb.fractal.cecilia.composite.c.types.InterfaceDefinitionVisitor;
import org.objectweb.fractal.cecilia.primitive.thinkMC.types.TypeSourceFileVisitor;

/**
 * Builds the <i>ComponentVisitor</i> composite: a dispatcher bound to the
 * visitors, each of which uses the imported <i>task-factory</i>. The exported
 * and imported interfaces are returned in a map.
 */
public class CCompositeVisitorJavaFactory implements JavaFactory {

    public Object newComponent() throws Exception {

        // The plugin manager takes part only as the client end of the imported plugin-factory;
        // neither the dispatcher nor any visitor is bound to it here.
        final JavaPluginManager pluginManager = new JavaPluginManager();
        final ComponentVisitorDispatcher dispatcher = new ComponentVisitorDispatcher();
        // The composition name is set on the dispatcher before any binding or start.
        dispatcher
                .setTaskCompositionFileName("org.objectweb.fractal.cecilia.composite.CComposite");
        // One instance per visitor. Each one appears in three places below: a dispatcher binding,
        // the task-factory set and the start sequence. All three must change together when a
        // visitor is added or removed.
        final TypeVisitor typeVisitor = new TypeVisitor();
        final InterfaceDefinitionVisitor interfaceDefinitionVisitor = new InterfaceDefinitionVisitor();
        final TypeSourceFileVisitor typeSourceFileVisitor = new TypeSourceFileVisitor();
        final ComponentDefinitionVisitor componentDefinitionVisitor = new ComponentDefinitionVisitor();
        final InstanceVisitor instanceVisitor = new InstanceVisitor();
        final ComponentInstantiationVisitor componentInstantiationVisitor = new ComponentInstantiationVisitor();
        final CCInstantiationVisitor ccInstantiationVisitor = new CCInstantiationVisitor();
        final BCInstantiationVisitor bcInstantiationVisitor = new BCInstantiationVisitor();
        final SourceFileVisitor sourceFileVisitor = new SourceFileVisitor();
        final CompilationVisitor compilationVisitor = new CompilationVisitor();

        // Raw map. Keys prefixed __IMPORT__ hold sets of client binding ends for the import of
        // that name. Unprefixed keys, here only plugin, hold exported objects.
        final Map bindings = new HashMap();
        Set<JavaBindingEnd> pluginFactoryReverseBindings = new HashSet<JavaBindingEnd>();
        bindings.put("__IMPORT__plugin-factory", pluginFactoryReverseBindings);
        pluginFactoryReverseBindings.add(new JavaBindingEnd(pluginManager,
                "plugin-factory"));
        // The composite exports the dispatcher as its plugin interface.
        bindings.put("plugin", dispatcher);

        // The set is stored in the map first and filled afterwards. This works because the map
        // keeps a reference to this same set rather than a snapshot.
        Set<JavaBindingEnd> taskFactoryReverseBindings = new HashSet<JavaBindingEnd>();
        bindings.put("__IMPORT__task-factory", taskFactoryReverseBindings);
        // The first task-factory client is the dispatcher itself; the ten visitors are added after
        // the dispatcher bindings.
        taskFactoryReverseBindings.add(new JavaBindingEnd(dispatcher,
                "task-factory"));
        // Ten bindings over slots client-visitor-1 to client-visitor-11, with slot 7 unused. Slot
        // 9 holds BCInstantiationVisitor.
        dispatcher.bindFc("client-visitor-1", typeVisitor);
        dispatcher.bindFc("client-visitor-2", interfaceDefinitionVisitor);
        dispatcher.bindFc("client-visitor-3", typeSourceFileVisitor);
        dispatcher.bindFc("client-visitor-4", componentDefinitionVisitor);
        dispatcher.bindFc("client-visitor-5", instanceVisitor);
        dispatcher.bindFc("client-visitor-6", componentInstantiationVisitor);
        dispatcher.bindFc("client-visitor-8", ccInstantiationVisitor);
        dispatcher.bindFc("client-visitor-9", bcInstantiationVisitor);
        dispatcher.bindFc("client-visitor-10", sourceFileVisitor);
        dispatcher.bindFc("client-visitor-11", compilationVisitor);

        // Every visitor bound to the dispatcher is also listed here under its task-factory client
        // interface. Omitting one would leave it out of the imported task-factory binding.
        taskFactoryReverseBindings.add(new JavaBindingEnd(typeVisitor,
                "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                interfaceDefinitionVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                typeSourceFileVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                componentDefinitionVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(instanceVisitor,
                "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                componentInstantiationVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                ccInstantiationVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(
                bcInstantiationVisitor, "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(sourceFileVisitor,
                "task-factory"));
        taskFactoryReverseBindings.add(new JavaBindingEnd(compilationVisitor,
                "task-factory"));
        // This set holds a single entry, since the compilation visitor is the only client of the
        // compilation-task-factory import.
        Set<JavaBindingEnd> compilationTaskFactoryReverseBindings = new HashSet<JavaBindingEnd>();
        bindings.put("__IMPORT__compilation-task-factory",
                compilationTaskFactoryReverseBindings);
        compilationTaskFactoryReverseBindings.add(new JavaBindingEnd(
                compilationVisitor, "compilation-task-factory"));

        // Start-up runs after all wiring is in place: the plugin manager first, then the
        // dispatcher, then each visitor in slot order. Objects that do not implement
        // LifeCycleController are skipped without error.
        if (pluginManager instanceof LifeCycleController) {
            ((LifeCycleController) pluginManager).startFc();
        }
        if (dispatcher instanceof LifeCycleController) {
            ((LifeCycleController) dispatcher).startFc();
        }
        if (typeVisitor instanceof LifeCycleController) {
            ((LifeCycleController) typeVisitor).startFc();
        }
        if (interfaceDefinitionVisitor instanceof LifeCycleController) {
            ((LifeCycleController) interfaceDefinitionVisitor).startFc();
        }
        if (typeSourceFileVisitor instanceof LifeCycleController) {
            ((LifeCycleController) typeSourceFileVisitor).startFc();
        }
        if (componentDefinitionVisitor instanceof LifeCycleController) {
            ((LifeCycleController) componentDefinitionVisitor).startFc();
        }
        if (instanceVisitor instanceof LifeCycleController) {
            ((LifeCycleController) instanceVisitor).startFc();
        }
        if (componentInstantiationVisitor instanceof LifeCycleController) {
            ((LifeCycleController) componentInstantiationVisitor).startFc();
        }
        if (ccInstantiationVisitor instanceof LifeCycleController) {
            ((LifeCycleController) ccInstantiationVisitor).startFc();
        }
        if (bcInstantiationVisitor instanceof LifeCycleController) {
            ((LifeCycleController) bcInstantiationVisitor).startFc();
        }
        if (sourceFileVisitor instanceof LifeCycleController) {
            ((LifeCycleController) sourceFileVisitor).startFc();
        }
        if (compilationVisitor instanceof LifeCycleController) {
            ((LifeCycleController) compilationVisitor).startFc();
        }

        // Callers receive the map of exported objects and import binding-end sets rather than one
        // component object.
        return bindings;
    }
}
