/*
 * Builds components whose content is an UltraCompLifeCycleControllerImpl, acting as a Factory that
 * reports the component type and descriptors and assembles the instance. newFcInstance wraps the
 * content in an MPrimitiveImpl membrane and fills a name-to-interface map. Plain control
 * interfaces are backed by the membrane itself. The "//lifecycle-controller" and
 * "///invocation-counter-controller" interfaces route calls through interceptors that share one
 * InitializationContext and delegate to the content. The map is handed to the membrane only once
 * every entry is in place.
 */
package bralara.generated;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.control.LifeCycleControllerFcItf;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorInterceptorLC5b17a403;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItfFcItf;
import org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItfInterceptorLC5b17a403;
import org.objectweb.fractal.juliac.runtime.Factory;
import org.objectweb.fractal.runtime.ultracomp.MPrimitiveImpl;

/**
 * Has no fields, so every call builds fresh type, content and interface objects and nothing is
 * shared between instances.
 */
public class UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955 implements Factory

{
    // Constructor

    public UltraCompLifeCycleControllerImplFCmPrimitiveFCe1ff4955()
    {
    }

    // Implementation of the Factory interface

    public Type getFcInstanceType ()
    {try {
        // Declares four interface types whose flags follow BasicInterfaceType's name, signature,
        // client, optional and collection order, so "//component" is a client interface and
        // "//content" is an optional client interface; newFcInstance reuses exactly these flags.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType(
                 "//lifecycle-controller",
                 "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//component",
                 "org.objectweb.fractal.api.Component",
                 true,
                 false,
                 false),
              new BasicInterfaceType(
                 "///invocation-counter-controller",
                 "org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//content",
                 "org.objectweb.fractal.api.control.LifeCycleController",
                 true,
                 true,
                 false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // The checked InstantiationException is wrapped unchecked so the method can keep a
          // throws-free signature; newFcInstance calls it each time, so a failure would surface
          // there as this runtime exception.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcControllerDesc ()
    {
        // Matches the MPrimitiveImpl membrane that newFcInstance creates.
        return "mPrimitive";
    }

    public Object getFcContentDesc ()
    {
        // Names, as a string, the class that newFcContent instantiates.
        return "bralara.generated.UltraCompLifeCycleControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new UltraCompLifeCycleControllerImpl ();
    }

    public Component newFcInstance ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        Object content = newFcContent ();
        // Callers that already hold a content object can use the one-argument overload directly
        // and skip this allocation.
        return newFcInstance (content);
    }

    public Component newFcInstance (
        final Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // The membrane receives a freshly built type on each call, together with the content it
        // wraps.
        final MPrimitiveImpl mcomp = new MPrimitiveImpl(getFcInstanceType(), content);

        Map fcInterfaces = new HashMap ();

        // The final argument is the implementation object, so calls on these unprefixed control
        // interfaces go straight to the membrane.
        fcInterfaces.put ("component", new ComponentFcItf (
                mcomp,
                "component",
                new BasicInterfaceType ("component",
                    "org.objectweb.fractal.api.Component", false,false,false),
                false, mcomp));

        fcInterfaces.put ("binding-controller", new BindingControllerFcItf (
                mcomp,
                "binding-controller",
                new BasicInterfaceType ("binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,false,false),
                false, mcomp));

        fcInterfaces.put ("name-controller", new NameControllerFcItf (
                mcomp,
                "name-controller",
                new BasicInterfaceType ("name-controller",
                    "org.objectweb.fractal.api.control.NameController",false
                    ,false,false),
                false, mcomp));

        fcInterfaces.put ("super-controller", new SuperControllerNotifierFcItf (
                mcomp,
                "super-controller",
                new BasicInterfaceType ("super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false,false,false),
                false, mcomp));

        fcInterfaces.put ("lifecycle-controller", new LifeCycleCoordinatorFcItf (
                mcomp,
                "lifecycle-controller",
                new BasicInterfaceType ("lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    false,false,false),
                false, mcomp));

        // Initialization context shared by both interceptors
        final InitializationContext ic = new InitializationContext();
        // Both names map to the membrane, and the context is filled before either interceptor's
        // initFcController call receives it.
        ic.interfaces = new HashMap();
        ic.interfaces.put("component", mcomp);
        ic.interfaces.put("lifecycle-controller", mcomp);

        // Closures for //lifecycle-controller
        {  
            // Starts with the content as its implementation, but setFcItfImpl below replaces that
            // with the interceptor, giving the call path itf, then interceptor, then content.
            LifeCycleCoordinatorFcItf itf = new LifeCycleCoordinatorFcItf(
                    mcomp,
                    "//lifecycle-controller",
                    new BasicInterfaceType (
                        "//lifecycle-controller",
                        "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                        false,
                        false,
                        false),
                    false,
                    content);

            // The map holds the same object that is rewired below, so registering it before the
            // interceptor is installed still exposes the intercepted version.
            fcInterfaces.put("//lifecycle-controller", itf);

                Interceptor intercept = new LifeCycleCoordinatorInterceptorLC5b17a403();
                // The interceptor is initialized before it is installed on the interface or given
                // its delegate.
                intercept.initFcController(ic);

                itf.setFcItfImpl(intercept);
              intercept.setFcItfDelegate(content);

        }

        

        // Created with a null implementation object and client flags matching the type from
        // getFcInstanceType.
        fcInterfaces.put("//component", new ComponentFcItf (
                mcomp,
                "//component",
                new BasicInterfaceType ("//component",
                    "org.objectweb.fractal.api.Component",
                    true,false,false),
                false, null));

        

        // Closures for ///invocation-counter-controller
        {  
            // Uses the same wiring as the lifecycle closure above: the content first, then an
            // interceptor initialized with the shared context and delegating to the content.
            InvocationCounterItfFcItf itf = new InvocationCounterItfFcItf(
                    mcomp,
                    "///invocation-counter-controller",
                    new BasicInterfaceType (
                        "///invocation-counter-controller",
                        "org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf",
                        false,
                        false,
                        false),
                    false,
                    content);

            fcInterfaces.put("///invocation-counter-controller", itf);

                Interceptor intercept = new InvocationCounterItfInterceptorLC5b17a403();
                intercept.initFcController(ic);

                itf.setFcItfImpl(intercept);
              intercept.setFcItfDelegate(content);

        }

        

        // Created with a null implementation object and flags marking it as an optional client
        // interface, as declared in the component type.
        fcInterfaces.put("//content", new LifeCycleControllerFcItf (
                mcomp,
                "//content",
                new BasicInterfaceType ("//content",
                    "org.objectweb.fractal.api.control.LifeCycleController",
                    true,true,false),
                false, null));

        

        // The map holds nine distinct keys, so no entry overwrites another. It is set only after
        // every entry and interceptor is wired.
        mcomp.setFcInterfaces (fcInterfaces);

        return mcomp;
    }
}
