package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A titled box whose view is a JTree; it listens to the tree's selection to enable its control
 * buttons.
 */
public class UITitledTree extends UITitledControlButtonBox {

    private Container viewParent = null;
    private JPanel blankPanel = null;
    private Color treeBackgroundColor = Color.white;

    public UITitledTree(String title, boolean showBorder) {
	super(title, showBorder);
    }

    public UITitledTree(String title, boolean showBorder, JTree tree) {
	super(title, showBorder);
	setTreeView(tree);
    }

    /**
     *  Store the tree component as the ui view and have it listen
     *  to the tree for selection changes
     */
    public void setTreeView(JTree tree) {
	super.setView(tree, true);
	// The background is saved before any disabling, so enabling again restores the original
	// colour.
	treeBackgroundColor = tree.getBackground();
	// Each call adds this box as a listener again, so setting the same tree twice means it is
	// notified twice.
	tree.getSelectionModel().addTreeSelectionListener(this);
    }

    /**
     *  Return the stored treeview if there is one.
     */
    public JTree getTreeView() {
	return (JTree)getView();
    }

    /**
     *  Override the super class to handle panel set enabling
     */
    public void setEnabled(boolean state) {
	JTree tree = getTreeView();
	if (tree != null) {
	    tree.setBackground(state
	                    ? treeBackgroundColor
	                    : UITitledBox.DisabledBackgroundColor);

	    if (clearWhenDisabled) {
		// When the box clears on disable, the tree is swapped out of its parent for a blank panel
		// with the disabled colour, so no entries show.
		if (blankPanel == null) {
		    blankPanel = new JPanel();
		    blankPanel.setOpaque(true);
		    blankPanel.setBackground(UITitledBox.DisabledBackgroundColor);
		}

		if (state) {
		    if (viewParent != null) {
			viewParent.remove(blankPanel);
			viewParent.add(tree);
			viewParent = null;
		    }
		} else if (viewParent == null) {
		    // The tree must already have a parent here; a detached tree would make this fail.
		    viewParent = tree.getParent();
		    viewParent.remove(tree);
		    viewParent.add(blankPanel);
		}
	    }
	}
	super.setEnabled(state);
    }

    /**
     *  Set the enable status of the buttons only
     */
    public void setButtonsEnabled(boolean state) {
	boolean hasSelection = !isSelectionEmpty();
	// Buttons that depend on a selection are enabled only when the box is enabled and something is
	// selected.
	super.setButtonsEnabled(state, selectionControlList, state && hasSelection);
    }

    /**
     *  Return the current model
     */
    public TreeModel getModel() {
	// Assumes a tree has been set; with only the title constructor these accessors throw
	// NullPointerException.
	return getTreeView().getModel();
    }

    /**
     *  Set the given model into the tree
     */
    public void setModel(TreeModel model) {
	getTreeView().setModel(model);
    }

    /**
     *  Return true if the underlying tree component selection is empty
     */
    public boolean isSelectionEmpty() {
        return getTreeView().isSelectionEmpty();
    }

    /**
     *  Return the TreePath component underneath the
     *  current selection or null if nothing selected
     */
    public TreePath getSelectionPath() {
        return getTreeView().getSelectionPath();
    }

    /**
     *  Return the multiple TreePath components underneath the
     *  current multiple selections or null if nothing selected
     */
    public TreePath[] getSelectionPaths() {
        return getTreeView().getSelectionPaths();
    }

    /**
     *   Add a tree selection listener to the underlying tree component.
     *
     *   @param listener   The TreeSelectionListener to be added to the tree
     */
    public void addTreeSelectionListener(TreeSelectionListener listener) {
        getTreeView().addTreeSelectionListener(listener);
    }

    /**
     * Sets the selection mode of the tree's selection model, creating
     * a DefaultTreeSelectionModel first if the tree has none.
     * Used to set either SINGLE_TREE_SELECTION,
     * CONTIGUOUS_TREE_SELECTION, or DISCONTIGUOUS_TREE_SELECTION
     *
     * @param selectionMode  TreeSelectionModel constant 
     */
    public void setSelectionMode(int selectionMode) {
    	TreeSelectionModel selModel = getTreeView().getSelectionModel();
    	if(selModel==null) {
    		selModel = new DefaultTreeSelectionModel();
    		getTreeView().setSelectionModel(selModel);
    	}
    	selModel.setSelectionMode(selectionMode);
    }
        
}
