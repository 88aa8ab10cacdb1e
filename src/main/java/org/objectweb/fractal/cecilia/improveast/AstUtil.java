package org.objectweb.fractal.cecilia.improveast;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.objectweb.fractal.adl.Node;
import org.objectweb.fractal.adl.bindings.Binding;
import org.objectweb.fractal.adl.components.Component;
import org.objectweb.fractal.adl.components.ComponentContainer;
import org.objectweb.fractal.adl.components.ComponentDefinition;
import org.objectweb.fractal.adl.implementations.Implementation;
import org.objectweb.fractal.adl.implementations.ImplementationContainer;
import org.objectweb.fractal.adl.interfaces.Interface;
import org.objectweb.fractal.adl.interfaces.InterfaceContainer;
import org.objectweb.fractal.adl.types.TypeInterface;
import org.objectweb.fractal.adl.types.TypeInterfaceUtil;

/**
 * Class helper to facilitate the AST improvement
 */
public class AstUtil {
    
    /**
     * get containing node
     */
    public static Node getParent(Node arg) {
        // "parent" is set by CeciliaImprover. The result is null for the root or for nodes not yet
        // improved.
        Object parent = arg.astGetDecoration("parent");
        if (parent instanceof Node) {
            return (Node)parent;
        } else {
            return null;
        }
    }
    
    /**
     * get the sub-component indicated by name if any
     */
    public static Node getComponent(Node parent, String name) {
        // "this" in a binding end names the enclosing component itself.
        if (name.equals("this")) {
            return parent;
        }
        if (parent instanceof ComponentContainer) {
            for (Component c : ((ComponentContainer)parent).getComponents()) {
                if (c.getName().equals(name)) {
                    return c; 
                }
            }
        }
        return null;
    }

    /**
     * get the interface of the parent component indicated by name if any 
     */
    public static Interface getInterface(Node parent, String name) {
        if (parent instanceof InterfaceContainer) {
            for (Interface i : ((InterfaceContainer)parent).getInterfaces()) {
                if (TypeInterfaceUtil.isCollection(i)) {
                    // A collection interface matches any name it prefixes, e.g. "out" matches
                    // "out1". The first such interface in declaration order wins.
                    if (name.indexOf(i.getName()) == 0) {
                        return i;
                    }
                } else if (i.getName().equals(name)) {
                    return i;
                }
            }
        }
        return null;
    }

    /** 
     * get the client interface of the binding bind 
     */
    public static Interface getClient(Node binding) {
        // The "client" and "server" decorations exist only after improveBinding has run on this
        // binding.
        if (binding instanceof Binding) {
            return (Interface)((Binding)binding).astGetDecoration("client");
        } else {
            return null;
        }
    }

    /** 
     * get the server interface of the binding bind 
     */
    public static Interface getServerItf(Node binding) {
        if (binding instanceof Binding) {
            return (Interface)((Binding)binding).astGetDecoration("server");
        } else {
            return null;
        }
    }

    /** 
     * get the server comps of the binding bind
     * take the bindings into account binding
     */
    public static Set<ComponentContainer> getServerComponent(Node binding) {
        // Follows server interfaces that are bound further and collects the containers of the
        // interfaces where each chain ends. A collection "bind" holds a Set of bindings; a
        // singleton holds one Binding.
        if (binding instanceof Binding) {
            Set<ComponentContainer> comps = new HashSet<ComponentContainer>();
            Interface serverItf = (Interface)((Binding)binding).astGetDecoration("server");
            if (serverItf.astGetDecoration("bind") != null) {
                Set<Binding> bindings;
                if (!TypeInterfaceUtil.isCollection(serverItf)) {
                    bindings = new HashSet<Binding>();
                    bindings.add((Binding)serverItf.astGetDecoration("bind"));
                } else {
                    bindings = (Set<Binding>)serverItf.astGetDecoration("bind");
                }
                for (Binding nextBinding : bindings) {
                    serverItf = (Interface)nextBinding.astGetDecoration("server");
                    comps.addAll(getServerComponent(nextBinding));
                }
            } else {
                // A chain ends at an interface with no "bind" value, and its "parent" container is
                // the server component.
                comps.add((ComponentContainer)getParent(serverItf));
            }
            return comps;
        } else {
            return null;
        }
    }
    
    /** 
     * get the server item of the interface i
     * take some bindings into account
     */
    public static Interface boundedServer(Node itf) {
        // Follows single "bind" decorations until an interface without the key. Every "bind" value
        // on the way must be a Binding. Collection interfaces always carry a Set there after
        // improvement.
        if (itf instanceof Interface) {
            Interface i = (Interface)itf; 
            if (!(i.astGetDecorations().containsKey("bind"))) {
                return null;
            } else {
                do {
                    Binding b = (Binding)i.astGetDecoration("bind");
                    i = (Interface)b.astGetDecoration("server");
                } while (i.astGetDecorations().containsKey("bind"));
                return i;
            }
        } else {
            return null;
        }
    }
    
    /** 
     * return true if the component is primitive (has no sub-component)
     */
    public static boolean isPrimitive(Node component) {    
        if (component instanceof ComponentContainer) {
            // Only a container with an empty component array counts as primitive; any other node
            // is not.
            return (((ComponentContainer)component).getComponents().length == 0);
        } else {
            return false;
        }
      
    }

    /**
     * return the signature of the typed interface
     */
    public static String getSignature(Node itf) {
        if (itf instanceof TypeInterface) {
            return ((TypeInterface)itf).getSignature();
        } else {
            return null;
        }
    }

    /**
     * return the name of the sub-component
     */
    public static String getName(Node node) {
        if (node instanceof Component) {
            return ((Component)node).getName();
        } else {
            return null;
        }
    }
    
    /** 
     * return the list of name of the parent of arg
     */
    public static LinkedList<String> getHierarchyNames(Node node) {
        LinkedList<String> l = new LinkedList<String>();
        // Walks "parent" upward and prepends each name, so c inside b inside a gives [a, b, c]. It
        // stops at the first ancestor that is not a Component, or at null.
        while (node instanceof Component) {
            l.add(0, getName(node));                
            node = getParent(node);
        }
        
        return l;
    }
    
    /** 
     * cast the given node to an implementation node
     */
    public static Implementation toImplementation(Node node) {
        if (node instanceof Implementation) {
            return (Implementation)node;
        } else {
            return null;
        }
    }

    /** cast the given node to an implementation node container */
    public static ImplementationContainer toImplementationContainer(Node node) {
        if (node instanceof ImplementationContainer) {
            return (ImplementationContainer)node;
        } else {
            return null;
        }
    }
    
    /** cast the given node to a component definition node */
    public static ComponentDefinition toComponentDefinition(Node node) {
        if (node instanceof ComponentDefinition) {
            return (ComponentDefinition)node;
        } else {
            return null;
        }
    }
    
    /** cast the given node to an interface container */
    public static InterfaceContainer toInterfaceContainer(Node node) {
        if (node instanceof InterfaceContainer) {
            return (InterfaceContainer)node;
        } else {
            return null;
        }
    }
    
    /** return true if the node is a typed interface with the client role */
    public static boolean isClientInterface(Node node) {
        if (node instanceof TypeInterface) {
            return ((TypeInterface)node).getRole().equals("client");
        } else {
            return false;
        }
    }
    
    /** return true if the node is a typed interface with the server role */
    public static boolean isServerInterface(Node node) {
        if (node instanceof TypeInterface) {
            return ((TypeInterface)node).getRole().equals("server");
        } else {
            return false;
        }
    }
    
}
