// Stand-in for the Julia runtime's loader.Tree: only the members this program calls.
package org.objectweb.fractal.julia.loader;

/**
 * A leaf (a string) or a node of sub trees, written as a parenthesized list.
 */
public class Tree {

  private final String leaf;
  private final Tree[] subTrees;

  public Tree(final String leaf) {
    this.leaf = leaf;
    this.subTrees = new Tree[0];
  }

  public Tree(final Tree[] subTrees) {
    this.leaf = null;
    this.subTrees = subTrees;
  }

  public int getSize() {
    return subTrees.length;
  }

  public Tree getSubTree(final int i) {
    return subTrees[i];
  }

  public String toString() {
    if (leaf != null) {
      return leaf;
    }
    StringBuffer b = new StringBuffer("(");
    for (int i = 0; i < subTrees.length; ++i) {
      b.append(i == 0 ? "" : " ").append(subTrees[i]);
    }
    return b.append(')').toString();
  }
}
