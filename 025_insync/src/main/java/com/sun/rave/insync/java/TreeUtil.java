/*
 * Finds the leftmost leaf of a javac expression or type tree, the node whose position marks where
 * the construct's source text starts. leftLeaf follows, for each composite tag it recognizes, the
 * child that comes first in the source, and stops at anything else. Method.startingIndex uses it
 * on a result type.
 */
package com.sun.rave.insync.java;

import com.sun.tools.javac.tree.Tree;

/**
 * TreeUtil provides utility methods for Trees
 */
public class TreeUtil {
    /**
     * A null input returns null, and an unrecognized tag returns the node itself as a leaf.
     * Example: for a.b[i].c the Select descends to the Indexed, then to its array expression a.b,
     * then to the Ident a.
     */
    static Tree leftLeaf(Tree startTree) {
        Tree node = startTree;
        if (startTree != null) {
            switch (node.tag) {
                // These tags are cast to Binary; the left operand starts the text, as a does in a
                // + b.
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73: {
                            Tree.Binary binary = (Tree.Binary)node;
                            node = leftLeaf(binary.lhs);
                        }
                    break;
                // These compound-assignment tags are cast to Assignop and start with their target.
                case 74:
                case 75:
                case 76:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90: {
                            Tree.Assignop assignop = (Tree.Assignop) node;
                            node = leftLeaf(assignop.lhs);
                        }
                    break;
                // An expression statement starts with its expression.
                case 20: {
                            Tree.Exec exec = (Tree.Exec) node;
                            node = leftLeaf(exec.expr);
                        }
                    break;
                case 32: {
                            Tree.TypeTest typeTest = (Tree.TypeTest) node;
                            node = leftLeaf(typeTest.expr);
                        }
                    break;
                case 33: {
                            Tree.Indexed indexed = (Tree.Indexed) node;
                            node = leftLeaf(indexed.indexed);
                        }
                    break;
                case 34: {
                            Tree.Select select = (Tree.Select) node;
                            node = leftLeaf(select.selected);
                        }
                    break;
                case 38: {
                            Tree.TypeArray typeArray = (Tree.TypeArray) node;
                            node = leftLeaf(typeArray.elemtype);
                        }
                    break;
                // A call starts with its method expression, so foo.bar(x) yields foo.
                case 26: {
                            Tree.Apply apply = (Tree.Apply) node;
                            node = leftLeaf(apply.meth);
                        }
                    break;
                case 30: {
                            Tree.Assign assign = (Tree.Assign) node;
                            node = leftLeaf(assign.lhs);
                        }
                    break;
                // For these two unary tags the code takes the operand as leftmost and keeps
                // descending into it.
                case 52:
                case 53: {
                            Tree.Unary unary = (Tree.Unary) node;
                            node = leftLeaf(unary.arg);
                        }
                    break;
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                    break;              // no left child
                default:
                    break;
            }
        }
        return node;
    }
}
