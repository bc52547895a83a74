/*
 * Forms a parent and child tree whose nodes register by name in a TreeControl once they belong to
 * one. Adding a child to a node already in a tree registers the child's whole subtree at once,
 * while a detached node defers that until its own setTree call. Removing a node unregisters its
 * subtree but keeps its children under it.
 */
package com.sun.enterprise.tools.admin;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of the admin console's navigation tree: its name (unique in the
 * tree), the managed object it stands for, the icon and label shown, and
 * the action and frame a click opens.
 */
public class TreeControlNode implements Serializable {

    private final String name;
    private final String objectName;
    private String icon;
    private final String label;
    private final String action;
    private final String target;
    private boolean expanded;
    private boolean selected = false;
    private TreeControlNode parent = null;
    private final ArrayList children = new ArrayList();
    private TreeControl tree = null;

    public TreeControlNode(String name, String objectName, String icon, String label,
                           String action, String target, boolean expanded) {
        this.name = name;
        this.objectName = objectName;
        this.icon = icon;
        this.label = label;
        this.action = action;
        this.target = target;
        this.expanded = expanded;
    }

    public String getName() {
        return name;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getLabel() {
        return label;
    }

    /** The action (page) a click on this node opens. */
    public String getAction() {
        return action;
    }

    /** The children of this node, in the order they were added. */
    public TreeControlNode[] findChildren() {
        synchronized (children) {
            // Returns a copy, so callers can walk the children while nodes are added or removed.
            return (TreeControlNode[]) children.toArray(new TreeControlNode[children.size()]);
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Makes this node and its children part of tree, so that the tree finds them by name. */
    public void setTree(TreeControl tree) {
        this.tree = tree;
        // A null tree registers nothing but is still passed down, so the children drop their tree
        // reference too.
        if (tree != null) {
            tree.addNode(this);
        }
        synchronized (children) {
            for (int i = 0; i < children.size(); i++) {
                ((TreeControlNode) children.get(i)).setTree(tree);
            }
        }
    }

    public void addChild(TreeControlNode child) {
        synchronized (children) {
            children.add(child);
        }
        // The parent link is set outside the lock; remove later uses it to detach the node.
        child.parent = this;
        if (tree != null) {
            child.setTree(tree);
        }
    }

    /** Takes this node and its children out of the tree. */
    public void remove() {
        if (parent != null) {
            synchronized (parent.children) {
                // Locks the parent's list, the same lock that addChild and findChildren hold on
                // that parent.
                parent.children.remove(this);
            }
            parent = null;
        }
        if (tree != null) {
            forget(tree);
        }
    }

    private void forget(TreeControl from) {
        // removeNode also clears the tree's selection when this node was the selected one.
        from.removeNode(this);
        tree = null;
        synchronized (children) {
            for (int i = 0; i < children.size(); i++) {
                ((TreeControlNode) children.get(i)).forget(from);
            }
        }
    }
}
