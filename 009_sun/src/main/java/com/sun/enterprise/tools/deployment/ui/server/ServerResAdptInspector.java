/*
 * Shows the connection factories deployed on the server as a tree grouped by application and
 * connector, and lets the user create, edit and delete them. The constructor builds the layout
 * once: a titled box holding a scrollable tree panel plus New, Edit and Delete buttons. refresh
 * asks the nested tree view to rebuild from the server's connector resource list. That rebuild
 * reuses existing nodes, drops those no longer listed, and disables the view if the list cannot be
 * read. Edit and Delete act on the single selected factory leaf, and their buttons are enabled
 * only while such a leaf is selected; each confirmed dialog or successful delete triggers another
 * refresh.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Print;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class displays connection factories that are tied to resource adapters.
 *
 */
public class ServerResAdptInspector extends InspectorPane {

    /**
     * Static fields are initialized in textual order, so this must stay above the localized
     * constants below, which all read it; the class argument is resolved once through classForName
     * and cached in serverResAdptInspectorClass.
     */
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(ServerResAdptInspector.serverResAdptInspectorClass == null ?
                 (serverResAdptInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.server.ServerResAdptInspector")) : ServerResAdptInspector.serverResAdptInspectorClass);
    
    private final String SCROLL_NAME = localStrings.getLocalString(
	"ui.serverresadptinspector.scroll_name",
	"Scroll Panel");

    private final String SCROLL_DESC = localStrings.getLocalString(
	"ui.serverresadptinspector.scroll_desc",
	"This scroll pane is for resource adapter tree view");
    
    private static final String TREE_NAME = localStrings.getLocalString(
	"ui.serverresadptinspector.tree_name",
	"Tree");

    private static final String TREE_DESC = localStrings.getLocalString(
	"ui.serverresadptinspector.tree_desc",
	"This is a tree view of the contents of the resource adapter");

    private static final String TREE_PANEL_NAME = localStrings.getLocalString(
	"ui.serverresadptinspector.tree_panel_name",
	"Tree Panel");

    private static final String TREE_PANEL_DESC = localStrings.getLocalString(
	"ui.serverresadptinspector.tree_panel_desc",
	"This is a panel for tree view of the contents of the resource adapter");

    private static final String TABNAME =
	localStrings.getLocalString(
		"ui.serverresadptinspector.tabname",
		"Resource Adapters");

    private static final String BOX_TITLE =
	localStrings.getLocalString(
		"ui.serverresadptinspector.connection_factories",
		"Deployed Connection Factories");

    private static final String CONFIRM_DELETE =
        localStrings.getLocalString("ui.serverresadptinspector.delete_confirmation",
                "Do you want to delete selected connection factory(s)?");

    /**
     * Builds the delete error message by filling the factory name and the exception's toString
     * text into the {0} and {1} placeholders.
     */
    private static String ERROR_DELETING(String resourceName, String errorDetail) {
    	return localStrings.getLocalString(
    		"ui.serverresadptinspector.error_while_deleting",
    		"An error was encountered while deleting ''{0}''\n {1}", 
    		new Object[] {resourceName, errorDetail});
    }

    private static String wizardHelpID	= "ResAdapt";
    private static String deployHelpID	= "ResAdapt";

    /**
     * Factory used in place of the private constructor; mode is passed on to setInspectorMode.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new ServerResAdptInspector(mode);
    }

    public String getTabName() {
        return TABNAME;
    }
    
    /**
     * Both help IDs hold the same value, so this returns the same topic in either mode.
     */
    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    /**
     * Resolves ServerDescriptor on the first call and caches it in serverDescriptorClass for later
     * calls.
     */
    public Class getDescriptorClass() {
        return serverDescriptorClass == null ? (serverDescriptorClass = classForName("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor")) : serverDescriptorClass;
    }

    ServerDescriptor descriptor = null;

    // UI elements
    private UIControlButtonBox mainTreePanel = null; // contains tree panel

    // Tree of deployed connection factories.
    private JTree resourceAdptTree = new JTree();
    private ResourceAdptTreeView treeView = null;
    /**
     * Last node chosen in the tree, updated by the selection listener; null when nothing is
     * selected.
     */
    private DefaultMutableTreeNode selectedNode = null;

    /**
     * Created in initializeLayout; enableButtons checks btnEdit for null so it does nothing before
     * that runs, and it assumes btnDelete exists whenever btnEdit does.
     */
    private JButton btnEdit = null;
    private JButton btnDelete = null;

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Objects of any other type are ignored, leaving the previous descriptor in place and skipping
     * the refresh.
     */
    public void setDescriptor(Descriptor obj) {
        if (obj instanceof ServerDescriptor) {
	    descriptor = (ServerDescriptor)obj;
            invokeRefresh();
	}
    }

    /**
     * The accessible name and description are set on the shared tree before initializeLayout wraps
     * it in the tree view panel.
     */
    private ServerResAdptInspector(String mode) {
	setInspectorMode(mode);
        
        resourceAdptTree.getAccessibleContext().setAccessibleName(TREE_NAME);
        resourceAdptTree.getAccessibleContext().setAccessibleDescription(TREE_DESC);
	initializeLayout();
    }
    
    private void initializeLayout() {
        setLayout(new BorderLayout());

        // add the tree panel
        mainTreePanel = new UIControlButtonBox(BOX_TITLE, true);
        mainTreePanel.setControlButtonLocation(13);
        add(mainTreePanel, BorderLayout.CENTER);
        
        // The tree view and its listeners are created on this first call.
        treeView = getResourceAdptTreeView();
        // Weights of 0.8 let the tree view grow with the box, and the 5-pixel insets pad it on
        // every side.
        GridBagConstraints c = mainTreePanel.getGBConstraints();
        c.weightx = 0.8;
        c.weighty = 0.8;
        c.insets = new Insets(5, 5, 5, 5);
        
        mainTreePanel.setGBConstraints(treeView, c);
        mainTreePanel.addWithGBConstraints(treeView);
        
        // Each button forwards to a private action method; New stays enabled, while Edit and
        // Delete are switched off below until a factory leaf is selected.
        UIButton btnNew = UIButton.createNewButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                newAction();
            }
        }, true);
        mainTreePanel.addControlButton(btnNew);
        
