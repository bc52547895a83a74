package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.util.Print;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.tree.TreePath;

/**
 * The DescriptorTreeView is a "view" for the user to view a detailed
 * hierarchy of the deployment tree.
 */

public class DescriptorTreeView extends JPanel implements NotificationListener {

  /**
   * The Class object is loaded on first use and cached in a static field. A missing class surfaces
   * as NoClassDefFoundError while the class is initialised.
   */
  protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(DescriptorTreeView.descriptorTreeViewClass == null ? (DescriptorTreeView.descriptorTreeViewClass = loadClass("com.sun.enterprise.tools.deployment.ui.dtv.DescriptorTreeView")) : DescriptorTreeView.descriptorTreeViewClass);
  /**
   * The second argument is the text used when the key has no localised entry.
   */
  private final String PANEL_NAME = localStrings.getLocalString
      ("ui.descriptortreeview.panel_name", "Panel");
  private final String PANEL_DESC = localStrings.getLocalString
      ("ui.descriptortreeview.panel_desc", "This panel is for descriptor tree view");
  private final String SCROLL_NAME = localStrings.getLocalString
      ("ui.descriptortreeview.scroll_name", "Scroll Panel");
  private final String SCROLL_DESC = localStrings.getLocalString
      ("ui.descriptortreeview.scroll_desc", "This scroll pane is for descriptor tree view");

  private UIDescriptorTree rootTree = null; 
        
  /** Default constructor creates a DescriptorTreeView with a new tree.
   */
  public DescriptorTreeView() {
    this(new UIDescriptorTree());
  }

