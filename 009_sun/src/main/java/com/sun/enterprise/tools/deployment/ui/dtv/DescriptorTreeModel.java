/*
 * Tree model whose nodes count as leaves only by their allows-children flag, set by the true
 * passed to DefaultTreeModel; both constructors build the same model from the root.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The tree model of descriptor tree nodes, for the UIDescriptorTree that shows them (or for a
 * combo box's list of them).
 */
public class DescriptorTreeModel extends DefaultTreeModel {

    public DescriptorTreeModel(TreeNode root) {
        super(root, true);
    }

    public DescriptorTreeModel(UIDescriptorTree tree, TreeNode root) {
        this(root);
    }
}
