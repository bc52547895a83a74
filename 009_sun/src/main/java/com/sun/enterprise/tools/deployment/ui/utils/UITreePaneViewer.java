/*
 * Shows a tree of named nodes beside a card panel in a horizontal split pane, where selecting a
 * node shows the component attached to it. Nodes are reached by slash-separated paths from a
 * hidden root, and missing path segments can be created on demand. Each node's component is stored
 * as its user object, added to the card panel hidden, and made visible only when its node becomes
 * the lead selection. Every node placed in the tree is a ViewNode, which the selection listener
 * and the path lookups rely on.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/*
 * UI Component that implements a JTree and JPanel in a JSplitPane
 * where each selection in the tree corresponds to a view in the
 * JPanel.
 */
public class UITreePaneViewer extends UIControlButtonBox {

	/**
	 * Supplies the localized accessible texts for the split pane and the tree.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(UITreePaneViewer.class);

    private static final String SPLIT_NAME = localStrings.getLocalString(
        "ui.uitreepaneviewer.split_name", "Split Pane");
    private static final String SPLIT_DESC = localStrings.getLocalString(
        "ui.uitreepaneviewer.split_desc", "This pane splits this window");

   /**
    * Public and not final, so changing it changes how every later getNode call splits paths.
    */
   public static String NodePathSeparator = "/";

   protected JSplitPane splitPane = null;
   protected UITitledTree treeView = null;
   protected UITitledBox cardView = null;

   public UITreePaneViewer(String title, boolean showBorder) {
      super(title, showBorder);
      initLayout();
   }

