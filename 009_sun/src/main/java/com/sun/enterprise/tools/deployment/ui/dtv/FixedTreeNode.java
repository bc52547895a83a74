/*
 * Descriptor tree node that passes its descriptor and children flag straight to
 * DescriptorTreeNode; its subclasses supply the behaviour.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Descriptor;

/**
 * A node of the tree's fixed structure (a group such as the files or the applications), not of a
 * deployment descriptor.
 */
public class FixedTreeNode extends DescriptorTreeNode {

    public FixedTreeNode(Descriptor desc, boolean allowsChildren) {
        super(desc, allowsChildren);
    }
}
