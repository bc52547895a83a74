/*
 * Provides a titled combo box that shows a tree of deployment descriptors as one indented list.
 * refreshModel reads a bit mask of combo types, builds a root node from the module manager's
 * applications and stand-alones, and wraps it in a DescriptorTreeModel. setModel(TreeModel) then
 * wraps that in TreeToListModel, which flattens the tree depth-first into ListEntry items that
 * pair each node with its depth, and rebuilds them lazily after any tree event. The popup renderer
 * turns the depth into a left indent and adds an icon for each descriptor. When the mask lacks
 * ComboType_Apps, both the inner combo's setSelectedItem and getSelectedItem steer away from
 * application nodes.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

public class TreeCombo extends UITitledComboBox {

    /**
     * These are bit flags meant to be ORed together; ConvertComboToAppType and the stand-alone
     * filter test them individually.
     */
    public static int ComboType_NONE = 0;
    public static int ComboType_Client = 2;
    public static int ComboType_EJB = 8;
    public static int ComboType_WAR = 32;
    public static int ComboType_RAR = 128;
    public static int ComboType_Apps = 256;
    /**
     * Combines Apps, EJB and WAR: 256|8|32 = 296.
     */
    public static int ComboType_AppsEjbsWars = ComboType_Apps|ComboType_EJB|ComboType_WAR;
    /**
     * refreshModel and getSelectedItem compare against this value by equality, so it selects its
     * own branch there instead of being read through its bits.
     */
    public static int ComboType_Deployables = 61441;

    /**
     * Maps each combo bit to its ApplicationTreeNode flag and drops any other bits. For example,
     * 296 becomes AppType_Apps|AppType_EJB|AppType_WAR, and 0 stays AppType_NONE.
     */
    private static int ConvertComboToAppType(int type) {
        int appType = ApplicationTreeNode.AppType_NONE;
        if( (type & ComboType_Client) != 0) {
            appType |= ApplicationTreeNode.AppType_Client;
        }
        if( (type & ComboType_EJB) != 0) {
            appType |= ApplicationTreeNode.AppType_EJB;
        }
        if( (type & ComboType_WAR) != 0) {
            appType |= ApplicationTreeNode.AppType_WAR;
        }
        if( (type & ComboType_RAR) != 0) {
            appType |= ApplicationTreeNode.AppType_ResAdapt;
        }
        if( (type & ComboType_Apps) != 0) {
            appType |= ApplicationTreeNode.AppType_Apps;
        }
        return appType;
    }

    public static String LIST_SELECTION = "list";
    public static String TREE_SELECTION = "tree";

    /**
     * Returns true only when the configured value equals "list"; the mixed branch of refreshModel
     * then uses the flat population path.
     */
    protected static boolean UseAppListCombo() {
	return UIConfig.getConfigValue("ui.Wizard.treeComboSelectionType")
	    .equals(LIST_SELECTION);
    }

    /**
     * Every public factory comes here. The private constructor calls setModel(type), which fills
     * the list from the module manager at once unless the type is NONE.
     */
    public static TreeCombo newTreeCombo(String title, boolean frame,
					 int type) {
	return (new TreeCombo(title, frame, type));
    }

    public static TreeCombo newTreeCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_NONE));
    }

    public static TreeCombo newAppCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_Apps));
    }

    public static TreeCombo newWarCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_WAR));
    }

    public static TreeCombo newEjbCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_EJB));
    }

    public static TreeCombo newAppEjbWarCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_AppsEjbsWars));
    }

    public static TreeCombo newDeployablesCombo(String title, boolean frame) {
	return (newTreeCombo(title, frame, ComboType_Deployables));
    }

    /**
     * The current combo-type mask. While it is NONE, refreshModel does nothing.
     */
    private int appTypeModel = ComboType_NONE;

    private TreeCombo() {
	super(null, false);
    }

    private TreeCombo(String title, boolean showBorder) {
	super(title, showBorder);
    }

    private TreeCombo(TreeModel model) {
	this();
	setModel(model);
    }

    private TreeCombo(String title, boolean showBorder, TreeModel model) {
	super(title, showBorder);
        setModel(model);
    }
    
    private TreeCombo(int comboType) {
	this();
	setModel(comboType);
    }
    
    private TreeCombo(String title, boolean showBorder, int comboType) {
	this(title, showBorder);
	setModel(comboType);
    }
    
    public void setModel(int comboType) {
	// The mask must be stored before refreshModel runs, because refreshModel reads it to pick a
	// branch.
	appTypeModel = comboType;
	refreshModel();
    }
    
    public void setModel(TreeModel aTreeModel) {
	// setSelectedItem casts the model to TreeToListModel, so tree models must be installed through
	// this method.
	super.setModel(new TreeToListModel(aTreeModel));
    }
    
    public void refreshModel() {
	if(appTypeModel != ComboType_NONE) {
	    if(appTypeModel == ComboType_Deployables) {
		// The deployables case lists every application and every stand-alone as plain nodes. It
		// passes a null tree model because the nodes are not yet part of any model.
		DescriptorTreeNode deployable =
		    new DescriptorTreeNode
			(new NodeDescriptors.FilesRootDescriptor(), true);
		Enumeration e = DT.getModuleManager().getApplications().elements();
		while(e.hasMoreElements()) {
		    Application app = (Application)e.nextElement();
		    DescriptorTreeNode appNode = 
			new DescriptorTreeNode(app, false);
		    appNode.update(null);
		    deployable.addNode(null, appNode);
		}
		e = DT.getModuleManager().getStandAlones().elements();
		while(e.hasMoreElements()) {
		    Descriptor d = (Descriptor)e.nextElement();
		    DescriptorTreeNode saNode = 
			new DescriptorTreeNode(d, false);
		    saNode.update(null);
		    deployable.addNode(null, saNode);
		}
		setModel(new DescriptorTreeModel(deployable));
	    } else if(appTypeModel == ComboType_Apps) {
		// The Apps-only case lists applications and nothing else.
		DescriptorTreeNode comboRoot =
		    new DescriptorTreeNode
			(new NodeDescriptors.ApplicationsRootDescriptor(), true);
		Enumeration e = DT.getModuleManager().getApplications().elements();
		while(e.hasMoreElements()) {
		    Application app = (Application)e.nextElement();
		    DescriptorTreeNode appNode = 
			new DescriptorTreeNode(app, false);
		    appNode.update(null);
		    comboRoot.addNode(null, appNode);
		}
		setModel(new DescriptorTreeModel(comboRoot));
	    } else {
		DescriptorTreeNode comboRoot =
		    new DescriptorTreeNode
			(new NodeDescriptors.FilesRootDescriptor(), true);
		// The mixed case: stand-alones are added only when the mask excludes Apps, and then only
		// those whose type bit is set.
		boolean omitApps = (appTypeModel & ComboType_Apps) == 0;
		int appType = ConvertComboToAppType(appTypeModel);
		boolean listCombo = UseAppListCombo();

		Enumeration e = DT.getModuleManager().getApplications().elements();

		while(e.hasMoreElements()) {
		    Application app = (Application)e.nextElement();
		    // optimize node creation path, use 'list' form
		    if(listCombo && omitApps) {
			// On this flat path the application is handed to populateNode with comboRoot as the
			// target, instead of a full application node being built and added.
			ApplicationTreeNode.populateNode(null, comboRoot, app, appType);
		    } else {
			// create full tree path
			ApplicationTreeNode appNode = 
			    new ApplicationTreeNode(app, appType);
			appNode.update(null);
			// An application with no children of the requested types is left out, so it never
			// appears as an empty heading.
			if (appNode.hasChildren()) {
			    comboRoot.addNode(null, appNode);
			}
		    }
		}

		if(omitApps) {
		    // The stand-alone filter works like this: with WAR (32), only WebBundleDescriptor
		    // stand-alones are added. The Client bit has no stand-alone match, so client entries
		    // can only come from applications.
		    int saType = appTypeModel;
		    e = DT.getModuleManager().getStandAlones().elements();
		    while(e.hasMoreElements()) {
			Descriptor d = (Descriptor)e.nextElement();
			if( ((saType & ComboType_WAR) != 0 &&
			     d instanceof WebBundleDescriptor) ||
			    ((saType & ComboType_EJB) != 0 && 
			     d instanceof EjbBundleDescriptor) ||
			    ((saType & ComboType_RAR) != 0 &&
			     d instanceof ConnectorDescriptor) ) {
			    DescriptorTreeNode saNode = 
				new DescriptorTreeNode(d, false);
			    comboRoot.addNode(null, saNode);
			}
		    }
		}
		setModel(new DescriptorTreeModel(comboRoot));
	    }
	}
    }
    
    
    public Object getSelectedItem() {
	// Returns values that are not a ListEntry unchanged. In deployables mode any entry is allowed;
	// otherwise an application entry yields null when the mask lacks Apps.
	Object obj = super.getSelectedItem();
	if(obj instanceof ListEntry) {
	    if(appTypeModel == ComboType_Deployables) {
		return obj;
	    }
	    DefaultMutableTreeNode entry =
		((ListEntry)obj).getNode();
	    if(entry instanceof ApplicationTreeNode &&
	       (appTypeModel & ComboType_Apps) == 0) {
		Print.dprintln("App selected & Apps not allowed");
		return null; // Apps not allowed
	    }
	}
	return obj;
    }
    
    public Object getSelectedDescriptor() {
	Object obj = getSelectedItem();
	// Returns the descriptor held as the node's user object, or null when nothing selectable is
	// chosen.
	return (obj instanceof ListEntry) ?
	    ((ListEntry)obj).getNode().getUserObject() : null;
    }
    
    public void setSelectedDescriptor(Descriptor d) {
	setSelectedItem(d);
    }
    
    public void setSelectedItem(Object item) {
	// getListEntry resolves a ListEntry, a display name or a descriptor to its entry. An unmatched
	// item, or null, resolves to null, which clears the selection.
	super.setSelectedItem(((TreeToListModel)getModel()).getListEntry(item));
    }
    
    
    public void selectActiveModule() {
	setSelectedDescriptor(DT.getSelectedModule());
    }
    
    public void selectActiveApplication() {
	setSelectedDescriptor(DT.getApplicationManager().getActiveApplication());
    }

    public void selectActiveBundle() {
	setSelectedDescriptor(DT.getSelectedBundle());
    }
    
    public void selectActiveDescriptor() {
	setSelectedDescriptor(DT.getSelectedDescriptor());
    }

    public boolean isEmpty() {
	// getSize revalidates the list, so this call may rebuild the cached entries from the tree.
	return (getModel().getSize() <= 0);
    }

    /**
     * A shared zero border is used for rows that need no indent, so no new object is made per row.
     */
    private static Border MTBorder = new EmptyBorder(0, 0, 0, 0);
    /**
     * Pixels of left indent per tree level below the first.
     */
    private static int INDENT_TAB = 16;

    protected JComboBox createPrivateComboBox() {
	return new PrivateTreeComboBox();
    }
    protected class PrivateTreeComboBox extends UITitledComboBox.PrivateComboBox {

	private int resetSelection = 0;

	public PrivateTreeComboBox() {
	    super();
	    setRenderer(new PopupTreeCellRenderer());
	}

	/**
	 * Accepts only ListEntry items. When an app is chosen while
	 * the appTypeModel does not allow apps, the next item is
	 * selected instead (if available and not an app).
	 **/
	public void setSelectedItem(Object obj) {
	    if(obj instanceof ListEntry) {
		ListEntry item = (ListEntry)obj;
		// only need work with apps
		if(item.getNode() instanceof ApplicationTreeNode &&
		   (appTypeModel & ComboType_Apps) == 0) {
		    // If an application is chosen while the mask lacks Apps, the selection moves to the
		    // next item when that item is not an application. For example, with the EJB mask,
		    // choosing App A selects its first child, ejb1. If the application is the last item,
		    // or is followed by another application, it stays selected.
		    int sel = -1;
		    int c = getItemCount();
		    // find ndx
		    for(int i = 0; i < c; i++) {
			// ListEntry does not override equals, so this comparison is by object identity.
			if(getItemAt(i).equals(obj)) {
			    sel = i;
			    break;
			}
		    }
		    // see if there's another item & its not an app
		    if(sel >= 0 && sel+1 < getItemCount()) {
			item = (ListEntry)getItemAt(sel + 1);
			if( !(item.getNode() instanceof ApplicationTreeNode) ) {
			    Print.dprintln("Replacing selected item " + item);
			    obj = item;
			}
		    }
		}
		super.setSelectedItem(obj);
	    } else {
		// clear it
		super.setSelectedItem(null);
	    }
	}

	/*** Inner Class to allow Icons & Hierarchy ***/
	public class PopupTreeCellRenderer extends
	    UITitledComboBox.PrivateComboBox.PopupListCellRenderer {

	    public PopupTreeCellRenderer() {
		super();
	    }

	    /**
	     * Separators are returned as they are; a ListEntry is drawn with its node's text, an icon
	     * for its descriptor, and an indent of 16 × (level − 1) pixels. For example, level 3 gives
	     * 32 pixels. An index of −1 means the closed combo's display, which gets no indent.
	     */
	    public Component getListCellRendererComponent(JList list,
			   Object v, int ndx, boolean sel, boolean focus) {

		if (v instanceof JSeparator) {
		    return (Component)v;
		}

		Object titleObj = v;

		Icon icon = null;
		int indent = 0;

		if (v instanceof ListEntry) {
		    titleObj = v.toString();
		    icon = UIIcons.getIconFor(((ListEntry)v).getNode().getUserObject());
		    // ndx is -1 for non-popup menu items (i.e. selection)
		    indent = ndx < 0 ? 0 : INDENT_TAB * (((ListEntry)v).level() - 1);
		}

		Component comp =
		    super.getListCellRendererComponent(list,
					    titleObj, ndx, sel, focus);

		// Only JLabels receive the icon and border. Both are set on every call, a null icon
		// included, so an earlier row's icon or indent does not carry over if the same label is
		// returned again.
		if (comp instanceof JLabel) {
		    ((JLabel)comp).setIcon(icon);
		    ((JLabel)comp).setBorder(indent <= 0 ? MTBorder : 
			new EmptyBorder(0, indent, 0, 0));
		}
	    
		return comp;
	    }
	}
    }

    /**
     * A combo model that mirrors a TreeModel as a flat list. Each tree event only marks it
     * invalid, and the next getSize rebuilds the list. The tree's root must be a
     * DefaultMutableTreeNode, because validate casts it.
     */
    private class TreeToListModel extends DefaultComboBoxModel 
	implements TreeModelListener {
	
	private TreeModel source;
	/**
	 * Starts out invalid so that the first getSize builds the list.
	 */
	private boolean invalid = true;
	
	public TreeToListModel(TreeModel aTreeModel) {
	    source = aTreeModel;
	    if(!(source.getRoot() instanceof DefaultMutableTreeNode)) {
		Print.printStackTrace("Not a DefaultMutableTreeNode: " + 
				      UIUtils.debugClassName(source.getRoot()));
	    }
	    source.addTreeModelListener(this);
	}
	
	public void setSelectedItem(Object obj) {
	    // Only ListEntry values can become the selection; anything else clears it.
	    super.setSelectedItem(obj instanceof ListEntry ? obj : null);
	}
	
	public int getSize() {
	    // getElementAt does not revalidate, so callers must call getSize first, as getListEntry
	    // does.
	    validate();
	    return super.getSize();
	}
	
	private void validate() {
	    if(invalid) {
		// The flag is cleared before the list is emptied and re-walked.
		invalid = false;
		removeAllElements();
		cacheTree((DefaultMutableTreeNode)source.getRoot(), 0);
	    }
	}
	
	/**
	 * Walks the tree depth-first in preorder. The root, at level 0, is never listed; other nodes
	 * are listed with their depth before their children. For example, root → app → ejb jar gives
	 * app at level 1 and the jar at level 2. A root with no children yields an empty list, and
	 * null children are logged and skipped.
	 */
	private void cacheTree(DefaultMutableTreeNode node, int level) {
	    if(node == null) {
		Print.printStackTrace("Node is 'null'");
	    } else if( (node != source.getRoot()) && 
		       source.isLeaf(node) ) {
		addElement(new ListEntry(node, level));
	    } else {
		if(level > 0) {
		    addElement(new ListEntry(node, level));
		}
		int c = source.getChildCount(node);
		for(int i = 0; i < c; i++) {
		    DefaultMutableTreeNode child =
			(DefaultMutableTreeNode)source.getChild(node, i);
		    if(child != null) {
			cacheTree(child, level + 1);
		    } else {
			Print.printStackTrace("Child is 'null': " + i + "/" + c +
					      " [" + node + "]");
		    }
		}
	    }
	}
	
	public ListEntry getListEntry(Object item) {
	    if(item instanceof ListEntry) {
		return (ListEntry)item;
	    } else if(item instanceof String) {
		// default to name
		int len = getSize();
		for(int i = 0; i < len; i++) {
		    Object listObj = getElementAt(i);
		    if( (listObj instanceof ListEntry ) &&
			listObj.toString().equals(item) ) {
			return (ListEntry)listObj;
		    }
		}
	    } else if(item instanceof Descriptor) {
		int len = getSize();
		for(int i = 0; i < len; i++) {
		    Object listObj = getElementAt(i);
		    if( (listObj instanceof ListEntry ) &&
			((ListEntry)listObj).getNode().getUserObject() == item) {
			return (ListEntry)listObj;
		    }
		}
	    }
	    return null;
	}
	
	public void treeNodesChanged(TreeModelEvent e) {
	    // Every tree event only marks the list invalid; the rebuild waits for the next getSize.
	    invalid = true;
	}
	
	public void treeNodesInserted(TreeModelEvent e) {
	    invalid = true;
	}
	
	public void treeNodesRemoved(TreeModelEvent e) {
	    invalid = true;
	}
	
	public void treeStructureChanged(TreeModelEvent e) {
	    invalid = true;
	}
	
    } // end, TreeToListModel
    
    
    /**
     * Pairs a tree node with its depth. toString shows the node's own text, and equality is by
     * identity.
     */
    private class ListEntry {
	private DefaultMutableTreeNode node = null;
	private int level = 0;
	
	public ListEntry(DefaultMutableTreeNode node, int aLevel) {
	    this.node = node;
	    this.level = aLevel;
	}
	
	public DefaultMutableTreeNode getNode() {
	    return node;
	}
	
	public int level() {
	    return level;
	}
	
	public String toString() {
	    return getNode().toString();
	}
    } // end, ListEntry
    
}
