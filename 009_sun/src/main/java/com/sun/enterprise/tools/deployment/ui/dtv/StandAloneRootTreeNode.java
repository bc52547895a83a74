/*
 * Acts as the root node that lists stand-alone modules. update rebuilds its children from the
 * module manager's stand-alone list. notification keeps the tree in step with module events: it
 * reads the "ModuleProperty" value and acts only when that value passes isValidDescriptor and is a
 * stand-alone. ModuleAdded adds, fills and selects a node; ModuleRemoved removes the matching node
 * and clears the selection; ModuleSaved is acknowledged with no change. It returns true only for
 * those three event types.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Print;

public class StandAloneRootTreeNode extends FileSystemTreeNode {

    public StandAloneRootTreeNode(NodeDescriptors.TreeRootDescriptor desc) {
	super(desc, true);
    }

    public StandAloneRootTreeNode() {
	// Builds the root from a fresh StandAloneRootDescriptor.
	this(new NodeDescriptors.StandAloneRootDescriptor());
    }

    public void update(DescriptorTreeModel treeModel) {
	// Delegates to updateChildDescriptorNodes, which matches the children against the current
	// stand-alone collection.
	updateChildDescriptorNodes(treeModel, DT.getModuleManager().getStandAlones());
    }

    // Accepts every descriptor; subclasses may narrow this

    protected boolean isValidDescriptor(Descriptor d) {
	return true;
    }

    protected DescriptorTreeNode createChildDescriptorNode(Descriptor d) {
        Print.dprintStackTrace("Nobody should be calling this!");
	return super.createChildDescriptorNode(d);
    }

    public boolean notification(UIDescriptorTree uiTree, NotificationEvent ne) {
	String type = ne.getType();
	if (type == null)
	    return false;

	// A value that is not a Descriptor becomes null and is still passed to isValidDescriptor and
	// isStandAlone.
	Object obj = ne.getValue("ModuleProperty");
	Descriptor desc =
	    (obj instanceof Descriptor) ? (Descriptor)obj : null;
	if (isValidDescriptor(desc) && DescriptorTools.isStandAlone(desc)) {
	    if (type.equals("ModuleAdded")) {
		DescriptorTreeNode node = createChildDescriptorNode(desc);
		if (node != null) {
		    // The node is added to the model before update fills its children, and only then is
		    // the new descriptor selected in the tree.
		    super.addNode((DescriptorTreeModel)uiTree.getModel(), node);
		    node.update((DescriptorTreeModel)uiTree.getModel());
		    uiTree.setSelectedDescriptor(desc, true);
		}
		// Reports the event as handled even when no node could be created.
		return true;
	    } else if (type.equals("ModuleRemoved")) {
		// If no child node matches the descriptor, nothing is removed, but the event still counts
		// as handled.
		DescriptorTreeNode node = getNodeFor(desc);
		if (node != null) {
		    removeNode((DescriptorTreeModel)uiTree.getModel(), node);
		    uiTree.setSelectedDescriptor(null, false);
		}
		return true;
	    } else if (type.equals("ModuleSaved")) {
		return true;
	    }
	}
	// Any other event type, or a descriptor that is not a valid stand-alone, returns false,
	// meaning this node did not handle it.
	return false;
    }
}
