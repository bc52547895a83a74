package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Container;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A special UITitledControlButtonBox class that contains a tree, which may be
 * replaced by a blank panel while disabled.
 */

public class UITitledTree extends UITitledControlButtonBox
{
	/**
	* Parent of the tree while the blank panel is shown in its place.
	*/
	private Container viewParent = null;
	private JPanel blankPanel = null;
	/**
	 * Tristate values: -1 means never set, 0 false, 1 true. They are stored so they can be applied
	 * to a tree set later.
	 */
	private int rootVisible = -1;
	private int rootHandles = -1;
	private Color treeBackgroundColor = Color.white;

	/**
	 * This constructor creates the box without a tree.
	 */
	public UITitledTree(String title, boolean showBorder)
	{
		super(title, showBorder);
	}

	/**
	 * A shortcut method for creating the tree under this object.
	 *
	 * @param	tree	The JTree to act as the tree container.
	 */
	public UITitledTree(String title, boolean showBorder, JTree tree)
	{
		super(title, showBorder);
		setTreeView(tree);
	}

	/**
	 * This tristate property specifies if the root of this tree is visible.
	 */
	public void setRootVisible(boolean val)
	{
		rootVisible = (val ? 1 : 0);
		JTree tree = getTreeView();
		if (tree != null)
			tree.setRootVisible(val);
	}

	/**
	 * This tristate property specifies if the tree shows root handles.
	 */
	public void setShowsRootHandles(boolean val)
	{
		rootHandles = (val ? 1 : 0);
		JTree tree = getTreeView();
		if (tree != null)
			tree.setShowsRootHandles(val);
	}

	/**
	 * This method is used to set the tree object for this component.
	 *
	 * @param	tree	The JTree to act as the tree container.
	 */
	public void setTreeView(JTree tree)
	{
		super.setView (tree, true);
		// Captured so setEnabled(true) can restore it after the disabled colour.
		treeBackgroundColor = tree.getBackground();
		// This box listens on the new tree's selection model to drive its buttons.
		tree.getSelectionModel().addTreeSelectionListener(this);
		// Unset properties leave the tree's own setting alone.
		if (rootVisible >= 0)
			tree.setRootVisible(rootVisible == 1);
		if (rootHandles >= 0)
			tree.setShowsRootHandles(rootHandles == 1);
	}
	
	/**
	 * This returns this class's JTree component as UITitledControlButtonBox's viewComponent.
	 */
	public JTree getTreeView()
	{
		return (JTree)getView();
	}
	
	/**
	 * If there is a pre-existing DefaultTreeModel, this sets the root of the model,
	 * otherwise sets a new model on the tree, or creates a new tree if there is none.
	 */
	public void setRootNode(TreeNode root)
	{
		JTree tree = getTreeView();
		if (tree != null) {
			TreeModel model = tree.getModel();
			// Reusing an existing DefaultTreeModel keeps listeners already attached to that model.
			if (model instanceof DefaultTreeModel) {
				((DefaultTreeModel)model).setRoot(root);
			} else {
				tree.setModel(new DefaultTreeModel(root));
			}
		} else {
			// Goes through setTreeView so the stored properties and selection listener are
			// applied.
			setTreeView(new JTree(root));
		}
	}

	/**
	 * Returns the root of the tree model.
	 *
	 * @return the root of the JTree data model.
	 */
	public TreeNode getRootNode()
	{
		JTree tree = getTreeView();
		return tree != null ? (TreeNode)tree.getModel().getRoot() : null;
	}

	/**
	 * Returns the TreeModel that is providing the data.
	 *
	 * @return the TreeModel that is providing the data.
	 */
	public TreeModel getModel()
	{
		// Requires a tree view; unlike getRootNode there is no null check here.
		return getTreeView().getModel();
	}
	
	/**
	 * Sets the TreeModel that will provide the data.
	 *
	 * @param	model	The new TreeModel.
	 */
	public void setModel(TreeModel model)
	{
		getTreeView().setModel (model);
	}
	
	/**
	 * This method shall set the data of a UISortedTreeNode object.
	 *
	 * @param	rootTitle	The title of the root node.
	 * @param	list	A collection of all the new documents to add.
	 */
	public void setFileData(String rootTitle, Collection list)
	{
		setRootNode(createFileTree(rootTitle, list));
	}
	
	/**
	* This method shall set the data of a UISortedTreeNode object.
	*
	* @param	rootTitle	The title of the root node.
	* @param	list	A collection of all the new documents to add that are archive files.
	*/
	public void setArchiveData(String rootTitle, Collection list)
	{
		setRootNode(createArchiveTree(rootTitle, list));
	}
	
	/**
	 * This component's method is used so that when this setEnabled method is given a "false" for the state, the 
	 * component should be able to allow the background color to show as disabled.
	 */
	public void setEnabled(boolean state)
	{
		JTree tree = getTreeView();
		if (tree != null) {
			// The background changes even when clearWhenDisabled is off.
			tree.setBackground(state ? treeBackgroundColor : DisabledBackgroundColor);
			if (clearWhenDisabled) {
				// The blank panel is created once and reused on every disable.
				if (blankPanel == null) {
					blankPanel = new JPanel();
					blankPanel.setOpaque(true);  // opaque in order to change background
					blankPanel.setBackground(DisabledBackgroundColor);
				}
				if (state) {
					// A non-null viewParent means the blank panel is currently shown in place of
					// the tree.
					if (viewParent != null) {
						viewParent.remove(blankPanel);
						viewParent.add(tree);
						viewParent = null;
					}
				} else {
					// Guard so repeated disables swap only once; the tree must have a parent here.
					if (viewParent == null) {
						viewParent = tree.getParent();
						viewParent.remove(tree);
						viewParent.add(blankPanel);
					}
				}
			}
		}
		super.setEnabled(state);
	}
	