  /** Constructor for a DescriptorTreeView.
   *  @param   rootTree  UIDescriptorTree tree for the main view panel.
   */
  public DescriptorTreeView(UIDescriptorTree rootTree) {
    this.rootTree = rootTree;
    getAccessibleContext().setAccessibleName(PANEL_NAME);
    getAccessibleContext().setAccessibleDescription(PANEL_DESC);

    setLayout(new BorderLayout());
    UIPanel mainPanel = new UIPanel(PANEL_NAME, PANEL_DESC);
    mainPanel.setBorder(new LineBorder(Color.black, 0));
    mainPanel.setLayout(new BorderLayout());
    JScrollPane js = new JScrollPane(rootTree);
    js.getAccessibleContext().setAccessibleName(SCROLL_NAME);
    js.getAccessibleContext().setAccessibleDescription(SCROLL_DESC);
    mainPanel.add(js);
    add(mainPanel);
    this.rootTree.refresh();
    // The path through the scroll pane does not add a listener, so refresh must be wired to the
    // tree here.
    this.rootTree.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Equality, not a bit test: a shift plus button-one click with any other modifier held
        // does not refresh.
        if ( e.getModifiers() == InputEvent.BUTTON1_MASK + InputEvent.SHIFT_MASK) {
          DescriptorTreeView.this.rootTree.refresh();
          return;
        }
      }
    });
    // handle notification events
    DT.getModuleManager().addNotificationListener(this);
    DT.getServerManager().addNotificationListener(this);
    // The panel asks for as much space as its layout allows.
    setPreferredSize(getMaximumSize());
  }

  public void tabValidationChanged() {
    super.repaint();
  }

  /** Get the current tree for this DescriptorTreeView
   *  @return UIDescriptorTree for this view.
   */
  public UIDescriptorTree getRootTree() {
    return rootTree;
  }

  /** Get the root node for this DescriptorTreeView
   *  @return DescriptorTreeNode which is the single root node of this view.
   */
  public DescriptorTreeNode getRootNode() {
     Print.dprintln("Should be removed");
     return getRootTree().getRootNode();
  }

   /**
    *  Gets the parent of the currently selected descriptor.  
    *  @return   Descriptor (this is the parent of the currently selected
    *            descriptor).
    */
   public Descriptor getSelectedParent() {
      return rootTree.getSelectedParent();
   }

   /**
    *  Gets the module associated to the currently selected descriptor.
    *  Returns null if no Application or BundleDescriptor is selected.
    *  @return   Descriptor ( this is the module descriptor belogs to).
    */
   public Descriptor getSelectedModule() {
      Descriptor d =  rootTree.getSelectedDescriptor(
	   new Class[] {applicationClass == null ?
		(applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass, bundleDescriptorClass == null ?
		(bundleDescriptorClass = loadClass("com.sun.enterprise.deployment.BundleDescriptor")) : bundleDescriptorClass});
      // Whatever descriptor is found, it is reduced to its module descriptor. With no match the
      // result is null.
      return (d != null) ? DescriptorTools.getModuleDescriptor(d) : null;
   }

  /** Gets the bundle descriptor for the current selection.
   *  @return  BundleDescriptor (containing descriptors).
   */
  public BundleDescriptor getSelectedBundle() {
     Descriptor d = rootTree.getSelectedDescriptor(
	bundleDescriptorClass == null ?
		(bundleDescriptorClass = loadClass("com.sun.enterprise.deployment.BundleDescriptor")) : bundleDescriptorClass);
     // The lookup is restricted to BundleDescriptor, which is what makes this cast hold.
     return (BundleDescriptor) d;
  }

  /** Gets the selected ServerDescriptor.
   *  @return ServerDescriptor or null if none is selected.
   */
  public ServerDescriptor getSelectedServer() {
     return (ServerDescriptor) rootTree.getSelectedDescriptor(
	serverDescriptorClass == null ?
	(serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor")) : serverDescriptorClass);
  }

  /** Gets the selected DeployedObjectDescriptor.
   *  @return DeployedObjectDescriptor or null if the selection is not one.
   */
  public DeployedObjectDescriptor getSelectedDeployedObject() {
     Descriptor d = getSelectedDescriptor();
     return (d instanceof DeployedObjectDescriptor) ? (DeployedObjectDescriptor) d : null;
  }

  /** Get the selected descriptor as something that can be saved.
   *  @return an unambiguous saveable descriptor or null 
   */
  public Descriptor getSelectedSaveableDescriptor() {
      Descriptor d = getSelectedDescriptor();
      // EJBs and web components resolve to the bundle that holds them. Any other selection, or
      // none, yields null.
      if ((d instanceof Application) || (d instanceof BundleDescriptor)) {
         return d;
      } else if (d instanceof EjbDescriptor) {
         return ((EjbDescriptor) d).getEjbBundleDescriptor();
      } else if (d instanceof WebComponentDescriptor) {
         return ((WebComponentDescriptor) d).getWebBundleDescriptor();
      }
      return null;
  }

  /** Gets the node path
   *  @param   d  Descriptor to look for...
   *  @return  TreePath found, or null if it could not be found
   */
  public TreePath getTreePathFor(Descriptor d) {
     return rootTree.getTreePathFor(d);
  }

  /** Gets the node path
   *  @param   n  Name of the Descriptor to look for...
   *  @return  TreePath of the tree node if found, or null if it could
   *  not be found
   */
  public TreePath getTreePathFor(String n) {
     return rootTree.getTreePathFor(n);
  }

  /** Replace a node descriptor with a new one.
   *  @param   oldVal  Descriptor to find and replace.
   *  @param   newVal  Descriptor to replace the old one.
   *  @return boolean true if the replacement was done, false otherwise.
   */
  public boolean replaceNodeDescriptor(Descriptor oldVal, Descriptor newVal) {
     return rootTree.replaceDescriptor(oldVal, newVal);
  }

   /**
    *  Expands a node in the tree based on Descriptor match.  If the 
    *  node is found, it is also selected.
    *  @param   d  Descriptor for node to expand.
    */
   public void expandDescriptor(Descriptor d) {
      setSelectedDescriptor(d, true);
   }

   /**
    *  Expands the fixed root nodes of the tree.
    */
   public void expandFixedNodes() {
      rootTree.expandTreeRootDescriptors();
   }

   /**
    *  Expands all nodes in the tree.
    */
   public void expandAllNodes() {
      rootTree.expandAllDescriptors();
   }

   /**
    *  Clears the current selection (none selected).  
    *  @see  #setSelectedDescriptor
    */
   public void clearSelection() {
      rootTree.clearSelection();
   }

   /**
    *  Sets the current selection in the tree (scrolling and expanding).
    *  Select an item to describe the descriptor passed in
    *  @param   d  Descriptor to search for and set selected.
    *  @param   expand  boolean if expand also
    *  @see    javax.swing.JTree#expandPath
    */
   public void setSelectedDescriptor(Descriptor d, boolean expand) {
      rootTree.setSelectedDescriptor(d, expand);
   }

   /**
    *  Gets the Descriptor of the currently selected node.  
    *  @return   Descriptor (this is the currently selected descriptor).
    */
   public Descriptor getSelectedDescriptor() {
      return rootTree.getSelectedDescriptor();
   }

  /** Events are notified in the view for updating it to represent the
   *  new deployment tree.
   *  @param   ne  NotificationEvent
   */
  public synchronized void notification(NotificationEvent ne) {
    rootTree.notification(ne);
  }

  /** Convenience method to print this class to String..  
   *  @return String toString of this class
   */
  public String toString() {
    return "Descrioptor Tree View";
  }

  /** For debugging and testing really... 
   *  @return String representation of the selection 
   */
  public String getSelectionAsString() {
     return rootTree.getSelectionString();
  }

  static Class descriptorTreeViewClass;
  static Class applicationClass;
  static Class bundleDescriptorClass;
  static Class serverDescriptorClass;

  /**
   * Any ClassNotFoundException is rethrown as the Error that class-literal lookups raise, keeping
   * its cause.
   */
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

}
