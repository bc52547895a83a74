package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Print;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Node for the deployment descriptor tree. Provides operations for manipulating
 * the descriptor model represented as a tree.  This class adds a Descriptor
 * (stored as the UserObject of the Node) to the DefaultMutableTreeNode.
 */

public class DescriptorTreeNode extends DefaultMutableTreeNode {
   /**
    * Node whose prune decision runs after this node's children change; null means no pruning. It
    * is also where this node attaches itself when it gains a child.
    */
   private DescriptorTreeNode  pruneParent = null;
   private Application         app = null;
   /**
    * Empty only until the constructor's resetName() stores the first display name.
    */
   private String              lastName = ""; 
   private boolean             sortChildren = true;
   /**
    * When set, getName() and toString() return the delegate's values, so the delegate's name also
    * decides this node's sort position.
    */
   private DescriptorTreeNode  delegate = null;

   /**
    * Constructor for a DescriptorTreeNode.  The Application is set here,
    * because it is used in deciding whether to display the name of the
    * application when the node is rendered (toString()). 
    * @param   theApp  Application the descriptor belongs to
    * @param   userObject  Descriptor that is the object for this node
    * @param   allowsChildren  boolean whether node can have children
    */
   public DescriptorTreeNode(Application theApp, Descriptor userObject, 
                             boolean allowsChildren) {
      super(userObject, allowsChildren);
      app = theApp;
      // The delegate is still null here, so the saved name always comes from the descriptor.
      resetName();
   } 

   /**
    * Constructor for a DescriptorTreeNode without an Application.
    * @param   userObject  Descriptor that is the object for this node
    * @param   allowsChildren  boolean whether node can have children
    */
   public DescriptorTreeNode(Descriptor userObject, boolean allowsChildren) {
      super(userObject, allowsChildren);
      app = null;
      resetName();
   } 

   /**
    * Set the prune parent.  If it is not null, this node is added to it
    * when a child is added to this node, and it decides whether this node
    * is kept or removed when a child is removed from this node.
    * @param   parent  DescriptorTreeNode to set as the prune parent.
    */
   public void setPruneParent(DescriptorTreeNode parent) {
      pruneParent = parent;
   }

   /**
    * Sets to sort this node's children upon node addition.  If this
    * property is set to false, then when a child node is added to this
    * node, it is simply added to the end of the list.
    * @param sort True if this node's children are to be sorted, or false 
    * for no sort.
    */
   public void setSortChildren(boolean sort) {
     sortChildren = sort;
   }

   /**
    *  Sets a node whose name and string value are used in place of this
    *  node's own.
    * @param   node DescriptorTreeNode to be used in treating this node
    *          when this node is rendered in its JTree.
    */
   public void setDelegateNode(DescriptorTreeNode node) {
      delegate = node;
   }

   /**
    *  What is the display name for this node.
    *  @return  String name of the node.
    */
   public String getName() {
      // A chain of delegates is followed until a node without one is reached.
      return ((delegate != null) 
                ? delegate.getName() : DescriptorTools.getDisplayName(getDescriptor()));
   }

   /**
    *  Method to get the last saved name.
    *  @return  The last name that was reset.
    */
   public String getLastName() {
      return lastName;
   }

   /**
    *  Has the display name changed since the last reset.
    *  @return  true if the current name differs from the last saved name.
    */
   public boolean hasNameChanged() {
      return (! lastName.equals(getName()));
   }

   /**
    *  Method to resync the original name after one has changed.
    *  @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent  
    */
   public void resetName() {
      lastName = getName();
   }

   /**
    *  If the name has changed, we recalculate her widthy.
    *  @see #hasNameChanged  
    *  @param  tree  JTree that this node is part of.
    */
   public void resizeDisplayNames(JTree tree) {
      // The brief edit cycle makes the tree fetch this row's renderer again, so the row is sized
      // for the new name. The tree is left non-editable afterwards.
      if (hasNameChanged()) {
         resetName();
         tree.setEditable(true);  
         tree.startEditingAtPath(getTreePath());
         tree.stopEditing();
         tree.setEditable(false);
      }
      // Recursion covers the whole subtree, so one call from the root refreshes every changed row.
      if (hasChildren()) {
         Enumeration e = children();
         while (e.hasMoreElements()) {
            DescriptorTreeNode node = (DescriptorTreeNode) e.nextElement();
            node.resizeDisplayNames(tree);
         }
      }
   }

