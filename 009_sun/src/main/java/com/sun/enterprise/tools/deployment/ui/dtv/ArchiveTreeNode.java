/*
 * Gives module nodes their children: on each update an EJB bundle node is reconciled with the
 * bundle's enterprise beans, while nodes of any other descriptor leave their children as they are.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;

import java.util.Vector;

/**
 * A node for a module (an archive): an EJB jar's children are its enterprise beans; the other
 * modules' nodes have no children here.
 */
public class ArchiveTreeNode extends DescriptorTreeNode {

    public ArchiveTreeNode(Application app, Descriptor desc, boolean children) {
        super(app, desc, children);
    }

    public ArchiveTreeNode(Descriptor desc, boolean children) {
        super(desc, children);
    }

    public void update(DescriptorTreeModel treeModel) {
        Descriptor d = getDescriptor();
        if (d instanceof EjbBundleDescriptor) {
            // The beans are copied into a Vector, the form every caller in this tree passes to
            // updateChildDescriptorNodes.
            updateChildDescriptorNodes(treeModel, new Vector(((EjbBundleDescriptor) d).getEjbs()));
        }
    }
}