        btnEdit = UIButton.createEditButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editAction();
            }
        }, true);
        mainTreePanel.addControlButton(btnEdit);
        
        btnDelete = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction();
            }
        }, true);
        mainTreePanel.addControlButton(btnDelete);
        
        enableButtons(false);
        
        // Losing focus drops the tree selection, and the buttons go back to disabled along with
        // it.
        addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            }
            public void focusLost(FocusEvent e) {
                // clear the selections in the tree ...
                resourceAdptTree.clearSelection();
                enableButtons(false);
            }
        });
    }

    /**
     * Edit and Delete always share one enabled state; New is never touched here.
     */
    private void enableButtons(boolean state) {
        if (btnEdit != null) {
            btnEdit.setEnabled(state);
            btnDelete.setEnabled(state);
        }
    }

    /**
     * Opens the creation dialog; the tree is refreshed only when the user confirmed it, so a
     * cancelled dialog leaves the view as it is.
     */
    private void newAction() {
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.showNewDialog(this);
        if (cfd.isOk()) {
            invokeRefresh();
        }
    }
    
    private void editAction() {
        // With single selection mode set in the tree view, this is the one selected node, or null
        // when none is selected.
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) resourceAdptTree.getLastSelectedPathComponent();
        if (dmtn == null) return;
        Object obj = dmtn.getUserObject();
        // Application and connector nodes carry a name string, not a ConnectorResource, so only
        // factory leaves get past this check.
        if (!(obj instanceof ConnectorResource)) return;
        ConnectorResource cr = (ConnectorResource) obj;
        String factoryName = cr.getName();
        // The dialog is opened for the factory's name, the same name shown in the tree.
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.showEditDialog(this, factoryName);
        if (cfd.isOk()) {
            invokeRefresh();
        }
    }
    
    /**
     * Deletes the selected factory leaf after a yes in the confirmation dialog; an empty selection
     * and non-factory nodes are ignored, as in editAction.
     */
    private void deleteAction() {
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) resourceAdptTree.getLastSelectedPathComponent();
        if (dmtn == null) return;
        Object obj = dmtn.getUserObject();
        if (!(obj instanceof ConnectorResource)) return;
        ConnectorResource cr = (ConnectorResource)obj;
        boolean action = UIOptionPane.showConfirmDialog(this, CONFIRM_DELETE);
        if (action) {
            // Removal goes by name; the refresh runs only if removal did not throw, and any
            // exception is shown to the user with the factory name instead of propagating.
            try {
                ConnectionFactoryDialog.removeConnectorResource(cr.getName());
                invokeRefresh();
            } catch (Exception ex) {
                UIOptionPane.showErrorDialog(this, ERROR_DELETING(cr.getName(), ex.toString()));
            }
        }
    }
    
    /**
     * Refresh. This rebuilds the connection factory tree from the server;
     * the view is disabled if the server cannot be read.
     */
    public void refresh() {
        try {
            // Passing false keeps expansion state; buildView still forces a full model reload on
            // its own when the root has no children, as on the first refresh.
            treeView.buildView(false);
            treeView.setEnabled(true);
            mainTreePanel.setEnabled(true);
        } catch(Exception ex) {
            // Any failure, including a RemoteException rethrown by buildView, greys out the tree
            // and the box until a later refresh succeeds.
            treeView.setEnabled(false);
            mainTreePanel.setEnabled(false);
        }
    }

    /**
     * Refreshes the view on any notification.
     */
    public void notification(NotificationEvent ne) {
        // Every notification triggers a refresh, whatever its kind.
        invokeRefresh();
    }

    /**
     * Creates the tree view lazily and attaches the mouse and selection listeners only on that
     * first creation, so repeated calls do not stack listeners; each call also resets the
     * preferred size to the maximum size.
     */
    private ResourceAdptTreeView getResourceAdptTreeView() {
        if(treeView == null) {
            treeView = new ResourceAdptTreeView(resourceAdptTree);
            resourceAdptTree.addMouseListener(new MouseAdapter(){
                public void mouseClicked(MouseEvent e) {
                    // The modifier mask must equal exactly left button plus Shift, so with Ctrl or
                    // Alt also held nothing happens. Errors from this rebuild are swallowed rather
                    // than disabling the view as refresh does.
                    int s = e.getModifiers();

                    // LEFT SINGLE CLICK plus SHIFT rebuilds the tree view.
                    if(s == (MouseEvent.BUTTON1_MASK | MouseEvent.SHIFT_MASK)) {
                        try {
                            treeView.buildView(false);
                        } catch(Throwable t) {
                        }
                        return;
                    }
                }
            });
            
            resourceAdptTree.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent tse) {
                    JTree srcTree = (JTree)tse.getSource();
                    // Records the new selection, which becomes null once the selection is cleared.
                    selectedNode = (DefaultMutableTreeNode)srcTree.getLastSelectedPathComponent();
                    Object obj = selectedNode != null ? selectedNode.getUserObject() : null;
                    // A null selection gives false here, since instanceof is false for null, so
                    // clearing the selection disables the buttons.
                    enableButtons(obj instanceof ConnectorResource);
                    // Moves keyboard focus to the tree after each selection change.
                    resourceAdptTree.grabFocus();
                }
            });
        }

        // also set the preferred size
        treeView.setPreferredSize(treeView.getMaximumSize());

        // now return the panel
        return treeView;
    }
    
    /**
     * Helper class to display icons for descriptor tree nodes appropriately.
     */
    class RootTreeCellRenderer extends DefaultTreeCellRenderer {
        /**
         * Keeps the default label for text and selection look and only swaps its icon, chosen from
         * the node's type; values that are not DescriptorTreeNode keep the default icon.
         */
        public Component getTreeCellRendererComponent(JTree tree,
              Object value,
              boolean isSelected,
              boolean expanded,
              boolean leaf,
              int row,
              boolean hasFocus) {
            Color textColor = Color.black; 
            JLabel defaultRenderingLabel = 
                (JLabel)super.getTreeCellRendererComponent(tree,
                            value, isSelected, expanded, leaf, row, hasFocus);
            if(value instanceof DescriptorTreeNode) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)value;
                Object type = dtn.getType();
                defaultRenderingLabel.setIcon(UIIcons.getIconFor(type));
            }
            return defaultRenderingLabel;
        }
    }

    /**
     * Represents a node in the tree: an application, a connector or a
     * connection factory. The node keeps the type of the data it stands for,
     * which selects its icon.
     */
    private class DescriptorTreeNode extends DefaultMutableTreeNode {

        /**
         * Mark for buildView's mark-and-sweep pass: cleared on every node, set on nodes still
         * backed by a listed factory, and nodes left untagged are removed.
         */
        private boolean tag = false;
        public void setTag(boolean t) {
            tag = t;
        }
        public boolean isTagged() {
            return tag;
        }

        /** The type of the node's data **/
        private Class type = objectClass == null ?
                (objectClass = classForName("java.lang.Object")) : objectClass;
        
        /** The factory held by this node */        
        private ConnectorResource factory = null;
        
        /**
         * Creates a branch node that may hold children; a null type falls back to Object, as for
         * the hidden root.
         */
        public DescriptorTreeNode(Object userObj, Class type) {
            super(userObj, true);
            this.type = type != null ? type : (objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
        }

        /**
         * Creates a factory leaf that allows no children; the name given to the superclass is
         * shadowed by getUserObject once the factory is set.
         */
        public DescriptorTreeNode(ConnectorResource cr) {
            super(cr.getName(), false);
            setFactory(cr);
        }
        
        /**
         * Also replaces the node's type with the runtime class of the factory, so the renderer
         * looks up the icon by that class; buildView calls this on existing leaves to swap in the
         * freshly listed resource.
         */
        public void setFactory(ConnectorResource cr) {
            factory = cr;
            type = factory.getClass();
        }
        /** 
         * get the type representd by this node
         */
        public Class getType() {
            return type;
        }
      
        /** 
         * get the data represented by this node
         */
        public Object getUserObject() {
            // Factory leaves return their ConnectorResource, which editAction, deleteAction and
            // the selection listener depend on; other nodes return the object they were built
            // with.
            return factory != null ? factory : super.getUserObject();
        }
      
        /**
         * overide equals to compare node names
         */
        public boolean equals(Object obj) {
            // A node equals another node, or a String, when the names from toString match; the
            // type is not compared.
            if (obj instanceof String && toString().equals((String)obj)) {
                return true;
            }
            if (obj instanceof DescriptorTreeNode && toString().equals(obj.toString())) {
                return true;
            }
            return false;
        }

        /**
         * For a factory leaf this yields the factory's name, which getNamedChildNode compares
         * against the listed names.
         */
        public String toString() {
            Object obj = getUserObject();

            if (obj instanceof String) {
                return (String) obj;
            } else if (obj instanceof ConnectorResource) {
                return (((ConnectorResource)obj).getName());
            } else if (obj instanceof Descriptor) {
                return (((Descriptor)obj).getName());
            } else {
                return obj.toString();
            }
        }
    }    // DescriptorTreeNode class

    /**
     * Our representation of the resource adapaters tree
     * as a JPanel.
     */
    private class ResourceAdptTreeView extends JPanel {

        private JTree tree = null;
        /**
         * Kept so setEnabled can restore the tree's own background after showing the disabled
         * color.
         */
        private Color treeBackgroundColor = null;

        /**
         * Wraps the given tree in a scrollable panel and gives it an
         * empty, hidden root.
         */
        public ResourceAdptTreeView(JTree rootTree) {
            // The tree is shared with the enclosing inspector, which reads its selection in
            // editAction and deleteAction.
            tree = rootTree;
            treeBackgroundColor = tree.getBackground();

            // Set accessible objects
            //
            getAccessibleContext().setAccessibleName(TREE_PANEL_NAME);
            getAccessibleContext().setAccessibleDescription(TREE_PANEL_DESC);

            // Installs a fresh model with a hidden root named Root; applications, and connectors
            // without an application, become its visible top level.
            tree.setModel(new DefaultTreeModel(new DescriptorTreeNode("Root", null)));
            tree.setRootVisible(false);
            tree.setShowsRootHandles(true);
            tree.setCellRenderer(new RootTreeCellRenderer());

            setLayout(new BorderLayout()); // center

            // add the tree to this panel
            UIPanel treePanel = new UIPanel();
            treePanel.setBorder(new LineBorder(Color.black, 0));
            treePanel.setLayout(new BorderLayout());
            
            JScrollPane js = new JScrollPane(tree);
            js.getAccessibleContext().setAccessibleName(
                                        SCROLL_NAME);
            js.getAccessibleContext().setAccessibleDescription(
                                        SCROLL_DESC);
            
            treePanel.add(js);
            add(treePanel);

            // Single selection lets editAction and deleteAction treat the last selected node as
            // the only one.
            TreeSelectionModel selectionModel = tree.getSelectionModel();
            selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            tree.setSelectionModel(selectionModel);
        }

        /**
         * Reconfigures the tree view based on the connection factory list.
         * Preserves the current expansion of branches whenever possible.
         */
        public void buildView(boolean reload) throws Exception {
            // The root cast depends on the model installed by the constructor.
            DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
            DescriptorTreeNode root = (DescriptorTreeNode)treeModel.getRoot();

            // An empty tree, as on the first build or after every factory vanished, forces a
            // reload so the new nodes show at once; otherwise insertNodeInto and
            // removeNodeFromParent notify the tree node by node, which keeps expanded branches
            // open.
            if (!reload && root.getChildCount() <= 0) {
                reload = true;
            }
            
            // mark all existing nodes as not tagged
            Enumeration re = root.depthFirstEnumeration();
            // Clears every tag; the root is tagged next and the loop below tags only nodes
            // matching a listed factory, plus their parents.
            while (re.hasMoreElements()) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)re.nextElement();
                dtn.setTag(false);
            }
            
            // tag root
            root.setTag(true);
            
            // iterate thru connection factory list
            Collection cflist = null;
            // Both exception kinds are logged and rethrown unchanged, so refresh sees the failure
            // and disables the view.
            try {
                cflist = DT.getServerManager().listConnectorResources();
            } catch(RemoteException remoteEx) {
                Print.dprintln("Unable to get ConnectorResources: " + remoteEx.toString());
                throw remoteEx;
            } catch(Exception se) {
                Print.dprintln("Unable to get ConnectorResources: " + se.toString());
                throw se;
            }
            // Example: factory eis/F of connector C in application A lands at Root, A, C, eis/F;
            // with a null or empty application name it lands at Root, C, eis/F.
            Iterator cfIter = cflist.iterator();
            while (cfIter.hasNext()) {
                DescriptorTreeNode topNode = root;

                // find or create app node
                ConnectorResource cr = (ConnectorResource)cfIter.next();
                String applName = cr.getApplicationName();
                if (applName != null
                        && !applName.equals("")) {
                    // Application nodes are matched by name and the Application class, so a
                    // connector node of the same name at the top level is not mistaken for one.
                    topNode = getNamedChildNode(root, applName, applicationClass == null ? (applicationClass = classForName("com.sun.enterprise.deployment.Application")) : applicationClass);
                    if (topNode == null) {
                        topNode = new DescriptorTreeNode(applName, applicationClass == null ? (applicationClass = classForName("com.sun.enterprise.deployment.Application")) : applicationClass);
                        treeModel.insertNodeInto(topNode, root, root.getChildCount());
                    }
                    // tag as present
                    topNode.setTag(true);
                }
            
                
                // find or create connector node
                String connName = cr.getConnectorName();
                // Connector nodes are matched under the application node, or under the root when
                // there is none, so one connector name may appear under several applications.
                DescriptorTreeNode connNode = getNamedChildNode(topNode, connName, connectorDescriptorClass == null ? (connectorDescriptorClass = classForName("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass);
                if (connNode == null) {
                    connNode = new DescriptorTreeNode(connName, connectorDescriptorClass == null ? (connectorDescriptorClass = classForName("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass);
                    treeModel.insertNodeInto(connNode, topNode, topNode.getChildCount());
                }
                // tag as present
                connNode.setTag(true);
                // A null type matches any child of that name; connector nodes only ever receive
                // factory leaves, so this finds the existing leaf if there is one.
                DescriptorTreeNode factNode = getNamedChildNode(connNode, cr.getName(), null);
                if (factNode == null) {
                    factNode = new DescriptorTreeNode(cr);
                    treeModel.insertNodeInto(factNode, connNode, connNode.getChildCount());
                } else {
                    // Reuses the node but swaps in the newly listed resource, so the leaf keeps
                    // its place and expansion while its data is current.
                    factNode.setFactory(cr);
                }
                // tag as present
                factNode.setTag(true);

            } // while cfl

            // remove nodes that have not been tagged
            Vector delNodes = new Vector();
            // Nodes are collected first and removed afterwards, so the enumeration never walks a
            // tree that changes under it. Example: if connector C's only factory is gone, both the
            // leaf and C stay untagged and are removed.
            Enumeration re2 = root.depthFirstEnumeration();
            while (re2.hasMoreElements()) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)re2.nextElement();
                if (!dtn.isTagged()) {
                    delNodes.add(dtn);
                }
            }
            Enumeration e = delNodes.elements();
            while (e.hasMoreElements()) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)e.nextElement();
                treeModel.removeNodeFromParent(dtn);
            }

            // Reload the model when asked to or when the tree was empty.
            if (reload) {
                treeModel.reload();
            }
        }

        /**
         * Returns the first child whose toString equals name and, when type is not null, whose
         * type is exactly that class; null when none match, which tells the caller to create the
         * node.
         */
        private DescriptorTreeNode getNamedChildNode(DescriptorTreeNode root, String name, Class type) {
            Enumeration e = root.children();
            while (e.hasMoreElements()) {
                DescriptorTreeNode node = (DescriptorTreeNode)e.nextElement();
                if (node.toString().equals(name)
                        && (type == null || node.getType() == type)) {
                    return node;
                }
            }
            return null;
        }

        /**
         * Acts only on a real change of state; the tree's background switches to the shared
         * disabled color and back to the color saved in the constructor.
         */
        public void setEnabled(boolean enabled) {
            if(isEnabled() != enabled) {
                super.setEnabled(enabled);
                tree.setEnabled(enabled);
                tree.setBackground(enabled ? treeBackgroundColor : UITitledBox.DisabledBackgroundColor);
            }
        }

    } // ResourceAdptTreeView class

	/**
	 * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError
	 * carrying it as cause; callers store the result in the static fields that follow, so each
	 * class is looked up only once.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(java.lang.ClassNotFoundException e) {
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
		}
	}	static Class serverResAdptInspectorClass;	static Class serverDescriptorClass;	static Class applicationClass;	static Class connectorDescriptorClass;	static Class objectClass;

}

// end of Class
