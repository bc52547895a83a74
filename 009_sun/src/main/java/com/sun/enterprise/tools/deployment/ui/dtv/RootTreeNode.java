/*
 * Hidden root that owns the single "Files" node, attaches it on the first update, and passes every
 * update and notification down to its children.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.util.NotificationEvent;

import java.util.Enumeration;

/**
 * The tree's hidden root; its child is the "Files" node.
 */
public class RootTreeNode extends FixedTreeNode {

    private final FileSystemTreeNode files = new FileSystemTreeNode();

    public RootTreeNode() {
        super(new NodeDescriptors.TreeRootDescriptor("ui.dtv.roottreenode.root", "Root"), true);
        // Children stay in insertion order rather than being sorted.
        setSortChildren(false);
    }

    public void update(DescriptorTreeModel treeModel) {
        // The parent check keeps repeated updates from adding the same node twice.
        if (files.getParent() != this) {
            addNode(treeModel, files);
        }
        files.update(treeModel);
    }

    /** Hands the event to the child nodes until one takes it. */
    public boolean notification(UIDescriptorTree uiTree, NotificationEvent ne) {
        for (Enumeration e = children(); e.hasMoreElements();) {
            if (((DescriptorTreeNode) e.nextElement()).notification(uiTree, ne)) {
                return true;
            }
        }
        return false;
    }
}
