/*
 * Builds composite components that have no content object. newFcInstance creates an MCompositeImpl
 * from a freshly built instance type, fills two maps with interface objects and hands both maps to
 * the composite. The external map holds six control interfaces that the composite serves itself,
 * plus external copies of the ten interfaces declared in getFcInstanceType. The internal map holds
 * only the ten twins, under the same keys. newFcInstance() just forwards the null from
 * newFcContent to newFcInstance(Object). The ten names declared in getFcInstanceType are the keys
 * of both maps, so a renamed or added interface has to change in all three places together.
 */
package bralara.generated;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.ComponentFcItf;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingControllerFcItf;
import org.objectweb.fractal.api.control.ContentControllerFcItf;
import org.objectweb.fractal.api.control.LifeCycleControllerFcItf;
import org.objectweb.fractal.api.control.NameControllerFcItf;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifierFcItf;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinatorFcItf;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItfFcItf;
import org.objectweb.fractal.juliac.runtime.Factory;
import org.objectweb.fractal.koch.control.interceptor.InterceptorControllerFcItf;
import org.objectweb.fractal.koch.control.membrane.MembraneControllerFcItf;
import org.objectweb.fractal.koch.factory.MCompositeImpl;

/**
 * Factory for a composite with the "mComposite" controller description. It has no content object,
 * and each functional interface has an internal twin.
 */
public class mCompositeFCd7fae81b implements Factory

{
    // Constructor

    public mCompositeFCd7fae81b()
    {
    }

    // Implementation of the Factory interface

    public Type getFcInstanceType ()
    {try {
        // Ten interfaces. Eight are server interfaces. "//content-bc" and "//content-lc" are
        // optional client interfaces. Flag order is client, optional, collection.
        return new BasicComponentType(
           new InterfaceType[] {
              new BasicInterfaceType(
                 "//lifecycle-controller",
                 "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//binding-controller",
                 "org.objectweb.fractal.api.control.BindingController",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//component",
                 "org.objectweb.fractal.api.Component",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//name-controller",
                 "org.objectweb.fractal.api.control.NameController",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//super-controller",
                 "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "///interceptor-controller",
                 "org.objectweb.fractal.koch.control.interceptor.InterceptorController",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "///membrane-controller",
                 "org.objectweb.fractal.koch.control.membrane.MembraneController",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "///invocation-counter-controller",
                 "org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf",
                 false,
                 false,
                 false),
              new BasicInterfaceType(
                 "//content-bc",
                 "org.objectweb.fractal.api.control.BindingController",
                 true,
                 true,
                 false),
              new BasicInterfaceType(
                 "//content-lc",
                 "org.objectweb.fractal.api.control.LifeCycleController",
                 true,
                 true,
                 false)});
      } catch (org.objectweb.fractal.api.factory.InstantiationException ie)
      {
          // The checked InstantiationException is wrapped because this method declares no checked
          // exception.
          throw new org.objectweb.fractal.juliac.runtime.RuntimeException (ie);
      }
    }

    /**
     * Returns the same constant on every call, whatever instances this factory has already built.
     */
    public Object getFcControllerDesc ()
    {
        // Controller description paired with the MCompositeImpl that newFcInstance builds.
        return "mComposite";
    }

    /**
     * A caller inspecting both factories in this document sees a class name from the primitive one
     * and null from this one.
     */
    public Object getFcContentDesc ()
    {
        // No content class, which matches newFcContent returning null.
        return null;
    }