   /**
    *  Simple method to get children from super (hides base type).
    *  @return  Vector containing the children Object of this node.
    */
   protected Vector getChildren() {
      // This is the live children vector, not a copy. It stays null until a first child is
      // inserted, so callers must check for null.
      return children;
   }

   /**
    *  Simple method to get children from super (hides base type), but
    *  returns a shallow clone of the list.
    *  @return  Vector containing a shallow copy of the children of
    *           this node
    */
   protected Vector getChildrenCopy() {
      Vector c = getChildren();
      // Callers get an empty vector, never null, and may change it without touching this node.
      return (c != null) ? new Vector(c) : new Vector();
   }

   /**
    *  Does this node have children.
    *  @return true if there are children, false otherwise
    */
   public boolean hasChildren() {
      return (getChildCount() > 0);
   }
   
   /**
    *  Gets this nodes Descriptor (all nodes should have Descriptors).
    *  @return Descriptor for the node.
    */
   public Descriptor getDescriptor() {
      return (Descriptor) super.getUserObject();
   }
   
   /**
    *  Sets this node's user object (this should be a Descriptor).
    *  @param   obj  Object to set for the user object of this node
    */
   public void setUserObject(Object obj) {
      // The renderer placeholder string is dropped and the current descriptor is kept.
      if ("*Resizer*".equals(obj)) {
         // ignore the resizer placeholder
         return;
      }
      // Anything other than a Descriptor is logged and ignored, so the cast in getDescriptor()
      // cannot fail for values set through this method.
      if (! (obj instanceof Descriptor)) {
         Print.dprintStackTrace
            ("Not a 'Descriptor': " + UIUtils.debugClassName(obj));
         return;
      }
      Object oldValue = super.getUserObject();
      // Identity comparison: an equal but distinct descriptor still replaces the stored one.
      if (oldValue != obj) { // use == (nodes should share objects)
         super.setUserObject(obj);
      }
   }

   /**
    *  Does this node have any validaton errors (doesn't really belong in this
    *  class -- but for now...
    *  @return  boolean flag indicating if this node or any of its
    *           subnodes has validation errors.
    */
   public boolean hasErrors() {
      Descriptor d = getDescriptor();
      // A node without a descriptor counts as valid; only its children decide.
      boolean isValid =  (d == null) ||DescriptorTools.isTabValid(d);
      if (! isValid) {
         return true;
      }
      // Depth-first search that stops at the first node with errors.
      Enumeration e = children();
      while (e.hasMoreElements()) {
         DescriptorTreeNode node = (DescriptorTreeNode) e.nextElement();
         if (node.hasErrors()) {
            return true;
         } 
      }
      return false;
   }

   /**
    *  Add nodes to the UI Tree and descriptor model for a module
    *  @param   treeModel  UI model of the JTree.
    *  @param   nodes  Vector of Nodes to add to this node in the UI Tree
    */
   public void addNodes(DescriptorTreeModel treeModel, Vector nodes) {
      Enumeration e = nodes.elements();
      while (e.hasMoreElements()) { 
         DescriptorTreeNode n = (DescriptorTreeNode) e.nextElement(); 
         addNode(treeModel, n);
      }
   }

   /**
    *  Add a node to the UI Tree for a module
    *  @param   treeModel  UI model of the JTree.
    *  @param   node  DescriptorTreeNode to add to this node in the UI Tree
    */
   public void addNode(DescriptorTreeModel treeModel, DescriptorTreeNode node) {
      // Adding a node that is already a child does nothing: no re-sort and no prune-parent change.
      if (! isNodeChild(node)) {
         // This node is attached to its prune parent first, so a node that was pruned while empty
         // comes back when it gains a child.
         addToPruneParent(treeModel);
         if (sortChildren) {
           Vector ch = getChildren();
           // binarySearch assumes the children are already in comparator order. If sorting was
           // turned off for earlier inserts, the position may be wrong.
           int loc = (ch != null) ? Collections.
                binarySearch(ch, node, getNodeComparator()) : 0;
           insertNode(treeModel, node, loc);
	 } else {
           insertNode(treeModel, node, getChildCount());
         }
      }
   }

