/*
 * Builds a composite component of controller kind "composite" with no content, whose type has a
 * single server interface, "service". newFcInstance creates an MCompositeImpl and fills one map
 * with six control interfaces, all using that MCompositeImpl as their implementation, plus the
 * external "service" interface. It fills a second map with the internal "service" interface and
 * hands both maps to the MCompositeImpl. Each call builds new maps and interface objects, so
 * instances share none of them.
 */
package bralara.generated;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.control.ContentControllerFcItf;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bf.connectors.ServiceFcItf;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.runtime.Factory;
import org.objectweb.fractal.koch.factory.MCompositeImpl;

/**
 * Factory for a "composite" with one server interface, "service", and its internal twin.
 */
public class compositeFC1dab967 implements Factory

{
    // Constructor

    public compositeFC1dab967()
    {
    }

    // Implementation of the Factory interface

    public Type getFcInstanceType ()
    {try {
        // Control interfaces are not part of the type; only "service" is, as a mandatory single
        // server interface.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType(
                 "service",
                 "org.objectweb.fractal.bf.connectors.Service",
                 false,
                 false,
                 false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // Wraps the checked exception so the method declares none.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    public Object getFcControllerDesc ()
    {
        return "composite";
    }

    public Object getFcContentDesc ()
    {
        // The content description is null, matching newFcContent, which makes no content object.
        return null;
    }

    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        return null;
    }

    public Component newFcInstance ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // The no-argument path always passes null content.
        Object content = newFcContent ();
        return newFcInstance (content);
    }

    public Component newFcInstance (
        final Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // A new type is built for each instance by getFcInstanceType.
        final MCompositeImpl mcomp = new MCompositeImpl(getFcInstanceType(), content);

        Map fcInterfaces = new HashMap ();
        Map fcInternalInterfaces = new HashMap ();

        // Control interface names here have no "//" prefix. Each control interface has the
        // MCompositeImpl itself as its implementation, so its calls reach that object.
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

        fcInterfaces.put ("content-controller", new ContentControllerFcItf (
                mcomp,
                "content-controller",
                new BasicInterfaceType ("content-controller",
                    "org.objectweb.fractal.api.control.ContentController",false
                    ,false,false),
                false, mcomp));

        // The external "service" interface starts with no implementation.
        fcInterfaces.put ("service", new ServiceFcItf (
                mcomp,
                "service",
                new BasicInterfaceType ("service",
                    "org.objectweb.fractal.bf.connectors.Service",
                    false,false,false),
                false, null));

        // The internal twin's type has the client flag set, and its internal flag is true, so it
        // is the complement of the external server interface. It too starts with no
        // implementation.
        fcInternalInterfaces.put("service", new ServiceFcItf (
                mcomp,
                "service",
                new BasicInterfaceType ("service",
                    "org.objectweb.fractal.bf.connectors.Service",
                    true,false,false),
                true, null));

        // Both maps are given to the MCompositeImpl before it is returned, so callers receive it
        // with all its interfaces in place.
        mcomp.setFcInterfaces (fcInterfaces);
        mcomp.setFcInternalInterfaces(fcInternalInterfaces);

        return mcomp;
    }
}
