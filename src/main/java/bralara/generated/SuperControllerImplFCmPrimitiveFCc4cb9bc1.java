/*
 * Describes and builds the super controller component, whose content is a SuperControllerImpl and
 * whose one server interface is "//super-controller", typed SuperControllerNotifier. The content
 * keeps the list of composites it is told about through addedToFc and removedFromFc, so a fresh
 * content reports none.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Factory for the super controller component of a membrane.
 */
public class SuperControllerImplFCmPrimitiveFCc4cb9bc1 extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // A mandatory single server interface.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "//super-controller",
                  "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                  false,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.SuperControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new SuperControllerImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // The content passed in becomes the implementation. The binding controller factory's
        // "//super-controller" client interface has this same name and signature.
        ic.interfaces.put ("//super-controller", new SuperControllerNotifierFcItf (
                proxyForCompCtrl,
                "//super-controller",
                new BasicInterfaceType (
                    "//super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false,false,false),
                false, content));

    }
}
