/*
 * Describes and builds the binding controller component whose content is a
 * ContainerBindingControllerImpl. Its type has one server interface, "//binding-controller", and
 * three client interfaces: "//component", "//super-controller" and "//lifecycle-controller".
 * newFcInterfaces creates one interface object per type entry and stores each in the context under
 * its name. Only the server interface gets the content as its implementation; the client
 * interfaces start with none.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Factory for the binding controller component of a membrane; its clients lead to Comp, SC and LC.
 */
public class ContainerBindingControllerImplFCmPrimitiveFC5404eac7 extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // The first flag is true only for the three client interfaces, and none of the four is
        // optional or a collection.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "//binding-controller",
                  "org.objectweb.fractal.api.control.BindingController",
                  false,false,false),
              new BasicInterfaceType (
                  "//component",
                  "org.objectweb.fractal.api.Component",
                  true,false,false),
              new BasicInterfaceType (
                  "//super-controller",
                  "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                  true,false,false),
              new BasicInterfaceType (
                  "//lifecycle-controller",
                  "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                  true,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.ContainerBindingControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new ContainerBindingControllerImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // Server interface; calls on it reach the content passed in, the
        // ContainerBindingControllerImpl.
        ic.interfaces.put ("//binding-controller", new BindingControllerFcItf (
                proxyForCompCtrl,
                "//binding-controller",
                new BasicInterfaceType (
                    "//binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,false,false),
                false, content));

        // Client interface with no implementation yet. When bound, the content keeps the
        // "//component" target in its own map, and it needs that target before it can handle any
        // other name.
        ic.interfaces.put ("//component", new ComponentFcItf (
                proxyForCompCtrl,
                "//component",
                new BasicInterfaceType (
                    "//component",
                    "org.objectweb.fractal.api.Component",
                    true,false,false),
                false, null));

        // Client interface typed SuperControllerNotifier, also created without an implementation.
        ic.interfaces.put ("//super-controller", new SuperControllerNotifierFcItf (
                proxyForCompCtrl,
                "//super-controller",
                new BasicInterfaceType (
                    "//super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    true,false,false),
                false, null));

        // Client interface typed LifeCycleCoordinator. The content stores its binding like the
        // other "//" names but never calls it itself.
        ic.interfaces.put ("//lifecycle-controller", new LifeCycleCoordinatorFcItf (
                proxyForCompCtrl,
                "//lifecycle-controller",
                new BasicInterfaceType (
                    "//lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    true,false,false),
                false, null));

    }
}
