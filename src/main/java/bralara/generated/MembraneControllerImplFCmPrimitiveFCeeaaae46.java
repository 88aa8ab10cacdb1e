/*
 * Describes and builds the membrane controller component whose content is a
 * MembraneControllerImpl, with the single server interface "///membrane-controller".
 * newFcInterfaces registers that interface with the content as its implementation and appends the
 * content to ic.controllers. MembraneControllerImpl implements Controller and reads the
 * "component" entry of the context in initFcController.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.koch.control.membrane.MembraneControllerFcItf;

/**
 * Factory for the membrane controller component; its content is initialized with this component.
 */
public class MembraneControllerImplFCmPrimitiveFCeeaaae46 extends mPrimitive
{
    public Type getFcInstanceType ()
    {try {
        // One mandatory single server interface; its three leading slashes set it apart from the
        // "//" names.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType (
                  "///membrane-controller",
                  "org.objectweb.fractal.koch.control.membrane.MembraneController",
                  false,false,false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcContentDesc ()
    {
        return "bralara.generated.MembraneControllerImpl";
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return new MembraneControllerImpl ();
    }

    protected void newFcInterfaces (
        final InitializationContext ic,
        final Component proxyForCompCtrl,
        final Object content)
    {
        // The content passed in becomes the implementation, so getFcMembrane calls on this
        // interface land on it.
        ic.interfaces.put ("///membrane-controller", new MembraneControllerFcItf (
                proxyForCompCtrl,
                "///membrane-controller",
                new BasicInterfaceType (
                    "///membrane-controller",
                    "org.objectweb.fractal.koch.control.membrane.MembraneController",
                    false,false,false),
                false, content));

        // The content finds the membrane through this component's super components.
        ic.controllers.add(content);
    }
}