	/**
	 * This method is overriden from the UITitledControlButtonBox class in order to let
	 * the add and remove buttons be enabled for tree usage with selection control.
	 */
	public void setButtonsEnabled(boolean state)
	{
		boolean hasSelection = !isSelectionEmpty();
		// Selection-controlled buttons need both the enabled state and a non-empty selection.
		super.setButtonsEnabled(state, selectionControlList, state && hasSelection);
	}

	public void setSelectionMode(int selectionMode)
	{
		TreeSelectionModel selModel = getTreeView().getSelectionModel();
		if (selModel == null) {
			selModel = new DefaultTreeSelectionModel();
			getTreeView().setSelectionModel(selModel);
		}
		selModel.setSelectionMode (selectionMode);
	}

	public boolean isSelectionEmpty()
	{
		return getTreeView().isSelectionEmpty();
	}

	public void clearSelection()
	{
		getTreeView().clearSelection();
	}
	
	public void setSelectionPath(TreePath tp)
	{
		getTreeView().setSelectionPath(tp);
	}
	
	public void setSelectedNode(DefaultMutableTreeNode node)
	{
		if (node != null) {
			// The path runs from the node's own root, so the node must belong to this tree's
			// model.
			setSelectionPath(new TreePath(node.getPath()));
		} else {
			clearSelection();
		}
	}
	
	public void setSelectedUserObject(Object obj)
	{
		setSelectedNode(getNodeForUserObject(obj));
	}

	public TreePath getSelectionPath()
	{
		return getTreeView().getSelectionPath();
	}

	public TreePath[] getSelectionPaths()
	{
		return getTreeView().getSelectionPaths();
	}

	public Object getSelectedUserObject()
	{
		TreePath sel = getSelectionPath();
		if (sel != null) {
			Object[] p = sel.getPath();
			// The last path element is the selected node; nodes other than DefaultMutableTreeNode
			// yield null.
			TreeNode tn = (TreeNode)p[p.length - 1];
			if (tn instanceof DefaultMutableTreeNode) {
				return ((DefaultMutableTreeNode)tn).getUserObject();
			}
		}
		return null;
	}
	
	public DefaultMutableTreeNode getNodeForUserObject(Object obj)
	{
		TreeNode root = getRootNode();
		// Only the root's descendants are searched, never the root itself.
		return (root instanceof DefaultMutableTreeNode ? getNodeForUserObject((DefaultMutableTreeNode)root, obj) : null);
	}
	
	/**
	 * Depth-first search that returns the first match in child order.
	 */
	public static DefaultMutableTreeNode getNodeForUserObject(DefaultMutableTreeNode parent, Object obj)
	{
		Enumeration e = parent.children();
		while (e.hasMoreElements()) {
			Object tn = e.nextElement();
			if (!(tn instanceof DefaultMutableTreeNode)) {
				continue;
			}
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)tn;
			Object userObject = node.getUserObject();
			if (userObject == null) {
				// A node with a null user object ends the whole search here: it is returned for a
				// null obj, otherwise null is returned without checking later siblings or its
				// subtree.
				return obj == null ? node : null;
			} else if (userObject.equals(obj)) {
				return node;
			}
			if (node.getChildCount() > 0) {
				DefaultMutableTreeNode child = getNodeForUserObject(node, obj);
				if (child != null) {
					return child;
				}
			}
		}
		return null;
	}
	
	public void addTreeSelectionListener(TreeSelectionListener listener)
	{
		getTreeView().addTreeSelectionListener(listener);
	}

/*
 * Event listener implementations mapping to utility methods.
 */
	
	/**
	 * This listens for messages from the listener set for the tree.
	 */
	public void valueChanged(TreeSelectionEvent tse)
	{
		super.valueChanged(tse);
	}
	
/*
 * Shortcut Utility methods.
 */

	/**
	 * This method is used to dynamically create a tree which is used within this object. The
	 * object passed to this method must be of type Collection.
	 */
	public static MutableTreeNode createNode(String title, Collection list)
	{
		DefaultMutableTreeNode root = new UISortedTreeNode(title, true);
		Iterator i = list.iterator();
		while (i.hasNext()) {
			Object obj = i.next();
			MutableTreeNode node = null;
			// Existing nodes are added as they are, and nested collections become untitled
			// sub-nodes, built recursively.
			if (obj instanceof MutableTreeNode) {
				node = (MutableTreeNode)obj;
			} else if (obj instanceof Collection) {
				node = createNode("", (Collection)obj);
			} else {
				node = new UISortedTreeNode(obj, false);
			}
			root.add(node);
		}
		return root;
	}

	public static MutableTreeNode createArchiveTree(String title, Collection list)
	{
		UISortedTreeNode root = new UISortedTreeNode(title, true);
		root.addArchiveList(list);
		return root;
	}

	public static MutableTreeNode createFileTree(String title, Collection list)
	{
		UISortedTreeNode root = new UISortedTreeNode(title, true);
		root.addFileList(list);
		return root;
	}
}
