/*
 * Describes and builds the name controller component: one server interface, "//name-controller",
 * whose implementation is a NameControllerImpl that holds the name in a plain field. Each
 * newFcContent call returns a new content whose name is null until setFcName is called.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Factory for the name controller component of a membrane.
 */
public class NameControllerImplFCmPrimitiveFC1d690b1d extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // The flags false, false, false make it a mandatory single server interface.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "//name-controller",
                  "org.objectweb.fractal.api.control.NameController",
                  false,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.NameControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new NameControllerImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // The content passed in becomes the implementation, so getFcName and setFcName calls on
        // this interface reach its field.
        ic.interfaces.put ("//name-controller", new NameControllerFcItf (
                proxyForCompCtrl,
                "//name-controller",
                new BasicInterfaceType (
                    "//name-controller",
                    "org.objectweb.fractal.api.control.NameController",
                    false,false,false),
                false, content));

    }
}
