package com.sun.enterprise.tools.deployment.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class renders File nodes in a JTree by their file name.
 */


class FileTreeNodeRenderer extends DefaultTreeCellRenderer {

    /**
     * Returns the default label, but with the text set to the file name
     * when the node holds a File.
     *
     * @see JLabel
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        JLabel defaultRenderingLabel = (JLabel) super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
	// Every node in the tree must be a DefaultMutableTreeNode, or this cast throws.
	DefaultMutableTreeNode dtn = (DefaultMutableTreeNode) value;
        Object object = dtn.getUserObject();
        
        // Other user objects keep the default label text.
        if (object instanceof File) {
            // show only the last part of the path
	    defaultRenderingLabel.setText(((File) object).getName());
        }
        return defaultRenderingLabel;
    }
}
