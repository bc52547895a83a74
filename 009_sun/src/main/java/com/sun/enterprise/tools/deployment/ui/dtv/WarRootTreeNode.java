package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;

/**
* Concrete TreeNode for representing the contents of a WarRootDescriptor.
* @see DescriptorTreeNode
*/ 

public class WarRootTreeNode extends StandAloneRootTreeNode {
    /**
     * Root for a stand-alone WAR, built on a WarRootDescriptor placeholder.
     */
    public WarRootTreeNode(){
        super(new NodeDescriptors.WarRootDescriptor());
    }

    /*
    * @return true if desc is a valid descriptor for
    * this treeNode's subClasses.
     */
    public boolean isValidDescriptor(Descriptor desc){
        // Only web bundles are valid children here.
        return( desc instanceof WebBundleDescriptor);
    }
    
    /** Returns DescriptorTreeNode for the specified descriptor.
      * @return TreeNode for the specified descriptor, or null
      * if there isn't one
      * @see DescriptorTreeNode
     */
    protected DescriptorTreeNode createChildDescriptorNode( Descriptor desc ) {
        // A stand-alone bundle has no Application, so null is passed; any other descriptor type
        // gets no child node.
        return desc instanceof WebBundleDescriptor ? new WebBundleTreeNode(null, (WebBundleDescriptor)desc, true) : null;
    }
}
