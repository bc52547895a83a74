/*
 * Shows and edits the security roles of a Roles descriptor as a two-column table of name and
 * description, inside a titled box with add and delete buttons. setDescriptor binds a descriptor
 * and empties the table, and refresh then reloads the rows from the descriptor's role list. Adds,
 * deletes and cell edits change the descriptor directly and then call invokeRefresh so the table
 * is rebuilt from it. A role whose name is the empty string marks a newly added row that has not
 * been named yet, and validateEntries fails while such a row exists.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;

/**
 * The security roles that an application or module defines: their names
 * and descriptions.
 */
public class RolesInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(RolesInspector.class);

    private static final String TABLE_TITLE = localStrings.getLocalString(
        "ui.rolesinspector.defined_roles", "Defined Roles");
    private static final String NAME = localStrings.getLocalString(
        "ui.rolesinspector.name", "Name");
    private static final String DESCRIPTION = localStrings.getLocalString(
        "ui.rolesinspector.description", "Description");
    private static final String MISSING_NAME = localStrings.getLocalString(
        "ui.rolesinspector.missing_name", "All roles must specify a 'Name'");
    private static final String TABNAME = localStrings.getLocalString(
        "ui.rolesinspector.tabname", "Roles");

    private Descriptor descriptor = null;
    private UITitledTable rolesTableBox = null;
    private InspectorTable rolesTable = null;

    /**
     * The constructor is private, so panes are made only here; the mode is set after the
     * constructor has built the layout and the table.
     */
    public static InspectorPane newInspectorPane(String mode) {
        RolesInspector insp = new RolesInspector();
        insp.setInspectorMode(mode);
        return insp;
    }

    private RolesInspector() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // Nonzero weights with BOTH fill let the single table box grow with the pane in both
        // directions.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        rolesTableBox = new UITitledTable(TABLE_TITLE, true);
        add(rolesTableBox, c);

        rolesTable = new InspectorTable(new RolesTableModel());
        rolesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rolesTableBox.setTableView(rolesTable);

        rolesTableBox.addControlButton(UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                addAction();
            }
        }));
        rolesTableBox.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteAction();
            }
        }, true));
    }

    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return "Roles";
    }

    public Class getDescriptorClass() {
        return Roles.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
        // Passing the descriptor already held keeps the current rows. A descriptor that is not a
        // Roles is stored as null, so refresh then leaves the emptied table alone.
        if (descriptor != desc) {
            descriptor = (desc instanceof Roles) ? desc : null;
            rolesTable.clearTableData();
        }
    }

    private Roles getRoles() {
        return (Roles)descriptor;
    }

    public void refresh() {
        if (descriptor != null) {
            rolesTable.updateTableData(getRoles().getRoles());
        }
    }

    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
        rolesTableBox.setReadOnly(state);
    }

    public boolean validateEntries(boolean showErrors) {
        // Column 0 holds the role name, so any row whose name is "" is a role that was added and
        // never named.
        if (rolesTable.getRowWithValue(0, "") != null) {
            if (showErrors)
                UIOptionPane.showErrorDialog(this, MISSING_NAME);
            return false;
        }
        return true;
    }

    /** Add an unnamed role (one at a time) and select it for editing. */
    public void addAction() {
        // Only one unnamed role can exist at a time: if one is already there, the button just
        // selects it again instead of adding a second.
        if (rolesTable.getRowWithValue(0, "") == null)
            getRoles().addRole(new Role(""));
        // The row is selected once the table next updates, which the following refresh triggers.
        rolesTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }

    public void deleteAction() {
        // A null result means nothing is removed and no refresh is made.
        Object[] list = rolesTable.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i = 0; i < list.length; i++)
                getRoles().removeRole((Role)list[i]);
            invokeRefresh();
        }
    }

    private class RolesTableModel extends InspectorTableModel {
        public RolesTableModel() {
            super(new String[] { NAME, DESCRIPTION });
        }

        /**
         * Column 0 gives the name, and every other column gives the description.
         */
        public Object getObjectValue(Object obj, int col) {
            Role role = (Role)obj;
            return (col == 0) ? role.getName() : role.getDescription();
        }

        /** A renamed role is a new role with the old description. */
        public void setObjectValue(Object obj, int col, Object value) {
            Role role = (Role)obj;
            if (col == 0) {
                // Typing the same name again does nothing. Otherwise the role is replaced rather
                // than renamed. For example, renaming "" to "manager" removes the unnamed role and
                // adds a new "manager" role that carries the old description.
                if (!value.toString().equals(role.getName())) {
                    Role newRole = new Role(value.toString());
                    newRole.setDescription(role.getDescription());
                    getRoles().removeRole(role);
                    getRoles().addRole(newRole);
                    invokeRefresh();
                }
            } else {
                // The description is set on the existing Role object itself, so the descriptor is
                // told explicitly that it has changed. The rename path above goes through
                // removeRole and addRole instead.
                role.setDescription(value.toString());
                descriptor.changed();
            }
        }
    }
}
