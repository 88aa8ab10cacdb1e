/*
 * Builds by hand, wires with bindFc and starts an object graph rooted at a CeciliaFactory, then
 * returns it in a map whose single entry, "factory", holds that root. Through "loader" the root
 * reaches a chain of fifteen loaders ending in an XMLLoader. Through "visitor" it reaches a
 * dispatcher over a recursive IDL visitor, a definition traveler, a controller implementation
 * visitor and a global init visitor, served by one shared BasicTaskFactory and a
 * GnuCompilationTaskFactory. Three JavaPluginManager objects all take their "plugin-factory" from
 * a second, Java-side BasicFactory that has its own loader chain, compiler and scheduler. Objects
 * with no outgoing binding are started at once; every other object starts only after all bindings
 * are made.
 */
package org.objectweb.fractal.cecilia.adl;

import org.objectweb.fractal.adl.JavaFactory;

/**
 * Java factory that assembles the Cecilia factory component graph.
 */
public class CeciliaBasicFactoryJavaFactory implements JavaFactory {

  /**
   * Takes no input and builds every object anew on each call, so two calls share none of the
   * objects created here. It interleaves construction, string properties and bindFc wiring,
   * mirrors each connection in the bookkeeping maps, and starts every remaining object only at the
   * very end. A throw from any bindFc or startFc leaves the method at that point. Objects already
   * started stay started, and no map is returned.
   */
  public java.lang.Object newComponent() throws Exception {
    // Root of the returned graph. It gets exactly two bindFc calls, "loader" to startorderloader
    // and "visitor" to definitionvisitordispatcher, and its startFc check is the first one in the
    // closing start block.
    org.objectweb.fractal.cecilia.adl.CeciliaFactory factorycecilia =
      new org.objectweb.fractal.cecilia.adl.CeciliaFactory();
    // Shared task factory. Its "composite-task-factory" goes to the interpreter and its
    // "primitive-task-factory" to primitivetaskfactory. Seventeen other objects, from the C
    // visitors to the GNU compilation task factory, bind their "task-factory" to it.
    org.objectweb.fractal.task.core.internal.BasicTaskFactory taskfactory =
      new org.objectweb.fractal.task.core.internal.BasicTaskFactory();
    org.objectweb.fractal.task.core.primitive.BasicPrimitiveTaskFactory primitivetaskfactory =
      new org.objectweb.fractal.task.core.primitive.BasicPrimitiveTaskFactory();
    // primitivetaskfactory receives no bindFc call in this method, so it is started right after
    // construction. The same early start is used for every object here that has no outgoing
    // binding: the three XML node factories, both node mergers, CCodeLoader, JavaCodeLoader, the
    // five Java builders and the scheduler. Because of the instanceof test, a class that does not
    // implement LifeCycleController is simply left unstarted.
    if (primitivetaskfactory instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)primitivetaskfactory).startFc();
    }
    org.objectweb.fractal.task.core.composition.Interpreter interpreter =
      new org.objectweb.fractal.task.core.composition.Interpreter();
    org.objectweb.fractal.task.core.composition.FunctionLoader functionloader =
      new org.objectweb.fractal.task.core.composition.FunctionLoader();
    org.objectweb.fractal.task.core.composition.VariableLoader variableloader =
      new org.objectweb.fractal.task.core.composition.VariableLoader();
    org.objectweb.fractal.task.core.composition.TaskCompositionFileLoader taskcompositionfileloader =
      new org.objectweb.fractal.task.core.composition.TaskCompositionFileLoader();
    // This is the first of three separate XMLNodeFactoryImpl instances, and only
    // taskcompositionfileloader is bound to it. The Cecilia loaders and plugin managers share
    // xmlnodefactoryimpl2, and the Java-side XMLLoader uses xmlnodefactoryimpl3.
    org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl xmlnodefactoryimpl =
      new org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl();
    if (xmlnodefactoryimpl instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)xmlnodefactoryimpl).startFc();
    }
    // Every bookkeeping map built here follows one rule. A key K names the object that serves
    // interface K. The key "__IMPORT__"+K holds the set of JavaBindingEnd client ends that bindFc
    // also connects to that same object. Here "task-factory" maps to the interpreter, and
    // "__IMPORT__task-factory" will hold the end (taskfactory, "composite-task-factory"), matching
    // taskfactory.bindFc("composite-task-factory", interpreter).
    java.util.Map bindingSubComponentsComposite_interpreter =
      new java.util.HashMap();
    bindingSubComponentsComposite_interpreter.put("task-factory", interpreter);
    // This is the task-composition loader chain: interpreter to functionloader to variableloader
    // to taskcompositionfileloader, each linked through its "client-loader", with the last one
    // bound to xmlnodefactoryimpl. Only taskfactory binds to the head of this chain.
    interpreter.bindFc("client-loader", functionloader);
    functionloader.bindFc("client-loader", variableloader);
    variableloader.bindFc("client-loader", taskcompositionfileloader);
    taskcompositionfileloader.bindFc("node-factory", xmlnodefactoryimpl);
    // Bookkeeping for taskfactory, where "task-factory" names taskfactory itself. Its
    // "__IMPORT__task-factory" set is created only near the end of the method, where the seventeen
    // client bindings are made.
    java.util.Map bindingSubComponentsComposite_taskfactory =
      new java.util.HashMap();
    bindingSubComponentsComposite_taskfactory.put("task-factory",
      taskfactory);
    // A HashSet keeps no insertion order, so the order in which ends are added to any join set
    // here carries no meaning. The set is put into the map before it is filled, and the later add
    // calls are visible through that map entry because the map holds the same set object.
    java.util.Set joinBinding_composite_interpreter_task_factory_taskfactory =
      new java.util.HashSet();
    bindingSubComponentsComposite_interpreter.put("__IMPORT__task-factory",
      joinBinding_composite_interpreter_task_factory_taskfactory);
    // The end records taskfactory's "composite-task-factory" reference as a client of the
    // interpreter's exported "task-factory", matching the bindFc that follows.
    joinBinding_composite_interpreter_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(taskfactory,
      "composite-task-factory"));
    // taskfactory holds two references. Compositions go to the interpreter chain, and primitive
    // tasks go to primitivetaskfactory, which is already started. If either target changes, the
    // end in the interpreter map's "__IMPORT__task-factory" set must change with it.
    taskfactory.bindFc("composite-task-factory", interpreter);
    taskfactory.bindFc("primitive-task-factory", primitivetaskfactory);
    org.objectweb.fractal.cecilia.adl.parser.ADLParserSelectorLoader adlparserselectorloader =
      new org.objectweb.fractal.cecilia.adl.parser.ADLParserSelectorLoader();
    // Shared node factory for the Cecilia side. Seven objects bind their "node-factory" to it:
    // xmlloader, javapluginmanager, javapluginmanager2, interfaceloader, languageloader,
    // attributeloader and basicidlloader.
    org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl xmlnodefactoryimpl2 =
      new org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl();
    if (xmlnodefactoryimpl2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)xmlnodefactoryimpl2).startFc();
    }
    // One node merger is shared through "node-merger" by argumentcomponentloader, interfaceloader
    // and attributeloader. The Java-side chain has its own nodemergerimpl2, which only
    // argumentcomponentloader2 uses.
    org.objectweb.fractal.adl.merger.NodeMergerImpl nodemergerimpl =
      new org.objectweb.fractal.adl.merger.NodeMergerImpl();
    if (nodemergerimpl instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)nodemergerimpl).startFc();
    }
    org.objectweb.fractal.adl.xml.XMLLoader xmlloader =
      new org.objectweb.fractal.adl.xml.XMLLoader();
    org.objectweb.fractal.adl.arguments.ArgumentLoader argumentloader =
      new org.objectweb.fractal.adl.arguments.ArgumentLoader();
    org.objectweb.fractal.cecilia.adl.attributes.AttributeModifierLoader attributemodifierloader =
      new org.objectweb.fractal.cecilia.adl.attributes.AttributeModifierLoader();
    // Two flattener loaders, one for interfaces and one for bindings. In the chain the binding
    // flattener comes first, right after argumentcomponentloader, and the interface flattener
    // follows it.
    org.objectweb.fractal.cecilia.adl.interfaces.BoundedCollectionInterfaceFlattenerLoader boundedcollectioninterfaceflattenerloader =
      new org.objectweb.fractal.cecilia.adl.interfaces.BoundedCollectionInterfaceFlattenerLoader();
    org.objectweb.fractal.cecilia.adl.bindings.BoundedCollectionBindingFlattenerLoader boundedcollectionbindingflattenerloader =
      new org.objectweb.fractal.cecilia.adl.bindings.BoundedCollectionBindingFlattenerLoader();
    org.objectweb.fractal.adl.types.TypeLoader typeloader =
      new org.objectweb.fractal.adl.types.TypeLoader();
    org.objectweb.fractal.adl.arguments.ArgumentComponentLoader argumentcomponentloader =
      new org.objectweb.fractal.adl.arguments.ArgumentComponentLoader();
    // The name attributes are passed as one space-separated string of sixteen words, with pairs
    // such as "component name" and "binding from" side by side. Only this Cecilia-side
    // ArgumentComponentLoader gets the setting; argumentcomponentloader2 receives no such call.
    argumentcomponentloader.setNameAttributes("component name interface name binding from attribute name coordinates name field name recordDefinition name include file");
    org.objectweb.fractal.cecilia.adl.implementations.ImplementationLoader implementationloader =
      new org.objectweb.fractal.cecilia.adl.implementations.ImplementationLoader();
    org.objectweb.fractal.cecilia.adl.implementations.LanguageLoader languageloader =
      new org.objectweb.fractal.cecilia.adl.implementations.LanguageLoader();
    // Two default values, "c" and "thinkMC", are set on languageloader before implementationloader
    // binds to it and before it binds to typeloader. They are the only properties it receives
    // here.
    languageloader.setDefaultCPL("c");
    languageloader.setDefaultPPL("thinkMC");
    // This is the first of three JavaPluginManager instances, each wired differently. This one
    // serves controllercheckerselector and binds "node-factory", "implementation-code-loader" and
    // "plugin-factory". javapluginmanager2 serves implementationcodeloaderselector and binds an
    // "interface-loader" instead. javapluginmanager3 serves the two visitor selectors and binds
    // the two task factories.
    org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager javapluginmanager =
      new org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager();
    org.objectweb.fractal.cecilia.adl.CheckerLoader checkerloader =
      new org.objectweb.fractal.cecilia.adl.CheckerLoader();
    org.objectweb.fractal.cecilia.adl.components.ComponentChecker componentchecker =
      new org.objectweb.fractal.cecilia.adl.components.ComponentChecker();
    org.objectweb.fractal.cecilia.adl.controllers.ControllerCheckerSelector controllercheckerselector =
      new org.objectweb.fractal.cecilia.adl.controllers.ControllerCheckerSelector();
    // The selector gets its package and suffix as plain strings. Here the suffix
    // "ControllerLoader" has no leading dot, while the implementation code and language selectors
    // use ".ImplementationCodeLoader" and ".Visitor". Nothing in this method checks the strings,
    // so keep each package and suffix pair consistent when editing one of them.
    controllercheckerselector.setADLPackage("org.objectweb.fractal.cecilia");
    controllercheckerselector.setADLSuffix("ControllerLoader");
    // Bookkeeping for the checker link of the chain. Its "loader" key names checkerloader, which
    // interfaceloader reaches. Its "client-loader" key, added later, names attributeloader, the
    // next link after checkerloader.
    java.util.Map bindingSubComponentsComposite_CheckerLoader =
      new java.util.HashMap();
    bindingSubComponentsComposite_CheckerLoader.put("loader",
      checkerloader);
    java.util.Set joinBinding_composite_loader_client_loader_CheckerLoader =
      new java.util.HashSet();
    bindingSubComponentsComposite_CheckerLoader.put("__IMPORT__client-loader",
      joinBinding_composite_loader_client_loader_CheckerLoader);
    joinBinding_composite_loader_client_loader_CheckerLoader.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(checkerloader,
      "client-loader"));
    // checkerloader reaches componentchecker through "checker". That in turn reaches
    // controllercheckerselector through "primitive-checker", which is backed by the first plugin
    // manager.
    checkerloader.bindFc("checker", componentchecker);
    componentchecker.bindFc("primitive-checker", controllercheckerselector);
    controllercheckerselector.bindFc("plugin-manager", javapluginmanager);
    // Three import sets record javapluginmanager's client ends: "node-factory" served by
    // xmlnodefactoryimpl2, "implementation-code-loader" served by
    // implementationcodeloaderselector, and "plugin-factory" served by basicfactory. The matching
    // bindFc calls come later, after the last two servers have been constructed.
    java.util.Set joinBinding_composite_CheckerLoader_node_factory_javapluginmanager =
      new java.util.HashSet();
    bindingSubComponentsComposite_CheckerLoader.put("__IMPORT__node-factory",
      joinBinding_composite_CheckerLoader_node_factory_javapluginmanager);
    joinBinding_composite_CheckerLoader_node_factory_javapluginmanager.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "node-factory"));
    java.util.Set joinBinding_composite_CheckerLoader_implementation_code_loader_javapluginmanager =
      new java.util.HashSet();
    bindingSubComponentsComposite_CheckerLoader.put("__IMPORT__implementation-code-loader",
      joinBinding_composite_CheckerLoader_implementation_code_loader_javapluginmanager);
    joinBinding_composite_CheckerLoader_implementation_code_loader_javapluginmanager.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "implementation-code-loader"));
    java.util.Set joinBinding_composite_CheckerLoader_plugin_factory_javapluginmanager =
      new java.util.HashSet();
    bindingSubComponentsComposite_CheckerLoader.put("__IMPORT__plugin-factory",
      joinBinding_composite_CheckerLoader_plugin_factory_javapluginmanager);
    joinBinding_composite_CheckerLoader_plugin_factory_javapluginmanager.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "plugin-factory"));
    // These are the remaining Cecilia loaders. Together with the ones built above, they form the
    // chain wired from startorderloader onward. basicidlloader is not a link in that chain; it is
    // the shared "interface-loader" server.
    org.objectweb.fractal.cecilia.adl.interfaces.InterfaceLoader interfaceloader =
      new org.objectweb.fractal.cecilia.adl.interfaces.InterfaceLoader();
    org.objectweb.fractal.adl.bindings.UnboundInterfaceDetectorLoader unboundinterfacedetectorloader =
      new org.objectweb.fractal.adl.bindings.UnboundInterfaceDetectorLoader();
    org.objectweb.fractal.cecilia.adl.bindings.BindingResolverLoader bindingresolverloader =
      new org.objectweb.fractal.cecilia.adl.bindings.BindingResolverLoader();
    org.objectweb.fractal.cecilia.adl.components.StartOrderLoader startorderloader =
      new org.objectweb.fractal.cecilia.adl.components.StartOrderLoader();
    org.objectweb.fractal.cecilia.adl.attributes.AttributeLoader attributeloader =
      new org.objectweb.fractal.cecilia.adl.attributes.AttributeLoader();
    org.objectweb.fractal.cecilia.adl.idl.BasicIDLLoader basicidlloader =
      new org.objectweb.fractal.cecilia.adl.idl.BasicIDLLoader();
    // CCodeLoader has no outgoing binding here, so it is started at once. It then becomes the
    // "default-loader" of implementationcodeloaderselector.
    org.objectweb.fractal.cecilia.adl.implementations.CCodeLoader ccodeloader =
      new org.objectweb.fractal.cecilia.adl.implementations.CCodeLoader();
    if (ccodeloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)ccodeloader).startFc();
    }
    // Second plugin manager, used only by implementationcodeloaderselector. It binds
    // "node-factory" to xmlnodefactoryimpl2, "interface-loader" to basicidlloader and
    // "plugin-factory" to basicfactory.
    org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager javapluginmanager2 =
      new org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager();
    org.objectweb.fractal.cecilia.adl.implementations.ImplementationCodeLoaderSelector implementationcodeloaderselector =
      new org.objectweb.fractal.cecilia.adl.implementations.ImplementationCodeLoaderSelector();
    // The package string here, "org.objectweb.fractal.cecilia.primitive", is the same one given to
    // visitorselectorforlanguage; the two selectors differ only in suffix.
    implementationcodeloaderselector.setADLPackage("org.objectweb.fractal.cecilia.primitive");
    implementationcodeloaderselector.setADLSuffix(".ImplementationCodeLoader");
    java.util.Map bindingSubComponentsComposite_ImplementationCodeLoaderSelector =
      new java.util.HashMap();
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("implementation-code-loader",
      implementationcodeloaderselector);
    implementationcodeloaderselector.bindFc("plugin-manager",
      javapluginmanager2);
    // Two servers back this selector: javapluginmanager2 through "plugin-manager" and the already
    // started ccodeloader through "default-loader". Its own clients are implementationloader and
    // javapluginmanager, both binding it through "implementation-code-loader".
    implementationcodeloaderselector.bindFc("default-loader", ccodeloader);
    java.util.Set joinBinding_composite_ImplementationCodeLoaderSelector_plugin_factory_javapluginmanager2 =
      new java.util.HashSet();
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("__IMPORT__plugin-factory",
      joinBinding_composite_ImplementationCodeLoaderSelector_plugin_factory_javapluginmanager2);
    joinBinding_composite_ImplementationCodeLoaderSelector_plugin_factory_javapluginmanager2.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager2,
      "plugin-factory"));
    java.util.Set joinBinding_composite_ImplementationCodeLoaderSelector_interface_loader_javapluginmanager2 =
      new java.util.HashSet();
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("__IMPORT__interface-loader",
      joinBinding_composite_ImplementationCodeLoaderSelector_interface_loader_javapluginmanager2);
    joinBinding_composite_ImplementationCodeLoaderSelector_interface_loader_javapluginmanager2.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager2,
      "interface-loader"));
    java.util.Set joinBinding_composite_ImplementationCodeLoaderSelector_node_factory_javapluginmanager2 =
      new java.util.HashSet();
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("__IMPORT__node-factory",
      joinBinding_composite_ImplementationCodeLoaderSelector_node_factory_javapluginmanager2);
    joinBinding_composite_ImplementationCodeLoaderSelector_node_factory_javapluginmanager2.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager2,
      "node-factory"));
    // Bookkeeping for the head of the chain. "loader" names startorderloader, the object
    // factorycecilia binds to. Its "__IMPORT__plugin-factory" set later gathers the first two
    // plugin managers.
    java.util.Map bindingSubComponentsComposite_StartOrderLoader =
      new java.util.HashMap();
    bindingSubComponentsComposite_StartOrderLoader.put("loader",
      startorderloader);
    // Head of the Cecilia loader chain, where each link forwards through "client-loader". The
    // order is startorderloader, bindingresolverloader, unboundinterfacedetectorloader,
    // interfaceloader, checkerloader, attributeloader, implementationloader, languageloader,
    // typeloader, argumentcomponentloader, the binding and interface flatteners,
    // attributemodifierloader, argumentloader and adlparserselectorloader, which reaches xmlloader
    // through "parser-fractal". Inserting a loader means rebinding its predecessor's
    // "client-loader" and binding its own.
    startorderloader.bindFc("client-loader", bindingresolverloader);
    bindingresolverloader.bindFc("client-loader", unboundinterfacedetectorloader);
    unboundinterfacedetectorloader.bindFc("client-loader", interfaceloader);
    java.util.Set joinBinding_composite_loader_loader_interfaceloader =
      new java.util.HashSet();
    bindingSubComponentsComposite_CheckerLoader.put("__IMPORT__loader",
      joinBinding_composite_loader_loader_interfaceloader);
    joinBinding_composite_loader_loader_interfaceloader.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(interfaceloader,
      "client-loader"));
    // checkerloader is linked between interfaceloader and attributeloader. The CheckerLoader map's
    // "__IMPORT__loader" end and "client-loader" key record exactly these two neighbours, so
    // moving it means updating both map entries as well as the bindFc calls.
    interfaceloader.bindFc("client-loader", checkerloader);
    checkerloader.bindFc("client-loader", attributeloader);
    bindingSubComponentsComposite_CheckerLoader.put("client-loader",
      attributeloader);
    attributeloader.bindFc("client-loader", implementationloader);
    implementationloader.bindFc("client-loader", languageloader);
    languageloader.bindFc("client-loader", typeloader);
    typeloader.bindFc("client-loader", argumentcomponentloader);
    argumentcomponentloader.bindFc("client-loader",
      boundedcollectionbindingflattenerloader);
    boundedcollectionbindingflattenerloader.bindFc("client-loader",
      boundedcollectioninterfaceflattenerloader);
    boundedcollectioninterfaceflattenerloader.bindFc("client-loader",
      attributemodifierloader);
    attributemodifierloader.bindFc("client-loader", argumentloader);
    // The "client-loader" links end at adlparserselectorloader. It is bound to xmlloader through
    // "parser-fractal" rather than "client-loader", and xmlloader takes its nodes from
    // xmlnodefactoryimpl2.
    argumentloader.bindFc("client-loader", adlparserselectorloader);
    adlparserselectorloader.bindFc("parser-fractal", xmlloader);
    xmlloader.bindFc("node-factory", xmlnodefactoryimpl2);
    javapluginmanager.bindFc("node-factory", xmlnodefactoryimpl2);
    bindingSubComponentsComposite_CheckerLoader.put("node-factory",
      xmlnodefactoryimpl2);
    interfaceloader.bindFc("node-factory", xmlnodefactoryimpl2);
    languageloader.bindFc("node-factory", xmlnodefactoryimpl2);
    attributeloader.bindFc("node-factory", xmlnodefactoryimpl2);
    basicidlloader.bindFc("node-factory", xmlnodefactoryimpl2);
    javapluginmanager2.bindFc("node-factory", xmlnodefactoryimpl2);
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("node-factory",
      xmlnodefactoryimpl2);
    // basicidlloader is the shared "interface-loader" server for typeloader, interfaceloader,
    // bindingresolverloader, attributeloader and javapluginmanager2. On the Java side,
    // javacodeloader takes the same role.
    typeloader.bindFc("interface-loader", basicidlloader);
    interfaceloader.bindFc("interface-loader", basicidlloader);
    bindingresolverloader.bindFc("interface-loader", basicidlloader);
    attributeloader.bindFc("interface-loader", basicidlloader);
    javapluginmanager2.bindFc("interface-loader", basicidlloader);
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("interface-loader",
      basicidlloader);
    // This import set ends up with two ends, implementationloader and javapluginmanager, because
    // both bind "implementation-code-loader" to implementationcodeloaderselector just below.
    java.util.Set joinBinding_composite_ImplementationCodeLoaderSelector_implementation_code_loader_javapluginmanager2 =
      new java.util.HashSet();
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("__IMPORT__implementation-code-loader",
      joinBinding_composite_ImplementationCodeLoaderSelector_implementation_code_loader_javapluginmanager2);
    joinBinding_composite_ImplementationCodeLoaderSelector_implementation_code_loader_javapluginmanager2.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(implementationloader,
      "implementation-code-loader"));
    implementationloader.bindFc("implementation-code-loader",
      implementationcodeloaderselector);
    bindingSubComponentsComposite_CheckerLoader.put("implementation-code-loader",
      implementationcodeloaderselector);
    joinBinding_composite_ImplementationCodeLoaderSelector_implementation_code_loader_javapluginmanager2.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "implementation-code-loader"));
    javapluginmanager.bindFc("implementation-code-loader",
      implementationcodeloaderselector);
    argumentcomponentloader.bindFc("node-merger", nodemergerimpl);
    interfaceloader.bindFc("node-merger", nodemergerimpl);
    attributeloader.bindFc("node-merger", nodemergerimpl);
    // The first two plugin managers share one "plugin-factory" import set in this map. The server
    // recorded for that key, basicfactory, is added to the map and bound only in the
    // plugin-factory block near the end of the method.
    java.util.Set joinBinding_composite_StartOrderLoader_plugin_factory_javapluginmanager =
      new java.util.HashSet();
    bindingSubComponentsComposite_StartOrderLoader.put("__IMPORT__plugin-factory",
      joinBinding_composite_StartOrderLoader_plugin_factory_javapluginmanager);
    joinBinding_composite_StartOrderLoader_plugin_factory_javapluginmanager.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "plugin-factory"));
    joinBinding_composite_StartOrderLoader_plugin_factory_javapluginmanager.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager2,
      "plugin-factory"));
    // The dispatcher gets one task composition name in dotted form, and the traveler below gets
    // another. Both are passed as given and are not resolved in this method.
    org.objectweb.fractal.adl.DefinitionVisitorDispatcher definitionvisitordispatcher =
      new org.objectweb.fractal.adl.DefinitionVisitorDispatcher();
    definitionvisitordispatcher.setTaskCompositionFileName("org.objectweb.fractal.cecilia.adl.TopLevelTaskComposition");
    // The recursive IDL dispatcher and its ten C visitors, two per kind: interface, record, VFT
    // template, enum and union. Each kind has a definition visitor and a file visitor.
    org.objectweb.fractal.cecilia.adl.idl.RecursiveIDLDispatchVisitor recursiveidldispatchvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.RecursiveIDLDispatchVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CInterfaceDefinitionVisitor cinterfacedefinitionvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CInterfaceDefinitionVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CInterfaceFileVisitor cinterfacefilevisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CInterfaceFileVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CRecordDefinitionVisitor crecorddefinitionvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CRecordDefinitionVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CRecordFileVisitor crecordfilevisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CRecordFileVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CVFTTemplateDefinitionVisitor cvfttemplatedefinitionvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CVFTTemplateDefinitionVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CVFTTemplateFileVisitor cvfttemplatefilevisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CVFTTemplateFileVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CEnumDefinitionVisitor cenumdefinitionvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CEnumDefinitionVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CEnumFileVisitor cenumfilevisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CEnumFileVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CUnionDefinitionVisitor cuniondefinitionvisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CUnionDefinitionVisitor();
    org.objectweb.fractal.cecilia.adl.idl.CUnionFileVisitor cunionfilevisitor =
      new org.objectweb.fractal.cecilia.adl.idl.CUnionFileVisitor();
    java.util.Map bindingSubComponentsComposite_RecursiveIDLDispatchVisitor =
      new java.util.HashMap();
    bindingSubComponentsComposite_RecursiveIDLDispatchVisitor.put("visitor",
      recursiveidldispatchvisitor);
    // The ten visitors go into numbered slots "client-visitor-1" to "client-visitor-10",
    // definition visitor first and file visitor second for each kind. Adding an eleventh visitor
    // means a new slot name, a construction, a startFc check, a "task-factory" binding, and an end
    // in all three task-factory import sets that list the C visitors.
    recursiveidldispatchvisitor.bindFc("client-visitor-1",
      cinterfacedefinitionvisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-2",
      cinterfacefilevisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-3",
      crecorddefinitionvisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-4",
      crecordfilevisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-5",
      cvfttemplatedefinitionvisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-6",
      cvfttemplatefilevisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-7",
      cenumdefinitionvisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-8", cenumfilevisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-9",
      cuniondefinitionvisitor);
    recursiveidldispatchvisitor.bindFc("client-visitor-10",
      cunionfilevisitor);
    // This set records eleven client ends on "task-factory": recursiveidldispatchvisitor and its
    // ten visitors. The server under this map's "task-factory" key, taskfactory, is filled in near
    // the end of the method, together with the bindFc calls themselves.
    java.util.Set joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor =
      new java.util.HashSet();
    bindingSubComponentsComposite_RecursiveIDLDispatchVisitor.put("__IMPORT__task-factory",
      joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor);
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(recursiveidldispatchvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacedefinitionvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacefilevisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecorddefinitionvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecordfilevisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatedefinitionvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatefilevisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumdefinitionvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumfilevisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cuniondefinitionvisitor,
      "task-factory"));
    joinBinding_composite_RecursiveIDLDispatchVisitor_task_factory_cunionfilevisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cunionfilevisitor,
      "task-factory"));
    // Third plugin manager, used by the language and controller visitor selectors. It binds
    // "task-factory" to taskfactory, "compilation-task-factory" to gnucompilationtaskfactory and
    // "plugin-factory" to basicfactory.
    org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager javapluginmanager3 =
      new org.objectweb.fractal.cecilia.adl.plugin.JavaPluginManager();
    // The traveler has its own task composition name. It is the dispatcher's "client-visitor-2"
    // and passes on to visitorselectorforprimitiveorcomposite through "component-visitor".
    org.objectweb.fractal.adl.DefinitionTraveler definitiontraveler =
      new org.objectweb.fractal.adl.DefinitionTraveler();
    definitiontraveler.setTaskCompositionFileName("org.objectweb.fractal.cecilia.adl.DefinitionVisitorTravelerComposition");
    org.objectweb.fractal.cecilia.adl.components.VisitorSelectorForPrimitiveOrComposite visitorselectorforprimitiveorcomposite =
      new org.objectweb.fractal.cecilia.adl.components.VisitorSelectorForPrimitiveOrComposite();
    org.objectweb.fractal.cecilia.adl.implementations.VisitorSelectorForLanguage visitorselectorforlanguage =
      new org.objectweb.fractal.cecilia.adl.implementations.VisitorSelectorForLanguage();
    // Both visitor selectors get a package and a suffix. The language selector uses
    // "org.objectweb.fractal.cecilia.primitive" with ".Visitor". The controller selector uses
    // "org.objectweb.fractal.cecilia.composite" with "Visitor", which has no dot.
    visitorselectorforlanguage.setADLPackage("org.objectweb.fractal.cecilia.primitive");
    visitorselectorforlanguage.setADLSuffix(".Visitor");
    org.objectweb.fractal.cecilia.adl.controllers.VisitorSelectorForController visitorselectorforcontroller =
      new org.objectweb.fractal.cecilia.adl.controllers.VisitorSelectorForController();
    visitorselectorforcontroller.setADLPackage("org.objectweb.fractal.cecilia.composite");
    visitorselectorforcontroller.setADLSuffix("Visitor");
    java.util.Map bindingSubComponentsComposite_DefinitionTraveler =
      new java.util.HashMap();
    bindingSubComponentsComposite_DefinitionTraveler.put("visitor",
      definitiontraveler);
    // visitorselectorforprimitiveorcomposite has two branches: "primitive" goes to
    // visitorselectorforlanguage and "composite" to visitorselectorforcontroller. Both branches
    // are backed by javapluginmanager3.
    definitiontraveler.bindFc("component-visitor",
      visitorselectorforprimitiveorcomposite);
    visitorselectorforprimitiveorcomposite.bindFc("primitive",
      visitorselectorforlanguage);
    visitorselectorforprimitiveorcomposite.bindFc("composite",
      visitorselectorforcontroller);
    // The traveler's task-factory import set holds definitiontraveler and javapluginmanager3. Its
    // compilation-task-factory and plugin-factory sets each hold only javapluginmanager3.
    java.util.Set joinBinding_composite_DefinitionTraveler_task_factory_visitorselectorforcontroller =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionTraveler.put("__IMPORT__task-factory",
      joinBinding_composite_DefinitionTraveler_task_factory_visitorselectorforcontroller);
    joinBinding_composite_DefinitionTraveler_task_factory_visitorselectorforcontroller.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitiontraveler,
      "task-factory"));
    joinBinding_composite_DefinitionTraveler_task_factory_visitorselectorforcontroller.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "task-factory"));
    java.util.Set joinBinding_composite_DefinitionTraveler_compilation_task_factory_visitorselectorforcontroller =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionTraveler.put("__IMPORT__compilation-task-factory",
      joinBinding_composite_DefinitionTraveler_compilation_task_factory_visitorselectorforcontroller);
    joinBinding_composite_DefinitionTraveler_compilation_task_factory_visitorselectorforcontroller.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "compilation-task-factory"));
    visitorselectorforlanguage.bindFc("plugin-manager",
      javapluginmanager3);
    visitorselectorforcontroller.bindFc("plugin-manager",
      javapluginmanager3);
    java.util.Set joinBinding_composite_DefinitionTraveler_plugin_factory_visitorselectorforcontroller =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionTraveler.put("__IMPORT__plugin-factory",
      joinBinding_composite_DefinitionTraveler_plugin_factory_visitorselectorforcontroller);
    joinBinding_composite_DefinitionTraveler_plugin_factory_visitorselectorforcontroller.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "plugin-factory"));
    // These are the last two dispatcher visitors. Each later binds both "task-factory" and
    // "compilation-task-factory", unlike the C visitors, which bind only "task-factory".
    org.objectweb.fractal.cecilia.adl.controllers.ControllerImplementationVisitor controllerimplementationvisitor =
      new org.objectweb.fractal.cecilia.adl.controllers.ControllerImplementationVisitor();
    org.objectweb.fractal.cecilia.adl.implementations.GlobalInitVisitor globalinitvisitor =
      new org.objectweb.fractal.cecilia.adl.implementations.GlobalInitVisitor();
    java.util.Map bindingSubComponentsComposite_DefinitionVisitorDispatcher =
      new java.util.HashMap();
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("visitor",
      definitionvisitordispatcher);
    java.util.Set joinBinding_composite_RecursiveIDLDispatchVisitor_visitor_definitionvisitordispatcher =
      new java.util.HashSet();
    bindingSubComponentsComposite_RecursiveIDLDispatchVisitor.put("__IMPORT__visitor",
      joinBinding_composite_RecursiveIDLDispatchVisitor_visitor_definitionvisitordispatcher);
    joinBinding_composite_RecursiveIDLDispatchVisitor_visitor_definitionvisitordispatcher.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitionvisitordispatcher,
      "client-visitor-1"));
    // Dispatcher slots are fixed: 1 is the recursive IDL visitor, 2 the traveler, 3 the controller
    // implementation visitor and 4 the global init visitor. The targets of slots 1 and 2 each get
    // a "__IMPORT__visitor" entry in their own map; slots 3 and 4 have no map of their own.
    definitionvisitordispatcher.bindFc("client-visitor-1",
      recursiveidldispatchvisitor);
    java.util.Set joinBinding_composite_DefinitionTraveler_visitor_definitionvisitordispatcher =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionTraveler.put("__IMPORT__visitor",
      joinBinding_composite_DefinitionTraveler_visitor_definitionvisitordispatcher);
    joinBinding_composite_DefinitionTraveler_visitor_definitionvisitordispatcher.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitionvisitordispatcher,
      "client-visitor-2"));
    definitionvisitordispatcher.bindFc("client-visitor-2",
      definitiontraveler);
    definitionvisitordispatcher.bindFc("client-visitor-3",
      controllerimplementationvisitor);
    definitionvisitordispatcher.bindFc("client-visitor-4", globalinitvisitor);
    // This set collects the task-factory client ends of everything under the dispatcher. By the
    // end it holds sixteen ends: the dispatcher itself, its four visitors, the ten C visitors and
    // javapluginmanager3.
    java.util.Set joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("__IMPORT__task-factory",
      joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor);
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitionvisitordispatcher,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacedefinitionvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatefilevisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumfilevisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatedefinitionvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecorddefinitionvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacefilevisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecordfilevisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumdefinitionvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cuniondefinitionvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cunionfilevisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(recursiveidldispatchvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitiontraveler,
      "task-factory"));
    // Compilation-task-factory ends under the dispatcher: javapluginmanager3 first, then
    // controllerimplementationvisitor and globalinitvisitor. All three are later bound to
    // gnucompilationtaskfactory.
    java.util.Set joinBinding_composite_DefinitionVisitorDispatcher_compilation_task_factory_globalinitvisitor =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("__IMPORT__compilation-task-factory",
      joinBinding_composite_DefinitionVisitorDispatcher_compilation_task_factory_globalinitvisitor);
    joinBinding_composite_DefinitionVisitorDispatcher_compilation_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "compilation-task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(controllerimplementationvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_compilation_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(controllerimplementationvisitor,
      "compilation-task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(globalinitvisitor,
      "task-factory"));
    joinBinding_composite_DefinitionVisitorDispatcher_compilation_task_factory_globalinitvisitor.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(globalinitvisitor,
      "compilation-task-factory"));
    java.util.Set joinBinding_composite_DefinitionVisitorDispatcher_plugin_factory_javapluginmanager3 =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("__IMPORT__plugin-factory",
      joinBinding_composite_DefinitionVisitorDispatcher_plugin_factory_javapluginmanager3);
    joinBinding_composite_DefinitionVisitorDispatcher_plugin_factory_javapluginmanager3.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "plugin-factory"));
    // Second, Java-side factory. It serves "plugin-factory" for all three plugin managers. It is
    // built from its own loader chain, component compiler and scheduler, none of which is shared
    // with the Cecilia side.
    org.objectweb.fractal.adl.BasicFactory basicfactory =
      new org.objectweb.fractal.adl.BasicFactory();
    // javacodeloader is started at once. It then fills five references: the "interface-loader" of
    // typeloader2, implementationloader2, attributeloader2 and typebindingloader, plus the
    // "implementation-code-loader" of implementationloader2.
    org.objectweb.fractal.adl.JavaCodeLoader javacodeloader =
      new org.objectweb.fractal.adl.JavaCodeLoader();
    if (javacodeloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javacodeloader).startFc();
    }
    // Third XMLNodeFactoryImpl, bound only by xmlloader2.
    org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl xmlnodefactoryimpl3 =
      new org.objectweb.fractal.adl.xml.XMLNodeFactoryImpl();
    if (xmlnodefactoryimpl3 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)xmlnodefactoryimpl3).startFc();
    }
    org.objectweb.fractal.adl.merger.NodeMergerImpl nodemergerimpl2 =
      new org.objectweb.fractal.adl.merger.NodeMergerImpl();
    if (nodemergerimpl2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)nodemergerimpl2).startFc();
    }
    org.objectweb.fractal.adl.xml.XMLLoader xmlloader2 =
      new org.objectweb.fractal.adl.xml.XMLLoader();
    org.objectweb.fractal.adl.arguments.ArgumentLoader argumentloader2 =
      new org.objectweb.fractal.adl.arguments.ArgumentLoader();
    // Same class as argumentcomponentloader, but setNameAttributes is not called on this instance.
    org.objectweb.fractal.adl.arguments.ArgumentComponentLoader argumentcomponentloader2 =
      new org.objectweb.fractal.adl.arguments.ArgumentComponentLoader();
    org.objectweb.fractal.adl.interfaces.InterfaceLoader interfaceloader2 =
      new org.objectweb.fractal.adl.interfaces.InterfaceLoader();
    org.objectweb.fractal.adl.types.TypeLoader typeloader2 =
      new org.objectweb.fractal.adl.types.TypeLoader();
    org.objectweb.fractal.adl.attributes.AttributeLoader attributeloader2 =
      new org.objectweb.fractal.adl.attributes.AttributeLoader();
    org.objectweb.fractal.adl.implementations.ImplementationLoader implementationloader2 =
      new org.objectweb.fractal.adl.implementations.ImplementationLoader();
    org.objectweb.fractal.adl.bindings.TypeBindingLoader typebindingloader =
      new org.objectweb.fractal.adl.bindings.TypeBindingLoader();
    org.objectweb.fractal.adl.bindings.UnboundInterfaceDetectorLoader unboundinterfacedetectorloader2 =
      new org.objectweb.fractal.adl.bindings.UnboundInterfaceDetectorLoader();
    // Bookkeeping for the head of the Java loader chain. "loader" names
    // unboundinterfacedetectorloader2, and its import set later records basicfactory's "loader"
    // end.
    java.util.Map bindingSubComponentsComposite_UnboundInterfaceDetectorLoader =
      new java.util.HashMap();
    bindingSubComponentsComposite_UnboundInterfaceDetectorLoader.put("loader",
      unboundinterfacedetectorloader2);
    // Java-side loader chain, linked through "client-loader": unboundinterfacedetectorloader2,
    // typebindingloader, implementationloader2, attributeloader2, typeloader2, interfaceloader2,
    // argumentcomponentloader2, argumentloader2 and xmlloader2, which takes nodes from
    // xmlnodefactoryimpl3. Unlike the Cecilia chain it has no parser selector, because
    // argumentloader2 binds straight to the XMLLoader.
    unboundinterfacedetectorloader2.bindFc("client-loader",
      typebindingloader);
    typebindingloader.bindFc("client-loader", implementationloader2);
    implementationloader2.bindFc("client-loader", attributeloader2);
    attributeloader2.bindFc("client-loader", typeloader2);
    typeloader2.bindFc("client-loader", interfaceloader2);
    interfaceloader2.bindFc("client-loader", argumentcomponentloader2);
    argumentcomponentloader2.bindFc("client-loader", argumentloader2);
    argumentloader2.bindFc("client-loader", xmlloader2);
    xmlloader2.bindFc("node-factory", xmlnodefactoryimpl3);
    typeloader2.bindFc("interface-loader", javacodeloader);
    implementationloader2.bindFc("interface-loader", javacodeloader);
    implementationloader2.bindFc("implementation-code-loader",
      javacodeloader);
    attributeloader2.bindFc("interface-loader", javacodeloader);
    typebindingloader.bindFc("interface-loader", javacodeloader);
    // argumentcomponentloader2 uses the separate nodemergerimpl2, which was started at
    // construction.
    argumentcomponentloader2.bindFc("node-merger", nodemergerimpl2);
    // The five Java builders receive no bindFc call and are started immediately. Each becomes the
    // "builder" of exactly one compiler below.
    org.objectweb.fractal.adl.types.JavaTypeBuilder javatypebuilder =
      new org.objectweb.fractal.adl.types.JavaTypeBuilder();
    if (javatypebuilder instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javatypebuilder).startFc();
    }
    org.objectweb.fractal.adl.implementations.JavaImplementationBuilder javaimplementationbuilder =
      new org.objectweb.fractal.adl.implementations.JavaImplementationBuilder();
    if (javaimplementationbuilder instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javaimplementationbuilder).startFc();
    }
    org.objectweb.fractal.adl.components.JavaComponentBuilder javacomponentbuilder =
      new org.objectweb.fractal.adl.components.JavaComponentBuilder();
    if (javacomponentbuilder instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javacomponentbuilder).startFc();
    }
    org.objectweb.fractal.adl.bindings.JavaBindingBuilder javabindingbuilder =
      new org.objectweb.fractal.adl.bindings.JavaBindingBuilder();
    if (javabindingbuilder instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javabindingbuilder).startFc();
    }
    org.objectweb.fractal.adl.attributes.JavaAttributeBuilder javaattributebuilder =
      new org.objectweb.fractal.adl.attributes.JavaAttributeBuilder();
    if (javaattributebuilder instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javaattributebuilder).startFc();
    }
    org.objectweb.fractal.adl.components.ComponentCompiler componentcompiler =
      new org.objectweb.fractal.adl.components.ComponentCompiler();
    org.objectweb.fractal.adl.types.TypeCompiler typecompiler =
      new org.objectweb.fractal.adl.types.TypeCompiler();
    org.objectweb.fractal.adl.nodes.VirtualNodeImplementationCompiler virtualnodeimplementationcompiler =
      new org.objectweb.fractal.adl.nodes.VirtualNodeImplementationCompiler();
    org.objectweb.fractal.adl.components.PrimitiveComponentCompiler primitivecomponentcompiler =
      new org.objectweb.fractal.adl.components.PrimitiveComponentCompiler();
    org.objectweb.fractal.adl.bindings.BindingCompiler bindingcompiler =
      new org.objectweb.fractal.adl.bindings.BindingCompiler();
    org.objectweb.fractal.adl.attributes.AttributeCompiler attributecompiler =
      new org.objectweb.fractal.adl.attributes.AttributeCompiler();
    // Bookkeeping for the compiler. "compiler" names componentcompiler, whose only client here is
    // basicfactory.
    java.util.Map bindingSubComponentsComposite_ComponentCompiler =
      new java.util.HashMap();
    bindingSubComponentsComposite_ComponentCompiler.put("compiler",
      componentcompiler);
    // ComponentCompiler gets its primitive compilers in slots "primitive-compilers0" to
    // "primitive-compilers4": type, virtual node implementation, primitive component, binding and
    // attribute. Each slot name is the common prefix plus a distinct index, and no index is
    // reused.
    componentcompiler.bindFc("primitive-compilers0", typecompiler);
    componentcompiler.bindFc("primitive-compilers1",
      virtualnodeimplementationcompiler);
    componentcompiler.bindFc("primitive-compilers2", primitivecomponentcompiler);
    componentcompiler.bindFc("primitive-compilers3", bindingcompiler);
    componentcompiler.bindFc("primitive-compilers4", attributecompiler);
    // Each compiler is paired one-to-one with a builder through "builder", and every builder has
    // already been started by this point.
    typecompiler.bindFc("builder", javatypebuilder);
    virtualnodeimplementationcompiler.bindFc("builder",
      javaimplementationbuilder);
    primitivecomponentcompiler.bindFc("builder", javacomponentbuilder);
    bindingcompiler.bindFc("builder", javabindingbuilder);
    attributecompiler.bindFc("builder", javaattributebuilder);
    // The scheduler is started at once because it binds nothing. It becomes basicfactory's
    // "scheduler".
    org.objectweb.fractal.task.core.BasicScheduler basicscheduler =
      new org.objectweb.fractal.task.core.BasicScheduler();
    if (basicscheduler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)basicscheduler).startFc();
    }
    // Bookkeeping for basicfactory as the "factory" server. Its "__IMPORT__factory" set later
    // gathers the "plugin-factory" ends of the three plugin managers.
    java.util.Map bindingSubComponentsComposite_BasicFactory =
      new java.util.HashMap();
    bindingSubComponentsComposite_BasicFactory.put("factory", basicfactory);
    java.util.Set joinBinding_composite_UnboundInterfaceDetectorLoader_loader_basicfactory =
      new java.util.HashSet();
    bindingSubComponentsComposite_UnboundInterfaceDetectorLoader.put("__IMPORT__loader",
      joinBinding_composite_UnboundInterfaceDetectorLoader_loader_basicfactory);
    joinBinding_composite_UnboundInterfaceDetectorLoader_loader_basicfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(basicfactory,
      "loader"));
    // basicfactory is wired to three servers: the head of the Java loader chain through "loader",
    // componentcompiler through "compiler", and basicscheduler through "scheduler". The first two
    // are also recorded as import ends in their maps, while the scheduler binding has no map
    // entry.
    basicfactory.bindFc("loader", unboundinterfacedetectorloader2);
    java.util.Set joinBinding_composite_ComponentCompiler_compiler_basicfactory =
      new java.util.HashSet();
    bindingSubComponentsComposite_ComponentCompiler.put("__IMPORT__compiler",
      joinBinding_composite_ComponentCompiler_compiler_basicfactory);
    joinBinding_composite_ComponentCompiler_compiler_basicfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(basicfactory,
      "compiler"));
    basicfactory.bindFc("compiler", componentcompiler);
    basicfactory.bindFc("scheduler", basicscheduler);
    // prim task compiler
    org.objectweb.fractal.cecilia.adl.compiler.gnu.GnuCompilationTaskFactory gnucompilationtaskfactory =
      new org.objectweb.fractal.cecilia.adl.compiler.gnu.GnuCompilationTaskFactory();

    // composite definitions
    java.util.Map bindingSubComponentscomposite =
      new java.util.HashMap();
    // This map is the method's result, and its only entry is "factory" mapped to factorycecilia.
    // Every other object built here is connected to the root, directly or through other objects,
    // by a chain of bindFc calls.
    bindingSubComponentscomposite.put("factory", factorycecilia);
    java.util.Set joinBinding_composite_loader_loader_startorderloader =
      new java.util.HashSet();
    bindingSubComponentsComposite_StartOrderLoader.put("__IMPORT__loader",
      joinBinding_composite_loader_loader_startorderloader);
    joinBinding_composite_loader_loader_startorderloader.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(factorycecilia,
      "loader"));
    // The root's two bindings are "loader" to the head of the Cecilia loader chain and, just
    // below, "visitor" to the dispatcher. Each is mirrored by an "__IMPORT__" end in the target's
    // map.
    factorycecilia.bindFc("loader", startorderloader);
    java.util.Set joinBinding_composite_visitor_visitor_definitionvisitordispatcher =
      new java.util.HashSet();
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("__IMPORT__visitor",
      joinBinding_composite_visitor_visitor_definitionvisitordispatcher);
    joinBinding_composite_visitor_visitor_definitionvisitordispatcher.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(factorycecilia,
      "visitor"));
    factorycecilia.bindFc("visitor", definitionvisitordispatcher);
    // From here on the maps receive their server keys for task-factory, plugin-factory and
    // compilation-task-factory, and the matching bindFc calls are made. In the task-factory and
    // plugin-factory blocks, each add of a JavaBindingEnd is directly followed by the bindFc it
    // records.
    bindingSubComponentsComposite_DefinitionTraveler.put("task-factory",
      taskfactory);
    // taskfactory's import set holds seventeen ends by the end of the method: javapluginmanager3,
    // the dispatcher and its four visitors, the ten C visitors and gnucompilationtaskfactory. Each
    // binds "task-factory" to the same taskfactory, and no bindFc in this method points
    // "task-factory" anywhere else.
    java.util.Set joinBinding_composite_task_factory_task_factory_taskfactory =
      new java.util.HashSet();
    bindingSubComponentsComposite_taskfactory.put("__IMPORT__task-factory",
      joinBinding_composite_task_factory_task_factory_taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "task-factory"));
    javapluginmanager3.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacedefinitionvisitor,
      "task-factory"));
    cinterfacedefinitionvisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitionvisitordispatcher,
      "task-factory"));
    definitionvisitordispatcher.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatefilevisitor,
      "task-factory"));
    cvfttemplatefilevisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumfilevisitor,
      "task-factory"));
    cenumfilevisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cvfttemplatedefinitionvisitor,
      "task-factory"));
    cvfttemplatedefinitionvisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecorddefinitionvisitor,
      "task-factory"));
    crecorddefinitionvisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(definitiontraveler,
      "task-factory"));
    definitiontraveler.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cinterfacefilevisitor,
      "task-factory"));
    cinterfacefilevisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(crecordfilevisitor,
      "task-factory"));
    crecordfilevisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cenumdefinitionvisitor,
      "task-factory"));
    cenumdefinitionvisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cuniondefinitionvisitor,
      "task-factory"));
    cuniondefinitionvisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(controllerimplementationvisitor,
      "task-factory"));
    controllerimplementationvisitor.bindFc("task-factory",
      taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(cunionfilevisitor,
      "task-factory"));
    cunionfilevisitor.bindFc("task-factory", taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(recursiveidldispatchvisitor,
      "task-factory"));
    recursiveidldispatchvisitor.bindFc("task-factory", taskfactory);
    // The recursive IDL map's "task-factory" key is set here, after all eleven of its recorded
    // client ends have been bound to taskfactory.
    bindingSubComponentsComposite_RecursiveIDLDispatchVisitor.put("task-factory",
      taskfactory);
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(globalinitvisitor,
      "task-factory"));
    globalinitvisitor.bindFc("task-factory", taskfactory);
    // The dispatcher map's "task-factory" key is set here too, after all sixteen of its recorded
    // ends have been bound to taskfactory.
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("task-factory",
      taskfactory);
    // The plugin-factory server is recorded in five maps and bound from three plugin managers. All
    // of them name the single basicfactory, so every plugin manager here shares one Java-side
    // factory.
    bindingSubComponentsComposite_ImplementationCodeLoaderSelector.put("plugin-factory",
      basicfactory);
    java.util.Set joinBinding_composite_plugin_factory_plugin_factory_basicfactory =
      new java.util.HashSet();
    bindingSubComponentsComposite_BasicFactory.put("__IMPORT__factory",
      joinBinding_composite_plugin_factory_plugin_factory_basicfactory);
    joinBinding_composite_plugin_factory_plugin_factory_basicfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager,
      "plugin-factory"));
    javapluginmanager.bindFc("plugin-factory", basicfactory);
    joinBinding_composite_plugin_factory_plugin_factory_basicfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager2,
      "plugin-factory"));
    javapluginmanager2.bindFc("plugin-factory", basicfactory);
    bindingSubComponentsComposite_StartOrderLoader.put("plugin-factory",
      basicfactory);
    bindingSubComponentsComposite_CheckerLoader.put("plugin-factory",
      basicfactory);
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("plugin-factory",
      basicfactory);
    bindingSubComponentsComposite_DefinitionTraveler.put("plugin-factory",
      basicfactory);
    joinBinding_composite_plugin_factory_plugin_factory_basicfactory.add(new
      org.objectweb.fractal.adl.bindings.JavaBindingEnd(javapluginmanager3,
      "plugin-factory"));
    javapluginmanager3.bindFc("plugin-factory", basicfactory);
    // prim task compiler bindings
    joinBinding_composite_task_factory_task_factory_taskfactory.add(new
        org.objectweb.fractal.adl.bindings.JavaBindingEnd(gnucompilationtaskfactory,
        "task-factory"));
    // gnucompilationtaskfactory binds its own "task-factory" to the shared taskfactory. It is the
    // only "compilation-task-factory" server, and controllerimplementationvisitor,
    // javapluginmanager3 and globalinitvisitor bind to it.
    gnucompilationtaskfactory.bindFc("task-factory", taskfactory);
    bindingSubComponentsComposite_DefinitionTraveler.put("compilation-task-factory",
        gnucompilationtaskfactory);
    controllerimplementationvisitor.bindFc("compilation-task-factory",
      gnucompilationtaskfactory);
    javapluginmanager3.bindFc("compilation-task-factory",
      gnucompilationtaskfactory);
    globalinitvisitor.bindFc("compilation-task-factory",
      gnucompilationtaskfactory);
    // The traveler and dispatcher maps both record gnucompilationtaskfactory as their
    // "compilation-task-factory" server. This matches their import sets: javapluginmanager3 for
    // the traveler, and javapluginmanager3 plus the last two dispatcher visitors for the
    // dispatcher.
    bindingSubComponentsComposite_DefinitionVisitorDispatcher.put("compilation-task-factory",
        gnucompilationtaskfactory);

    // Closing start block. Every object not started at construction passes the same instanceof
    // check here, after all bindFc calls have run, so no object is started before its outgoing
    // references are set. The order is exactly construction order, which starts the root before
    // its loaders and visitors. A startFc that throws ends the method and leaves the later objects
    // unstarted.
    if (factorycecilia instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)factorycecilia).startFc();
    }
    if (taskfactory instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)taskfactory).startFc();
    }
    if (interpreter instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)interpreter).startFc();
    }
    if (functionloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)functionloader).startFc();
    }
    if (variableloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)variableloader).startFc();
    }
    if (taskcompositionfileloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)taskcompositionfileloader).startFc();
    }
    if (adlparserselectorloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)adlparserselectorloader).startFc();
    }
    if (xmlloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)xmlloader).startFc();
    }
    if (argumentloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)argumentloader).startFc();
    }
    if (attributemodifierloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)attributemodifierloader).startFc();
    }
    if (boundedcollectioninterfaceflattenerloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)boundedcollectioninterfaceflattenerloader).startFc();
    }
    if (boundedcollectionbindingflattenerloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)boundedcollectionbindingflattenerloader).startFc();
    }
    if (typeloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)typeloader).startFc();
    }
    if (argumentcomponentloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)argumentcomponentloader).startFc();
    }
    if (implementationloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)implementationloader).startFc();
    }
    if (languageloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)languageloader).startFc();
    }
    if (javapluginmanager instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javapluginmanager).startFc();
    }
    if (checkerloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)checkerloader).startFc();
    }
    if (componentchecker instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)componentchecker).startFc();
    }
    if (controllercheckerselector instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)controllercheckerselector).startFc();
    }
    if (interfaceloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)interfaceloader).startFc();
    }
    if (unboundinterfacedetectorloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)unboundinterfacedetectorloader).startFc();
    }
    if (bindingresolverloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)bindingresolverloader).startFc();
    }
    if (startorderloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)startorderloader).startFc();
    }
    if (attributeloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)attributeloader).startFc();
    }
    if (basicidlloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)basicidlloader).startFc();
    }
    if (javapluginmanager2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javapluginmanager2).startFc();
    }
    if (implementationcodeloaderselector instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)implementationcodeloaderselector).startFc();
    }
    if (definitionvisitordispatcher instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)definitionvisitordispatcher).startFc();
    }
    if (recursiveidldispatchvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)recursiveidldispatchvisitor).startFc();
    }
    if (cinterfacedefinitionvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cinterfacedefinitionvisitor).startFc();
    }
    if (cinterfacefilevisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cinterfacefilevisitor).startFc();
    }
    if (crecorddefinitionvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)crecorddefinitionvisitor).startFc();
    }
    if (crecordfilevisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)crecordfilevisitor).startFc();
    }
    if (cvfttemplatedefinitionvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cvfttemplatedefinitionvisitor).startFc();
    }
    if (cvfttemplatefilevisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cvfttemplatefilevisitor).startFc();
    }
    if (cenumdefinitionvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cenumdefinitionvisitor).startFc();
    }
    if (cenumfilevisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cenumfilevisitor).startFc();
    }
    if (cuniondefinitionvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cuniondefinitionvisitor).startFc();
    }
    if (cunionfilevisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)cunionfilevisitor).startFc();
    }
    if (javapluginmanager3 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)javapluginmanager3).startFc();
    }
    if (definitiontraveler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)definitiontraveler).startFc();
    }
    if (visitorselectorforprimitiveorcomposite instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)visitorselectorforprimitiveorcomposite).startFc();
    }
    if (visitorselectorforlanguage instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)visitorselectorforlanguage).startFc();
    }
    if (visitorselectorforcontroller instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)visitorselectorforcontroller).startFc();
    }
    if (controllerimplementationvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)controllerimplementationvisitor).startFc();
    }
    if (globalinitvisitor instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)globalinitvisitor).startFc();
    }
    // Start order here is construction order, not dependency order. basicfactory is started before
    // the Java-side loaders and compilers it is bound to; only its scheduler was started earlier,
    // at construction.
    if (basicfactory instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)basicfactory).startFc();
    }
    if (xmlloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)xmlloader2).startFc();
    }
    if (argumentloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)argumentloader2).startFc();
    }
    if (argumentcomponentloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)argumentcomponentloader2).startFc();
    }
    if (interfaceloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)interfaceloader2).startFc();
    }
    if (typeloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)typeloader2).startFc();
    }
    if (attributeloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)attributeloader2).startFc();
    }
    if (implementationloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)implementationloader2).startFc();
    }
    if (typebindingloader instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)typebindingloader).startFc();
    }
    if (unboundinterfacedetectorloader2 instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)unboundinterfacedetectorloader2).startFc();
    }
    // The compilers start after the Java loader chain and before gnucompilationtaskfactory,
    // following construction order. Their builders were started at construction.
    if (componentcompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)componentcompiler).startFc();
    }
    if (typecompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)typecompiler).startFc();
    }
    if (virtualnodeimplementationcompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)virtualnodeimplementationcompiler).startFc();
    }
    if (primitivecomponentcompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)primitivecomponentcompiler).startFc();
    }
    if (bindingcompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)bindingcompiler).startFc();
    }
    if (attributecompiler instanceof
      org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)attributecompiler).startFc();
    }
    // The last start is the GNU compilation task factory, whose only outgoing binding, to
    // taskfactory, was made just before this block.
    if (gnucompilationtaskfactory instanceof
        org.objectweb.fractal.api.control.LifeCycleController) {
      ((org.objectweb.fractal.api.control.LifeCycleController)gnucompilationtaskfactory).startFc();
    }
    // Returns the one-entry map built in the composite definitions section. Its "factory" value is
    // the root, which has already passed the startFc check.
    return bindingSubComponentscomposite ;
  }

}
