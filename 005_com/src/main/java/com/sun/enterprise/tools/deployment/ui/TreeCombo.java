/*
 * Shows a tree model as a flat, indented list in a titled combo box. setModel wraps the tree in
 * TreeToListModel, which listens to the tree and marks its entry cache invalid on any change. The
 * next getSize call rebuilds the cache by walking the tree depth first. Each cached ListEntry
 * holds a tree node with its depth, and ListEntryRenderer indents the node by that depth and gives
 * it the icon of the node's user object. Selection can be set by entry, by display text or by user
 * object, and read back as the user object; nodes must be DefaultMutableTreeNode instances for
 * those conversions and for rendering.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/** TreeCombo is a JComboBox for displaying the hierarchical
 *    structure of a Tree Model.  <BR>
 * 
 * Implementation caches the TreeModel contents so they can be
 * displayed in the combobox */ 

public class TreeCombo extends UITitledComboBox  {

    /**
     * Pixels of left indent per tree level in the popup list; an entry at level 2 is inset 32
     * pixels.
     */
    static final int OFFSET = 16;

    public TreeCombo(){ super(); }

    public TreeCombo (String title, boolean displayEL) {
	super(title,displayEL);
    }


    public TreeCombo(TreeModel aTreeModel) {
        this();
	setModel(aTreeModel);
    }

    public void setModel(TreeModel aTreeModel) {
	// The wrapper registers itself with the tree model and starts out invalid, so the list is only
	// built on the first size query.
	super.setModel((ComboBoxModel)new TreeToListModel(this,aTreeModel));
	getComboBox().setRenderer(new ListEntryRenderer(this));
    }

    /**
     * Returns the user object of the selected node, or null when nothing or a non-entry is
     * selected; the entry's object must be a DefaultMutableTreeNode or the cast fails.
     */
    public Object getSelectedDescriptor() {
	Object obj = getSelectedItem();
	ListEntry le = (obj instanceof ListEntry) ? (ListEntry)obj:null;
	return (le==null) ? null:
            ((DefaultMutableTreeNode)le.object()).getUserObject();
    }