    /**
     * The InstantiationException is declared, but this body has no path that throws it.
     */
    public Object newFcContent ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // The composite never has a content object, so newFcInstance() always passes null.
        return null;
    }

    /**
     * Content is always null here, so this gives the same result as calling newFcInstance(null)
     * directly.
     */
    public Component newFcInstance ()
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        Object content = newFcContent ();
        // Any RuntimeException from getFcInstanceType passes through this call unchanged.
        return newFcInstance (content);
    }

    /**
     * Any content, null or not, goes only to the MCompositeImpl constructor. No interface object
     * below receives it: each gets either mcomp or null as its last argument. An
     * InstantiationException wrapped by getFcInstanceType surfaces here as a RuntimeException, not
     * as the checked exception this method declares.
     */
    public Component newFcInstance (
        final Object content)
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // The instance type is rebuilt on each call, so each component gets its own type object.
        final MCompositeImpl mcomp = new MCompositeImpl(getFcInstanceType(), content);

        // Raw HashMap keyed by interface name. A repeated put would silently replace the earlier
        // entry, so each of the sixteen names below is put exactly once.
        Map fcInterfaces = new HashMap ();
        // Holds the internal side of each functional interface, keyed by the same names as the
        // external map.
        Map fcInternalInterfaces = new HashMap ();

        // Control interfaces whose names have no slashes pass mcomp itself as the last argument,
        // so the composite serves these calls.
        fcInterfaces.put ("component", new ComponentFcItf (
                mcomp,
                "component",
                new BasicInterfaceType ("component",
                    "org.objectweb.fractal.api.Component", false,false,false),
                false, mcomp));

        // Key "binding-controller" is distinct from "//binding-controller" added later. Both live
        // in this map side by side: this one targets mcomp, the slashed one has a null target.
        fcInterfaces.put ("binding-controller", new BindingControllerFcItf (
                mcomp,
                "binding-controller",
                new BasicInterfaceType ("binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,false,false),
                false, mcomp));

        // Same construction as the other unslashed controls. The type flags are all false and the
        // internal flag is false.
        fcInterfaces.put ("name-controller", new NameControllerFcItf (
                mcomp,
                "name-controller",
                new BasicInterfaceType ("name-controller",
                    "org.objectweb.fractal.api.control.NameController",false
                    ,false,false),
                false, mcomp));

        // The control-side super-controller is served by mcomp. Its slashed counterpart, added
        // later, gets an internal twin and this one does not.
        fcInterfaces.put ("super-controller", new SuperControllerNotifierFcItf (
                mcomp,
                "super-controller",
                new BasicInterfaceType ("super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false,false,false),
                false, mcomp));

        // The unslashed lifecycle controller uses the same LifeCycleCoordinator signature as
        // "//lifecycle-controller", but only the slashed name is part of the component type.
        fcInterfaces.put ("lifecycle-controller", new LifeCycleCoordinatorFcItf (
                mcomp,
                "lifecycle-controller",
                new BasicInterfaceType ("lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    false,false,false),
                false, mcomp));

        // Content controller, present here but not in the primitive factory.
        fcInterfaces.put ("content-controller", new ContentControllerFcItf (
                mcomp,
                "content-controller",
                new BasicInterfaceType ("content-controller",
                    "org.objectweb.fractal.api.control.ContentController",false
                    ,false,false),
                false, mcomp));

        // From here on, each functional interface appears twice. The external copy has the
        // internal flag false. The internal twin has the internal flag true and its client flag
        // inverted. Every copy is built with null as its last argument, so none has a target when
        // created.
        fcInterfaces.put ("//lifecycle-controller", new LifeCycleCoordinatorFcItf (
                mcomp,
                "//lifecycle-controller",
                new BasicInterfaceType ("//lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    false,false,false),
                false, null));

        // Internal twin of a server interface, so it is typed as a client.
        fcInternalInterfaces.put("//lifecycle-controller", new LifeCycleCoordinatorFcItf (
                mcomp,
                "//lifecycle-controller",
                new BasicInterfaceType ("//lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    true,false,false),
                true, null));

        // Flags false,false,false repeat the server entry for this name in getFcInstanceType. If
        // they differed, the map entry would disagree with the declared type.
        fcInterfaces.put ("//binding-controller", new BindingControllerFcItf (
                mcomp,
                "//binding-controller",
                new BasicInterfaceType ("//binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,false,false),
                false, null));

        // Same key as the external copy but stored in the other map, so a lookup by this name
        // reaches the outer or inner side depending on which map is asked.
        fcInternalInterfaces.put("//binding-controller", new BindingControllerFcItf (
                mcomp,
                "//binding-controller",
                new BasicInterfaceType ("//binding-controller",
                    "org.objectweb.fractal.api.control.BindingController",
                    true,false,false),
                true, null));

        // Here "//component" is a server interface, while the primitive factory declares it as a
        // client.
        fcInterfaces.put ("//component", new ComponentFcItf (
                mcomp,
                "//component",
                new BasicInterfaceType ("//component",
                    "org.objectweb.fractal.api.Component",
                    false,false,false),
                false, null));

        // Only the client flag and the internal flag differ from the external copy. The name and
        // signature are identical.
        fcInternalInterfaces.put("//component", new ComponentFcItf (
                mcomp,
                "//component",
                new BasicInterfaceType ("//component",
                    "org.objectweb.fractal.api.Component",
                    true,false,false),
                true, null));

        // External server copy of the name controller. Like the other slashed entries, it has no
        // target until something later supplies one.
        fcInterfaces.put ("//name-controller", new NameControllerFcItf (
                mcomp,
                "//name-controller",
                new BasicInterfaceType ("//name-controller",
                    "org.objectweb.fractal.api.control.NameController",
                    false,false,false),
                false, null));

        // Twin typed as a client, following the same inversion as the lifecycle and binding pairs
        // above.
        fcInternalInterfaces.put("//name-controller", new NameControllerFcItf (
                mcomp,
                "//name-controller",
                new BasicInterfaceType ("//name-controller",
                    "org.objectweb.fractal.api.control.NameController",
                    true,false,false),
                true, null));

        // The signature string must match the one declared for this name in getFcInstanceType,
        // which also uses SuperControllerNotifier.
        fcInterfaces.put ("//super-controller", new SuperControllerNotifierFcItf (
                mcomp,
                "//super-controller",
                new BasicInterfaceType ("//super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false,false,false),
                false, null));

        // The inner side of the super-controller pair, with the client flag true and the internal
        // flag true.
        fcInternalInterfaces.put("//super-controller", new SuperControllerNotifierFcItf (
                mcomp,
                "//super-controller",
                new BasicInterfaceType ("//super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    true,false,false),
                true, null));

        // Three-slash names must match getFcInstanceType character for character. A key with two
        // slashes would be a different, undeclared interface.
        fcInterfaces.put ("///interceptor-controller", new InterceptorControllerFcItf (
                mcomp,
                "///interceptor-controller",
                new BasicInterfaceType ("///interceptor-controller",
                    "org.objectweb.fractal.koch.control.interceptor.InterceptorController",
                    false,false,false),
                false, null));

        // Internal twin of the interceptor controller. It follows the same flag pattern as the
        // two-slash twins.
        fcInternalInterfaces.put("///interceptor-controller", new InterceptorControllerFcItf (
                mcomp,
                "///interceptor-controller",
                new BasicInterfaceType ("///interceptor-controller",
                    "org.objectweb.fractal.koch.control.interceptor.InterceptorController",
                    true,false,false),
                true, null));

        // External copy of the membrane controller, declared as a mandatory server.
        fcInterfaces.put ("///membrane-controller", new MembraneControllerFcItf (
                mcomp,
                "///membrane-controller",
                new BasicInterfaceType ("///membrane-controller",
                    "org.objectweb.fractal.koch.control.membrane.MembraneController",
                    false,false,false),
                false, null));

        // Its internal twin, typed as a client, as with every internal copy of a server interface
        // here.
        fcInternalInterfaces.put("///membrane-controller", new MembraneControllerFcItf (
                mcomp,
                "///membrane-controller",
                new BasicInterfaceType ("///membrane-controller",
                    "org.objectweb.fractal.koch.control.membrane.MembraneController",
                    true,false,false),
                true, null));

        // Unlike the primitive factory, no interceptor or InitializationContext is created for
        // this interface. Both copies start with a null target.
        fcInterfaces.put ("///invocation-counter-controller", new InvocationCounterItfFcItf (
                mcomp,
                "///invocation-counter-controller",
                new BasicInterfaceType ("///invocation-counter-controller",
                    "org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf",
                    false,false,false),
                false, null));

        // Last server pair. After this, the only entries left are the two optional client
        // interfaces.
        fcInternalInterfaces.put("///invocation-counter-controller", new InvocationCounterItfFcItf (
                mcomp,
                "///invocation-counter-controller",
                new BasicInterfaceType ("///invocation-counter-controller",
                    "org.objectweb.fractal.juliac.control.lifecycle.InvocationCounterItf",
                    true,false,false),
                true, null));

        // External side matches the optional client entry in getFcInstanceType.
        fcInterfaces.put ("//content-bc", new BindingControllerFcItf (
                mcomp,
                "//content-bc",
                new BasicInterfaceType ("//content-bc",
                    "org.objectweb.fractal.api.control.BindingController",
                    true,true,false),
                false, null));

        // Internal twin of an optional client, so it is an optional server.
        fcInternalInterfaces.put("//content-bc", new BindingControllerFcItf (
                mcomp,
                "//content-bc",
                new BasicInterfaceType ("//content-bc",
                    "org.objectweb.fractal.api.control.BindingController",
                    false,true,false),
                true, null));

        // Optional client, mirrored internally as an optional server below.
        fcInterfaces.put ("//content-lc", new LifeCycleControllerFcItf (
                mcomp,
                "//content-lc",
                new BasicInterfaceType ("//content-lc",
                    "org.objectweb.fractal.api.control.LifeCycleController",
                    true,true,false),
                false, null));

        // The twin rule traced for this entry: the external flags are true,true,false. Inverting
        // only the client flag gives false,true,false, so the interface stays optional on both
        // sides and neither side is a collection.
        fcInternalInterfaces.put("//content-lc", new LifeCycleControllerFcItf (
                mcomp,
                "//content-lc",
                new BasicInterfaceType ("//content-lc",
                    "org.objectweb.fractal.api.control.LifeCycleController",
                    false,true,false),
                true, null));

        // Both maps are handed over only after all entries are added. The external map is set
        // first, then the internal one.
        mcomp.setFcInterfaces (fcInterfaces);
        // Ten entries here against sixteen in the external map. The difference is the six
        // unslashed control interfaces, which have no internal twin.
        mcomp.setFcInternalInterfaces(fcInternalInterfaces);

        // The caller receives the composite object itself, not any of the interface objects stored
        // in its maps.
        return mcomp;
    }
}
