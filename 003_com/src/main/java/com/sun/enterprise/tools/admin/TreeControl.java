/*
 * Indexes the nodes of one tree by name so that pages can find and select them. Nodes add and
 * remove themselves through addNode and removeNode as they join or leave the tree. At most one
 * node is marked selected at a time.
 */
package com.sun.enterprise.tools.admin;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The admin console's navigation tree, kept in the session: its root node,
 * its nodes by name, and the node last selected.
 */
public class TreeControl implements Serializable {

    private final TreeControlNode root;
    private final HashMap nodes = new HashMap();
    private TreeControlNode selected = null;

    public TreeControl(TreeControlNode root) {
        this.root = root;
        // Registering the root also registers every node already under it.
        root.setTree(this);
    }

    public TreeControlNode getRoot() {
        return root;
    }

    /** The node of this name, or null. */
    public TreeControlNode findNode(String name) {
        synchronized (nodes) {
            return (TreeControlNode) nodes.get(name);
        }
    }

    /** Selects the node of this name (none, when there is no such node). */
    public void selectNode(String name) {
        // The old node is cleared first, so an unknown name leaves nothing selected.
        if (selected != null) {
            selected.setSelected(false);
        }
        selected = findNode(name);
        if (selected != null) {
            selected.setSelected(true);
        }
    }

    /**
     * A node whose name is already present replaces the earlier node in the index.
     */
    void addNode(TreeControlNode node) {
        synchronized (nodes) {
            nodes.put(node.getName(), node);
        }
    }

    void removeNode(TreeControlNode node) {
        synchronized (nodes) {
            nodes.remove(node.getName());
        }
        // Removing the selected node clears the selection without calling setSelected(false) on
        // it.
        if (selected == node) {
            selected = null;
        }
    }
}