   /**
    *  Add a node to the UI Tree for a module
    *  @param   treeModel  UI model of the JTree.
    *  @param   node  DescriptorTreeNode to add to this node in the UI Tree
    *  @param   loc   Location in the model to insert the node (may be negative
    *           if the sort algorithm can't find an exact match.
    */
   public void insertNode(DescriptorTreeModel treeModel, 
                          DescriptorTreeNode node, int loc) {
      // binarySearch returns -(insertion point) - 1 when there is no exact match. For example, -3
      // gives row 2, and an exact match at 4 gives row 4.
      int newRow = (loc < 0) ? -(loc+1) : loc;
      // With a model, the JTree is notified of the insert. Without one, only this node's children
      // change.
      if (treeModel != null) {
         treeModel.insertNodeInto(node, this, newRow);
      } else {
         super.insert(node, newRow);
      }
   }

   /**
    *  Removes all child nodes of this node.
    *  @param   treeModel  UI model of the JTree.
    */
   public void removeAllNodes(DescriptorTreeModel treeModel) {
      // Unlike removeNode, this does not consult the prune parent, so an emptied node stays
      // attached.
      removeAllChildren();
      if (treeModel != null) {
         treeModel.nodeStructureChanged(this);
      }
   }

   /**
    *  Remove a child node from this node in the UI Tree, then let the
    *  prune parent decide whether this node is kept.
    *  @param   treeModel  UI model of the JTree.
    *  @param   node  DescriptorTreeNode to remove to this node in the UI Tree
    */  
   public void removeNode(DescriptorTreeModel treeModel, DescriptorTreeNode node) {
      // A node that is not a child is ignored, and no pruning happens.
      if (isNodeChild(node)) {
         if (treeModel != null) {
            treeModel.removeNodeFromParent(node);
         } else {
            super.remove(node);
         }
         // Pruning runs after the removal, so an empty node is detached from its prune parent.
         pruneParent(treeModel);
      } 
   } 

   /**
    *  Remove several child nodes from this node.
    *  @param   treeModel  UI model of the JTree.
    *  @param   nodes Vector of DescriptorTreeNodes to remove from this node 
    *           in the UI Tree
    */  
   public void removeNodes(DescriptorTreeModel treeModel, Vector nodes) {
      Enumeration e = nodes.elements();
      while (e.hasMoreElements()) {
         DescriptorTreeNode n = (DescriptorTreeNode) e.nextElement(); 
         removeNode(treeModel, n);
      }
   } 

   /**
    *  Remove the node from its parent, if it has one.
    *  @param   treeModel  UI model of the JTree.
    */  
   public void detach(DescriptorTreeModel treeModel) {
      // A root node has no parent, so the call does nothing.
      DescriptorTreeNode parent = (DescriptorTreeNode) getParent();
      if (parent != null) {
         parent.removeNode(treeModel, this);
      }
   }

   /**
    *  Prune a child node.  If it is empty remove, if it is not insert.
    *  @param   treeModel  UI model of the JTree.
    *  @param   child  DescriptorTreeNode child that might be pruned off
    *           this node.
    */  
   public void pruneNode(DescriptorTreeModel treeModel, DescriptorTreeNode child) {
      // If the child still has children it is re-added; addNode does nothing when it is already
      // attached. An empty child is removed.
      if (child.hasChildren()) {
         addNode(treeModel, child);
      } else {
         removeNode(treeModel, child);
      }
   }

   /**
    *  Prune this node from its parent.  If the node is empty it is removed,
    *  if not it is inserted in the proper place.
    *  @param   treeModel  UI model of the JTree.
    */  
   public void pruneParent(DescriptorTreeModel treeModel) {
      if (pruneParent != null) {
         pruneParent.pruneNode(treeModel, this);
      }
   }
   
