/*
 * Renders each application-tree cell with the default text and colours, then replaces the icon
 * with the one ApplicationView picks for the node's user object.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws each node of the application view with the icon of the descriptor it holds.
 */
public class ApplicationTreeCellRenderer extends DefaultTreeCellRenderer {

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        // Values of any other type keep the icon the default renderer set.
        if (value instanceof DefaultMutableTreeNode) {
            setIcon(ApplicationView.getIconForDescriptor(((DefaultMutableTreeNode) value).getUserObject()));
        }
        // The renderer itself is the returned component and is reused for every cell.
        return this;
    }
}
