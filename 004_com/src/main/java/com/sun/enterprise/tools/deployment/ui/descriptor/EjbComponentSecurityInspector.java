/*
 * Edits the security settings of one EJB descriptor in two stacked tables: a role-reference table
 * mapping coded names to role names, and a grid of the bean's methods against the bundle's roles
 * whose check boxes grant or revoke permission. setObject stores the descriptor and calls refresh,
 * which reloads the role-reference rows, rebuilds the role-name combo editor and swaps in a fresh
 * permission model, so both tables show the descriptor only after that call. The Add, Delete and
 * Edit Roles buttons change the descriptor directly. editingStopped runs first on several paths so
 * that a half-typed cell value is committed before the data under it changes.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.help.CSH;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
* Panel for editing security rules for Ejb's
*/
public class EjbComponentSecurityInspector
    extends JPanel
    implements Inspector, TableInspector
{

    /**
     * Bean being edited; null until setObject receives one, and the button actions and refresh all
     * dereference it, so they rely on setObject having run first.
     */
    EjbDescriptor descriptor;

    /**
     * Only stored by setInspectorMode; nothing in this class reads it back.
     */
    String mode;

    /**
    * Panel for the Role Names table. 
    */
    RoleNamesTable roleNamesTable;

    /**
    * TableModel for the Method Permissions table.
    */
    MethodPermissionsTableModel methodPermissionsTableModel;

    /**
    * Panel for the Method Permissions table. 
    */
    MethodPermissionsTable methodPermissionsTable;
    
    final private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EjbComponentSecurityInspector.class);

    // the id string use to map this panel to the help file
    private static String helpSetMapID = "EISecurity";

    public EjbComponentSecurityInspector(String mode) {

        // Registers the context-help ID for the whole panel.
        CSH.setHelpIDString(this, helpSetMapID);

        GridBagLayout gb1 = new GridBagLayout();
        setLayout(gb1);

        // One constraints object is reused for every component in all three layouts, so each
        // placement must reset the fields it relies on.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;

        /************************ Role Names Table *******************************/

        JPanel roleNamesPanel = new JPanel();
        roleNamesPanel.setBorder(new TitledBorder(localStrings.getLocalString(
                             "enterprise.tools.deployment.ui.descriptor.rolesnamesrefrencedincode", 
                             "Role names referenced in code")));

        GridBagLayout gb2 = new GridBagLayout();
        roleNamesPanel.setLayout(gb2);

        // Outer layout: the role-reference panel takes row 0 and the method-permission panel row
        // 1, both stretching with equal weight.
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(roleNamesPanel, c);
        add(roleNamesPanel);

        // Starts with an empty row set; real rows arrive in refresh once a descriptor is set.
        roleNamesTable = new RoleNamesTable 
            (this, new RoleNamesTableModel(this, new HashSet()));
        roleNamesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        JScrollPane roleNamesTablePane = new JScrollPane(roleNamesTable);
        roleNamesTablePane.setPreferredSize(new Dimension(400, 150));

        roleNamesTable.setSelectionMode
            (ListSelectionModel.SINGLE_SELECTION);
        roleNamesTable.getSelectionModel();

        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb2.setConstraints(roleNamesTablePane, c);
        roleNamesPanel.add(roleNamesTablePane);

        /******************** Configure Roles and Name Ref Table Button Panel *********************/
		JPanel roleNamesButtonPanel = new JPanel();
		// One column of three equal-height cells stacks the Add, Delete and Edit Roles buttons
		// with 5-pixel gaps.
		roleNamesButtonPanel.setLayout(new GridLayout(3, 1, 5, 5));
		
		// Column 1 beside the table, anchored east and not stretched, so the buttons keep their
		// natural size while the table takes the spare width.
		c.gridx = 1; c.gridy = 0;
		c.gridwidth = 1; c.gridheight = 1;
		c.weightx = 0.0; c.weighty = 0.0;
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		gb2.setConstraints(roleNamesButtonPanel, c);
		roleNamesPanel.add(roleNamesButtonPanel);

		// Restores fill and anchor on the shared constraints; later placements set fill again but
		// never anchor, so without this the method-permission panel would inherit EAST.
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;

		JButton addPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.addbutton","Add"));
		roleNamesButtonPanel.add(addPB);
		addPB.setMnemonic('A');
		addPB.setActionCommand("Add");
		addPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addRoleReferenceAction();
			}
		});
		
		JButton delPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.deletebutton","Delete"));
		roleNamesButtonPanel.add(delPB);
		delPB.setMnemonic('D');
		delPB.setActionCommand("Delete");
		delPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteRoleAction();
			}
		});
		JButton editRolesPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.rolebutton","Edit Roles"));
		roleNamesButtonPanel.add(editRolesPB);
		editRolesPB.setMnemonic('E');
		editRolesPB.setActionCommand("Edit Roles");
		editRolesPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editRolesAction();
			}
		});
	/******************* Method Permissions Table *****************/

        JPanel methodPermissionsPanel = new JPanel();
        methodPermissionsPanel.setBorder(
            new TitledBorder(localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.methodpermissions", 
                    "Method permissions")));

        GridBagLayout gb3 = new GridBagLayout();
        methodPermissionsPanel.setLayout(gb3);

        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1; c.gridheight = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(methodPermissionsPanel, c);
        add(methodPermissionsPanel);

        // A null descriptor gives a one-row, one-column placeholder model until refresh swaps in a
        // real one.
        methodPermissionsTable = new MethodPermissionsTable
            (this, new MethodPermissionsTableModel(this, null));

        JScrollPane methodPermissionsTablePane = new JScrollPane(methodPermissionsTable);
        methodPermissionsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        methodPermissionsTablePane.setPreferredSize(new Dimension(400, 150));

        methodPermissionsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
        methodPermissionsTable.getSelectionModel();

        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb3.setConstraints(methodPermissionsTablePane, c);
        methodPermissionsPanel.add(methodPermissionsTablePane);
        
        setInspectorMode(mode);
    }
    
	/**
	 * Appends a role reference with empty name and value to the descriptor. Pending edits are
	 * committed and the selection cleared first, so no editor or selection is left on a row index
	 * while the row list changes. The table rows themselves are not reloaded in this method.
	 */
	private void addRoleReferenceAction() {

        editingStopped();
		roleNamesTable.getSelectionModel().clearSelection();

            RoleReference rr = new RoleReference("", "");
	        rr.setValue(""); //update default value!
            descriptor.addRoleReference(rr);	
	}

	private void deleteRoleAction() {

        editingStopped();

		RoleNamesTableModel model = (RoleNamesTableModel) 
				roleNamesTable.getModel();
		// The selected view row is used directly as an index into the model's list; -1, meaning
		// nothing is selected, leads to the message instead.
		int index = roleNamesTable.getSelectedRow();
		if (index >= 0) { // delete from table and descriptor
			int n = JOptionPane.showConfirmDialog(
				this,
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleterole",
                    "Are you sure you want to delete selected role?"),
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deleterole","Delete role"),
				JOptionPane.YES_NO_OPTION);

			// Only a Yes answer removes the reference; No or closing the dialog leaves the
			// descriptor untouched.
			if (n == JOptionPane.YES_OPTION) {
				RoleReference rr = model.getRow(index);
				descriptor.removeRoleReference(rr);
			}
		} else {
			JOptionPane.showMessageDialog(
				this,
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectrolefromlist",
                    "You must first select a role from list"));
		}
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes; the refresh afterwards picks up
	 * added or removed roles, which become new permission columns and combo choices.
	 */
	private void editRolesAction() {
		Frame frame = (Frame)SwingUtilities.getAncestorOfClass(JFrame.class, this);
		RolesDialog rolesDialog = new RolesDialog(frame, true);
		rolesDialog.setObject(descriptor.getEjbBundleDescriptor());
		rolesDialog.setLocationRelativeTo(this);
		rolesDialog.setVisible(true);
		refresh();
	}

	/**
	 * Table model over a list of RoleReference objects: column 0 is the coded name, column 1 the
	 * role name it is linked to.
	 */
	public static class RoleNamesTableModel
	extends InspectorTableModel {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		// Finds the row with the list's equality lookup, then reads that row's cell through
		// getValueAt.
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		// An object not in the list gives index -1, which setValueAt rejects through getRow, so
		// the call then does nothing.
		setValueAt(value, getData().indexOf(obj), col);
	}


		final private EjbComponentSecurityInspector inspector;

		public RoleNamesTableModel(
				EjbComponentSecurityInspector inspector, 
				Set roleReferenceSet) {

			// The set is copied into a list so rows get a fixed index order; the two titles fix
			// the column count at two.
			super(new ArrayList(roleReferenceSet),
				new String [] {
					localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.codedname","Coded name"),
					localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolename","Role name")});

			this.inspector = inspector;
		}

		/**
		 * Unlike getRow, this performs no bounds check.
		 */
		public RoleReference get(int i) {
			return (RoleReference) getData().get(i);
		}

		List getRoleReferences() {
			return getData();
		}

		/**
		 * Returns null instead of throwing for an out-of-range index, e.g. 3 in a three-row table.
		 */
		public RoleReference getRow(int index) {
			if (index >= 0 && index < getRowCount()) {
				return (RoleReference) getData().get(index);
			}
			return null;
		}

		@Override
		public Object getValueAt(int row, int col) {
			RoleReference roleReference = (RoleReference) getData().get(row);
			Object value = null;
			// Any column other than 0 or 1 yields null.
			switch (col) {
				case 0 :
					value = roleReference.getName();
					break;
				case 1 :
					value = roleReference.getValue();
					break;
			}
			return value;
		}

		@Override
		public void setValueAt(Object value, int row, int col) {
			RoleReference roleReference = getRow(row);
			if (roleReference == null)
				return;

			// Null values are dropped without touching the descriptor; only an accepted name or
			// role change calls changed(), and other columns are ignored.
			switch (col) {
				case 0 :
					if (value != null) {
						roleReference.setName(value.toString());
						inspector.descriptor.changed();
					}
					break;
				case 1 :
					if (value != null) {
						roleReference.setValue(value.toString());
						inspector.descriptor.changed();
					}
					break;
			}
		}
	}

    /**
     * Role-reference table whose second column gets a combo-box editor from setupRolenamesColumn.
     */
    private static class RoleNamesTable extends InspectorTable {

        final private EjbComponentSecurityInspector inspector;
        
        public RoleNamesTable(EjbComponentSecurityInspector inspector, RoleNamesTableModel model) {
            super(model);
            this.inspector = inspector;
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
        }

		/**
		 * Called by refresh each time, building a new combo box from the bundle's current roles,
		 * so the choices follow role edits made in the Edit Roles dialog. The editor limits input
		 * to existing role names; the renderer only adds a tooltip.
		 */
		public void setupRolenamesColumn() {

			TableColumn typeColumn = getColumnModel().getColumn(1);

			// set the editor
			JComboBox typeComboBox = new JComboBox();			
	        Iterator itr = inspector.descriptor.getEjbBundleDescriptor().getRoles().iterator();
	        while( itr.hasNext() ) {
	            Role r = (Role)itr.next();
				typeComboBox.addItem(r.getName());
	        }
			typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
			
			// set the renderer	
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();			
			renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.clicktoeditrolename",
                "Click to edit role name"));			
			typeColumn.setCellRenderer(renderer);
		
		}
    }

    /**
     * Permission grid limited to single-row selection.
     */
    private static class MethodPermissionsTable extends InspectorTable {

        final private EjbComponentSecurityInspector inspector;
        
        public MethodPermissionsTable(EjbComponentSecurityInspector inspector, MethodPermissionsTableModel model) {
            super(model);
            this.inspector = inspector;
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
        }

    }

    /**
    * TableModel for the method permissions table.
    */
    public static class MethodPermissionsTableModel extends AbstractTableModel {

        final private EjbComponentSecurityInspector inspector;

        /**
         * Null means placeholder mode: one column, one row, and no edit reaches a descriptor.
         */
        EjbDescriptor descriptor;

        /**
         * Bundle roles in a fixed order; role i is shown in column i + 1.
         */
        ArrayList orderedRoles;

        /**
         * Bean methods in a fixed order; method i is row i.
         */
        ArrayList orderedMethodDescriptors;

        public MethodPermissionsTableModel(EjbComponentSecurityInspector inspector, EjbDescriptor descriptor) {

            this.inspector = inspector;

            orderedRoles = new ArrayList();
            orderedMethodDescriptors = new ArrayList();
            this.descriptor = descriptor;
            if (descriptor != null) {
                orderedRoles.addAll(descriptor.getEjbBundleDescriptor().getRoles());
                // report a failure to obtain the bean's methods to the user
                try {
                    // If reading the methods throws, the user sees the throwable's message and
                    // this list stays empty, giving a grid with role columns but no rows.
                    orderedMethodDescriptors.addAll(descriptor.getMethodDescriptors());
                } catch(Throwable t) {
                    JOptionPane.showMessageDialog(inspector.getComponent(), new StringBuffer
                        ("There was a problem obtaining the list of methods on ").append( descriptor.getName())
                              .append(" \n There may be a missing class ? \n").append(t.getMessage()).toString());
                }
            }
        }

        /**
         * Column 0 reports MethodDescriptor so the renderer registered in refresh draws it; the
         * rest report Boolean, which JTable shows and edits as check boxes.
         */
        public Class getColumnClass(int col) {
            Class colClass = null;
            if (col == 0) {
                colClass = MethodDescriptor.class;
            } else {
                colClass = Boolean.class;
            }
            return colClass;
        }

        public int getColumnCount() {        
            if (descriptor != null) {
                // Example: with roles Admin and Clerk the grid has 3 columns: Method, Admin,
                // Clerk.
                return orderedRoles.size() + 1;
            } else {
                return 1;
            }
        }

        public String getColumnName(int col) {
            if (descriptor != null) {
                if (col == 0) {
                    return "Method";
                } else {
                    // Column c names role c - 1 in orderedRoles.
                    return ((Role) orderedRoles.get(col - 1)).getName();
                }
            } else {
                return "";
            }
        }

        public MethodDescriptor getMethodDescriptorAtRow(int index) {
           return (MethodDescriptor) orderedMethodDescriptors.get(index);
        }
         
        public int getRowCount() {
            if (descriptor != null) {
                return orderedMethodDescriptors.size();
            } else {
                return 1;
            }
        }

        public Object getValueAt(int row, int col) {
            if (descriptor != null) {
                if (col == 0) {
                    return getMethodDescriptorAtRow(row);
                } else {
                    MethodDescriptor md = getMethodDescriptorAtRow(row);
                    String roleName = getColumnName(col);
                    // A cell is checked when the method's permissioned roles contain a Role built
                    // from the column's name; e.g. column 2 with roles [Admin, Clerk] tests Clerk
                    // for that row's method.
                    boolean b = descriptor.getPermissionedRolesFor(md).contains(new Role(roleName));
                    return new Boolean(b);
                }
            } 
            // Placeholder cells: an empty label in column 0 and false elsewhere.
            if (col == 0) {
                return "";
            } 
            return new Boolean(false);
        }

        /**
         * Method names are read-only and every role column is editable; in placeholder mode only
         * column 0 exists, so nothing is editable.
         */
        public boolean isCellEditable(int row, int col) {
            if (col == 0) {
                return false;
            } else {
                return true;
            }
        }

        public void setValueAt(Object value, int row, int col) {
            if (descriptor != null) {
                MethodDescriptor md = getMethodDescriptorAtRow(row);
                String roleName = getColumnName(col);
                // Checking a box adds the column's role to the method's permissions and unchecking
                // removes it; the value is cast to Boolean, matching getColumnClass. In
                // placeholder mode the edit is ignored.
                Boolean bool = (Boolean) value;
                if (bool.booleanValue()) {
                    descriptor.addPermissionedRoleFor(new Role(roleName), md);                    
                } else {
                    descriptor.removePermissionedRoleFor(new Role(roleName), md);
                }

            }
        }
    }
    
 	/**
 	 * Sends a ChangeEvent to both tables so any active cell editor commits its value to the model.
 	 * It runs before role rows change, when a different bean is set and when the panel is hidden,
 	 * so a pending edit is neither lost nor applied to the wrong row.
 	 */
 	public void editingStopped() {
 		ChangeEvent ce = new ChangeEvent(this);
		roleNamesTable.editingStopped(ce);
		methodPermissionsTable.editingStopped(ce);
	}
	
    /**
     * Parent component for the error dialog raised by the permission model.
     */
    JComponent getComponent() {
        return this;
    }

    /**
     * Rebuilds both tables from the descriptor, so it must not run before setObject has set one.
     */
    public void refresh() {
                
        // handle the Role Names Table //
        ((InspectorTableModel) roleNamesTable.getModel())
                ._updateTableData(descriptor.getRoleReferences());
        roleNamesTable.setupRolenamesColumn();
        roleNamesTable.sizeColumnsToFit(0);

        // handle the Method Permission Table //
        methodPermissionsTable.setModel
            (new MethodPermissionsTableModel(this, descriptor));

        methodPermissionsTable.getColumnModel().getColumn(0);

        // The permission model captures its role and method lists in its constructor, which is why
        // a new one is built on each refresh; column 0 reports MethodDescriptor, so this renderer
        // draws it.
        methodPermissionsTable.setDefaultRenderer
            (MethodDescriptor.class, new MethodDescriptorTableCellRenderer());

        methodPermissionsTable.sizeColumnsToFit(0);

    }

    /**
     * Set the inspector mode. Valid mode settings are defined in
     * <code>InspectorModes</code>.
     */
	public void setInspectorMode(String mode) {
        this.mode = mode;
    } 
    

    public void setObject(Object o) {
        if (o instanceof EjbDescriptor) {
            
            EjbDescriptor previousDescriptor = this.descriptor; 

            // Pending edits are committed and the role selection cleared only when the bean
            // changes, and before the field is reassigned, so an edit typed for the old bean lands
            // in the old bean. refresh runs even when the same bean is set again.
            if (! o.equals(previousDescriptor)) {
                editingStopped();
                roleNamesTable.getSelectionModel().clearSelection();
            }

            descriptor = (EjbDescriptor) o;
            
            refresh();
        }
    }
    
    /**
     * Hiding the panel commits any edit in progress first.
     */
    public void setVisible (boolean b) {
        if(!b) {
            editingStopped();
        }
        super.setVisible(b);
    }
}
