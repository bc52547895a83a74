package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Descriptor;

public class WebComponentTreeNode extends DescriptorTreeNode {
    public WebComponentTreeNode( Descriptor desc ) {
        // Created with false, so this node has no children and update does nothing.
        super( desc, false );
    }


    /** Does nothing; this node has no child descriptors to update.
     * @param treeModel model that contains this node
     */
    public void update(DescriptorTreeModel treeModel) {
    }
}
