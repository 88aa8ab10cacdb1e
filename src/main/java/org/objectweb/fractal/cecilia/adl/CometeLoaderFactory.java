/*
 * Turns an ADL name into build output: a loader yields a definition, the visitor turns it into a
 * task graph, and reading the graph's output-files interface runs the tasks and returns their
 * files. In newComponent, a definition from the deploy loader that is a DeployableDefinition is
 * instead wrapped in an ExtendedDeployableComposite, which generates sources and compiles with
 * this factory handed to it. compile(String, Map, String, String) reroutes the executable name and
 * build directories in a copied context before loading through the plain loader. The client
 * interfaces are set through bindFc and must be bound before the matching path is used.
 */
package org.objectweb.fractal.cecilia.adl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.objectweb.fractal.adl.ADLErrors;
import org.objectweb.fractal.adl.ADLException;
import org.objectweb.fractal.adl.CompilerError;
import org.objectweb.fractal.adl.Definition;
import org.objectweb.fractal.adl.DefinitionVisitor;
import org.objectweb.fractal.adl.Loader;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.error.GenericErrors;
import org.objectweb.fractal.adl.util.FractalADLLogManager;
import org.objectweb.fractal.adl.xml.XMLNodeFactory;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.cecilia.adl.file.FileCollectionProvider;
import org.objectweb.fractal.cecilia.adl.file.FileProvider;
import org.objectweb.fractal.comete.adl.DeployableDefinition;
import org.objectweb.fractal.comete.adl.components.ExtendedDeployableComposite;
import org.objectweb.fractal.task.core.Record;
import org.objectweb.fractal.task.core.TaskException;
import org.objectweb.fractal.task.core.TaskInterface;
import org.objectweb.fractal.task.core.control.TaskExecutionException;

/**
 * A factory class to generate the intended component structure.
 */
public class CometeLoaderFactory extends CeciliaFactory {

       
    /** 
     * The {@link Loader} client interface name. 
     */
    public final static String LOADER_ITF_NAME = "loader";
       
    /** 
     * The deploy {@link Loader} client interface name. 
     */
    public final static String DEPLOY_LOADER_ITF_NAME = "deploy-loader";
       
    /** 
     * The {@link DefinitionVisitor} client interface name. 
     */
    public final static String VISITOR_ITF_NAME = "visitor";

    /** 
     * The {@link XMLNodeFactory} client interface name. 
     */
    public final static String NODE_FACTORY_ITF_NAME = "node-factory";

       
    /** 
     * Client interface bound to the loader component. 
     */
    public Loader loaderItf;


    /** 
     * Client interface bound to the deploy loader component. 
     */
    public Loader deployLoaderItf;
    
       
    /** 
     * Client interface bound to the tasks graph creator component. 
     */
    private DefinitionVisitor visitorItf;

    /**
     * Client interface used to create new XML nodes.
     */
    public XMLNodeFactory nodeFactoryItf;

    
    /**
     * Returns a shallow copy of the given context.
     */
    Map<Object, Object> cloneContext(Map<Object, Object> context){
        // Shallow copy: entries replaced in the copy leave the caller's map unchanged, but the
        // value objects themselves are shared.
        Map<Object, Object> newContext = new HashMap<Object, Object>();
        newContext.putAll(context);
        return newContext;
    }
   
    /**
     * Expects "executable-name" to be a String and "adlBuildDirectory" a File with a parent, or
     * the casts and getParent call fail. For example, adlBuildDirectory "build/adl" gives "build/"
     * as the directory passed to the composite.
     */
    public Object newComponent(final String name, Map context)
            throws ADLException {
       
        // directory named after the executable
        String soDir = (String)context.get("executable-name") + File.separator;

        // retrieve build directory
        String buildDirectory = ((File)context.get("adlBuildDirectory")).getParent()  + File.separator;

        Definition d = deployLoaderItf.load(name, context);

        if(d instanceof DeployableDefinition){
            // create deployable composite from the definition 
            ExtendedDeployableComposite deploymentComposite = 
                new ExtendedDeployableComposite((ComponentContainer)d);
                
            // generate source code of deployable composite
            deploymentComposite.genSources(context);

            // compile component and deployable composite
            deploymentComposite.compile(
                    this, 
                    context, 
                    soDir,
                    buildDirectory
            );
            
            // Callers get null in the deployable case; the output is produced by the composite's
            // compile rather than returned here.
            return null;            
        } else {
            // Definitions that are not deployable go straight to the task graph, with the caller's
            // context unchanged.
            return compile(d,context);
        }
    }
    
