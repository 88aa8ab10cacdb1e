/*
 * Describes and builds the interceptor controller component whose content is an
 * InterceptorControllerImpl. Its type has the server interface "///interceptor-controller" and the
 * client interfaces "//component", "//lifecycle-controller" and "//binding-controller".
 * newFcInterfaces stores one interface object for each of these in the context and gives the
 * content only to the server one. It also adds an "attribute-controller" interface whose
 * implementation is a fresh InterceptorDefAttributesAC rather than the content.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.control.interceptor.InterceptorControllerFcItf;
import org.objectweb.fractal.koch.control.interceptor.InterceptorDefAttributesAC;
import org.objectweb.fractal.koch.control.interceptor.InterceptorDefAttributesFcItf;

/**
 * Factory for the interceptor controller component of a membrane, with its interceptor definition
 * attributes; its clients lead to Comp, LC and BC.
 */
public class InterceptorControllerImplFCmPrimitiveFC8bfd9c6c extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // Only the entries whose first flag is true are client interfaces; all four are mandatory
        // and single.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "///interceptor-controller",
                  "org.objectweb.fractal.koch.control.interceptor.InterceptorController",
                  false,false,false),
              new BasicInterfaceType (
                  "//component",
                  "org.objectweb.fractal.api.Component",
                  true,false,false),
              new BasicInterfaceType (
                  "//lifecycle-controller",
                  "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                  true,false,false),
              new BasicInterfaceType (
                  "//binding-controller",
                  "org.objectweb.fractal.api.control.BindingController",
                  true,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.InterceptorControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new InterceptorControllerImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // Calls that add, remove or list interceptors reach the content through this interface.
        ic.interfaces.put ("///interceptor-controller", new InterceptorControllerFcItf (
                proxyForCompCtrl,
                "///interceptor-controller",
                new BasicInterfaceType (
                    "///interceptor-controller",
                    "org.objectweb.fractal.koch.control.interceptor.InterceptorController",
                    false,false,false),
                false, content));

        // The content's bindFc stores the target for this name, and for the two that follow, in
        // its own map without checking. InterceptorControllerImpl reads them back only through
        // lookupFc.
        ic.interfaces.put ("//component", new ComponentFcItf (
                proxyForCompCtrl,
                "//component",
                new BasicInterfaceType (
                    "//component",
                    "org.objectweb.fractal.api.Component",
                    true,false,false),
                false, null));

        // Client interface with no implementation at creation, like the other clients here.
        ic.interfaces.put ("//lifecycle-controller", new LifeCycleCoordinatorFcItf (
                proxyForCompCtrl,
                "//lifecycle-controller",
                new BasicInterfaceType (
                    "//lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    true,false,false),
                false, null));

        // Client interface typed BindingController, created without an implementation.
        ic.interfaces.put ("//binding-controller", new BindingControllerFcItf (
                proxyForCompCtrl,
                "//binding-controller",
                new BasicInterfaceType (
                    "//binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    true,false,false),
                false, null));

        // The attribute interface has no "//" prefix, and its implementation is a new
        // InterceptorDefAttributesAC, so attribute calls do not reach the
        // InterceptorControllerImpl. Each call of newFcInterfaces makes another one.
        ic.interfaces.put ("attribute-controller", new InterceptorDefAttributesFcItf (
                proxyForCompCtrl,
                "attribute-controller",
                new BasicInterfaceType (
                    "attribute-controller",
                    "org.objectweb.fractal.koch.control.interceptor.InterceptorDefAttributes",
                    false,false,false),
                false, new InterceptorDefAttributesAC ()));

    }
}
