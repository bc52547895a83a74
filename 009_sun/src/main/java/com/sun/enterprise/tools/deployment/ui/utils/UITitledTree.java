/*
 * Wraps a Swing JTree in a titled control button box and adds helpers to fill, expand, search and
 * select its nodes. Root visibility and root handle settings are cached in fields, so they can be
 * applied to a tree that setTreeView installs later. setTreeView also registers the box as the
 * tree's selection listener. Node insertion and root replacement work through a DefaultTreeModel,
 * and the helpers convert the tree's model to one when needed. When disabled, the tree's
 * background changes, and if clearWhenDisabled is set the tree is swapped out of its parent for a
 * blank panel until it is enabled again.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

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

/*
 * UI Component that shows a JTree inside a titled control button box.
 */
public class UITitledTree extends UIControlButtonBox {

	/**
	 * Supplies the accessible name and description for the JTree that setRootNode builds when no
	 * tree is installed yet.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(UITitledTree.class);

   // the view parent when clearWhenDisabled is true and we are disabling out the tree
   private Container viewParent = null;

   // the blank UIPanel to put in effect of this tree when disabled
   private JPanel blankPanel = null;

   // the cache of the preferred visibility of the root node
   private int rootVisible = -1;

   // the cache of the preferred display of the root handles
   private int rootHandles = -1;

   // the background color of the tree without being disabled 
   private Color treeBackgroundColor = Color.white;

   /**
     * Instantiate a UITilted with no viewComponent
     */
   public UITitledTree(String title, boolean showBorder) {
      // No tree is installed yet, so setting calls made now are only cached until setTreeView or
      // setRootNode supplies one.
      super(title, showBorder);
   }

   /**
     * Instantiate a UITilted with viewComponent
     */
   public UITitledTree(String title, boolean showBorder, JTree tree) {
      // Calling the base constructor first means the box exists before setTreeView places the tree
      // in it and applies any cached settings.
      super(title, showBorder);
      setTreeView(tree);
   }

   public void setRootVisible(boolean val) {
      // Caches 1 or 0 so that setTreeView can reapply the choice; -1 means it was never set and
      // the tree's own default is left alone.
      rootVisible = (val) ? 1 : 0;
      _setRootVisible(val);
   }

   protected void _setRootVisible(boolean val) {
      JTree tree = getTreeView();
      if ( tree != null ) {
         tree.setRootVisible(val);
         // A visible root also gets handles, and this goes through setShowsRootHandles so that the
         // cached rootHandles becomes 1 as well.
         if ( val ) {
            setShowsRootHandles(true);
         } else {
            // A hidden root cannot be expanded by clicking, so it is expanded here to keep its
            // children on screen.
            expandNode(getRootNode());
         }
      }
   }

   public void setShowsRootHandles(boolean val) {
      // Same caching scheme as rootVisible: -1 unset, 1 true, 0 false.
      rootHandles = (val) ? 1 : 0;
      _setShowsRootHandles(val);
   }

   protected void _setShowsRootHandles(boolean val) {
      JTree tree = getTreeView();
      if ( tree != null ) {
         tree.setShowsRootHandles(val);
      }
   }

   /**
    * The tree must be non-null, because its background and selection model are read right away.
    */
   public void setTreeView(JTree tree) {
       super.setView(tree, true);

       // Saved so setEnabled can restore this color after showing the disabled color.
       treeBackgroundColor = tree.getBackground();

       // Adding the box itself as selection listener routes selection changes to valueChanged,
       // which passes them to the button box.
       tree.getSelectionModel().addTreeSelectionListener(this);
         
       // Cached settings are applied only after setView, because the underscore methods do nothing
       // until getTreeView returns a tree. For example, setRootVisible(false) before any tree
       // caches 0, and here the root is hidden and expanded.
       if ( rootVisible >= 0 ) {
          _setRootVisible(( rootVisible == 1 ));
       }
       if ( rootHandles >= 0 ) {
          _setShowsRootHandles(( rootHandles == 1 ));
       }
       expandNode(getRootNode());
   }