    protected Object newCeciliaComponent(final String name, final Map<Object, Object> context)
    throws ADLException {
        
        if (FractalADLLogManager.STEP.isLoggable(Level.FINE)) {
            FractalADLLogManager.STEP.fine("[basic-factory] Load ADL '" + name + "'");
        }
        // Uses the plain loader, not the deploy loader, so no deployable wrapping happens on this
        // path.
        Definition d = loaderItf.load(name, context);
        FractalADLLogManager.STEP.fine("[basic-factory] ADL loaded successfully, build task graph");
        
        return compile(d, context);
           
    }

    protected Object compile(Definition d, Map<Object, Object> context)
    throws ADLException{
        //Creates the task graph
        Component taskGraph;
        try {
            taskGraph = visitorItf.visit(
                    new ArrayList<>(), d, context);
        } catch (TaskException e1) {
            // A failure to build the graph is an internal compiler error, distinct from the task
            // execution errors below.
            throw new CompilerError(
                    GenericErrors.INTERNAL_ERROR,
                    e1,
                    "Task component instantiation problem during the creation"
                            + " of the task graph.");
        }

        FractalADLLogManager.STEP.fine("[basic-factory] Task graph built successfully, execute tasks");
       
        //Executes the tasks : launch the Task component in the task graph
        Object result = null;
        try {
            // Matches only the output-files record built for this definition d, so interfaces of
            // other tasks in the graph are ignored.
            Record outputRecord = new Record(
                    "role:outputFiles, id:%", new Object[] {d});
            for (Object taskItf : taskGraph.getFcInterfaces()) { 
                // Each interface of the graph component is cast to TaskInterface; one that is not
                // lands in the generic catch below. If several match, the last one seen sets the
                // result, and if none match the result stays null.
                if (outputRecord.equals(((TaskInterface) taskItf).getFcRecord())) {
                    if (taskItf instanceof FileProvider) {
                        // a single file
                        result = ((FileProvider)taskItf).getFile();
                    }
                    // Checked after FileProvider, so an interface implementing both returns the
                    // collection.
                    if (taskItf instanceof FileCollectionProvider) {
                        // a collection of files
                        result = ((FileCollectionProvider)taskItf).getFiles();
                    }
                }
            }
            
        } catch (TaskExecutionException e) {
            // Rethrowing the cause as is keeps the original ADL error instead of hiding it under a
            // generic task error.
            if (e.getCause() instanceof ADLException) {
                throw (ADLException) e.getCause();
            }
            throw new ADLException(ADLErrors.TASK_EXECUTION_ERROR, e.getCause());
        } catch (Exception e) {
            // Any other failure during lookup or task execution is reported as a task execution
            // error wrapping the exception.
            throw new ADLException(ADLErrors.TASK_EXECUTION_ERROR, e);
        }
        FractalADLLogManager.STEP.fine("[basic-factory] Tasks executed successfully.");

        return result;
        
    }
    
