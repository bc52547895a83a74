/*
 * Shows the server's deployed connection factories as a tree, grouped by application (when a
 * factory names one) and then by connector, with New, Edit and Delete buttons that open
 * ConnectionFactoryDialog and request a refresh through invokeRefresh when the dialog or removal
 * succeeds. ResourceAdptTreeView owns the model of the shared JTree and rebuilds it in a
 * mark-and-sweep pass: untag every node, tag or insert a node for each listed factory, then remove
 * whatever stayed untagged. DescriptorTreeNode carries a type class that drives both the icons and
 * the matching of children by name. Tree selection enables Edit and Delete only for factory nodes,
 * and losing focus clears the selection.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.tools.deployment.ui.descriptor.ConnectionFactoryDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
 * This is the Server Resource Adapter Inspector panel.
 * This inspector panel handles all Resource Adapter stuff at the server-level.
 *
 */
public class ServerResAdptInspector 
	extends InspectorPane
{
    /**
     * inspectorClass is loaded lazily by name and cached. Because the field at the end of the
     * class has no initializer of its own, the value assigned here survives class initialization.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ServerResAdptInspector.inspectorClass == null ? (ServerResAdptInspector.inspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ServerResAdptInspector")) : ServerResAdptInspector.inspectorClass);
	/**
	 * Each label is looked up by key, with the English text as the fallback.
	 */
	private static final String TABNAME = localStrings.getLocalString(
                    "ui.serverresadptinspector.tabname", "Resource Adapters");
    private static final String BOX_TITLE = localStrings.getLocalString("ui.serverresadptinspector.connection_factories","Deployed Connection Factories");
    private static final String NEW_BUTTON = localStrings.getLocalString("ui.serverresadptinspector.new_button","New...");
    private static final String EDIT_BUTTON = localStrings.getLocalString("ui.serverresadptinspector.edit_button","Edit...");
    private static final String DELETE_BUTTON = localStrings.getLocalString("ui.serverresadptinspector.delete_button","Delete...");
    private static final String CONFIRMATION_DIALOG = localStrings.getLocalString("ui.serverresadptinspector.confirmation_dialog","Confirmation Dialog");

    /**
     * Both help IDs hold the same value, so getHelpID returns "ResAdapt" in either mode.
     */
    private static String wizardHelpID = "ResAdapt";
    private static String deployHelpID = "ResAdapt";

    /**
     * Stays null until setDescriptor receives a ServerDescriptor.
     */
    ServerDescriptor descriptor = null;
    private static final String ROOT = "root";
    private static final String APP = "app";
    private static final String RAR = "rar";
    private static final String FACTORY = "factory";

    /**
     * This single tree is shared with ResourceAdptTreeView, which installs its model, renderer and
     * selection mode.
     */
    private JTree resourceAdptTree = new JTree();
    ResourceAdptTreeView treeView = null;
    /**
     * Updated by the tree selection listener on every selection change, and null when nothing is
     * selected.
     */
    private DefaultMutableTreeNode selectedNode = null;
	/**
	 * Both buttons stay null until initializeLayout creates them, which is why enableButtons
	 * checks for null.
	 */
	private JButton btnEdit = null;
	private JButton btnDelete = null;

    /**
     * Fills the localized pattern with the factory name as {0} and the exception text as {1}.
     */
    private static String ERROR_DELETING( String name , String cause){
        return localStrings.getLocalString(
         "ui.serverresadptinspector.error_while_deleting","An error was encountered while deleting ''{0}''\n {1}",new Object[]{name,cause});
    }
    /**
     * Returns a new instance of ServerResAdptInspector.
     *
     * @param mode - mode of the inspector
     * @param obj - not used
     * @return - the new inspector pane.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj){
        // The object argument is ignored, and each call builds a new pane with its own tree.
        return new ServerResAdptInspector(mode);
    }

    /**
     * Provides the tab name.
     */
    public String getTabName(){
        return TABNAME;
    }

    /**
     * Returns the help ID for the current mode.
     */
    public String getHelpID(){
        // isDevelopmentMode comes from InspectorPane.
        return isDevelopmentMode()?wizardHelpID:deployHelpID;
    }

    public Class getDescriptorClass() {
        // Loaded once by name and cached in the static field declared at the end of the class.
        return (serverDescriptorClass == null ? (serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor")) : serverDescriptorClass);
    }

    public Descriptor getDescriptor(){
        return descriptor;
    }

    public void setDescriptor(Descriptor obj){
        // Any other descriptor type is ignored. The previous descriptor is kept and no refresh is
        // requested.
        if (obj instanceof ServerDescriptor ) {
            this.descriptor = (ServerDescriptor)obj;
            invokeRefresh();
        }
    }

    /**
     * Constructor.
     */
    private ServerResAdptInspector(String mode){
        // The mode is set before the layout is built.
        setInspectorMode(mode);
        initializeLayout();
    }

    /**
     * Initialize the UI.
     */
    private void initializeLayout(){
        setLayout(new BorderLayout());
        
        //Main Panel:
        UITitledBox mainPanel = new UITitledBox(BOX_TITLE,true);
        this.add(mainPanel,BorderLayout.CENTER);

        //First  Part - ResourceAdptTreeView:
        treeView = getResourceAdptTreeView();
        // The tree view is created by the call above, and that creation already runs the first
        // buildView. The same constraints object is changed again below for the button panel,
        // after it has been applied to the tree view.
        GridBagConstraints c = mainPanel.getGBConstraints();
        // The non-zero weights let the tree take the extra space, while the button panel gets zero
        // weight.
        c.weightx = 0.8;
        c.weighty = 0.8;
        c.insets = new Insets(5,5,5,5);
 
	mainPanel.setGBConstraints(treeView,c);
        mainPanel.addWithGBConstraints(treeView);


       
        //Second part - Control buttons:
        UITitledControlButtonBox buttonsPanel = new UITitledControlButtonBox(null,false);
        buttonsPanel.setControlButtonLocation(13);
        // RELATIVE with gridy 0 places the buttons to the right of the tree in the same row.
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridy = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets = new Insets(5,5,5,5);
	
        mainPanel.setGBConstraints(buttonsPanel,c);
        mainPanel.addWithGBConstraints(buttonsPanel);

	
            // Each button only forwards to its action method, and those methods read the current
            // tree selection themselves.
            JButton btnNew = new JButton(NEW_BUTTON);
            btnNew.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                            newAction();
                    }
            });
            buttonsPanel.addControlButton(btnNew);
            
            btnEdit = new JButton(EDIT_BUTTON);
            btnEdit.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                            editAction();
                    }
            });
            buttonsPanel.addControlButton(btnEdit);
            
            btnDelete = new JButton(DELETE_BUTTON);
            btnDelete.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                            deleteAction();
                    }
            });
            buttonsPanel.addControlButton(btnDelete);

	    // Edit and Delete stay disabled until a connection
	    // factory is selected.
	    enableButtons(false);

	    // Clearing the selection also fires the tree selection listener, which disables the
	    // buttons as well. The explicit call covers the case where nothing was selected.
	    addFocusListener(new FocusListener() {
		    public void focusLost(FocusEvent e) {
			resourceAdptTree.clearSelection();
			enableButtons(false);
		    }
		    public void focusGained(FocusEvent e) {}
	    });
    }
    
    /**
     * Enable/Disable the Edit and Delete buttons.
     */
    private void enableButtons(boolean state) {
            // Both buttons are assigned together in initializeLayout, so checking btnEdit covers
            // btnDelete. The check guards calls that arrive before initializeLayout has created
            // them, such as from the selection listener, which is registered earlier.
            if (btnEdit != null) {          
                    btnEdit.setEnabled(state);              
                    btnDelete.setEnabled(state);
            }
    }
    
    /**
     * Action on creating a new Connection Factory.
     */
    private void newAction(){
        // The tree is refreshed only when the dialog reports OK. A cancelled dialog leaves the
        // tree unchanged.
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.showNewDialog(this);
        if (cfd.isOk()) {
            invokeRefresh();
        }
    }

    /**
     * Action on Editing a Connection Factory
     */
    private void editAction(){
        String factoryName; 
        DefaultMutableTreeNode dmtn =
                    (DefaultMutableTreeNode)resourceAdptTree.getLastSelectedPathComponent();
        // Nothing happens without a selection, or when the selection is an application or
        // connector node. Only factory leaves return a ConnectorResource as their user object.
        if (dmtn == null) return;
        Object obj = dmtn.getUserObject();
        if (! (obj instanceof ConnectorResource)) return;

        ConnectorResource cr = (ConnectorResource)obj;
        factoryName = cr.getName();

        // The dialog is opened by factory name, not by the node.
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.showEditDialog(this,factoryName);
        if (cfd.isOk()) {
            invokeRefresh();
        }
    }


    /**
     * Delete action.
     */

    private void deleteAction(){
        DefaultMutableTreeNode dmtn =
                    (DefaultMutableTreeNode)resourceAdptTree.getLastSelectedPathComponent();
        if (dmtn == null) return;
        Object obj = dmtn.getUserObject();
        if (! (obj instanceof ConnectorResource)) return;

        ConnectorResource cr = (ConnectorResource)obj;

        // Any answer other than Yes, including closing the dialog, leaves everything unchanged.
        int action = JOptionPane.showConfirmDialog(this, localStrings.getLocalString("ui.serverresadptinspector.delete_confirmation","Do you want to delete selected connection factory(s)?") ,
                                CONFIRMATION_DIALOG, JOptionPane.YES_NO_OPTION);
        if (action == JOptionPane.YES_OPTION) {
            try {
                // The removal is by name. On failure the tree is not refreshed, and the user sees
                // the factory name together with the exception text.
                ConnectionFactoryDialog.removeConnectorResource(cr.getName());
                invokeRefresh();
            } catch(Exception ex) {
		JOptionPane.showMessageDialog(UIUtils.getAncestorFrame(this),
		                              ERROR_DELETING(cr.getName(),ex.toString()));
            }
        }
    }

        
    /**
     * Refresh.
     */
    public void refresh(){
        // The tree is updated in place without a full model reload. buildView still forces a
        // reload when the tree has no children yet.
        treeView.buildView(false);
    }

    public void notification(NotificationEvent ne){
        // Every notification triggers a refresh, whatever the event carries.
        invokeRefresh();
    }


    public String toString() {
        return "Resource Adapters inspector";
    }

    /**
     * Returns the Resource adapter Tree View.
     */
    private ResourceAdptTreeView getResourceAdptTreeView(){
        // The view and its two listeners are created only on the first call. Later calls just
        // reset the preferred size.
        if (treeView == null) {        
            treeView = new ResourceAdptTreeView(this, resourceAdptTree);
            // Shift + left click rebuilds the tree
            resourceAdptTree.addMouseListener(new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                                // The modifier check is exact equality, so a Shift plus
                                // left-button click matches, while Ctrl+Shift or any other extra
                                // modifier does not.
                                if (e.getModifiers() == (InputEvent.SHIFT_MASK | InputEvent.BUTTON1_MASK) ){
                                    treeView.buildView(false);
                                    return;
                                }
                        }
            });
            
            resourceAdptTree.addTreeSelectionListener(new TreeSelectionListener() {

                    public void valueChanged(TreeSelectionEvent tse) {
                        JTree srcTree = (JTree)tse.getSource();
                        // The buttons are enabled only when the selected node's user object is a
                        // ConnectorResource, which means a factory leaf.
                        selectedNode = (DefaultMutableTreeNode)srcTree.getLastSelectedPathComponent();
                        Object obj = (selectedNode!=null)?selectedNode.getUserObject():null;

                        if (obj == null) {
                            enableButtons(false);
                        } else if (!(obj instanceof ConnectorResource) ){
                            enableButtons(false);
                        } else {
                            enableButtons(true);
                        }

                        // Keyboard focus moves to the tree after every selection change.
                        resourceAdptTree.grabFocus();
                    }
                });
        }
        // The preferred size is set to the maximum size each time this method runs.
        treeView.setPreferredSize(treeView.getMaximumSize());
        return treeView;
    }



    /**
     * Runs the inspector alone in a frame in "DeploymentMode", and closing the window exits the
     * JVM.
     */
    public static void main(String[] argv) {
        JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new BorderLayout());
        frm.getContentPane().add(new ServerResAdptInspector("DeploymentMode"));
        frm.setSize(610,630);
        frm.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            }
        );
        frm.setVisible(true);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, which is unchecked, so the lazy class
     * lookups need no try blocks at their call sites.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Keeps the default label rendering but replaces the icon based on the node's type class.
     */
    static class RootTreeCellRenderer extends DefaultTreeCellRenderer {
        private final ServerResAdptInspector inspector;

        RootTreeCellRenderer(ServerResAdptInspector inspector) {
            this.inspector = inspector;
        }
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                            boolean isSelected,boolean expanded, boolean leaf,
                            int row, boolean hasFocus) {
            Color textColor = Color.black;
            JLabel defaultRenderingLabel = 
                (JLabel)super.getTreeCellRendererComponent(tree, value, isSelected, 
                                expanded, leaf, row, hasFocus);

            // Values that are not DescriptorTreeNode keep the default icon.
            if (value instanceof DescriptorTreeNode) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)value;
                Object type = dtn.getType();
                defaultRenderingLabel.setIcon(UIIcons.getIconFor(type));
             }
            return defaultRenderingLabel;
        }

    }

    /**
     * The tag flag marks a node as kept during a buildView pass, and type selects the icon and
     * disambiguates children with the same name. When factory is set, it replaces the stored user
     * object.
     */
    private static class DescriptorTreeNode
        extends DefaultMutableTreeNode
    {
        private boolean tag;
        private Class type;
        private ConnectorResource factory;
        static Class objectClass;
        private final ServerResAdptInspector inspector;


        public void setTag(boolean t) {
            tag = t;
        }

        public boolean isTagged() {
            return tag;
        }

        /**
         * Grouping nodes allow children. The type ends up as the given class, or as Object when
         * null is passed, as the root does.
         */
        public DescriptorTreeNode(ServerResAdptInspector inspector, Object userObj, Class type){
            super(userObj, true);
            this.inspector = inspector;
            tag = false;
            this.type = (objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
            this.factory = null;
            Class c;
            if(type != null)
                c = type;
            else
            if(objectClass == null)
            {
                c = loadClass("java.lang.Object");
                objectClass = c;
            } else
            {
                c = objectClass;
            }
            this.type = c;
        }

        /**
         * Factory leaves store the name as their user object and do not allow children. setFactory
         * then makes the ConnectorResource the visible user object and its runtime class the type.
         */
        public DescriptorTreeNode(ServerResAdptInspector inspector, ConnectorResource cr){
            super(cr.getName(), false);
            this.inspector = inspector;
            tag = false;
            type = (objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
            factory = null;
            setFactory(cr);
        }
        
        /**
         * cr must not be null, because its class is read at once. buildView calls this on an
         * existing node to swap in the newly listed resource.
         */
        public void setFactory(ConnectorResource cr){
            factory = cr;
            type = factory.getClass();
        }

        public Class getType() {
            return type;
        }

        /**
         * A factory replaces the stored name here, which lets the edit, delete and selection code
         * test for ConnectorResource.
         */
        public Object getUserObject() {
            return (factory!=null) ? factory: super.getUserObject();
        }

        /**
         * Nodes compare equal to a String or to another node with the same display text. For
         * example, a factory node named "eis/Foo" equals the string "eis/Foo", whatever its type.
         */
        public boolean equals(Object obj) {
            if (obj instanceof String) {
                if (toString().equals((String)obj)) {
                    return true;
                }
            }
            if (obj instanceof DescriptorTreeNode) {
                if (toString().equals(obj.toString()) ) {
                       return true;
                }
            }
            return false;
        }
    
        /**
         * This text is both the tree label and the key that getNamedChildNode matches names
         * against.
         */
        public String toString() {
            Object obj = getUserObject();
            if (obj instanceof String) {
                return (String)obj;
            } else if (obj instanceof ConnectorResource){
                return ((ConnectorResource)obj).getName();
            } else if(obj instanceof com.sun.enterprise.deployment.Descriptor) {
                return ((com.sun.enterprise.deployment.Descriptor)obj).getName();
            } else {
                return obj.toString();
            }
        }

        static Class loadClass(String className)
        {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

    }

    /**
     * Wraps the shared JTree in a scroll pane and keeps its DefaultTreeModel in step with the
     * server's list of connection factories.
     */
    static class ResourceAdptTreeView
                    extends JPanel
    {

        private JTree tree;
        static Class applicationClass;
        static Class connectorDescriptorClass;
        private final ServerResAdptInspector inspector;

        public ResourceAdptTreeView(ServerResAdptInspector inspector, JTree rootTree) {
            this.inspector = inspector;
                tree = rootTree;
                // The hidden root is a plain node named "Root". Root handles stay visible so the
                // top-level nodes can still be expanded.
                tree.setModel( new DefaultTreeModel( new DescriptorTreeNode(inspector, "Root",null)) );
                tree.setRootVisible(false);
                tree.setShowsRootHandles(true);
                tree.setCellRenderer(new RootTreeCellRenderer(inspector));

                setLayout(new BorderLayout());
                JPanel treePanel = new JPanel();
                treePanel.setBorder(new LineBorder(Color.black,0));
                treePanel.setLayout(new BorderLayout());
                treePanel.add(new JScrollPane(tree));
                this.add(treePanel);

                TreeSelectionModel selectionModel = tree.getSelectionModel();
                // Single selection lets getLastSelectedPathComponent stand for exactly one factory
                // in the edit and delete actions.
                selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                tree.setSelectionModel(selectionModel );
                // The first build always does a full reload.
                buildView(true);

        }


        /**
         * Synchronizes the tree with the deployed connection factories.
         */
        public void buildView(boolean reload) {
            // First mark all nodes as not updated.
            // Then walk the list of connection factories; for each one
            // create any missing node and set its "updated" flag.
            // Finally remove any nodes that did NOT get updated.
            DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
            DescriptorTreeNode root;

            root = (DescriptorTreeNode)treeModel.getRoot();
            // An empty tree forces a full reload, so the first population is shown even when it
            // comes through refresh.
            if (!reload && root.getChildCount() <= 0)
                reload = true;

            // Every node, root included, is untagged before the pass.
            for (Enumeration nodeEnum = root.depthFirstEnumeration(); nodeEnum.hasMoreElements();) {
                DescriptorTreeNode dtn = (DescriptorTreeNode)nodeEnum.nextElement();

                dtn.setTag(false);
            }

            // The root is tagged so that the sweep below never tries to detach it.
            root.setTag(true);     // pre-tag the root node

            DescriptorTreeNode topNode = null;
            DescriptorTreeNode connNode = null;
            DescriptorTreeNode factNode = null;
            Vector appNames= null;
            try {
                // A failure here is only logged, and the build continues.
                appNames = InspectorPane.getServerManager().getApplicationNames();
            } catch(Exception e) {
                UIUtils.debugPrintln("Unable to get app-names");
            }            

            Vector cflist = null;
            try {
                // When listing fails, the method returns before the sweep runs. Nodes stay
                // untagged but are not removed, so the tree keeps its previous content.
                cflist = ConnectionFactoryDialog.listConnectionFactories();
            } catch (Exception ex) {
                UIUtils.debugPrintln("Unable to get Connection Factory list: "+ex.toString());
                return;
            }

            // A factory with application "A", connector "C" and name "F" lands at Root/A/C/F. One
            // with a null or empty application name lands at Root/C/F.
            for (Enumeration cfenum = cflist.elements(); cfenum.hasMoreElements(); ) {
             topNode = root;
             ConnectorResource cr = (ConnectorResource)cfenum.nextElement();
             //look for the node for the application
             String applName = cr.getApplicationName();
             if (applName != null && !applName.equals("")) {
                 // The match requires both the name and the Application class, so an application
                 // node and a connector node with the same name under the root stay distinct.
                 topNode = getNamedChildNode(root, applName,
                     (applicationClass == null ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass));
                 if (topNode == null) {
                    topNode = new DescriptorTreeNode(inspector, applName,
                        (applicationClass == null ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass));
                    treeModel.insertNodeInto(topNode, root, root.getChildCount());
                 }
                 topNode.setTag(true);
             }

             String connName = cr.getConnectorName();
             connNode =
                 getNamedChildNode(topNode, connName,
                 (connectorDescriptorClass ==
                  null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) :
                  connectorDescriptorClass));
             if (connNode == null) {
                 connNode = new DescriptorTreeNode(inspector, connName,
                         connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) :
                         connectorDescriptorClass);
                 treeModel.insertNodeInto(connNode, topNode, topNode.getChildCount());
             }
             connNode.setTag(true);
             
             // Now look up the factory node under the connector node
             factNode = getNamedChildNode(connNode, cr.getName(), null);

             if (factNode == null) {
                 factNode = new DescriptorTreeNode(inspector, cr);
                 treeModel.insertNodeInto(factNode, connNode, connNode.getChildCount());
             } else {
                 factNode.setFactory(cr);

             }
             // Tagging a factory also tags its connector and application ancestors in the same
             // pass, so no kept node can sit under a removed one.
             factNode.setTag(true);
            }

            // Collect the untagged nodes first, then remove them, so that
            // removeNodeFromParent does not disturb the enumeration.
            Vector delNodes = new Vector();
            // depthFirstEnumeration is postorder, so an untagged child is listed and removed
            // before its untagged parent.
            for (Enumeration
                 untaggedEnum = root.depthFirstEnumeration();
                 untaggedEnum.hasMoreElements();) {
                DescriptorTreeNode dtn =
                    (DescriptorTreeNode)untaggedEnum.nextElement();

                if (!dtn.isTagged()) {
                    delNodes.add(dtn);
                }
            }

                for (Enumeration delEnum = delNodes.elements();
                     delEnum.hasMoreElements();
                ) {
                    DescriptorTreeNode dtn =
                        (DescriptorTreeNode)delEnum.nextElement();
                    treeModel.removeNodeFromParent(dtn);
                }
                // Inserts and removals have already notified the model's listeners. A reload
                // additionally fires a structure change for the whole tree.
                if (reload) treeModel.reload();
                
        }

        /**
         * Returns the first child whose display text equals name and, when type is not null, whose
         * type is that exact Class. Returns null when no child matches.
         */
        private DescriptorTreeNode getNamedChildNode(DescriptorTreeNode root, String name, Class type) {
            for (Enumeration e = root.children(); e.hasMoreElements(); ) {
                DescriptorTreeNode node = (DescriptorTreeNode)e.nextElement();

                if (!node.toString().equals(name)) {
                    continue;
                }
                if (type == null) {
                    return node;
                } else if (node.getType() == type) {
                    return node;
                }
            }
            return null;
        }

        static Class loadClass(String className)
        {
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    /**
     * Lazily filled caches for class lookups, and they are shared by all instances.
     */
    static Class inspectorClass;
    static Class serverDescriptorClass;
}