   public JTree getTreeView() { return (JTree)getView(); }

   /**
    * With a tree present, the root is swapped in the existing DefaultTreeModel, or a new
    * DefaultTreeModel is built around it. With no tree, a new JTree is created around the root and
    * installed.
    */
   public void setRootNode(TreeNode root) {
      JTree tree = getTreeView();
      if ( tree != null ) {
         TreeModel model = tree.getModel();
         if ( model instanceof DefaultTreeModel ) {
            ((DefaultTreeModel)model).setRoot(root);
         } else {
            tree.setModel(new DefaultTreeModel(root));
         }

         // Expand the tree when it's set up.
         expandNode(root);
      } else {
		 JTree jt = new JTree(root);
		 jt.getAccessibleContext().setAccessibleName(
			 localStrings.getLocalString("ui.uititledtree.tree_name", "Tree") );
		 jt.getAccessibleContext().setAccessibleDescription(
			 localStrings.getLocalString(
				"ui.uititledtree.tree_desc", 
				"This is a tree view of the contents of the package") );
         setTreeView(jt);
      }
   }

   /**
    * Returns null when no tree is installed; the cast assumes the model's root is a TreeNode.
    */
   public TreeNode getRootNode() {
      JTree tree = getTreeView();
      return (tree != null) ? (TreeNode)tree.getModel().getRoot() : null;
   }

   /**
    * Both require a tree view to be installed already.
    */
   public TreeModel getModel() { return getTreeView().getModel(); }
   public void setModel(TreeModel model) {
      getTreeView().setModel(model);
   }

   /**
    * Both data setters build a fresh UISortedTreeNode tree from the collection and install it
    * through setRootNode, so the new root is expanded.
    */
   public void setFileData(String rootTitle, Collection fileList) {
      setRootNode(createFileTree(rootTitle, fileList));
   }
   public void setArchiveData(String rootTitle, Collection fileList) {
      setRootNode(createArchiveTree(rootTitle, fileList));
   }


   /**
    * Appends child as the last child of parent. A null parent means the root, but only when the
    * root is a DefaultMutableTreeNode; otherwise nothing is inserted.
    */
   public void addNode(DefaultMutableTreeNode parent, 
      DefaultMutableTreeNode child)
   {
      JTree tree = getTreeView();
      if ( tree != null ) {
         TreeModel model = tree.getModel();
         TreeNode root = (TreeNode)model.getRoot();
         // insertNodeInto exists only on DefaultTreeModel, so any other model is replaced by one
         // around the same root before inserting.
         if ( !(model instanceof DefaultTreeModel) ) {
            model = new DefaultTreeModel(root);
            tree.setModel(model);
         }

         if ( parent == null ) {
            if ( root instanceof DefaultMutableTreeNode ) {
               parent = (DefaultMutableTreeNode)root;
            }
         }

         if ( parent != null ) {
            // DefaultMutableTreeNode refuses children while allowsChildren is false, so the flag
            // is turned on before the insert.
            if ( !parent.getAllowsChildren() ) {
               parent.setAllowsChildren(true);
            }
            ((DefaultTreeModel)model).insertNodeInto(child, parent, 
               parent.getChildCount());
            // The first top-level insert expands the root, so new children show even when the root
            // itself is hidden.
            if ( parent == root ) {
               if ( !isExpanded(root) )
                  expandNode(root);
            }
         }
      }
   }

   /**
    * Gives false when no tree is installed or the node is not a DefaultMutableTreeNode, since the
    * path is built from DefaultMutableTreeNode.getPath.
    */
   public boolean isExpanded(TreeNode node) {
      if ( node instanceof DefaultMutableTreeNode ) {
         JTree tree = getTreeView();
         if ( tree != null ) {
            TreePath tp = new TreePath(((DefaultMutableTreeNode)node).getPath());
            return (tree.isExpanded(tp));
         }
      }
      return false;
   }

   public void expandNode(TreeNode node) {
      _expandNode(getTreeView(), node, false);
   }

   public void expandNode(TreeNode node, boolean expandChildren) {
      _expandNode(getTreeView(), node, expandChildren);
   }

