package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.EEServerDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIContextMenu;
import com.sun.enterprise.tools.deployment.ui.utils.UIEventQueue;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/** This is a custom component that builds on the JTree to provide the 
 * additional functionality needed.  This tree manages the DescriptorTreeModel, 
 * which manages the nodes of the tree.  Each node in the UIDescriptorTree is
 * a DescriptorTreeNode, which manages the children, and maintains a link to
 * its own underlying Descriptor object.  The UIDescriptorTree is designed
 * specifically for displaying information from the deployment descriptor.<p>

 * @see DescriptorTreeNode for the tree node that
 * coordinates with this tree model and manages the Descriptor objects.
 */
public class UIDescriptorTree extends JTree
    implements UIContextMenu.ContextMenuKey {

    // initialized in the static block at the bottom
    static protected LocalStringManagerImpl localStrings;
    /**
     * TREE_NAME and TREE_DESC are filled in by the static block at the bottom, before any
     * constructor can read them.
     */
    static protected String TREE_NAME;
    static protected String TREE_DESC;

    private static final String CONTEXT_APP = "CtxApp"; //NOI18N
    private static final String CONTEXT_STANDALONE = "CtxStandAlone"; //NOI18N
    private static final String CONTEXT_BUNDLE = "CtxBundle"; //NOI18N
    private static final String CONTEXT_COMPONENT = "CtxComponent"; //NOI18N
    private static final String CONTEXT_SERVER = "CtxServer"; //NOI18N
    private static final String CONTEXT_DEPLOYED = "CtxDeployedObject"; //NOI18N
    private static final String CONTEXT_EJBCOMP = "CtxEjbComponent"; //NOI18N
    private static final String CONTEXT_WEBCOMP = "CtxWebComponent"; //NOI18N
    private static final String CONTEXT_JAXRPC = "CtxJAXRPC"; //NOI18N
    private static final String CONTEXT_FILES = "CtxFiles"; //NOI18N

    /**
     * The root node handed to the model; setRootNode keeps it and the model in step.
     */
    private DescriptorTreeNode rootNode = null;
    private List selectionListeners = null;
    /**
     * fireValueChanged_Event is non-null while a deferred selection event is queued on
     * UIEventQueue and not yet delivered.
     */
    private Runnable fireValueChanged_Run = null;
    private TreeSelectionEvent fireValueChanged_Event = null;


    /** Standard Constructor.
     */
    public UIDescriptorTree() {
        this( new RootTreeNode() );
    }


    /** Constructor.
    * @param rootNode the root TreeNode of the model
     */
    public UIDescriptorTree( DescriptorTreeNode rootNode ) {
        setRootNode( rootNode );
        getAccessibleContext().setAccessibleName( TREE_NAME );
        getAccessibleContext().setAccessibleDescription( TREE_DESC );

        setCellRenderer( new DescriptorTreeCellRenderer() );
        // The editor hands back the renderer's component, so a cell being edited looks the same as
        // a displayed one.
        setCellEditor( new DefaultTreeCellEditor(this, null,
                                                 new DescriptorTreeCellEditor()));
        // With the root hidden, root handles are needed so the top-level nodes can still be
        // expanded and collapsed.
        setRootVisible( false );
        setShowsRootHandles( true );

        TreeSelectionModel selModel = getSelectionModel();
        // Only one path can be selected; the getSelected methods and getTopDescriptorFor read just
        // that one path.
        selModel.setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
        setSelectionModel( selModel );
        
        // This registers on JTree itself, because the override below keeps its own list instead.
        // The active descriptor is set first, then that list is notified, so outside listeners see
        // the new active module already in place.
        super.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged( TreeSelectionEvent tse ) {
                // This is null when the selection is cleared; getTopDescriptorFor then returns
                // null and setActiveDescriptor changes nothing.
                TreePath selPath = tse.getNewLeadSelectionPath();
                Descriptor mainDesc = getTopDescriptorFor( selPath );
                setActiveDescriptor(mainDesc);
                if( selectionListeners != null ) {
                    for( Iterator i = selectionListeners.iterator(); i.hasNext(); ) {
                        ((TreeSelectionListener)i.next()).valueChanged( tse );
                    }
                }
            }});
        // UIContextMenu calls back into getContextKey through the ContextMenuKey interface.
        new UIContextMenu(this);
    }


    /** Sets the root Node of the underlying DescriptorNode structure and
     * creates a new model for it.
     * @param rootNode The root node that should render the structure
     */
    public void setRootNode( DescriptorTreeNode rootNode ) {
        this.rootNode = rootNode;
        // Each call builds a new model, so any expansion and selection from the old model is lost.
        setModel( new DescriptorTreeModel( this, rootNode ) );
    }


    /** Returns the root Node of the underlying DescriptorNode structure
     */
    public DescriptorTreeNode getRootNode() {
        return( rootNode );
    }

    
    /** Refreshes the entire tree by updating the root node.
     */
    public void refresh()
    {
        // Assumes the model is the DescriptorTreeModel installed by setRootNode.
        getRootNode().update((DescriptorTreeModel)getModel());
    }


    /** Registers a listener 
    * @param tsl the selection listener
     */
    public void addTreeSelectionListener( TreeSelectionListener tsl ) {
        // These listeners are not registered with JTree; only the internal selection listener
        // calls them. The list is created on first use, and adding the same listener twice has no
        // effect.
        if( selectionListeners == null )
            selectionListeners = new Vector();

        if( !selectionListeners.contains( tsl ) )
            selectionListeners.add( tsl );
    }


    /** Unregisters a listener 
    * @param tsl the selection listener
     */
    public void removeTreeSelectionListener( TreeSelectionListener tsl ) {
        // Removing a listener that was never added does nothing.
        if( selectionListeners != null ) {
            if( selectionListeners.contains( tsl ) ) {
                selectionListeners.remove( tsl );
            }
        }
    }


    /**
     *  Returns the context menu key to bring up a popup menu.
     *  @return the context menu key for the descriptor at the mouse location,
     *  or null if there is none.
     *  @see UIContextMenu
     */
    public String getContextKey(UIContextMenu ctxMenu, MouseEvent me) {
        // A null key means no popup is shown.
        if (! UIConfig.getConfigBoolean("ui.tree.enableContextMenus"))
            return(null);

        String key = null;
        Descriptor d = getDescriptorAtLocation(me.getX(),me.getY());
        // The node under the pointer is selected without expanding it, so menu actions apply to
        // the clicked descriptor.
        if (d != null)
            setSelectedDescriptor(d,false);

        // The first matching branch wins. Each key's items are added once, on its first use, and
        // reused after that.
        if (d instanceof Application) {
            key = CONTEXT_APP;
        if (! ctxMenu.hasPopupMenu(key)) {
                ctxMenu.addItem(key,"!Save");
                ctxMenu.addItem(key,"!EditSearchPaths");
                ctxMenu.addItem(key,"!Update");
                ctxMenu.addItem(key,"!DescViewer");
                ctxMenu.addItem(key,"!S1DescViewer");
                ctxMenu.addItem(key,"!EditUsers");
                ctxMenu.addItem(key,"!Deploy");
                ctxMenu.addItem(key,"!Close");
            }
        }
        else if (d instanceof BundleDescriptor) {
            // A stand-alone bundle gets the same menu as an application; a bundle inside an
            // application gets Copy and Delete instead of Save, Update, Deploy and Close.
            if (DescriptorTools.isStandAlone(d)) {
                key = CONTEXT_STANDALONE;
            if (! ctxMenu.hasPopupMenu(key)) {
                    ctxMenu.addItem(key,"!Save");
                    ctxMenu.addItem(key,"!EditSearchPaths");
                    ctxMenu.addItem(key,"!Update");
                    ctxMenu.addItem(key,"!DescViewer");
                    ctxMenu.addItem(key,"!S1DescViewer");
                    ctxMenu.addItem(key,"!EditUsers");
                    ctxMenu.addItem(key,"!Deploy");
                    ctxMenu.addItem(key,"!Close");
                }
            }
            else {
                key = CONTEXT_BUNDLE;
                if (! ctxMenu.hasPopupMenu(key)) {
                    ctxMenu.addItem(key,"!EditSearchPaths");
                    ctxMenu.addItem(key,"!DescViewer");
                    ctxMenu.addItem(key,"!S1DescViewer");
                    ctxMenu.addItem(key,"!EditUsers");
                    ctxMenu.addItem(key,"!Copy");
                    ctxMenu.addItem(key,"!Delete");
                }
            }
        }
        else if (d instanceof DeployedObjectDescriptor) {
            key = CONTEXT_DEPLOYED;
            if (! ctxMenu.hasPopupMenu(key)) {
                ctxMenu.addItem(key, "!Undeploy");
            }
        }
        else if (d instanceof EjbDescriptor) {
            key = CONTEXT_EJBCOMP;
            if (! ctxMenu.hasPopupMenu(key)) {
                ctxMenu.addItem(key,"!Delete");
            }
        }
        else if (d instanceof WebComponentDescriptor) {
        key = CONTEXT_WEBCOMP;
        if (! ctxMenu.hasPopupMenu(key)) {
        ctxMenu.addItem(key,"!Delete");
            }
        }
        else if (d instanceof NodeDescriptors.FilesRootDescriptor) {
            key = CONTEXT_FILES;
            if (! ctxMenu.hasPopupMenu(key)) {
                // Refresh rebuilds the whole tree from the root node, not just the files subtree.
                ctxMenu.addItem(key,"Refresh",
                                new ActionListener() {
                                        public void actionPerformed(ActionEvent ae) {
                                            UIDescriptorTree.this.refresh();
                                        }
                                    });
            }
        }
    
        // Null when nothing is under the pointer or the descriptor matches no branch.
        return(key);
    }

    
    /** Expands the specified treePath.
     * @param tp The treePath to expand
     */
    public void expandPath( TreePath tp ) {
        super.expandPath( tp );
    }


    /** Recursively expands the entire tree looking only for nodes containing
     * TreeRootDescriptor.  Used to expand the tree after an update.
     */
    public void expandTreeRootDescriptors() {
        // The class is looked up once and cached in a static field; a missing class raises
        // NoClassDefFoundError. The root's own descriptor must be a TreeRootDescriptor, or nothing
        // is expanded.
        expandDescriptors( getRootNode(), 
                           treeRootDescriptorClass == null ?
                           treeRootDescriptorClass = classForName("com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors$TreeRootDescriptor")
                                                           : treeRootDescriptorClass);
    }


    /** Recursively expands the entire tree starting at the rootNode, including
     * all nodes in between.  Used to expand the entire tree.
     */
    public void expandAllDescriptors() {
        expandDescriptors( getRootNode(), null);
    }


    /** Recursively expands the entire tree starting at the specified node, including
     * all nodes in between.  Used to expand an element of the tree.
     * @param node from which to start expanding
     */
    public void expandAllDescriptors( DescriptorTreeNode node ) {
        expandDescriptors( node, null );
    }


    /** Recursive method used by other expand methods to do the real work.
     * @param node the node to use to start the expansion
     * @param type the Class type of the Descriptor that triggers the expansion (uses isInstance)
     */
    private void expandDescriptors( DescriptorTreeNode node,
                                    Class type) {
        // Every node's user object must be a Descriptor, or this cast fails.
        Descriptor d = (Descriptor) node.getUserObject();
       
        // A null type matches every node. A node that does not match is neither expanded nor
        // descended into, so its whole subtree stays as it is. A parent is always expanded before
        // its children.
        if( type == null || type.isInstance(d) ) {
            expandPath( node.getTreePath() );
            for( Enumeration e = node.children(); e.hasMoreElements(); ) {
                expandDescriptors( (DescriptorTreeNode)e.nextElement(), type );
            }
        }
    }

    
    /** Overrides JTree's fireValueChanged notification mechanism so that pending
     * focus lost events are dispatched first.
     *
     * Uses the UIEventQueue class to post this event upon which fireValueChanged()
     * will be called indirectly (via a custom runnable).
     */
    protected void fireValueChanged(TreeSelectionEvent e) {
        // When the queued runnable calls back in with the stored event and no focus-lost event is
        // waiting, that event is delivered right away.
        if (fireValueChanged_Event == e && e != null && !UIEventQueue.isFocusLostPending()) {
            super.fireValueChanged(e);
            return;
        }
        // A delivery is already queued, so the stored event is overwritten; the runnable delivers
        // whatever is stored when it runs.
        if (fireValueChanged_Event != null) {
            // ensure only the last event is ever in flight at once
            fireValueChanged_Event = e;
            return;
        }
        // One runnable is created and reused for every deferral.
        if (fireValueChanged_Run == null) {
            fireValueChanged_Run = new Runnable() {
                    public void run() {
                        TreeSelectionEvent e = fireValueChanged_Event;
                        UIDescriptorTree.this.fireValueChanged(e);
                        // Cleared after delivery, so the next event starts a new deferral; an
                        // event stored during delivery is delivered by a new run.
                        if (fireValueChanged_Event == e) {
                            fireValueChanged_Event = null;
                        } else {
                            UIEventQueue.invokeLater(this);
                        }
                    }
                };
        }
        fireValueChanged_Event = e;
        // The first event after an idle period is stored and posted behind pending focus-lost
        // events.
        UIEventQueue.invokeLater(fireValueChanged_Run);
    }


    /** Called when a tree selection path leads to an object that
     * should be identified as the 'current' or 'active' descriptor.
     */
    protected boolean setActiveDescriptor(Descriptor d){
        // Returns false for null and for any other type, and then nothing changes.
        if( d instanceof RootDeploymentDescriptor ){
            DT.getModuleManager().setActiveModule(d);
            return true;
        }
        else if( d instanceof ServerDescriptor ){
            DeploymentPlatform.setSelectedManagerURI(((ServerDescriptor)d).getServer());
            // Repaints so the display reflects the newly selected server.
            repaint();
            return true;
        }
        return false;
    }

    
    /** Called to make the specified module the selected module in the tree.
    */
    public void setSelectedDescriptor(Descriptor d, boolean expand)
    {
        TreePath treePath = getTreePathFor(d);
        // A null path yields no top descriptor, which clears the selection.
        Descriptor mainDesc = getTopDescriptorFor(treePath);
        if( mainDesc != null ){
            // This is passed d, not mainDesc. setSelectionPath below also fires the selection
            // listener, which sets mainDesc as active.
            setActiveDescriptor(d);
            if( expand ) {
                expandPath(treePath);
            }
            setSelectionPath(treePath);
        } else {
            clearSelection();
        }
    }

    public Descriptor getSelectedDescriptor(Class descClass)
    {
        // Wraps the single type in an array for the search below.
        return(getSelectedDescriptor(new Class[] {descClass}));
    }


    /** Finds the Descriptor in the current selectionPath, searching from its end,
     * that is an instance of one of the specified descriptor types
    * @param descClass The types of descriptor to find in the current TreePath
    * @return Descriptor with a matching type, or null if none are found
     */
    public Descriptor getSelectedDescriptor(Class[] descClass)
    {
        TreePath sel = getSelectionPath();
        if (sel != null) {
            // Components 0 and 1 are never checked. For example, a path of 4 components checks
            // indices 3 and then 2. The match nearest the selected node wins, and subclasses of a
            // listed type also match.
            for (int i = sel.getPathCount()-1; i>1 ; i--) {
                // Nodes with no descriptor are skipped.
                Descriptor desc = ((DescriptorTreeNode)sel.getPathComponent(i)).getDescriptor();
                if (desc != null) {
                    Class dc = desc.getClass();
                    for (int j = 0 ; j < descClass.length; j++) {
                        if (descClass[j].isAssignableFrom(dc))
                            return(desc);
                    }
                }
            }
        }
        return(null);
    }


    /** Returns the Descriptor of the currently-selected TreeNode.
      * @return Descriptor of the currently-selected TreeNode.
     */
    public Descriptor getSelectedDescriptor()
    {
        Descriptor d = null;

        TreePath sel = getSelectionPath();
        if( sel != null ) {
            Object [] p = sel.getPath();
            // The selected node is the last path component; its descriptor may be null.
            DescriptorTreeNode tn = (DescriptorTreeNode)
                p[p.length -1];
            d = tn.getDescriptor();
        }

        return( d );
    }


    /** Returns the Descriptor of the parent of the currently-selected TreeNode.
      * @return Descriptor of the parent of the currently-selected TreeNode.
     */
    public Descriptor getSelectedParent()
    {
        Descriptor d = null;

        TreePath sel = getSelectionPath();
        if( sel != null ) {
            Object [] p = sel.getPath();
            // With only one component in the path, that node's own user object is returned.
            DescriptorTreeNode n = p.length >= 2 ?
                                   (DescriptorTreeNode) p[p.length - 2] : 
                                   (DescriptorTreeNode) p[p.length - 1];

            d = (Descriptor)n.getUserObject();
        }

        return( d );
    }

    /** Returns the distinguished name of the currently-selected TreeNode.
      * @return distinguished name of the currently-selected TreeNode.
     */
    public String getSelectionString(){
        // Component 0, the hidden root, is skipped, and the rest are joined with ".". For example,
        // root, A, B gives "A.B". With no selection the result is the empty string.
        StringBuffer sb = new StringBuffer("");
        TreePath sel = getSelectionPath();
        if( sel != null ) {
            Object [] e = sel.getPath();
            for (int i = 1; i < e.length; i++){
                if (i > 1){
                    sb.append(".");
                }
                sb.append(e[i].toString());
            }
        }
        return sb.toString();
    }
 
    /** Returns the top-level descriptor for the specified TreePath.
     * Given a treePath, find the ServerDescriptor, Application or BundleDescriptor
     * (or the descriptor beneath an EEServerDescriptor) which describes the data
     * at the end of the TreePath.
     */
    public Descriptor getTopDescriptorFor( TreePath tp ) {
        if (tp != null) {
            int cnt = tp.getPathCount();
            // The search starts below the hidden root and returns the first qualifying node
            // nearest the root.
            for( int i = 1; i < cnt; i++ ) {
                DescriptorTreeNode node =
                    (DescriptorTreeNode)tp.getPathComponent( i );
                Object obj = node.getUserObject();
    
                // Checked before ServerDescriptor. The node directly below an EEServerDescriptor
                // is returned whatever its type; when the EE server is the last node, the EE
                // server itself is returned.
                if( obj instanceof EEServerDescriptor )
                {
                    if( ++i < cnt ) {
                        obj = (Descriptor)
                            ((DescriptorTreeNode)tp.getPathComponent( i ))
                            .getUserObject();
                        return ((Descriptor)obj);
                    }
                    return ((Descriptor)obj);
                } 
                else if( obj instanceof ServerDescriptor ) 
                {
                    return ((Descriptor)obj);
                } 
                else
                {
                    // Descriptors of any other type are passed over and the search continues
                    // deeper.
                    if( ( obj instanceof Application ) ||
                        ( obj instanceof BundleDescriptor ) )
                    {
                        return ((Descriptor)obj);
                    }
    
                    
                }
            }
        }
        return( null );
    }


    /** Returns the node for the specified descriptor, if it is part of
     * this tree model.
     * @param d the descriptor used to locate the node.
     */
    public DescriptorTreeNode getNodeFor( Descriptor d ) {
        // These lookups all delegate to the root node and cover the whole tree.
        return ( getRootNode().getNodeFor( d ) );
    }


    /** Returns the node that meets the specified criteria, if it is part of
     * this tree model.
     * @param n the key to use to identify the destination node.
     */
    public DescriptorTreeNode getNodeFor( String n ) {
        return ( getRootNode().getNodeFor( n ) );
    }


    /** Returns the tree path to the node for the specified descriptor.
     * @param d the descriptor used to locate the desired node
     */
    public TreePath getTreePathFor( Descriptor d ) {
        return ( getRootNode().getTreePathFor( d ) );
    }


    /** Returns the tree path to the node that is identified by the specified
     * key.
     * @param n the key to use to identify the destination node.
     */
    public TreePath getTreePathFor( String n ) {
        return ( getRootNode().getTreePathFor( n ) );
    }

    
    /** find the deployment descriptor at the given mouse location. return null if there is none. */
    public Descriptor getDescriptorAtLocation(int x, int y) {
        // JTree returns null when the point lies outside every row.
        TreePath tp = super.getPathForLocation(x,y);
        if (tp != null) {
            DescriptorTreeNode tn = (DescriptorTreeNode)tp.getLastPathComponent();
            return tn.getDescriptor();
        }
        else
            return(null);
    }


    /** Replaces oldVal with newVal in this tree.
     * @param oldVal the old Descriptor
     * @param newVal the new Descriptor
     */
    public boolean replaceDescriptor( Descriptor oldVal, Descriptor newVal ) {
        return( getRootNode().replaceDescriptor( oldVal, newVal ) );
    }
    
    /** Process events posted by model.
     * @param ne the NotificationEvent to respond to.
     */
    public synchronized void notification( NotificationEvent ne ){
        // Runs under the tree's lock; the return value has no effect here.
        if(!getRootNode().notification( this, ne )){
            // nothing further to do if the root node didn't handle the event
        }
    }


    /** UI-specific JTree cell renderer
     * @see JTree for the containing class
     */
    private class DescriptorTreeCellRenderer extends DefaultTreeCellRenderer {
        /**
          *  Renders the specified object in the specified graphical context.
        */
        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object value,
                                                      boolean isSelected,
                                                      boolean expanded,
                                                      boolean leaf,
                                                      int row,
                                                      boolean hasFocus) {
            JLabel label = (JLabel) super.getTreeCellRendererComponent
                (tree, value, isSelected, expanded, leaf, row, hasFocus);
            
            if( value instanceof DescriptorTreeNode) {
                DescriptorTreeNode dtn = (DescriptorTreeNode) value;
                Descriptor desc = dtn.getDescriptor();

                // A null descriptor is only logged; rendering carries on and passes null to
                // getIconFor.
                if(desc == null){ 
                    Print.dprintStackTrace("Descriptor is null");
                }
                label.setIcon(UIIcons.getIconFor(desc));
                // Nodes with errors are drawn in red; every other DescriptorTreeNode is drawn in
                // black.
                if (dtn.hasErrors()) {
                    label.setForeground(Color.red);
                } else if ((dtn instanceof FixedTreeNode) || (dtn instanceof ServerTreeNode)) {
                    label.setForeground(Color.black);
                } else {
                    label.setForeground(Color.black);
                }
            } else {
                // A value that is not a DescriptorTreeNode gets no icon and red text.
                label.setIcon(null);
                label.setForeground(Color.red);
            }

            Dimension d = label.getPreferredSize();
            // A label taller than 20 pixels gets a maximum size of 300 by 20.
            if(d.height > 20 ){
                Print.dprintln("Resetting preferred size, was "+d.height);
                d.width = 300;
                d.height = 20;
                label.setMaximumSize(d);
            }
            return label;
        }
    }



    /**
     * The value the cell editor returns; no cell value is ever changed.
     */
    static final String FAKE_EDITOR_OBJECT = "*Resizer*"; //NOI18N

    /** UI-specific cell editor.
     */
    private class DescriptorTreeCellEditor implements TreeCellEditor {
        /** Returns the component of the tree's cell renderer. */
        public Component getTreeCellEditorComponent(JTree tree, Object value, 
                               boolean isSelected, boolean expanded, boolean leaf, int row) {
            // Focus is passed as false, so the editor never draws the focus border.
            return getCellRenderer().getTreeCellRendererComponent (tree, value, isSelected, expanded, leaf,
                                                                   row, false);
        }

        /** Returns our fake editor object. 
         * @return Object the cell editor object; a local String.
         */
        public Object getCellEditorValue() {
            /* we don't really edit anything, this is
             * a dummy editor value.
             */
            return FAKE_EDITOR_OBJECT;
        }

        /** Controls whether the tree cell is editable, always true currently.
         * @param anEvent the event used to determine whether this cell is editable
         * @return boolean true if the target cell is editable 
         */
        public boolean isCellEditable(EventObject anEvent){
            // The editor takes effect only if the tree itself is made editable; JTree is not
            // editable by default.
            return true ;
        }

        /** Controls whether an automatic selection of cell should occur prior to editing.
         * @param anEvent the event used to determine whether the cell should be selected
         * @return boolean true if the target cell should be selected 
         */
        public boolean shouldSelectCell(EventObject anEvent){
            // Starting an edit does not change the selection.
            return false ;
        }

        /** Stops the current edit and returns true if successful, false otherwise.
         * @return boolean true if successful, false otherwise.
         */
        public boolean stopCellEditing(){
            // Stopping an edit always succeeds because nothing is edited.
            return true ;
        }

        /**  Aborts the current edit.
         */
        public void cancelCellEditing(){
        }

        /** Adds the specified receiver as a listener to a cell editor event.
         * @param lst the event listener.
         */
        public void addCellEditorListener(CellEditorListener lst){
            // no-op
        }

        /** Removes the specified receiver as a listener to a cell editor event.
         * @param lst the event listener.
         */
        public void removeCellEditorListener(CellEditorListener lst){
            // no-op
        }
    }

    /**
     * Caches for classForName results, filled on first use.
     */
    static Class uiDescriptorTreeClass;
    static Class treeRootDescriptorClass;


    static {
        // Messages are looked up under this class; the second argument of each getLocalString call
        // is used when the key is not found.
        localStrings =new LocalStringManagerImpl(( uiDescriptorTreeClass == null ?
                                                   uiDescriptorTreeClass=classForName("com.sun.enterprise.tools.deployment.ui.dtv.UIDescriptorTree")
                                                   : uiDescriptorTreeClass));
        TREE_NAME = localStrings.getLocalString("ui.uidescriptortree.tree_name",
                                                "Tree");
        TREE_DESC = localStrings.getLocalString("ui.uidescriptortree.tree_desc",
                                                "This is a tree view of the descriptors");
    }
    static Class classForName(String className) {
        try {
            return( Class.forName(className) );
        } catch( ClassNotFoundException e ) {
            // Rethrown as an unchecked error, with the original exception as its cause, so callers
            // and the static block need no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
