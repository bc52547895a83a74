/*
 * An abstract Swing panel that shows a descriptor's role references in an editable table with
 * coded-name, role-name and description columns, plus Add, Delete and Edit Roles buttons.
 * Subclasses supply and store the data through the abstract accessors and mutators. The nested
 * table model writes cell edits directly into RoleReference objects and reports name and role
 * changes back through roleReferenceChanged. refresh reloads the rows, rebuilds the role-name
 * combo box from getRolesDescriptor, and selects a freshly added blank row; choosing the
 * edit-roles entry in that combo opens the roles dialog later on the event queue.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class is basic class to manage role-ref="edit-able" table.
 * see also: RoleRefsTableModel and RoleRefsTable
 *
 */
public abstract class UIRoleRefsTable extends UITitledTable {
    
    /**
     * Strings are looked up with this class's Class object, which is cached in
     * uiRoleRefsTableClass on first use and otherwise loaded by name through loadClass.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
	    (UIRoleRefsTable.uiRoleRefsTableClass != null)?UIRoleRefsTable.uiRoleRefsTableClass: (UIRoleRefsTable.uiRoleRefsTableClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIRoleRefsTable")));
    
    /**
     * Each label is resolved once, when the class loads; the second argument is the text used as
     * the default for the key.
     */
    private static String ROLE_TABLE_TITLE = localStrings.getLocalString
        ("ui.uirolerefstable.role_table_title", "Role names referenced in code");
    private static String EDIT_BUTTON = localStrings.getLocalString
        ("ui.uirolerefstable.edit_button", "Edit Roles");
    private static String TYPE_TOOLTIP = localStrings.getLocalString
        ("ui.uirolerefstable.type_tooltip", "Click to edit role name");
    private static String CODED_NAME = localStrings.getLocalString
        ("ui.uirolerefstable.codedname", "Coded name");
    private static String ROLE_NAME = localStrings.getLocalString
        ("ui.uirolerefstable.rolename", "Role name");

    /**
     * Label for the combo's edit-roles entry, used when no file type is given.
     */
    private static final String EDIT_ROLES = localStrings.getLocalString
        ("ui.uirolerefstable.edit_roles",
	 "Edit Roles..." );

    private String fileNameType = null; 
    /**
     * Substitutes entityType for {0}, so "WEB" yields "Edit Roles in WEB File...".
     */
    private static String EDIT_ROLES(String entityType) {
        return localStrings.getLocalString
            ("ui.uirolerefstable.edit_roles_in_file",
	     "Edit Roles in {0} File...", new Object[] { entityType } );
    }

    /**
     * The exact text appended to the role combo; setObjectValue compares a chosen value against it
     * to tell the command apart from a role name, so a role with this same name would open the
     * dialog rather than be assigned.
     */
    private String editRolesItemTitle = null;
    
    /**
     * Used only as a Runnable passed to EventQueue.invokeLater, so run executes on the event
     * dispatch thread; this code never starts it as a thread.
     */
    private Thread editRoles_defered = null;
    
    private JButton pbEditRoles = null;
    
    /**
     * Set by the add action and consumed by the next refresh, which clears it whether or not a
     * blank row was found.
     */
    private boolean selectBlankName = false;

    /**
     * Shows the border and uses the generic edit-roles label.
     */
    public UIRoleRefsTable() {
	this(true, null);
    }

