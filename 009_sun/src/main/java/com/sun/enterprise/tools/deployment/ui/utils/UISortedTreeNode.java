/*
 * Keeps a tree of nodes whose children stay in string order of their user objects. It can split
 * archive entry names or file paths into one node per path element, reusing nodes for shared
 * prefixes.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * A tree node that keeps its children sorted by name; it can build the folder tree of archive
 * entry names ("a/b/C.class") or of file paths.
 */
public class UISortedTreeNode extends DefaultMutableTreeNode {

    public UISortedTreeNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

    /** Inserts the child at its place in name order. */
    public void add(MutableTreeNode child) {
        // The child must be a DefaultMutableTreeNode; its user object's string form is the sort
        // key.
        String name = String.valueOf(((DefaultMutableTreeNode) child).getUserObject());
        int i = 0;
        // Uses <= 0, so a name equal to existing ones goes after them. With children [a, c],
        // adding b stops at index 1.
        while (i < getChildCount()
               && String.valueOf(((DefaultMutableTreeNode) getChildAt(i)).getUserObject()).compareTo(name) <= 0) {
            i++;
        }
        insert(child, i);
    }

    /** Adds archive entry names, one node per path element; names ending in '/' are folders. */
    public void addArchiveList(Collection entries) {
        for (Iterator i = entries.iterator(); i.hasNext(); ) {
            // Archive entry names always use '/', whatever the platform.
            addPath(String.valueOf(i.next()), "/");
        }
    }

    /** Adds files (or path names), one node per path element. */
    public void addFileList(Collection files) {
        for (Iterator i = files.iterator(); i.hasNext(); ) {
            addPath(String.valueOf(i.next()), File.separator);
        }
    }

    private void addPath(String path, String sep) {
        UISortedTreeNode node = this;
        StringTokenizer st = new StringTokenizer(path, sep);
        while (st.hasMoreTokens()) {
            String name = st.nextToken();
            // Every element but the last is a folder, and the last is a folder too when the path
            // ends in the separator. For "a/b/C.class", a and b allow children and C.class does
            // not.
            boolean folder = st.hasMoreTokens() || path.endsWith(sep);
            UISortedTreeNode child = node.findChild(name);
            // A node already present is reused and keeps the folder flag it was made with.
            if (child == null) {
                child = new UISortedTreeNode(name, folder);
                node.add(child);
            }
            node = child;
        }
    }

    /**
     * Searches direct children only, by exact name.
     */
    private UISortedTreeNode findChild(String name) {
        for (int i = 0; i < getChildCount(); i++) {
            UISortedTreeNode c = (UISortedTreeNode) getChildAt(i);
            if (name.equals(c.getUserObject())) {
                return c;
            }
        }
        return null;
    }
}
