/*
 * Mirrors the module manager's open applications and stand-alone modules as child nodes. Update
 * reconciles the children with the manager's current lists, while notification reacts to single
 * module events by adding or removing one node and moving the tree selection.
 * createChildDescriptorNode picks the node type for each descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.NotificationEvent;

import java.util.Vector;

/**
 * The "Files" node: the applications and stand-alone modules the deploy tool has open.
 */
public class FileSystemTreeNode extends FixedTreeNode {

    public FileSystemTreeNode(NodeDescriptors.TreeRootDescriptor desc, boolean allowsChildren) {
        super(desc, allowsChildren);
    }

    public FileSystemTreeNode() {
        this(new NodeDescriptors.FilesRootDescriptor(), true);
    }

    public void update(DescriptorTreeModel treeModel) {
        // Applications come first, followed by the stand-alone modules.
        Vector modules = new Vector(DT.getModuleManager().getApplications());
        modules.addAll(DT.getModuleManager().getStandAlones());
        updateChildDescriptorNodes(treeModel, modules);
    }

    protected DescriptorTreeNode createChildDescriptorNode(Descriptor d) {
        if (d instanceof Application) {
            return new ApplicationTreeNode((Application) d);
        }
        return (d instanceof WebBundleDescriptor)
            ? new WebBundleTreeNode(null, d, true) : new ArchiveTreeNode(d, true);
    }

    /** Adds and removes the nodes of modules opened and closed. */
    public boolean notification(UIDescriptorTree uiTree, NotificationEvent ne) {
        String type = ne.getType();
        Object obj = ne.getValue("ModuleProperty");
        // Events without a type, or whose module is neither an application nor stand-alone, are
        // left for other nodes.
        if (type == null || !(obj instanceof Application || DescriptorTools.isStandAlone(obj))) {
            return false;
        }
        Descriptor desc = (Descriptor) obj;
        DescriptorTreeModel treeModel = (DescriptorTreeModel) uiTree.getModel();
        if (type.equals("ModuleAdded")) {
            // An existing node is reused, so a repeated add event creates no duplicate; the module
            // is selected either way.
            if (getNodeFor(desc) == null) {
                DescriptorTreeNode node = createChildDescriptorNode(desc);
                addNode(treeModel, node);
                node.update(treeModel);
            }
            uiTree.setSelectedDescriptor(desc, true);
            return true;
        } else if (type.equals("ModuleRemoved")) {
            DescriptorTreeNode node = getNodeFor(desc);
            if (node != null) {
                removeNode(treeModel, node);
                // The selection is cleared only when a node was actually removed, yet the event
                // counts as handled in both cases.
                uiTree.setSelectedDescriptor(null, false);
            }
            return true;
        } else if (type.equals("ModuleSaved")) {
            // A save is consumed without changing the tree.
            return true;
        }
        return false;
    }
}