    /**
     * Builds a separate ADL with its own output location without touching the caller's context. A
     * null execName or buildDir keeps the value inherited from the context.
     */
    public Object compile(String adlName, Map<Object, Object> context, 
            String execName, String buildDir) 
    throws ADLException {
        // clone context
        Map<Object, Object> clonedContext = cloneContext(context);
        
        //       change context for cloned context
        if (execName != null) {
            clonedContext.put("executable-name", execName);
        }
        if (buildDir != null) {
            File adlBuildDirectory = (File) clonedContext.get("adlBuildDirectory");
            // With buildDir "out", the copy gets "out/adl" for ADL output and "out/obj" for object
            // output.
            adlBuildDirectory = new File(buildDir + File.separator + "adl");
            clonedContext.put("adlBuildDirectory", adlBuildDirectory);
            File objBuildDirectory = (File) clonedContext.get("objBuildDirectory");
            objBuildDirectory = new File(buildDir + File.separator + "obj");
            clonedContext.put("objBuildDirectory", objBuildDirectory);
        }

        // use compile routine
        return newCeciliaComponent(adlName, clonedContext);
    }

    //-----------------------------------------------------------------------
    // Implementation of the Fractal API
    //-----------------------------------------------------------------------
    public void bindFc(final String itfName, final Object value)
    throws NoSuchInterfaceException, IllegalBindingException,
    IllegalLifeCycleException {
        // A null name is rejected before any comparison, so it never reaches
        // NoSuchInterfaceException.
        if(itfName == null)
            throw new IllegalArgumentException("Interface name can't be null");
        try {
            // A null value casts without error, so binding null clears the field just like
            // unbindFc.
            if (itfName.equals(LOADER_ITF_NAME))
                loaderItf = (Loader)value;
            else if(itfName.equals(DEPLOY_LOADER_ITF_NAME)) {
                deployLoaderItf = (Loader)value;
            } else if (itfName.equals(VISITOR_ITF_NAME)) {
                visitorItf = (DefinitionVisitor) value;
            } else if(itfName.equals(NODE_FACTORY_ITF_NAME)){
                nodeFactoryItf = (XMLNodeFactory)value;
            } else {
                throw new NoSuchInterfaceException("Unable to find the interface named '"
                        + itfName + "'");
            }
        } catch (final ClassCastException cce) {
            // The failed cast happens before assignment, so the previously bound value stays in
            // place.
            cce.printStackTrace();
            throw new IllegalBindingException("Unmatching interface types");
        }
    }

    public String[] listFc() {
        // Must list the same four names that bindFc, lookupFc and unbindFc accept.
        return new String[] {LOADER_ITF_NAME, DEPLOY_LOADER_ITF_NAME, VISITOR_ITF_NAME, NODE_FACTORY_ITF_NAME};
    }

    public Object lookupFc(final String itfName) throws NoSuchInterfaceException {
        if(itfName == null)
            throw new IllegalArgumentException("Interface name can't be null");
        if (itfName.equals(LOADER_ITF_NAME)) {
            // Returns whatever is currently bound, which is null before binding or after unbindFc.
            return loaderItf;
        } else if(itfName.equals(DEPLOY_LOADER_ITF_NAME)) {
            return deployLoaderItf;
        } else if (itfName.equals(VISITOR_ITF_NAME)) {
            return visitorItf;
        } else if(itfName.equals(NODE_FACTORY_ITF_NAME)) {
            return nodeFactoryItf;
        } 
        else {
            throw new NoSuchInterfaceException(
                    "Unable to find the interface named '" + itfName + "'");
        }
    }

    public void unbindFc(final String itfName) throws NoSuchInterfaceException,
    IllegalBindingException, IllegalLifeCycleException {
        if(itfName == null)
            throw new IllegalArgumentException("Interface name can't be null");
        else if(itfName.equals(LOADER_ITF_NAME))
            loaderItf = null;
        else if(itfName.equals(DEPLOY_LOADER_ITF_NAME))
            deployLoaderItf = null;
        else if(itfName.equals(VISITOR_ITF_NAME))
            visitorItf = null;
        else if(itfName.equals(NODE_FACTORY_ITF_NAME)){
            // Unbinding does not check whether the interface was bound; it just clears the field.
            nodeFactoryItf = null;
        }else {
            throw new NoSuchInterfaceException("Unable to find the interface named '"
                    + itfName + "'");
        }

    }
}