    /**
     * Matches by identity (==) against each cached node's user object and selects the first match;
     * a null argument or no match clears the selection. The cache is read as it stands, without
     * calling validate.
     */
    public void setSelectedDescriptor(Object obj) {
        if (obj == null) {
            setSelectedItem(null);
            return;
        }	
	Enumeration e = ((TreeToListModel) getModel()).cache.elements();
	while(e.hasMoreElements()) {
	    ListEntry le = (ListEntry)e.nextElement();
	    DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)le.object();
	    if (dmtn.getUserObject() == obj) {
		setSelectedItem(le);
		return;
	    }
        }
        setSelectedItem(null);
    }    

    /**
     * A String is resolved to the first cached entry whose text equals it; if none matches, the
     * String is passed on and the list model's setSelectedItem turns it into a null selection.
     */
    public void setSelectedItem(Object item) {
	if(item instanceof String) {
	    TreeToListModel m = (TreeToListModel)getModel();
	    Enumeration e = m.cache.elements();
	    while(e.hasMoreElements()) {
		ListEntry le = (ListEntry)e.nextElement();
		if(le.toString().equals(item)) {
		    item = le;
		    break;
		}
	    }
	}
	super.setSelectedItem(item);
    }
	
    
    /**
     * Keeps its own entry cache and selection instead of using DefaultComboBoxModel's item list;
     * invalid is raised by every tree event and cleared by validate.
     */
    static class TreeToListModel extends DefaultComboBoxModel implements 
    TreeModelListener {
	
	TreeModel source;
	boolean invalid;
	Object currentValue;
	Vector cache;
	private final TreeCombo treeCombo;

	public TreeToListModel(final TreeCombo treeCombo, TreeModel aTreeModel) {
	    super();
	    this.treeCombo = treeCombo;
	    invalid = true;
	    cache = new Vector();
	    source = aTreeModel;
	    aTreeModel.addTreeModelListener(this);
	    treeCombo.getComboBox().setRenderer(new ListEntryRenderer(treeCombo));
	}

	public void setSelectedItem(Object obj) {
	    // Anything but a ListEntry clears the selection; the -1,-1 range tells listeners that the
	    // selection changed rather than the items.
	    currentValue = (obj instanceof ListEntry) ? obj:null;
	    fireContentsChanged(this, -1, -1);
	}
	
	public Object getSelectedItem() {
	    return currentValue;
	}
	public int getSize() {
	    // Size queries are where the cache gets rebuilt, so callers reading entries should ask for
	    // the size first.
	    validate();
	    return cache.size();
	}

	public Object getElementAt(int index) {
	    return cache.elementAt(index);
	}
	
	/**
	 * String arguments are compared against each entry's text, with the cache validated first
	 * through getSize; other objects fall through to the superclass lookup.
	 */
	public int getIndexOf(Object obj) {
	    if(!(obj instanceof String))
		return super.getIndexOf(obj);
	    int len = getSize();
	    for(int i = 0 ; i < len ; i ++) {
		Object item = getElementAt(i);
		if(obj.equals(item.toString()))
		    return i;
	    }
	    return -1;
	}
	
	public void treeNodesChanged(TreeModelEvent e) {
	    invalid = true;
	};
	
	public void treeNodesInserted(TreeModelEvent e) {
	    invalid = true;
	};
	
	public void treeNodesRemoved(TreeModelEvent e) {
	    invalid = true;
	};
	
	public void treeStructureChanged(TreeModelEvent e) {
	    invalid = true;
	};
	
	/**
	 * Rebuilding selects the first entry whenever the cache is non-empty, so a tree change
	 * followed by a size query replaces any earlier selection; with an empty tree the old
	 * selection stays.
	 */
	void validate() {
	    if(invalid) {
		cache = new Vector();
		cacheTree(source.getRoot(), 0);
                if (cache.size() > 0) {
                    currentValue = cache.elementAt(0);
                }
		invalid = false;
		fireContentsChanged(this,0,0);
	    }
	}

	/**
	 * Pre-order walk: the root is skipped, and every other node is added before its children, with
	 * isNode true when it is not a leaf. For root R with child A (holding leaves x and y) and leaf
	 * B, the cache is A(1,node), x(2,leaf), y(2,leaf), B(1,leaf).
	 */
	void cacheTree(Object anObject, int level) {
	    if(anObject != source.getRoot() && source.isLeaf(anObject)) {
		addListEntry(anObject, level, false);
		return;
	    }
	    int c = source.getChildCount(anObject);
	    if(level > 0)
		addListEntry(anObject, level, true);
	    level++;
	    for(int i = 0 ; i < c ; i++) {
		Object child = source.getChild(anObject,i);
		cacheTree(child, level);
	    }
	    level--;
	}
	
	void addListEntry(Object anObject, int level, boolean isNode) {
	    // ListEntry is an inner class, so it is created through the owning combo.
	    cache.addElement(treeCombo.new ListEntry(anObject, level, isNode));
	}
    }
    
    /** Defines an entry in the TreeCombo,  wraps a simple String
     * with a level (the Tree level where it is found) and a a flag
     * indicating if it is a node (true) or a leaf (false) */
     
    class ListEntry {
	
	private Object obj;
	private int obj_level;
	private boolean obj_isNode;

	public ListEntry(Object anObject, int aLevel, boolean isNode) {
	    obj = anObject;
	    obj_level = aLevel;
	    obj_isNode = isNode;
	}
	
	public Object object() {
	    return obj;
	}
	
	public int level() {
	    return obj_level;
	}
	
	public boolean isNode() {
	    return obj_isNode;
	}
	
	/**
	 * The combo's String matching and getIndexOf use this text, which is the wrapped node's own
	 * toString.
	 */
	public String toString() {
	    return obj.toString();
	}
    }

    /**
     * Shared border for the closed box's display area, which gets no indent.
     */
    static Border emptyBorder = new EmptyBorder(0,0,0,0);

    static class ListEntryRenderer extends JLabel implements ListCellRenderer  {
	Color selBackColor, selForeColor, backColor, foreColor;

	public ListEntryRenderer(final TreeCombo treeCombo) {
	    super();
	    selBackColor = UIManager.getColor("ComboBox.selectionBackground");
	    selForeColor = UIManager.getColor("ComboBox.selectionForeground");
	    backColor = UIManager.getColor("ComboBox.background");
	    foreColor = UIManager.getColor("ComboBox.foreground");
	    setOpaque(true);
	}

	public Component getListCellRendererComponent(
	    JList listbox, Object value, int index,
	    boolean isSelected, boolean cellHasFocus) {

	    // A null value only clears the text; the icon, border and colours stay from the last
	    // render because this one label is reused for every cell.
	    if(value != null) {
		ListEntry listEntry = (ListEntry)value;
		DefaultMutableTreeNode dmtn =
		    (DefaultMutableTreeNode)listEntry.object();
		setText(dmtn.toString());
		setIcon(ApplicationView.
			getIconForDescriptor(dmtn.getUserObject()));
		// Need to handle the Motif L&F. 
		if (UIManager.getLookAndFeel().getName().equals("CDE/Motif")) {
		    // Index -1 is the closed box's own display; under that look and feel it is drawn
		    // transparent, while popup rows stay opaque.
		    setOpaque((index != -1));	
		} else {
		    setOpaque(true);
		}

		// Popup rows are indented OFFSET pixels per level; the closed display is not indented at
		// all.
		setBorder(index== -1 ? 
			  emptyBorder :
			  new EmptyBorder(0, 
					  OFFSET * listEntry.level(),
					  0, 0));
		setBackground(isSelected ? selBackColor : backColor);
		setForeground(isSelected ? selForeColor : foreColor);
	    } else {
		setText("");
	    }
		
	    return this;
	}
    }


    /**
     * Demo with a one-node tree; since the root is never listed and has no children, the combo
     * opens empty.
     */
    public static void main(String[] args) {

	JFrame f = new JFrame();
	f.setBounds(5,5,300,300);
	f.show();
	DefaultTreeModel dtm = new DefaultTreeModel(
	    new DefaultMutableTreeNode("Danny"));
	TreeCombo tc = new TreeCombo(dtm);
	f.getContentPane().add(tc);
    }
   
}