   /**
    * The path runs from the root down to the node. With expandChildren, every
    * DefaultMutableTreeNode below it is expanded depth first, and recursion stops at any other
    * node type. Expanding a leaf path has no visible effect.
    */
   protected void _expandNode(JTree tree, TreeNode node, boolean expandChildren) {
      if ( (tree != null) && (node instanceof DefaultMutableTreeNode) ) {
         DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)node;
         TreePath tp = new TreePath(dmtn.getPath());
         if ( !tree.isExpanded(tp) )
            tree.expandPath(tp);

         if ( expandChildren ) {
            Enumeration e = dmtn.children();
            while ( e.hasMoreElements() ) {
               _expandNode(tree, (TreeNode)e.nextElement(), true);
            }
         }
      }
   }

   public void expandAllNodes() {
      _expandNode(getTreeView(), getRootNode(), true);
   }

   /**
    * viewParent doubles as a flag: non-null means the blank panel currently stands in for the
    * tree. This keeps repeated calls with the same state from swapping twice. The blank panel is
    * created once and reused.
    */
   public void setEnabled(boolean state) {
      JTree tree = getTreeView();
      if ( tree != null ) {
         tree.setBackground((state) ? treeBackgroundColor :
			DisabledBackgroundColor);    
         if ( clearWhenDisabled ) {
            if ( blankPanel == null ) {
               blankPanel = new UIPanel();
               blankPanel.setOpaque(true);
               blankPanel.setBackground(DisabledBackgroundColor);
            }
            
            if ( state ) {
               if ( viewParent != null ) {
                  viewParent.remove(blankPanel);
                  viewParent.add(tree);
                  viewParent = null;
               }
            } else {
               if ( viewParent == null ) {
                  viewParent = tree.getParent();
                  viewParent.remove(tree);
                  viewParent.add(blankPanel);
               }
            }
         }
      }
     
      // Runs after the tree's own state is changed, so the base box also enables or disables its
      // parts.
      super.setEnabled(state);
   }

   /**
    * Buttons in selectionControlList also need a selection: with state true but nothing selected
    * they get false, and all others follow state.
    */
   public void setButtonsEnabled(boolean state) {
      boolean hasSelection = !isSelectionEmpty();
      super.setButtonsEnabled(state, selectionControlList,
              state && hasSelection);
   }

   public void setSelectionMode(int selectionMode) {
      TreeSelectionModel selModel = getTreeView().getSelectionModel();
      // A tree without a selection model gets a DefaultTreeSelectionModel before the mode is
      // applied.
      if ( selModel == null ) {
         selModel = new DefaultTreeSelectionModel();
         getTreeView().setSelectionModel(selModel);
      }

      selModel.setSelectionMode(selectionMode);
   }
   public boolean isSelectionEmpty() {
      return getTreeView().isSelectionEmpty();
   }
   public void clearSelection() {
      getTreeView().clearSelection();
   }

   public void setSelectionPath(TreePath tp) {
      getTreeView().setSelectionPath(tp);
   }

   /**
    * A null node clears the selection instead of selecting a path.
    */
   public void setSelectedNode(DefaultMutableTreeNode node) {
      if ( node != null ) {
         setSelectionPath(new TreePath(node.getPath()));
      } else {
         clearSelection();
      }
   }

   /**
    * If no node holds the object, getNodeForUserObject gives null and the selection is cleared.
    */
   public void setSelectedUserObject(Object obj) {
      setSelectedNode(getNodeForUserObject(obj));
   }

   public TreePath getSelectionPath() {
      return getTreeView().getSelectionPath();
   }

   public TreePath[] getSelectionPaths() {
      return getTreeView().getSelectionPaths();
   }

   /**
    * Reads the user object of the last node on the selection path; gives null with no selection or
    * when that node is not a DefaultMutableTreeNode.
    */
   public Object getSelectedUserObject() {
   	  TreePath sel = getSelectionPath();
   	  if ( sel != null ) {
             Object[] p = sel.getPath();
             TreeNode tn = (TreeNode)p[p.length - 1];
             if ( tn instanceof DefaultMutableTreeNode ) {
                return ((DefaultMutableTreeNode)tn).getUserObject();
             }
   	  }
   	  return null;
   }

   public DefaultMutableTreeNode getNodeForUserObject(Object obj) {
      TreeNode root = getRootNode();
      return (root instanceof DefaultMutableTreeNode) ?
               getNodeForUserObject((DefaultMutableTreeNode)root, obj) : null;
   }

   /**
    * Searches the descendants of parent in preorder, but never parent itself, and returns the
    * first match. A null obj matches a node whose user object is null; otherwise equals is used.
    * For example, with root > A("x") > B("y"), a search for "y" misses A, recurses into A and
    * returns B.
    */
   public static DefaultMutableTreeNode getNodeForUserObject(
      DefaultMutableTreeNode parent, Object obj) 
   {
      Enumeration e = parent.children();
      while ( e.hasMoreElements() ) {
         Object tn = e.nextElement();
         if ( tn instanceof DefaultMutableTreeNode ) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)tn;
            Object userObject = node.getUserObject();
            if ( userObject == null ) {
               if ( obj == null ) {
                  return node;
               }
            } else if ( userObject.equals(obj) ) {
               return node;
            }
            if ( node.getChildCount() > 0 ) {
              DefaultMutableTreeNode child = 
                 getNodeForUserObject(node, obj);
              if ( child != null ) {
                 return child;
              }
            }
         }
      }
      return null;
   }

   public DefaultMutableTreeNode getNodeForName(String name)
   {
   	  TreeNode root = getRootNode();
   	  return (root instanceof DefaultMutableTreeNode) ?
   	    getNodeForName((DefaultMutableTreeNode)root, name) : null;
   }

   /**
    * depthFirstEnumeration visits in postorder and ends with parent itself, so deeper matches win
    * over their ancestors and parent is checked last. Names are compared with toString.
    */
   public DefaultMutableTreeNode getNodeForName(
      DefaultMutableTreeNode parent, String name) 
   {
      Enumeration e = parent.depthFirstEnumeration();
      while ( e.hasMoreElements() ) {
         TreeNode node = (TreeNode)e.nextElement();
         if ( node instanceof DefaultMutableTreeNode ) {
            if ( node.toString().equals(name) ) {
               return (DefaultMutableTreeNode)node;
            }
         }
      }
      return null;
   }

   public void addTreeSelectionListener(TreeSelectionListener listener) {
      getTreeView().addTreeSelectionListener(listener);
   }

   /**
    * Passes tree selection events straight to the base box's handling.
    */
   public void valueChanged(TreeSelectionEvent tse) {
      super.valueChanged(tse);
   }	

   /**
    * Builds a UISortedTreeNode titled by title from list, in iteration order. MutableTreeNode
    * elements are added as they are, nested collections become untitled child nodes built the same
    * way, and any other object is wrapped in a new node. For example, ["a", ["b"]] gives a root
    * with a node for "a" and an untitled node holding "b".
    */
   public static MutableTreeNode createNode(String title, Collection list) {
      DefaultMutableTreeNode root = new UISortedTreeNode(title, true);
      Iterator i = list.iterator();
      while ( i.hasNext() ) {
         Object obj = i.next();
         MutableTreeNode node = null;
         if ( obj instanceof MutableTreeNode ) {
            node = (MutableTreeNode)obj;
         } else if ( obj instanceof Collection ) {
            node = createNode("", (Collection)obj);
         } else {
            node = new UISortedTreeNode(obj, false);
         }
         root.add(node);
      }
      return root;
   }

   /**
    * Both factories make a titled root and hand the whole collection to UISortedTreeNode to fill
    * it.
    */
   public static MutableTreeNode createArchiveTree(String title, Collection list) {
      UISortedTreeNode root = new UISortedTreeNode(title, true);
      root.addArchiveList(list);
      return root;
   }

   public static MutableTreeNode createFileTree(String title, Collection list) {
      UISortedTreeNode root = new UISortedTreeNode(title, true);
      root.addFileList(list);
      return root;
   }


}
