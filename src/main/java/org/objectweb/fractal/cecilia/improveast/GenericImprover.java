package org.objectweb.fractal.cecilia.improveast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.attributes.AttributesContainer;
import org.objectweb.fractal.adl.bindings.BindingContainer;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;

/**
 * A class to improve the AST using a callbacks mechanism.
 */
public class GenericImprover {

    /** store the improvers, each key is the canonical name of a node class */
    private final Map<String, List<Improver>> improvers = 
        new LinkedHashMap<String, List<Improver>>();

    /** create a generic improver
     * WARNING: first adl must be loaded
     */
    public GenericImprover() {
        super();
        
        // register default improver for containers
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
        this.registerImprover(AttributesContainer.class, new Improver() {
            public List<Node> improve(Node arg) {
                return improveAttributesContainer((AttributesContainer)arg);
            }
        });
       
    }
    
    /** improve the AST arg */
    public void improve(Node arg) {
        // Lists returned by callbacks are inserted at the front of the queue, in their own order.
        // Traversal is therefore depth-first, and the lists of earlier callbacks run before those
        // of later ones: sub-components before the bindings between them.
        LinkedList<Node> q = new LinkedList<Node>();
        q.add(arg);
        while (!q.isEmpty()) {
            Node n = q.remove();
            int at = 0;
            // A node runs every callback whose registered class or interface it is an instance of,
            // keys in the order they were first registered.
            for (String s : this.improvers.keySet()) {
                try {
                    // Class.isInstance(null) is false, so a null entry queued from a callback is
                    // dequeued and ignored.
                    if (Class.forName(s).isInstance(n)) {
                        for (Improver i : this.improvers.get(s)) {
                            List<Node> l = i.improve(n);
                            if (l != null) {
                                // There is no visited set, so a node queued twice is improved
                                // twice.
                                q.addAll(at, l);
                                at += l.size();
                            }
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // class not loadable: its improvers are skipped
                }
            }
        }
    }
       
    /** register the callback */
    public void registerImprover(Class c, Improver callback) {
        // Several callbacks may share one key. They are kept and later run in registration order.
        String name = c.getCanonicalName(); 
        if (!this.improvers.containsKey(name)) {
            this.improvers.put(name, new LinkedList<Improver>());
        }
        this.improvers.get(name).add(callback);
    }
        
    /** default improver */
    private static List<Node> improveComponentContainer(ComponentContainer arg) {
        return Arrays.asList((Node[]) arg.getComponents());
    }

    /** default improver */
    private static List<Node> improveInterfaceContainer(InterfaceContainer arg) {
        return Arrays.asList((Node[]) arg.getInterfaces());
    }

    /** default improver */
    private static List<Node> improveBindingContainer(BindingContainer arg) {
        return Arrays.asList((Node[]) arg.getBindings());
    }
    
    /** improve the AttributesContainer arg, return the attribute */ 
    private static List<Node> improveAttributesContainer(AttributesContainer arg) {
        // getAttributes may give a single node or null; a null entry is skipped during traversal.
        return Arrays.asList(new Node[] {arg.getAttributes()});
    }
}
