/*
 * Describes and builds the controller component whose content is a ComponentImpl.
 * getFcInstanceType gives a type with one server interface, newFcContent makes a fresh
 * ComponentImpl, and newFcInterfaces stores the matching "//component" interface object in the
 * initialization context, with the content passed in as its implementation.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Factory for the "Comp" controller component, whose content answers for the controlled component.
 */
public class ComponentImplFCmPrimitiveFCf91d501 extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // The three flags are client, optional and collection, so "//component" is a mandatory
        // single server interface.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "//component",
                  "org.objectweb.fractal.api.Component",
                  false,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // The checked InstantiationException the type constructor may throw is wrapped in an
          // unchecked one, so getFcInstanceType declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.ComponentImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new ComponentImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // This type repeats the one from getFcInstanceType. The false before content marks the
        // interface as external, and content becomes its implementation.
        ic.interfaces.put ("//component", new ComponentFcItf (
                proxyForCompCtrl,
                "//component",
                new BasicInterfaceType (
                    "//component",
                    "org.objectweb.fractal.api.Component",
                    false,false,false),
                false, content));

    }
}
