package org.objectweb.fractal.cecilia.improveast;

import java.util.List;

import org.objectweb.fractal.adl.Node;

/**
 * Interface defining a callback to be called when a node is visited
 */
public interface Improver {
    
    /** 
     * improve the AST at the given node,
     * return the list of node to enque for improvement, null if none 
     */
    List<Node> improve(Node arg);
}
