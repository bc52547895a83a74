package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;

import java.util.Vector;

/**
 * A node for a web bundle whose children are its web components.
 */
public class WebBundleTreeNode extends ArchiveTreeNode {
    public WebBundleTreeNode( Application app, Descriptor desc, boolean children ) {
        super(app,desc, children);
    }
    
    public WebBundleTreeNode( Descriptor desc, boolean children ) {
        super(desc, children);
    }
    
    /** Updates the child nodes from the web component descriptors of this
     * node's web bundle.
     * @param treeModel model that contains this node
     */
    public void update(DescriptorTreeModel treeModel) {
        WebBundleDescriptor wbd =
            (WebBundleDescriptor)getDescriptor();
        // The set is copied into a Vector for updateChildDescriptorNodes.
        Vector descList = new Vector( wbd.getWebComponentDescriptorsSet() );
    
        updateChildDescriptorNodes( treeModel, descList );
    }


    /** Create a TreeNode for the contents of the specified descriptor.
     * @param d descriptor used to identify the child contents
     * @return TreeNode that represents the specified descriptor.
     */
    protected DescriptorTreeNode createChildDescriptorNode( Descriptor d ) {
        // Every child is made a WebComponentTreeNode, whatever the descriptor's type.
        return new WebComponentTreeNode( d );
    }
    
    protected class WarNodeComparator extends NodeComparator {
        protected WarNodeComparator() {
        }
	
        /** Compares two tree nodes by their sort order index, placing web
        * components first; nodes with the same index are compared by the
        * base comparator.
        * @param o1 Object 1 to compare
        * @param o2 Object 2 to compare to Object 1
        * @return negative if o1 < o2; 0 if equal; positive if o1 > o2
        */
        public int compare(Object o1, Object o2) {
            // Web components rank 2 and others rank 4. For example, a web component against any
            // other node gives 2 - 4 = -2, so the web component sorts first; the values are small
            // enough that the subtraction cannot overflow.
            int s1 = NodeOrder( (DescriptorTreeNode)o1 );
            int s2 = NodeOrder( (DescriptorTreeNode)o2 );
            
            if( s1 != s2 ) {
                return( s1 - s2 );
            }
	    
            return( super.compare( o1, o2 ) );
        }
    }


    /** Returns the sort order index for the descriptor of the specified node.
     * @return sort order index for the descriptor of the specified node.
     */
    private static int NodeOrder( DescriptorTreeNode n ) {
        Descriptor d = n.getDescriptor();
        int order = 0;
	
        if( d instanceof WebComponentDescriptor ) {
            order = 2;
        } else 
        {
            order = 4;   // last in the list
        }
	
        return( order );
    }

    /** Returns WarNodeComparator
    * @see WarNodeComparator */
    protected NodeComparator newNodeComparator() {
        // Makes child sorting use the web-component-first order.
        return new WarNodeComparator();
    }
}
