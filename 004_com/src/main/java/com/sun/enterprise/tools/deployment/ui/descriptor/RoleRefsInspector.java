/*
 * Shows a component's role references in a two-column table of coded name and mapped role, and
 * lets the user add, delete and map them. Subclasses own the data. The table model reads the
 * subclass's reference list on every call and writes edits straight into its RoleReference
 * objects, marking the descriptor changed. The role column's combo editor is built from the
 * subclass's role set, so it is rebuilt after the model is replaced or after the roles are edited
 * in a modal RolesDialog. Actions that change the list first stop any cell edit, so a pending
 * value lands on the row it was typed into.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.help.CSH;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/** Inspector for the role references of a component,
 * mapping coded role names to roles.
 */

public abstract class RoleRefsInspector extends JPanel implements TableInspector
{
    /**
     * The table the actions and refresh share; refresh replaces its model rather than the table
     * itself.
     */
    RoleRefsTable	roleRefsTable;
    JButton			addPB;
    JButton			delPB;
    String          inspectorMode = "DeveloperMode";

    /**
     * roleRefsInspectorClass is declared further down but has no initializer, so it is still null
     * here; this expression loads the class, stores it and passes it on.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(RoleRefsInspector.roleRefsInspectorClass!=null ?
		RoleRefsInspector.roleRefsInspectorClass :
		(roleRefsInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.RoleRefsInspector")));


    private static String
	helpSetMapID = "CIEditRole";

    /**
     * The outer GridBag holds one titled panel. Inside it, the table's scroll pane at cell 0,0
     * takes all extra space, and a fixed-size column of three buttons sits to the east at cell
     * 1,0.
     */
    public RoleRefsInspector() {
	
	CSH.setHelpIDString(this,helpSetMapID);
		
	// Set the layout for this Inspector
	GridBagLayout gb1 = new GridBagLayout();
	setLayout(gb1);
	
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	
	c.weightx = .50;
	
	// roles reference panel
	JPanel roleNamesPanel = new JPanel();
	roleNamesPanel.setBorder(new javax.swing.border.TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolesnamesrefrencedincode","Role names referenced in code"))); //NOI18N
	GridBagLayout gb2 = new GridBagLayout();
	roleNamesPanel.setLayout(gb2);
	
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = .50;
	c.weighty = .50;
	c.insets = new java.awt.Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(roleNamesPanel, c);
	add(roleNamesPanel);
	
	
	// The model copies no rows now; it asks this inspector for getRoleReferences whenever the
	// table queries it.
	roleRefsTable = new RoleRefsTable(this, new RoleRefsTableModel(this));
	roleRefsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	JScrollPane roleRefsTablePane = new JScrollPane(roleRefsTable);
	roleRefsTablePane.setPreferredSize(new Dimension(400,150));	
	roleRefsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	roleRefsTable.getSelectionModel();

	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = .50;
	c.weighty = .50;
	c.insets = new java.awt.Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	gb2.setConstraints(roleRefsTablePane, c);
	roleNamesPanel.add(roleRefsTablePane);
	
	// button column
	JPanel roleNamesButtonPanel = new JPanel();
	// Three equal rows, one for each button added below.
	roleNamesButtonPanel.setLayout(new GridLayout(3, 1, 5, 5));
	
	
	
	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new java.awt.Insets(5,5,5,5);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;
	gb2.setConstraints(roleNamesButtonPanel, c);
	roleNamesPanel.add(roleNamesButtonPanel);
	// The constraints object is reused, so fill and anchor go back to their general settings after
	// the button panel's NONE/EAST.
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
                
	addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addbutton","Add")); //NOI18N
	roleNamesButtonPanel.add(addPB);
	addPB.setMnemonic('A');
	addPB.setActionCommand("Add");
	addPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {		    
		addRoleAction();
	    }
	});

	
	delPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deletebutton","Delete...")); //NOI18N
	roleNamesButtonPanel.add(delPB);
	delPB.setMnemonic('D');
	delPB.setActionCommand("Delete");
	delPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {		    
		deleteRoleAction();
	    }
	});
	
	JButton editRolesPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolebutton","Edit Roles")); //NOI18N
	roleNamesButtonPanel.add(editRolesPB);
	editRolesPB.setMnemonic('E');
	editRolesPB.setActionCommand("Edit Roles");
	editRolesPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {		    
		editRolesAction();
	    }
	});
	
    }
    
    private void addRoleAction() {		    
	// Commits any cell edit in progress to its current row before a new reference changes the
	// list.
	editingStopped();
	// The new reference starts with a blank coded name and role, which the user then fills in
	// through the table.
	RoleReference rr = new RoleReference("", "");
	addRoleReference(rr);
    }
    
    /**
     * The subclass stores rr; the model picks it up from getRoleReferences.
     */
    protected abstract void addRoleReference(RoleReference rr);

    static Class roleRefsInspectorClass; 
	
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so this
     * can be called from static field initializers.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException forName) {
	    throw new NoClassDefFoundError(forName.getMessage());
	}
    }

    private void deleteRoleAction() {
	
	// Committing the pending edit first keeps it from being written after the list has changed.
	editingStopped();
	
	RoleRefsTableModel model = (RoleRefsTableModel) roleRefsTable.getModel();
	int index = roleRefsTable.getSelectedRow();
	// getSelectedRow returns -1 when no row is selected, which leads to the message branch.
	if (index >= 0) {
	    int n = JOptionPane.showConfirmDialog(
		this,
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleterole","Are you sure you want to delete selected role reference?"),  //NOI18N
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deleterole","Delete role"),  //NOI18N
		JOptionPane.YES_NO_OPTION);
	    
	    // 0 is JOptionPane.YES_OPTION; No or closing the prompt leaves the list untouched.
	    if (n == 0) {
		removeRoleReference(model.getRow(index));
	    }
	} else {
	    JOptionPane.showMessageDialog(this,
					  localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectrolefromlist","You must first select a role from the list")); //NOI18N
	}
    }

    static Class jFrameClass; 
    
    private void editRolesAction() {
	// Uses the nearest enclosing JFrame as the dialog's owner; the JFrame class is loaded once and
	// cached in jFrameClass.
	Frame frame = (Frame)SwingUtilities.getAncestorOfClass(
		(jFrameClass!=null) ?
		jFrameClass :
		(jFrameClass = loadClass("javax.swing.JFrame")),
		this);

	RolesDialog rolesDialog = new RolesDialog(frame, true);
        
	// roles are edited on the enclosing web bundle
	rolesDialog.setObject(((WebComponentDescriptorImpl) getDescriptor()).getWebBundleDescriptor());
        
	rolesDialog.setLocationRelativeTo(this);
        
	// The dialog is modal, so this call blocks until it closes; the combo editor is then rebuilt
	// so added or removed roles appear in the role column.
	rolesDialog.setVisible(true);
	roleRefsTable.setupRolesColumn();
    }
    
    public void editingStopped() {
	// JTable passes the editor's value to the model's setValueAt and then removes the editor.
	roleRefsTable.editingStopped(new ChangeEvent(this));
    }

    protected abstract Descriptor getDescriptor();
    
    /**
     * Rows in display order, with table row indices used directly as list indices. Each element
     * must be a RoleReference.
     */
    protected abstract ArrayList getRoleReferences();

    /**
     * Must hold Role objects; their names fill the role column's combo box.
     */
    protected abstract Set getRoles();
    
    public void refresh() {
	// A fresh model makes the table read the row count and values again; the role editor is then
	// set up on the columns as they stand.
	roleRefsTable.setModel(new RoleRefsTableModel(this));
	roleRefsTable.setupRolesColumn();
	roleRefsTable.sizeColumnsToFit(0);
    }

    protected abstract void removeRoleReference(RoleReference rr);
    
    public void setInspectorMode(String inspectorMode) {
	this.inspectorMode = inspectorMode;
    }
    
    public void setVisible(boolean b) {
	// Hiding commits an unfinished edit first, so it is not lost along with the panel.
	if (b == false)	{
	    editingStopped();
	}
	super.setVisible(b);
    }
    
    private static class RoleRefsTable extends InspectorTable {
	
	private final RoleRefsInspector inspector;
	
	public RoleRefsTable(RoleRefsInspector inspector, RoleRefsTableModel model) {
	    super(model);
	    this.inspector = inspector;
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Column 1 must exist, so the model needs both columns. The combo lists role names in the
	 * set's iteration order. An empty set gives an empty combo whose null selection setValueAt
	 * ignores for this column.
	 */
	public void setupRolesColumn() {
	    TableColumn typeColumn = getColumnModel().getColumn(1);

	    JComboBox typeComboBox = new JComboBox();
	    Iterator itr = inspector.getRoles().iterator();
	    while (itr.hasNext()) {
		Role r = (Role) itr.next();
		typeComboBox.addItem(r.getName());
	    }
	    typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));

	    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	    renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.clicktoeditrolename","Click to edit role name")); //NOI18N
	    typeColumn.setCellRenderer(renderer);
	}
    }


    static public class RoleRefsTableModel extends AbstractTableModel {

	private final RoleRefsInspector inspector;
	String[] columnNames;
	
	public RoleRefsTableModel(RoleRefsInspector inspector) {
	    this.inspector = inspector;
	    columnNames = new String[] {
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.codedname","Coded name"), 
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolename","Role name")
	    };
	}

	public int getColumnCount() {
	    return columnNames.length;
	}
	
	public String getColumnName(int col) {
	    return columnNames[col].toString();
	}
	
	/**
	 * Returns null for any index outside 0..rowCount-1, such as -1 when nothing is selected.
	 */
	public RoleReference getRow(int index) {
	    if (index >= 0 && index < getRowCount()) {
		return (RoleReference) inspector.getRoleReferences().get(index);
	    } else {
		return null;
	    }
	}

	public int getRowCount() {
	    // Asked on every call, so rows added or removed by the subclass show up in the count.
	    return inspector.getRoleReferences().size();
	}

	public Object getValueAt(int row, int col) {

	    RoleReference roleReference = getRow(row);
	    
	    Object value = null;
	    
	    // Column 0 is the coded name (getName) and column 1 the mapped role (getValue); any other
	    // column gives null.
	    switch (col) {
	    case 0: // CodedName
		value = roleReference.getName();
		break;
	    case 1: // Role Name
		value = roleReference.getValue();
		break;
	    }
	    
	    return value;
	}

	public boolean isCellEditable(int row, int col) {
	    // Every in-range cell is editable: the coded name as text, the role through the combo box.
	    if (row >= 0 && row < getRowCount() && 
		col >= 0 && col < getColumnCount()) {
		
		return true;
	    } else {
		return false;
	    }
	}
	
	/**
	 * Edits go straight into the RoleReference and call changed() on the descriptor. Column 0
	 * stores value.toString(); column 1 skips a null value and keeps the old mapping.
	 */
	public void setValueAt(Object value, int row, int col) {
	    RoleReference roleReference = getRow(row);

	    if (roleReference == null) {
		return;
	    }
	    
	    switch (col) {
	    case 0: // CodedName
		roleReference.setName(value.toString());
		inspector.getDescriptor().changed();
		break;
	    case 1: // Role Name
		if (value != null) {
		    roleReference.setValue(value.toString());
		    inspector.getDescriptor().changed();
		}
		break;
	    }
	}
    }
}