   protected void initLayout() {
      this.setControlButtonLocation(101);
      // Tree and card panel are built without titles or borders; this viewer's own box carries the
      // title.
      treeView = new UITitledTree(null, false);
	  // The root is created through the view constructor, which disallows children, so
	  // allowsChildren is turned on right after.
	  ViewNode root = new ViewNode("<root>", null);
	  root.setAllowsChildren(true);
	  JTree jt = new JTree(root);
	  jt.getAccessibleContext().setAccessibleName(
		  localStrings.getLocalString("ui.uitreepaneviewer.tree_name", "Tree") );
	  jt.getAccessibleContext().setAccessibleDescription(
		  localStrings.getLocalString(
			"ui.uitreepaneviewer.tree_desc", 
			"This is a tree view of the contents of the package") );
	  treeView.setTreeView(jt);
      // The root is hidden and handles are shown, so top-level path segments appear as the visible
      // roots; hiding the root also expands it.
      treeView.setRootVisible(false);
      treeView.setShowsRootHandles(true);
      // This listener switches the card panel; the tree box has already registered itself as
      // listener in setTreeView.
      treeView.addTreeSelectionListener(new SelectionListener());
	  
	  cardView = new UITitledBox(null, false);
	  // Fixes the row of the shared constraints at zero before any view is added through
	  // addWithGBConstraints.
	  cardView.getGBConstraints().gridy = 0;

      splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
								 treeView, cardView);
      splitPane.getAccessibleContext().setAccessibleName(SPLIT_NAME);
      splitPane.getAccessibleContext().setAccessibleDescription(SPLIT_DESC);
      // The tree starts 150 pixels wide, and resize weight 0 gives all extra width on resize to
      // the card panel.
      splitPane.setDividerLocation(150);
      splitPane.setResizeWeight(0.0);
      setView(splitPane);
   }

   public void setDividerLocation(int loc) {
       splitPane.setDividerLocation(loc);
   }

   /**
    * Shows only the component identical to view and hides all others; a null view hides every
    * card.
    */
   protected void setCurrentView(Component view) {
   	  Component[] v = cardView.getComponents();
   	  for ( int i = 0; i < v.length; i++ ) {
   	  	 v[i].setVisible(view == v[i]);
   	  }
   }

   public void expandRoot() { expandNode(treeView.getRootNode()); }
   public void expandNode(TreeNode node) { treeView.expandNode(node); }
   public void expandAllNodes() { treeView.expandAllNodes(); }

   public void setSelectedNode(DefaultMutableTreeNode node) {
       treeView.setSelectedNode(node);
   }

   /**
    * A null path or a lone separator gives the root. Otherwise a leading separator is added if
    * needed and the path is walked token by token. For example, "a/b" becomes "/a/b", then tokens
    * "a" and "b" are found or created under the root.
    */
   public TreeNode getNode(String nodePath, boolean create) {
      ViewNode root = (ViewNode)treeView.getRootNode();
      if ( (nodePath == null) || nodePath.equals(NodePathSeparator) ) 
         return root;
      if ( !nodePath.startsWith(NodePathSeparator) ) {
         nodePath = NodePathSeparator + nodePath;
      }
      StringTokenizer st = 
         new StringTokenizer(nodePath, NodePathSeparator);
      return _getNode(root, st, create);
   }

   /**
    * Takes the next non-empty token, finds the child with that title, and recurses on it. Running
    * out of tokens returns the current node. A missing child gives null unless create is set, in
    * which case a new children-allowing ViewNode is inserted through the tree box.
    */
   protected ViewNode _getNode(
      ViewNode parent, StringTokenizer pathEnum, boolean create) 
   {
      String nextNodeName = null;
      while ( pathEnum.hasMoreElements() ) {
         String nodeName = pathEnum.nextToken();
         if ( nodeName.equals("") ) {
            continue;
         } else {
            nextNodeName = nodeName;
            break;
         }
      }
      if ( nextNodeName == null )
         return parent;
      
      ViewNode child = _getChildNode(parent, nextNodeName);
      if ( child == null ) {
         if ( !create )
            return null;

         child = new ViewNode(nextNodeName); // no view yet
         treeView.addNode(parent, child);
      }
            
      return _getNode(child, pathEnum, create);
   }

   /**
    * Returns the first child whose title equals childName, so among duplicate titles the earliest
    * child wins.
    */
   protected ViewNode _getChildNode(ViewNode parent, String childName) {
      Enumeration ch = parent.children();
      while ( ch.hasMoreElements() ) {
         ViewNode node = (ViewNode)ch.nextElement();
         if ( node.toString().equals(childName) ) {
            return node;
         }
      }
      return null;
   }


  /**
   * Returns the first node (in depth first order) with the specified name.
   * If no such node is found, returns NULL.
   */
  public ViewNode getNodeForName(String name) {
		return (ViewNode) treeView.getNodeForName(name);
  }

  /**
   * Returns the first node (in depth first order) with the specified name under the specified parent.
   * If no such node is found, returns NULL.
   */
  public ViewNode getNodeForName(ViewNode parent, String name) {
		// A null parent falls back to searching the whole tree from the root.
		return (parent != null) ? 
			(ViewNode) treeView.getNodeForName(parent, name) : 
			(ViewNode) treeView.getNodeForName(name);
  }



   public TreeNode addNode(String nodePath) {
      return addNode(nodePath, (Component)null);
   }

   public TreeNode addNode(String nodePath, Component view) {
   	   // Creates any missing segments of the path, then attaches view to the last node, replacing
   	   // whatever view it held.
   	   ViewNode node = (ViewNode)getNode(nodePath, true);
   	   _setNodeView(node, view);
       return node;
   }

   /**
    * Always appends a new child, even if parent already has one with the same title.
    */
   public MutableTreeNode addNode(String parentPath, String nodeTitle, Component view) {
   	   ViewNode parent = (ViewNode)getNode(parentPath, true);
       ViewNode child = new ViewNode(nodeTitle);
       treeView.addNode(parent, child);
   	   _setNodeView(child, view);
       return child;
   }

   public void setNodeView(TreeNode node, Component view) {
   	  if ( node instanceof ViewNode ) {
   	  	 _setNodeView((ViewNode)node, view);
   	  }	
   }

   /**
    * The old view is removed from the card panel before the new one is stored. The new view is
    * added hidden, so it shows only once its node is selected.
    */
   protected ViewNode _setNodeView(ViewNode node, Component view) {
    Component oldView = node.getView();
    if ( oldView != null )
      cardView.remove(oldView);
    node.setView(view);
    if ( view != null ) {
      cardView.addWithGBConstraints(view);
      view.setVisible(false);
    }
    return node;
  }

   protected class SelectionListener implements TreeSelectionListener {
   public void valueChanged(TreeSelectionEvent tse) {
   	  // The new lead path is null when the selection is cleared, and then every card is hidden.
   	  TreePath selPath = tse.getNewLeadSelectionPath();
   	  if ( selPath != null ) {
   		ViewNode node = (ViewNode)selPath.getLastPathComponent();
   		setCurrentView(node.getView());
   	  } else {
   	        setCurrentView(null);
   	  }
   }
}

   /**
    * Non-static inner class, so ViewNodes can be created only through a UITreePaneViewer instance.
    * The title is kept apart from the user object, which holds the view.
    */
   public class ViewNode extends DefaultMutableTreeNode {
       protected String title = null;
       
       public ViewNode(String title) {
          // Built with a null view and children allowed, as for the intermediate nodes that path
          // lookups create.
          super(null, true);
          this.title = title;
       }   

       public ViewNode(String title, Component view) {
          super(view, false);
          this.title = title;
       }

       public void setView(Component view) { super.setUserObject(view); }
       public Component getView() { return (Component)getUserObject(); }

       /**
        * The tree displays this title, and the name lookups compare against it.
        */
       public String toString() { return title; }
  }
}
