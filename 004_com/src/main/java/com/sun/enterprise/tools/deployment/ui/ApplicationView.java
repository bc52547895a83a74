/*
 * Presents the deployment tool's applications as a Swing tree of descriptor nodes and keeps that
 * tree in step with an ApplicationManager through notification events. The constructor installs an
 * empty model; after that, events either rebuild the whole model through buildView and createRoot,
 * or patch it in place. updateForAdd appends one application branch, updateForRemove drops one,
 * and updateForChange compares bundle and component nodes with the application's current
 * descriptors. The manager taken from events is kept in a field and reused by getTreeCombo, which
 * builds filtered copies of the tree. Selection helpers map the selected path back to descriptors,
 * relying on each child of the hidden root holding an Application.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ApplicationView extends JPanel implements NotificationListener {

    /**
     * Uses the cached applicationViewClass field and fills it with loadClass on first use; that
     * field has no initializer, so it is still null here and the lookup runs during this
     * initializer.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ApplicationView.applicationViewClass != null ? ApplicationView.applicationViewClass :
				   (ApplicationView.applicationViewClass = loadClass("com.sun.enterprise.tools.deployment.ui.ApplicationView")));


    /**
     *	This is used to show that the tree filter should include all child
     *	nodes from the application node.
     */
    public static String ALL = "all";

    /**
     *	This is used to show that the child nodes of the application should
     *	not be included in the filtered tree.
     */
    public static String APPS_ONLY = "appsOnly";

    /**
     *	This is used to show that only the ejb jars should be included in
     *	the filered tree.
     */
    public static String APPS_AND_EJB_JARS = "appsAndEjbJars";

    /**
     *	This is used to show that only web bundles should be included in the
     *	filtered tree. 
     */
    public static String APPS_AND_WARS = "appsAndWars";


    /**
     * Relies on localStrings being initialized first, because static initializers run in textual
     * order; moved above localStrings, this call would hit a null reference during class
     * initialization.
     */
    private static String APPLICATIONS_LABEL = localStrings.getLocalString(
		"applicationview.applications_label", "Local Applications");

    /**
     * Supplied by the caller; this view replaces its model, renderer and selection mode and edits
     * the model in place on notifications.
     */
    private JTree                applicationTree;
    /**
     * Stays null until a notification from a manager arrives; while it is null, createRoot yields
     * an empty root, which getTreeCombo also depends on.
     */
    private ApplicationManager   applicationManager;
    /**
     * Created lazily on the first getTreeCombo call and re-modelled on every later call.
     */
    private TreeCombo            treeCombo;

    // cached class lookups
    static Class applicationViewClass;
    /**
     * Lazily filled by updateForChange with the BundleDescriptor class, so the lookup runs at most
     * once.
     */
    static Class bundleDescriptorClass;


    public ApplicationView(JTree applicationTree, 
			   FileDropRecipient dropRecipient) {
        this.applicationTree = applicationTree;

        // This model is short-lived: the updateView(null) call at the end of the constructor
        // installs another empty root built by createRoot.
        DefaultMutableTreeNode root = 
            new DefaultMutableTreeNode(
		localStrings.getLocalString(
			"applicationview.application_tree_root","Applications"),
		true);
        DefaultTreeModel treeModel = new DefaultTreeModel(root);

        applicationTree.setModel(treeModel);
        applicationTree.setCellRenderer(new ApplicationTreeCellRenderer());
	// With the root hidden, applications appear as top-level entries; getApplicationFor and
	// getSelectionAsString skip path index 0 for the same reason.
	applicationTree.setRootVisible(false);
	applicationTree.setShowsRootHandles(true);

        setLayout(new BorderLayout());
	JPanel mainPanel = UIUtils.createBorderedPanel(APPLICATIONS_LABEL,
						       new BorderLayout());
        mainPanel.add(new JScrollPane(applicationTree));
	add(mainPanel);
	initializeDnd(dropRecipient);

	// builds an initial, empty tree model
	updateView(null);
    }
    
    /**
     * Builds a complete branch for one application: web bundles with their web components, then
     * EJB bundles with their beans, then application clients as childless nodes. Component
     * children are added through updateBundleNode.
     */
    protected DefaultMutableTreeNode buildApplicationNode(Application a) {
	Enumeration e = null;	    
	Descriptor d = null;    
	DefaultMutableTreeNode nextNode = null;
	DefaultMutableTreeNode applicationNode = new DescriptorTreeNode(this, a, true);
	
	// Web bundles come first here, while updateApplicationBranch puts EJB bundles first, so a
	// branch added by updateForAdd can order bundles differently from one built by buildView.
	Iterator itr = a.getWebBundleDescriptors().iterator();
	while(itr.hasNext()) {
	    WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
	    DefaultMutableTreeNode webTreeNode = new DescriptorTreeNode(this, wbd, true);
	    applicationNode.add(webTreeNode);
	    updateWebBundleNode(webTreeNode, wbd);
	}

	Iterator itr1 = a.getEjbBundleDescriptors().iterator();
	while(itr1.hasNext()) {
	    EjbBundleDescriptor ejbd = (EjbBundleDescriptor) itr1.next();
	    DefaultMutableTreeNode ejbsTreeNode = new DescriptorTreeNode(this, ejbd, true);
	    applicationNode.add(ejbsTreeNode);
	    updateEjbBundleNode(ejbsTreeNode, ejbd);
	}

	Iterator itr2 = a.getApplicationClientDescriptors().iterator();
	while(itr2.hasNext()) {
	    ApplicationClientDescriptor acd =
		(ApplicationClientDescriptor)itr2.next();
	    DefaultMutableTreeNode acdTreeNode =
		new DescriptorTreeNode(this, acd, true);
	    applicationNode.add(acdTreeNode);
	}
	return applicationNode;
    }

    /**
     * Replaces the model wholesale with an unfiltered (ALL) root; JTree.setModel clears the old
     * selection and expansion state, so every full rebuild collapses the tree.
     */
    public void buildView(ApplicationManager applicationManager) {
	applicationTree.setModel(
		new DefaultTreeModel(createRoot(applicationManager, ApplicationView.ALL)));
        TreeSelectionModel selectionModel = applicationTree.getSelectionModel();
        // Single selection lets getSelectedDescriptor and getSelectionAsString read one path with
        // getSelectionPath.
        selectionModel.setSelectionMode(selectionModel.SINGLE_TREE_SELECTION);
        applicationTree.setSelectionModel(selectionModel);
	validate();        
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * method can be called inside field initializers and inline expressions.
     */
    static Class loadClass(String className){
	try {
	    return Class.forName(className);
	} catch(java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Builds a root node holding the manager's applications, filtered by
     * <code>actionType</code>.
     */
    protected TreeNode createRoot(ApplicationManager applicationManager,
					  String actionType) {
	DefaultMutableTreeNode root = 
            new DefaultMutableTreeNode(
			localStrings.getLocalString("applicationview.create_root_root","Applications"),
			true);
        DefaultTreeModel treeModel = new DefaultTreeModel(root);
	// A null manager gives an empty root, which is the case at construction time.
	if(applicationManager != null) {
	    Enumeration e = applicationManager.getApplications().elements();
	    while (e.hasMoreElements()) {
		Application nextApplication = (Application)e.nextElement();
		DefaultMutableTreeNode applicationNode = 
		    new DescriptorTreeNode(this, nextApplication, true);
		// updateApplicationBranch clears the node and fills it according to actionType.
		updateApplicationBranch(applicationNode, nextApplication, actionType);
		root.add(applicationNode);
	    }
	    return root;
	} else {
	    return root;
	}
    }

    private boolean doNodesContainUserObject(Set defaultMutableTreeNodes, Object userObject) {
	// Membership is tested with equals, through findNodeForUserObject.
	return findNodeForUserObject(defaultMutableTreeNodes, userObject)!=null?true:false;
    }
/** 
 * This expands the application in the tree view, indicated by <code>application</code>.
 */

public void expandApplication(Application application) {
    // Does nothing when the application is null or is not a top-level node of the current model.
    if(application != null) {
	TreePath tp = getTreePathFor(application);
	if(tp != null) {
	    applicationTree.expandPath(tp);
	}
    }
}

    public void expandCurrentApplicationAction() {
    }

    /**
     * Returns the first node, in the set's iteration order, whose user object equals the given
     * one, or null. userObject must be non-null, since its equals method is called. This match
     * uses equals, while getApplicationNodeFor uses identity.
     */
    private DefaultMutableTreeNode findNodeForUserObject(Set defaultMutableTreeNodes, Object userObject) {
	Iterator itr = defaultMutableTreeNodes.iterator();
	while(itr.hasNext()) {
	    DefaultMutableTreeNode next = (DefaultMutableTreeNode)itr.next();
	    if(userObject.equals(next.getUserObject())) {
		return next;
	    }
	}
	return null;
    }
    
    /**
     * The path must be non-null. A path holding only the root returns null. For root, app, EJB
     * bundle, bean, element 1 is the app node, so its Application is returned.
     */
    public Application getApplicationFor(TreePath tp) {
	DefaultMutableTreeNode dmtn = null;
	if(tp.getPathCount() > 1) {
	    // the second path element is the application node
	    dmtn = (DefaultMutableTreeNode)tp.getPathComponent(1);
	    if(dmtn.getUserObject() instanceof Application) {
		return (Application)dmtn.getUserObject();
	    }
	}
	return null;
    }

    /**
     * Matches by identity (==) among the root's direct children only, so an equal but distinct
     * Application object is not found and null is returned.
     */
    private DefaultMutableTreeNode getApplicationNodeFor(Application a) {
	DefaultTreeModel dtm = (DefaultTreeModel)applicationTree.getModel();
	DefaultMutableTreeNode root = (DefaultMutableTreeNode)dtm.getRoot();
	DefaultMutableTreeNode tn = null;
	DefaultMutableTreeNode applicationNode = null;
	for(Enumeration e = root.children();e.hasMoreElements();) {
	    tn = (DefaultMutableTreeNode)e.nextElement();
	    if(tn.getUserObject() == a) {
		return tn;
	    }
	}
	return null;
    }

    /**
     * Collects the user objects of direct children; objects that are equal collapse into one
     * entry.
     */
    private Set getChildUserObjectsAsSet(TreeNode tn) {
	Set s = new HashSet();
	for(Enumeration e = tn.children();e.hasMoreElements();) {
	    s.add(((DefaultMutableTreeNode)e.nextElement()).getUserObject());
	}
	return s;
    }

    /**
     * Returns the first direct child whose user object is an instance of type, or null when none
     * is.
     */
    private DefaultMutableTreeNode getFirstSubNodeFor(DefaultMutableTreeNode tn, 
						      Class type) {
	for(Enumeration e = tn.children();e.hasMoreElements();) {
	    DefaultMutableTreeNode next = (DefaultMutableTreeNode)e.nextElement();
	    if(type.isInstance(next.getUserObject())) {
		return next;
	    }
	}
	return null;
    }

    /**
     * The checks have no else, so a later match overwrites an earlier one. Anything that matches
     * none of them, including null, falls through to DEFAULT_ICON.
     */
    public static ImageIcon getIconForDescriptor(Object descriptor) {
        ImageIcon icon = null;
        
	if (descriptor instanceof Application) {
            icon = UIUtils.getImageIconFor(UIUtils.APPLICATION_ICON);
        }

	if (descriptor instanceof EjbBundleDescriptor) {
	    icon = UIUtils.getImageIconFor(UIUtils.EJB_BUNDLE_ICON);
	}
	if (descriptor instanceof WebBundleDescriptor) {
	    icon = UIUtils.getImageIconFor(UIUtils.WEB_BUNDLE_ICON);
	}
	if (descriptor instanceof EjbDescriptor) {
	    icon = UIUtils.getImageIconFor(UIUtils.EJB_ICON);
	}
        if (descriptor instanceof JspDescriptorImpl) {
	    icon = UIUtils.getImageIconFor(UIUtils.JSP_ICON);
        }
        if (descriptor instanceof ServletDescriptorImpl) {
	    icon = UIUtils.getImageIconFor(UIUtils.SERVLET_ICON);
        }
        if (descriptor instanceof ApplicationClientDescriptor) {
            icon = UIUtils.getImageIconFor(UIUtils.APPLICATION_CLIENT_ICON);
        }
	if(icon == null) {
	    icon = UIUtils.getImageIconFor(UIUtils.DEFAULT_ICON);
	}
        
        return icon;
    }

    /**
     * Walks up from the descriptor. An Application is returned as is; a bundle gives its
     * application; an EJB goes through its EJB bundle; a web component goes through its web
     * bundle. Any other type, or null, gives null.
     */
    public Application getSelectedApplication(Descriptor descriptor) {
        if (descriptor instanceof Application) {
            return (Application)descriptor;
        }

        BundleDescriptor bd = null ;
        if (descriptor instanceof BundleDescriptor) {
	    bd = (BundleDescriptor) descriptor;
        } else if (descriptor instanceof EjbDescriptor) {
	    bd = ((EjbDescriptor) descriptor).getEjbBundleDescriptor();
        } else if (descriptor instanceof WebComponentDescriptorImpl) {
	    bd = ((WebComponentDescriptorImpl) descriptor).getWebBundleDescriptor();
	}

        if( bd != null ){
	    return bd.getApplication();
        }

        return null;
    }

    /**
     * Reads the user object of the last element of the selected path and casts it to Descriptor;
     * returns null when nothing is selected.
     */
    public Descriptor getSelectedDescriptor() {
	Descriptor descriptor = null;
	TreePath selection = applicationTree.getSelectionPath();
	if(selection != null) {
	    Object[] elements = selection.getPath();
	    DefaultMutableTreeNode tn =
		(DefaultMutableTreeNode)elements[elements.length -1];
	    descriptor = (Descriptor)tn.getUserObject();
	}
	return descriptor;
    }

    /**
     * Maps the selection to the unit that holds it. An application or bundle returns itself, an
     * EJB returns its EJB bundle and a web component returns its web bundle. Anything else, or no
     * selection, gives null.
     */
    public Descriptor getSelectedSaveableDescriptor() {
        Descriptor d = getSelectedDescriptor();

	if( (d instanceof Application) || (d instanceof BundleDescriptor) ) {
            return d;
        }

	if (d instanceof EjbDescriptor) {
	    return ((EjbDescriptor) d).getEjbBundleDescriptor();

        } else if (d instanceof WebComponentDescriptorImpl) {
            return ((WebComponentDescriptorImpl) d).getWebBundleDescriptor();
        }

        return null;
    }

    /**
     * Joins the toString of every path element after the root with dots. For example, the path
     * root, "MyApp", "MyEjbs", "Bean" yields "MyApp.MyEjbs.Bean", and a path holding only the root
     * yields "".
     */
    public String getSelectionAsString() {
        String selectionAsString = "";

	// get the application view selected paths
	TreePath selection = applicationTree.getSelectionPath();
	if(selection == null) {
	    return "";
	}
	Object[] elements = selection.getPath();
	if(elements.length > 0) {
	    for(int i = 1;i < elements.length;i++) {  // skip 0, the root node
		if(i > 1) { // separate path elements with '.'
		    selectionAsString += "." + elements[i];
		} else {
		    selectionAsString = String.valueOf(elements[i]);
		}
	    }
	} else {
	    selectionAsString = "";
	}
	return selectionAsString;
    }
    
    /**
     * Unlike getChildUserObjectsAsSet, this returns the nodes themselves; DefaultMutableTreeNode
     * keeps Object's equals, so the set holds distinct node instances.
     */
    private Set getSubNodesFor(DefaultMutableTreeNode tn,Class type) {
	Set subNodes = new HashSet();
	for(Enumeration e = tn.children();e.hasMoreElements();) {
	    DefaultMutableTreeNode next = (DefaultMutableTreeNode)e.nextElement();
	    if(type.isInstance(next.getUserObject())) {
		subNodes.add(next);
	    }
	}
	return subNodes;
    }
    
    /**
     * The combo gets a fresh filtered model on every call, built from the stored
     * applicationManager. Its nodes are separate from applicationTree's, so later notifications
     * reach the combo only when this method is called again.
     */
    public TreeCombo getTreeCombo(String actionType) {
	if(treeCombo == null) {
	    DefaultTreeModel dtm =
		new DefaultTreeModel(new DefaultMutableTreeNode(
			localStrings.getLocalString("applicationview.tree_combo_node","Danny")));
	    treeCombo = new TreeCombo(dtm);
	}
	DefaultTreeModel dtm =
	    new DefaultTreeModel(createRoot(applicationManager, actionType));
	treeCombo.setModel(dtm);
	return treeCombo;
    }

    /**
     * Builds a two-element path from the root to the application's node, matching by identity. The
     * loop does not stop at the first match, so when several children hold the application, the
     * last one wins.
     */
    public TreePath getTreePathFor(Application application) {
	TreePath tp = null;
	DefaultMutableTreeNode root = 
	    (DefaultMutableTreeNode)applicationTree.getModel().getRoot();
	Object[] pathArray = new Object[2];
	pathArray[0] = root;
	for(int i = 0; i < root.getChildCount();i++) {
	    DefaultMutableTreeNode node = (DefaultMutableTreeNode)applicationTree.getModel().getChild(root, i);
	    if(node.getUserObject() == application) {
		pathArray[1] = node;
	    }
	}
	// No top-level node holds the application, so no path exists.
	if(pathArray[1] == null) {
	    return null;
	}
	tp = new TreePath(pathArray);
	return tp;
    }

    private void initializeDnd(FileDropRecipient dropRecipient) {
	// The drop target is set on this panel and then pointed at the tree component.
	FileDropTarget dt = new FileDropTarget(applicationTree, dropRecipient);
	setDropTarget(dt);
	dt.setComponent(applicationTree);
    }


    /**
     * Synchronized, so notifications to this view run one at a time. Events whose source is not an
     * ApplicationManager are ignored.
     */
    public synchronized void notification(NotificationEvent ne) {
	if(ne.getSource() instanceof ApplicationManager) { 
	    if(ApplicationManager.LISTENER_ADDED.equals(ne.getType())) {
		// Only the first LISTENER_ADDED builds the view and adopts its manager; later ones, even
		// from another manager, change nothing.
		if(applicationManager == null) {
		    buildView((ApplicationManager)ne.getSource());
		    applicationManager = (ApplicationManager) ne.getSource();
		}
		return;
	    }
	    // For every other event type, the source becomes the current manager that getTreeCombo
	    // uses.
	    applicationManager = (ApplicationManager) ne.getSource();
	
	    if(ApplicationManager.APPLICATION_ADDED.equals(ne.getType())) {
		// on an add need to update application view
		updateForAdd((Application)ne.getValue(ApplicationManager.APPLICATION_PROPERTY));
	
		return;
	    }
	    else if(ApplicationManager.ACTIVE_CHANGED.equals(ne.getType())) {
		updateForActive(
		    (Application)ne.getValue(ApplicationManager.APPLICATION_PROPERTY));
		return;
	    }
	    else if(ApplicationManager.APPLICATION_REMOVED.equals(ne.getType())) {
		updateForRemove(
		    (Application)ne.getValue(ApplicationManager.APPLICATION_PROPERTY));
		return;
	    }
	    else if(ApplicationManager.APPLICATION_LIST_CHANGED.equals(ne.getType())) {
		buildView((ApplicationManager) ne.getSource());
		return;
	    }
	    else if (Descriptor.DESCRIPTOR_CHANGED.equals(ne.getType())) {
		// This branch expects the changed object to be an Application, because of the cast.
		updateForChange((Application)ne.getObjectThatChanged());
		return;
	    }
	    else { // default action is to rebuild the view.
		// Any unrecognized event type falls back to a full rebuild.
		buildView((ApplicationManager) ne.getSource());
		return;
	    }
	}
    }

    public String toString() {
	return localStrings.getLocalString("applicationview.application_view_name","Application view");
    }

    /**
     * Fills one application node according to the filter. ALL, null or any unrecognized value
     * gives EJB bundles with beans, web bundles with servlets then JSPs, and clients. APPS_ONLY
     * gives no children. APPS_AND_EJB_JARS gives EJB bundles without beans. APPS_AND_WARS gives
     * web bundles without components. Each comparison calls equals on the constant, so a null
     * actionType is safe.
     */
    protected void updateApplicationBranch(DefaultMutableTreeNode applicationNode,
				 	    Application application, String actionType) {
        Enumeration e = null;
	Descriptor d = null;
	DefaultMutableTreeNode nextNode = null;
	// Clearing first lets the method refill a node that already has children without duplicating
	// them.
	applicationNode.removeAllChildren();
	if(APPS_ONLY.equals(actionType)) {
	    return;
	}
        if(!APPS_AND_WARS.equals(actionType)) {
            Iterator itr = application.getEjbBundleDescriptors().iterator();
            while (itr.hasNext()) {
                d = (Descriptor)itr.next();
                nextNode = new DescriptorTreeNode(this, d, true);
                applicationNode.add(nextNode);
		// Past the APPS_AND_WARS check, this test is true only for the full view, so beans appear
		// only there.
		if(!APPS_AND_EJB_JARS.equals(actionType)) {
		    Iterator ejbs = ((EjbBundleDescriptor)d).getEjbs().iterator();
		    while(ejbs.hasNext()) {
			d = (Descriptor)ejbs.next();
			nextNode.add(new DescriptorTreeNode(this, d, false));
		    }
		}
	    }
        }
        if(!APPS_AND_EJB_JARS.equals(actionType)) {
            Iterator itr = application.getWebBundleDescriptors().iterator();
            while (itr.hasNext()) {
                WebBundleDescriptor wbd = (WebBundleDescriptor)itr.next();
		DefaultMutableTreeNode webTreeNode = new DescriptorTreeNode(this, wbd, true);
		applicationNode.add(webTreeNode);
                if(!APPS_AND_WARS.equals(actionType)) {
		    Iterator webComponentItr = null;
		    webComponentItr = wbd.getServletDescriptors().iterator();
                    while(webComponentItr.hasNext()) {
                        d = (Descriptor)webComponentItr.next();
			nextNode = new DescriptorTreeNode(this, d, false);
			webTreeNode.add(nextNode);
                    }
                    webComponentItr = wbd.getJspDescriptors().iterator();
                    while(webComponentItr.hasNext()) {
                        d = (Descriptor)webComponentItr.next();
			nextNode = new DescriptorTreeNode(this, d, false);
			webTreeNode.add(nextNode);
                    }
                }
            }
        }
	// Both bundle-only filters stop here, so clients appear only in the full view.
	if(APPS_AND_EJB_JARS.equals(actionType) || APPS_AND_WARS.equals(actionType)) {
	    return;
	}
        // now the application clients
        Iterator itr = application.getApplicationClientDescriptors().iterator();
        while (itr.hasNext()) {
            ApplicationClientDescriptor acd = 
		(ApplicationClientDescriptor)itr.next();
	    DefaultMutableTreeNode acdTreeNode = 
		new DescriptorTreeNode(this, acd, true);
	    applicationNode.add(acdTreeNode);
	}
    }
    
    /**
     * Makes tn's children match the descriptor set: it removes nodes whose user object is not in
     * the set and adds a childless node for each missing descriptor. A null tn is a no-op. Changes
     * are collected first and applied afterwards, so tn's children are not modified while they are
     * being enumerated.
     */
    protected void updateBundleNode(DefaultMutableTreeNode tn, Set bundleDescriptors) {
	if(tn == null) {
	    return;
	}
	Vector childrenToRemove = new Vector();
	Vector childrenToAdd = new Vector();
	
	for(Enumeration e = tn.children();e.hasMoreElements();) {
	    DefaultMutableTreeNode next = (DefaultMutableTreeNode)e.nextElement();

	    if(!bundleDescriptors.contains(next.getUserObject())) {
		childrenToRemove.addElement(next);
	    }
	}
	Iterator itr = bundleDescriptors.iterator();
	while(itr.hasNext()) {
	    Descriptor d = (Descriptor)itr.next();
	    // The child set is rebuilt for every descriptor; because edits are deferred, it stays the
	    // same throughout this loop.
	    if(!getChildUserObjectsAsSet(tn).contains(d)) {
		DefaultMutableTreeNode nextNode = new DescriptorTreeNode(this, d, false);
		childrenToAdd.addElement(nextNode);
	    }
	}
	// Edits go through the tree model so that its listeners, such as the JTree, receive insert and
	// remove events.
	DefaultTreeModel treeModel = (DefaultTreeModel)applicationTree.getModel();
	for(Enumeration e = childrenToRemove.elements(); e.hasMoreElements();) {
	    treeModel.removeNodeFromParent((DefaultMutableTreeNode)e.nextElement());
	}
	for(Enumeration e = childrenToAdd.elements(); e.hasMoreElements();) {
	    // Each new node goes in at index 0, so added nodes come before existing ones, in reverse
	    // of the set's iteration order.
	    treeModel.insertNodeInto((DefaultMutableTreeNode)e.nextElement(), tn, 0);
	}
    }

    /**
     * The beans are copied into a set, as the web components are: a bean's hash follows its
     * archive's uri, which the import changes after the bundle's own set has taken the bean.
     */
    protected void updateEjbBundleNode(DefaultMutableTreeNode tn, EjbBundleDescriptor ejbd) {
	updateBundleNode(tn, new HashSet(ejbd.getEjbs()));
    }


    public void updateForActive(Application application) {
    }

    public void updateForAdd(Application a) {
	// Appends the new branch after the existing applications, then expands the root and the new
	// node; getTreePathFor finds that node by identity.
	DefaultMutableTreeNode applicationNode = buildApplicationNode(a);
	DefaultTreeModel dtm =
		(DefaultTreeModel) applicationTree.getModel();
	DefaultMutableTreeNode root = (DefaultMutableTreeNode) dtm.getRoot();
	dtm.insertNodeInto(applicationNode, root, root.getChildCount());
	applicationTree.expandPath(new TreePath(root));
	TreePath tp = getTreePathFor(a);
	applicationTree.expandPath(tp);
	applicationTree.validate();
    }


    // this method is to handle adds & removes for any EJBs or Bundles that change.
    public void updateForChange(Application applicationThatChanged) {
	// Reconciles one application's bundle nodes with its current EJB, web and client descriptors,
	// then reconciles the components under each EJB and web bundle node. Client bundle nodes get
	// no children.
	DefaultTreeModel treeModel = (DefaultTreeModel)applicationTree.getModel();
	DefaultMutableTreeNode applicationNode = getApplicationNodeFor(applicationThatChanged);
	// An application that has no top-level node is ignored.
	if(applicationNode == null) {
	    return;
	}
	Set bundleDescriptorNodesInTree = getSubNodesFor(applicationNode, bundleDescriptorClass != null?bundleDescriptorClass:(bundleDescriptorClass = loadClass("com.sun.enterprise.deployment.BundleDescriptor")));
	Set bundleDescriptorsInModel = new HashSet();
	bundleDescriptorsInModel.addAll(applicationThatChanged.getEjbBundleDescriptors());
	bundleDescriptorsInModel.addAll(applicationThatChanged.getWebBundleDescriptors());
	bundleDescriptorsInModel.addAll(applicationThatChanged.getApplicationClientDescriptors());

	// The loop runs over a separate HashSet, so removing nodes from the tree does not disturb it.
	// Removed nodes stay in the set, but their user objects are not in the model set, so the
	// lookups below never match them.
	for(Iterator itr = bundleDescriptorNodesInTree.iterator();itr.hasNext();) {
	    DefaultMutableTreeNode inTreeEjbBundleNode =
		(DefaultMutableTreeNode)itr.next();
	    if(!bundleDescriptorsInModel.contains(inTreeEjbBundleNode.getUserObject())) {
		treeModel.removeNodeFromParent(inTreeEjbBundleNode);
		treeModel.nodeStructureChanged(applicationNode);
	    }
	}
	for(Iterator itr = bundleDescriptorsInModel.iterator(); itr.hasNext();) {
	    BundleDescriptor bundleDescriptor = (BundleDescriptor)itr.next();
	    DefaultMutableTreeNode bundleNode = null;
	    if(!doNodesContainUserObject(bundleDescriptorNodesInTree, bundleDescriptor)) {
		bundleNode = new DescriptorTreeNode(this, bundleDescriptor, true);
		// A new bundle goes in at index 0 of the application node and is then filled with
		// components by the calls below.
		treeModel.insertNodeInto(bundleNode,applicationNode,0);
		treeModel.nodeStructureChanged(applicationNode);
	    } else {
		bundleNode = findNodeForUserObject(bundleDescriptorNodesInTree, bundleDescriptor);
	    }
	    if(bundleDescriptor instanceof EjbBundleDescriptor) {
		updateEjbBundleNode(bundleNode, (EjbBundleDescriptor)bundleDescriptor);
	    }
	    if(bundleDescriptor instanceof WebBundleDescriptor) {
		updateWebBundleNode(bundleNode, (WebBundleDescriptor)bundleDescriptor);
	    }
	}
	applicationTree.repaint();
	validate();
    }

    /**
     * Removes top-level nodes whose user object is this exact application object (identity);
     * nothing changes when none matches.
     */
    public void updateForRemove(Application a) {
	DefaultTreeModel dtm = 
	    (DefaultTreeModel)applicationTree.getModel();
	DefaultMutableTreeNode root =
	    (DefaultMutableTreeNode)dtm.getRoot();
	DefaultMutableTreeNode tn = null;
	for(Enumeration e = root.children();e.hasMoreElements();) {
	    tn = (DefaultMutableTreeNode)e.nextElement();
	    if(tn.getUserObject() == a) {
		dtm.removeNodeFromParent(tn);
	    }
	}
    }

    public void updateView(ApplicationManager applicationManager) {
	// With a null manager this installs an empty tree, as the constructor does.
	buildView(applicationManager);
    }

    protected void updateWebBundleNode(DefaultMutableTreeNode tn, WebBundleDescriptor wbd) {
	// Copies the bundle's web component enumeration into a set so that updateBundleNode can test
	// membership.
	Set webComponentDescriptors = new HashSet();
	for(Enumeration ee = wbd.getWebComponentDescriptors();ee.hasMoreElements();) {
	    webComponentDescriptors.add(ee.nextElement());
	}
	updateBundleNode(tn, webComponentDescriptors);
    }

    //==========================================================================
    // Static classes ...

    static class DescriptorTreeNode extends DefaultMutableTreeNode {
	private final ApplicationView owner;

	/**
	 * hasChildren is passed as allowsChildren; beans and web components are created with false, so
	 * nothing can be added under them.
	 */
	DescriptorTreeNode(ApplicationView owner, 
		           Descriptor descriptor,
	                   boolean hasChildren) {

	    super(descriptor, hasChildren);
	    this.owner = owner;
	}

	public String toString() {
	    // The JTree and getSelectionAsString show this name; the user object must be a Descriptor,
	    // or the cast fails.
	    return ((Descriptor)super.getUserObject()).getName();
	}
    }

}