   /**
    *  Add this node to the prune parent if one is set.
    *  @param   treeModel  UI model of the JTree.
    */
   public void addToPruneParent(DescriptorTreeModel treeModel) {
      if (pruneParent != null)  {
         pruneParent.addNode(treeModel, this);
      }
   }

   /**
    *  What should be updated from the model as it applies to this descriptor.
    *  Does nothing here; meant to be overridden by child classes.
    *  @param   treeModel  UI model of the JTree.
    */  
   public void update(DescriptorTreeModel treeModel) {
      // should be overridded
   }

   /**
    * Update the child descriptor nodes of this node.  This method is
    * intended to be used inside the update() method in decendent classes.
    * Existing child nodes whose descriptor is valid and in the collection
    * are updated; the others are removed.  For each valid descriptor in the
    * collection that has no child node yet, a node is created, added and
    * updated.
    * @param treeModel the treeModel that correlates to this node.
    * @param edges Collection of the Descriptors that should have child nodes.
    * @see #createChildDescriptorNode
    * @see #isValidDescriptor
    */ 
   protected void updateChildDescriptorNodes(DescriptorTreeModel treeModel,
                                             Collection edges) {
      // A null collection leaves the existing children untouched; an empty one removes them all.
      if (edges == null) return;
      // The children are copied into sets before any removal, so removeNode cannot disturb the
      // iteration over them.
      Set childNodes = new HashSet();
      Set childNodeDescriptors = new HashSet();
      // first update the existing nodes, then create ones that don't exist
      Enumeration e = children();
      while (e.hasMoreElements()) {
         DescriptorTreeNode node = (DescriptorTreeNode) e.nextElement();
         childNodes.add(node);
         childNodeDescriptors.add(node.getUserObject());
      }
      Iterator itr = childNodes.iterator();
      while (itr.hasNext()) {
         DescriptorTreeNode node = (DescriptorTreeNode) itr.next();
         Descriptor d = (Descriptor) node.getUserObject();
         // A child stays only if its descriptor is still valid and in the collection; otherwise it
         // is removed and its descriptor forgotten.
         if (isValidDescriptor(d) &&
             edges.contains(node.getUserObject())) {
            node.update(treeModel);
         } else {
            removeNode(treeModel, node);
            // Forgetting the descriptor lets the second loop create a node for it again if it is
            // still in the collection but was removed above.
            childNodeDescriptors.remove(node.getUserObject());
         }
      }
      itr = edges.iterator();
      while (itr.hasNext()) {
         Descriptor d = (Descriptor) itr.next();
         if (isValidDescriptor(d) &&
             (! childNodeDescriptors.contains(d))) {
            DescriptorTreeNode node = createChildDescriptorNode(d);
            // Subclasses may return null to skip a descriptor.
            if (node != null) {
               addNode(treeModel, node);
               // update() runs after the node is attached, so the child sees its place in the
               // tree.
               node.update(treeModel);
            }
         }
      }
   }

   /**
    * Tests whether an element from a Collection is a valid Descriptor for
    * a sub node type.  All Descriptors are valid (in the base class) for
    * the updateChildDescriptorNodes method.
    * @param  d Descriptor from which a SubNode is to be created.
    * @return boolean if true the descriptor should be passed along to 
    * createChildDescriptorNode() to attempt creating a DesubNode, else not.
    * @see #updateChildDescriptorNodes
    * @see #createChildDescriptorNode
    */
   protected boolean isValidDescriptor(Descriptor d) {
      return true;
   }


    /**
     * Allow a Child Descripotr to define its own sub node in the tree UI.
     * @param  d Descriptor from which a SubNode is to be created.
     * @return DescriptorTreeNode of the newly created subnode associated
     * with the descriptor d.
     * @see #updateChildDescriptorNodes
     */
    protected DescriptorTreeNode createChildDescriptorNode(Descriptor d) {
      return new DescriptorTreeNode(d, false);
    }


// -------------------- Deployment notifications --------------------