    public UIRoleRefsTable(boolean showBorder, String fileNameType) {
	super(ROLE_TABLE_TITLE, showBorder);
	
	this.fileNameType = fileNameType;
	// With a file type, the combo entry names that file; otherwise it uses the fixed label.
	this.editRolesItemTitle = fileNameType == null ? EDIT_ROLES : EDIT_ROLES(fileNameType);
	
	// Opens the roles dialog when posted to the event queue.
	editRoles_defered = new Thread() {
		public void run() {
		    editRolesAction();
		}
	    };
        // The table holds a reference back to this panel so it can read the roles descriptor and
        // editRolesItemTitle.
        RoleRefsTable table = new RoleRefsTable(this);
        setTableView(table);
        
        // One listener serves all three buttons, dispatching on the action command; any other
        // command is reported as an implementation error.
        ActionListener actions = new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    String cmd = ae.getActionCommand();
                    if (cmd.equals("add")) {
                        addRoleRefAction();
                    } else if (cmd.equals("delete")) {
                        deleteRoleRefAction();
                    } else if (cmd.equals("edit")) {
                        editRolesAction();
                    } else {
                        UIUtils.printImplementationError(
                            "UIRoleRefsTable.<ActionListener>",
                            "Unknown action-command: " + cmd);
                    }
                }
            };
        JButton addPB = UIButton.createAddButton(actions);
        addControlButton(addPB);
        JButton delPB = UIButton.createDeleteButton(actions);
        addSelectionEnabledButton(delPB);
        
        // Kept in a field so refresh can hide or show it.
        pbEditRoles = new UIButton(EDIT_BUTTON, "edit", actions);
        addControlButton(pbEditRoles);
    }
    
    private RoleRefsTable getRoleRefsTable() {
        return (RoleRefsTable) getTableView();
    }
    private RoleRefsTableModel getRoleRefsModel() {
        return (RoleRefsTableModel) getModel();
    }
    
    public abstract Collection getRoleReferences();
    public abstract void addRoleReference(RoleReference rr);
    public abstract void removeRoleReference(RoleReference rr);
    public abstract Roles getRolesDescriptor();
    
    /**
     * This method will be called by table model after the given
     * role-ref is changed.
     */
    public abstract void roleReferenceChanged(RoleReference rr);
    
    /**
     * Editing roles is disabled, both the button and the combo entry, when the roles descriptor is
     * an EJB or web bundle descriptor; a null descriptor fails both instanceof tests, so editing
     * stays enabled.
     */
    public void refresh() {
        boolean enableEditRoles = !(
                (getRolesDescriptor() instanceof EjbBundleDescriptor) 
                        || (getRolesDescriptor() instanceof WebBundleDescriptor));
        pbEditRoles.setVisible( enableEditRoles );
        updateTableData(getRoleReferences());
        getRoleRefsTable().updateRolesCombo(enableEditRoles);
        getRoleRefsTable().sizeColumnsToFit(0);
        if (selectBlankName) {
            // Looks for a row with an empty coded name, as created by the add action, and selects
            // its first cell so the user can type the name.
            int row = getRoleRefsModel().getNamedRoleReference("");
            if (row >= 0) {
                getSelectionModel().setSelectionInterval(row, row);
                getRoleRefsTable().getColumnSelectionModel().
                                        setSelectionInterval(0, 0);
            }
            selectBlankName = false;
        }
    }
    
    private void addRoleRefAction() {
        // Name and value start empty; the empty name is what refresh searches for to select the
        // new row.
        RoleReference rr = new RoleReference("", "");
        rr.setValue("");
        selectBlankName = true;
        addRoleReference(rr);
    }
    
    private void deleteRoleRefAction() {
        // If nothing is selected, a message dialog is shown instead of deleting; otherwise the
        // user must confirm before the row's RoleReference is passed to removeRoleReference.
        int index = getRoleRefsTable().getSelectedRow();
        if (index >= 0) {
            int answer = JOptionPane.showConfirmDialog
                (this, localStrings.getLocalString(
                    "ui.uirolerefstable.oktodeleterole", 
                    "Are you sure you want to delete selected role?"),
                 localStrings.getLocalString("ui.uirolerefstable.deleterole",
					     "Delete role"),
                 JOptionPane.YES_NO_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                removeRoleReference((RoleReference) 
                                getRoleRefsModel().getRowObject(index));
            }
        } else {
            JOptionPane.showMessageDialog
                (this, localStrings.getLocalString(
                    "ui.uirolerefstable.pleaseselectitem", 
                    "You must first select a role from list"));
        }
    }
    
    /**
     * The result of getRolesDescriptor is cast to Descriptor, so subclasses must return a Roles
     * that is also a Descriptor.
     */
    final void editRolesAction() {
        RolesDialog rolesDialog = 
            RolesDialog.newRolesDialog(this);
        rolesDialog.showDialog((Descriptor) getRolesDescriptor());
    }

    /**
     * Table model whose rows are RoleReference objects and whose three columns map to name, value
     * and description.
     */
    public static class RoleRefsTableModel extends InspectorTableModel {
        private final UIRoleRefsTable owner;
        public RoleRefsTableModel(UIRoleRefsTable owner) {
            super(new String[] {
                UIRoleRefsTable.CODED_NAME,
                UIRoleRefsTable.ROLE_NAME, 
                DescriptionInspector.DESCRIPTION_COLUMN_INIT});
            this.owner = owner;
            setDataOrdering(1);
        }
        
        /**
         * Columns outside 0 to 2 yield null.
         */
        public Object getObjectValue(Object obj, int col) {
            Object value = null;
            RoleReference rr = (RoleReference) obj;
            switch (col) {
                case 0:
                    value = rr.getName();
                    break;
                case 1:
                    value = rr.getValue();
                    break;
                case 2:
                    value =  rr.getDescription();
                    break;
            }
            return value;
        }
        
        /**
         * Values for other row types are ignored; the value is trimmed before it is stored, and
         * only name and role-name edits notify the owner, while description edits do not.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            if (!(obj instanceof RoleReference)) {
                return;
            }
            RoleReference rr = (RoleReference) obj;
            String v = value.toString().trim();
            switch (col) {
                case 0:
                    rr.setName(v);
                    owner.roleReferenceChanged(rr);
                    break;
                case 1:
                    // Selecting the edit-roles entry leaves the reference's value untouched and
                    // queues the dialog, so it opens after the combo editor has finished the
                    // current edit.
                    if (v.equals(owner.editRolesItemTitle)) {
                        // Executes the "Edit Roles" command after current cellEdit stops.
                        EventQueue.invokeLater(
			    owner.editRoles_defered);
                    } else {
                        rr.setValue(v);
                        owner.roleReferenceChanged(rr);
                    }
                    break;
                case 2:
                    rr.setDescription(v);
                    break;
            }
        }
        
        /**
         * Returns the position of the first row whose name equals name, in getData order, or -1 if
         * none; for rows named "a", "", "b", a search for "" returns 1.
         */
        public int getNamedRoleReference(String name) {
            int i = 0;
            for (Iterator itr = getData().iterator(); itr.hasNext(); i++) {
                String nextName = ((RoleReference) itr.next()).getName();
                if (name.equals(nextName)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Table view that installs the model and a combo-box editor, whose entries are the available
     * role names, on the role-name column.
     */
    private static class RoleRefsTable extends InspectorTable {
        private JComboBox typeCellEditor;
        private final UIRoleRefsTable owner;
        
        public RoleRefsTable(UIRoleRefsTable owner) {
            this.owner = owner;
            
            // A single combo serves as the editor for every cell in column 1; updateRolesCombo
            // rebuilds its entries in place.
            typeCellEditor = new JComboBox();
            setModel(new RoleRefsTableModel(owner));
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            setHandleDescriptionUpdates(true);
            
            // Set default editor for values.
            TableColumn rolesCol = getColumnModel().
                                        getColumn(1);
            rolesCol.setCellEditor(new DefaultCellEditor(typeCellEditor));
            DefaultTableCellRenderer renderer = 
                                        new DefaultTableCellRenderer();
            // The tooltip is set only on the role-name column's renderer.
            renderer.setToolTipText(TYPE_TOOLTIP);
            rolesCol.setCellRenderer(renderer);
        }
        
        /**
         * Clears the combo, adds each role name in the set's iteration order, then appends the
         * edit-roles entry last when requested; a null descriptor or role set leaves only that
         * entry, or an empty combo.
         */
        public void updateRolesCombo(boolean addEditRoles) {
            Roles rolesDesc = owner.getRolesDescriptor();
            Set rolesSet = rolesDesc != null ? rolesDesc.getRoles() : null;
            typeCellEditor.removeAllItems();
            if (rolesSet != null) {
                for (Iterator i = rolesSet.iterator(); i.hasNext(); ) {
                    typeCellEditor.addItem(
                        ((Role) i.next()).
                            getName());
                }
            }
            if (addEditRoles) {
                typeCellEditor.addItem(owner.editRolesItemTitle);
            }
        }
    }
    
    /**
     * A missing class is rethrown as NoClassDefFoundError, carrying the original message.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Cache filled when localStrings is first initialized.
     */
    static Class uiRoleRefsTableClass;
}
