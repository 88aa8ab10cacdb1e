package org.objectweb.fractal.cecilia.improveast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.bindings.Binding;
import org.objectweb.fractal.adl.bindings.BindingContainer;
import org.objectweb.fractal.adl.components.Component;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.interfaces.Interface;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;
import org.objectweb.fractal.adl.types.TypeInterfaceUtil;

/**
 * A class to improve the AST. Extend the generic improver 
 */
public class CeciliaImprover extends GenericImprover {
    
    /** create a Cecilia improver and register its callbacks */
    public CeciliaImprover() {
        // The superclass registers its child-enqueuing callbacks first. Per class, callbacks run
        // in registration order, so the children are queued before the decorations below are set.
        // They are visited only after this node finishes.
        super();
        this.registerImprover(ComponentContainer.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveComponentContainer((ComponentContainer)arg);
            }
        });
        this.registerImprover(InterfaceContainer.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveInterfaceContainer((InterfaceContainer)arg);
            }
        });
        this.registerImprover(BindingContainer.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveBindingContainer((BindingContainer)arg);
            }
        });
        this.registerImprover(Component.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveComponent((Component)arg);
            }
        });
        this.registerImprover(Interface.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveInterface((Interface)arg);
            }
        });
        this.registerImprover(Binding.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveBinding((Binding)arg);
            }
        });
    }


    /** improve a component container instance */
    private static List<Node> improveComponentContainer(ComponentContainer arg) {
        for (Component c : arg.getComponents()) {
            // Read back by AstUtil.getParent.
            c.astSetDecoration("parent", arg);
        }
        return null;
    }

    /** improve an interface container instance */
    private static List<Node> improveInterfaceContainer(InterfaceContainer arg) {
        for (Interface i : arg.getInterfaces()) {
            i.astSetDecoration("parent", arg);
            // Every interface gets an empty "export" set, ready for improveBinding to add to.
            i.astSetDecoration("export", new HashSet<Binding>());
            if (TypeInterfaceUtil.isCollection(i)) {
                // Only collection interfaces get a "bind" set up front. A singleton gets the key
                // only when bound, which boundedServer tests with containsKey.
                i.astSetDecoration("bind", new HashSet<Binding>());
            }
        }
        return null;
    }

    /** improve a binding container instance */
    private static List<Node> improveBindingContainer(BindingContainer arg) {
        for (Binding b : arg.getBindings()) {
            b.astSetDecoration("parent", arg);
        }
        return null;
    }
    
    /** improve a sub-component instance */
    private static List<Node> improveComponent(Component arg) {
        return null;
    }

    /** improve an interface instance */
    private static List<Node> improveInterface(Interface arg) {
        return null;
    }

    /** improve a binding instance 
     * work only with correctly terminated and aliased interfaces
     * for example the term dot must have been removed
     * use decoration client and server
     */
    private static List<Node> improveBinding(Binding arg) {
        // TODO : assure ordering client first server last
        // if not possible by now -> trace
        Node parent = AstUtil.getParent(arg);
        // client part bind coherence
        Node from = AstUtil.getComponent(parent, arg.getFrom().split("\\.")[0]);
        // Ends have the form "component.interface", with "this" for the enclosing component. An
        // end without a dot throws ArrayIndexOutOfBoundsException. Both end interfaces must
        // already carry their decorations, otherwise these lookups yield null.
        Interface ifrom = AstUtil.getInterface(from, arg.getFrom().split("\\.")[1]);
        // Collection clients collect every binding. A singleton keeps only the binding set last.
        if (TypeInterfaceUtil.isCollection(ifrom)) {
            Set<Binding> bs = (Set<Binding>)ifrom.astGetDecoration("bind");
            bs.add(arg);
        } else {
            ifrom.astSetDecoration("bind", arg);
        }
        // server part export coherence
        Node to = AstUtil.getComponent(parent, arg.getTo().split("\\.")[0]);
        Interface ito = AstUtil.getInterface(to, arg.getTo().split("\\.")[1]);
        // "export" records every binding whose server end is this interface.
        Set<Binding> bs = (Set<Binding>)ito.astGetDecoration("export");
        bs.add(arg);
        // fill client and server decoration
        arg.astSetDecoration("client", ifrom);
        // These two decorations are what AstUtil.getClient, getServerItf and getServerComponent
        // read.
        arg.astSetDecoration("server", ito);
        return null;
    }
    
}