   /**
    *  Notification events (one way).
    *  @param uiTree is the tree that caused this event.
    *  @param ne  NotificationEvent
    */
   public boolean notification(UIDescriptorTree uiTree, 
                               NotificationEvent ne) {
      return false;
   }

// ----------------- method for searching and traversing ------------------

   /**
    * Get the subnodes of this node for a specific Descriptor type.
    * @param type The class type of the Descriptors to be returned.
    * If null, all child nodes are returned.
    * @return Set containing DescriptorTreeNodes that have Descriptors of the
    * specified type.  If there are none of the particular type, then the empty
    * set is returned.
    */
   public Set getSubNodesFor(Class type) {
      Set subNodes = new HashSet();
      Enumeration e = children();
      while (e.hasMoreElements()) {
         DefaultMutableTreeNode next = (DefaultMutableTreeNode) e.nextElement();
         // A null type matches every child, including those with a null user object. Only direct
         // children are checked.
         if ((type == null) || type.isInstance(next.getUserObject())) {
            subNodes.add(next);
         }
      }
      return subNodes;
   }

   /**
    * Get the subnode of this node for a specific descriptor object.
    * @param d descriptor to match
    * @return DescriptorTreeNode associated with a particular descriptor object
    */
   public DescriptorTreeNode getNodeFor(Descriptor d) {
      Enumeration e = children();
      while (e.hasMoreElements()) {
         DescriptorTreeNode sn = (DescriptorTreeNode) e.nextElement();
         // Identity match, searched depth-first through the whole subtree. This node itself is
         // never returned.
         if (sn.getUserObject() == d) {
            return sn;
         } 
         if (sn.getChildCount() > 0) {
            DescriptorTreeNode child = sn.getNodeFor(d);
            if (child != null) {
               return child;
            }
         }
      }
      return null;
   }

   /**
    * Get the subnode of this node with the specified name.
    * @param n Name of descriptor to match
    * @return DescriptorTreeNode associated with a particular descriptor
    * object with the specified name
    */
   public DescriptorTreeNode getNodeFor(String n) {
      return getNodeFor(n, null);
   }

   /**
    * Get the subnodes of this node for a specific Descriptor type and with
    * the specified name.
    * @param n Name of descriptor to match
    * @param type The class type of the Descriptors to be returned.
    * If null, descriptors of any type match.
    * @return DescriptorTreeNode associated with a particular descriptor
    * object with the specified name
    */
   public DescriptorTreeNode getNodeFor(String n, Class type) {
      Enumeration e = children();
      while (e.hasMoreElements()) {
         DescriptorTreeNode sn = (DescriptorTreeNode) e.nextElement();
         Descriptor snd = sn.getDescriptor();
         // The type filter applies only to the match. Descendants of non-matching nodes are still
         // searched.
         if ((type == null) || type.isInstance(snd)) {
            if (DescriptorTools.getDisplayName(snd).equals(n)) {
               return sn;
            }
         }
         if (sn.getChildCount() > 0) {
            DescriptorTreeNode child = sn.getNodeFor(n, type);
            if (child != null) {
               return child;
            }
         }
      }
      return null;
   }

   /**
    * Get the tree path of the subnode for a specific descriptor object.
    * @param d descriptor to match
    * @return TreePath associated with a particular descriptor object
    */
   public TreePath getTreePathFor(Descriptor d) {
      if (d != null) {
         DescriptorTreeNode child = getNodeFor(d);
         if (child != null) {
            return new TreePath(child.getPath());
         }
      }
      return null;
   }

   /**
    * Get the tree path of the subnode with the specified name.
    * @param n Name of descriptor to match
    * @return TreePath associated with a particular descriptor object with
    *         the specified name
    */
   public TreePath getTreePathFor(String n) {
      if (n != null) {
         DescriptorTreeNode child = getNodeFor(n);
         if (child != null) {
            return child.getTreePath();
         }
      }
      return null;
   }

   /**
    * Get a descriptor associated to a node for a specific node name.
    * @param n Name of descriptor to match
    * @return Descriptor with a particular name
    */
   public Descriptor getDescriptorFor(String n) {
      if (n != null) {
         DescriptorTreeNode child = getNodeFor(n);
         if (child != null) {
            return child.getDescriptor();
         }
      }
      return null;
   }

   /**
    * Replace the descriptor of the subnode that holds the old descriptor.
    * @param oldVal Descriptor to replace
    * @param newVal Descriptor to replace with
    * @return true if the replacement could take place, false otherwise
    */
   public boolean replaceDescriptor(Descriptor oldVal, Descriptor newVal) {
      // Only nodes below this one are searched. A non-Descriptor newVal is ignored by
      // setUserObject, yet true is still returned.
      DescriptorTreeNode node = getNodeFor(oldVal);
      if (node != null) {
         node.setUserObject(newVal);
         return true;
      }
      return false;
   }
      
   /**
    * Get this node as a treeNode path (useful for expansion).
    * @return TreePath for this node
    */
   public TreePath getTreePath() {
      return new TreePath(getPath());
   }

   /**
    *  String rep of a node is simply the node's descriptor, nothing fancy - 
    *  style guys.  Its complicated by the fact that app may not be set.  Note
    *  that if it is null its okay as we simply return descriptors name.
    *  @return String name of the descriptor (this node).
    */
   public String toString() {
      if (delegate != null) {
         return delegate.toString();
      }
      Descriptor d = getDescriptor(); 
      if (d == null) {
        return "";
      }
      String name = DescriptorTools.getDisplayName(d);
      // have app or not
      if ((getParent() instanceof ApplicationTreeNode) || 
          (app == null) || (app == d)) { 
         return name; 
      }
      return name + " (" + app.getDisplayName() + ")";
   }

  /**
   *  Provides a default comparator for the node comparator class.
   *  Subclasses may override this to supply their own comparator.
   *  @see #getNodeComparator
   */
  protected NodeComparator newNodeComparator() {
      return new NodeComparator();
  }

  /**
   *  Default comparator for the node comparator class.
   */
  protected class NodeComparator implements Comparator {

      /**
       * Compares two DescriptorTreeNode objects.  The lower-cased name
       * of the node (obtained from the DescriptorTreeNode's toString()) is
       * used to perform the sort.
       * @param o1  Object to compare.
       * @param o2  Object to compare o1 to.
       * @return negative if o1 is less than o2, positive if o1 is greater
       *           than o2, and 0 if they are equal.
       */
      public int compare(Object o1, Object o2)      {
         DescriptorTreeNode d1 = (DescriptorTreeNode) o1;
         DescriptorTreeNode d2 = (DescriptorTreeNode) o2;
         // Names differing only in case compare equal, and the delegate and the application suffix
         // take part in the order.
         String n1 = d1.toString().toLowerCase();
         String n2 = d2.toString().toLowerCase();
         return n1.compareTo(n2);
      }
      
      /**
       *  Is this comparator equal to another object.
       *  @param o Object to compare with.
       *  @return true if the objects are the same
       */
      public boolean equals(Object o) {
         return super.equals(o);
      }
  }

  private Comparator nodeComparator = null;

  /**
   *  Method to return a default instance of the comparator for nodes
   *  of this class.
   *  @return Comparator object used to perform the sorting algorithm.
   */
  protected Comparator getNodeComparator() {
      // Created once per node on first use, so an override of newNodeComparator takes effect at
      // that point.
      if (nodeComparator == null) {
         nodeComparator = newNodeComparator();
      }
      return nodeComparator;
  }


   /**
    *  Sort this node, but not children
    *  @param   treeModel  UI model of the JTree.
    *  @return  always false.
    *  @see javax.swing.tree.DefaultTreeModel#nodeStructureChanged
    */
   public boolean sort(DescriptorTreeModel treeModel) {
      Vector c = getChildren();
      if (c != null) {
         // Only direct children are reordered. Without a model the JTree is not told of the new
         // order.
         Collections.sort(c, getNodeComparator());
         if (treeModel != null) {
            treeModel.nodeStructureChanged(this);
         } 
      }
      return false;
   }

}
