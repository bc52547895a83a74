/*
 * Shows the roles of a Roles descriptor in a two-column table (name, description) with Add and
 * Delete buttons, and turns button presses and cell edits into changes on that descriptor.
 * setObject must run before any action or edit, because they all read the descriptor field.
 * Actions change only the descriptor; the table rows follow it only when refresh runs, which calls
 * updateTableData to merge the descriptor's roles into the model's row list. A rename replaces the
 * Role object, and the model's renamingRole flag keeps rows from being dropped during that swap.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Panel for viewing and editing ejb roles
  */

public class RolesInspector extends JPanel implements Inspector, TableInspector {


	/**
	 * Holds a RolesTableModel; getTableModel and deleteRoleAction cast its model back to that
	 * type.
	 */
	RolesTable rolesTable;
	JButton addPB;
	JButton delPB;

        /**
         * Replaced by the constructor argument when it is not null, or by setInspectorMode.
         */
        String inspectorMode = "DeveloperMode";

        /**
         * Null until setObject receives a Roles; addRoleAction, deleteRoleAction, refresh and the
         * model's setValueAt all dereference it.
         */
        Roles descriptor;
	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(RolesInspector.class);

	/** Creates the panel listing the defined roles
	  */
	public RolesInspector(String mode) {

		// The outer grid has one cell, holding the titled roles panel, which stretches both ways.
		GridBagLayout outerLayout = new GridBagLayout();
		this.setLayout(outerLayout);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.5;

		JPanel rolesPanel = new JPanel();
		rolesPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.definedroles","Defined Roles")));

		GridBagLayout   buttonLayout        = new GridBagLayout();
		rolesPanel.setLayout(buttonLayout);

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill = java.awt.GridBagConstraints.BOTH;
		outerLayout.setConstraints(rolesPanel, c);
		this.add(rolesPanel);

		// The model starts from an empty set; rows arrive only when refresh merges in the
		// descriptor's roles.
		rolesTable = new RolesTable(this, new RolesTableModel(this, new HashSet()));
		JScrollPane rolesTablePane = new JScrollPane(rolesTable);
		rolesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		rolesTablePane.setPreferredSize(new Dimension(400, 150));

		rolesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		ListSelectionModel rolesSelectionModel = rolesTable.getSelectionModel();

		// Inside the roles panel the table's scroll pane takes column 0 and grows with the panel.
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill = java.awt.GridBagConstraints.BOTH;
		buttonLayout.setConstraints(rolesTablePane, c);
		rolesPanel.add(rolesTablePane);

		JPanel rolesButtonPanel = new JPanel();
		rolesButtonPanel.setLayout(new GridLayout(2, 1, 5, 5));
		// The button column sits in column 1 with zero weight and no fill, so it keeps its own
		// size against the east edge while the table takes any extra space.
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets = new Insets(5,5,5,5);
		c.fill = java.awt.GridBagConstraints.NONE;
		c.anchor = java.awt.GridBagConstraints.EAST;
		buttonLayout.setConstraints(rolesButtonPanel, c);
		rolesPanel.add(rolesButtonPanel);
		// Restores fill and anchor on the shared constraints object after the button-column
		// settings.
		c.fill = java.awt.GridBagConstraints.BOTH;
		c.anchor = java.awt.GridBagConstraints.CENTER;

		addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addbutton","Add"));
		rolesButtonPanel.add(addPB);
		addPB.setMnemonic('A');
		addPB.setActionCommand("Add");
		addPB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				addRoleAction();
			}
		});
		delPB  = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deletebutton","Delete..."));
		rolesButtonPanel.add(delPB);
		delPB.setMnemonic('D');
		delPB.setActionCommand("Delete");
		delPB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				deleteRoleAction();
			}
		});

                if(mode != null) {
                    inspectorMode = mode;
                }

		this.deSelectAction();
	} //END RolesInspector Constructor

	/******************************************************/
	/** Adds a new, unnamed role to the descriptor
	  */
	protected void addRoleAction() {
		// Ends any edit first so a pending cell value is written to its role before the selection
		// is cleared.
		this.editingStopped();
		rolesTable.getSelectionModel().clearSelection();

		// The empty-named role goes only into the descriptor; it appears as a row when refresh
		// next merges the descriptor's roles.
		Role role = new Role("");
		descriptor.addRole(role);
	}

	private void deSelectAction() {
	}

	/**************************************************/
	/** Deletes the selected role from the descriptor after confirmation
	  */
	protected void deleteRoleAction() {

		// Stop editing first so the selected row is not left in editing state
		this.editingStopped();

		RolesTableModel model = (RolesTableModel)rolesTable.getModel();
		int index = rolesTable.getSelectedRow();
		// A row counts as selected only within 0 to the maximum editable index, which
		// updateTableData sets to the last row; no selection gives -1 and leads to the warning.
		// Example: three rows give a maximum of 2, so rows 0 to 2 can be deleted.
		if (index>=0 && index<=model.getMaximumEditableRowIndex()) {
			int option = JOptionPane.showConfirmDialog(this,
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedrole","Are you sure you want to delete selected role?"),
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deleterole","Delete role"),
				JOptionPane.YES_NO_OPTION);
			if(option == JOptionPane.YES_OPTION){
				// The role is taken by row index from the model and removed from the descriptor
				// only; the row leaves the table on the next refresh, once the role is no longer
				// in the descriptor's collection.
				descriptor.removeRole(getTableModel().get(index));
			}
		} else {
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectrolefromlist","You must first select a role from list"));
		}
	}

	/** Stops any cell editing in progress
	  */
	public void editingStopped() {
		// In JTable this writes the active editor's value through setValueAt and removes the
		// editor; with no edit under way it does nothing.
		rolesTable.editingStopped(new ChangeEvent(this));
	}

	RolesTableModel getTableModel() {
		return (RolesTableModel)rolesTable.getModel();
	}



	/**
	  Table listing the defined roles.
	  */

	private static class RolesTable extends com.sun.enterprise.tools.deployment.ui.utils.InspectorTable {

		private final RolesInspector inspector;

		public RolesTable (RolesInspector inspector, RolesTableModel rolesTableModel) {

			super(rolesTableModel);
			this.inspector = inspector;
			this.setSelectionMode(
				javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
	} // END RolesTable

	/**
	 * Rows are Role objects; column 0 is the role name and column 1 its description.
	 */
	static class RolesTableModel extends com.sun.enterprise.tools.deployment.ui.InspectorTableModel  {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		// Finds the row by indexOf and delegates; an object not in the list gives -1, which
		// getValueAt hands to List.get and so throws, while setValueAt sees a null row and
		// returns.
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		setValueAt(value, getData().indexOf(obj), col);
	}


		private final RolesInspector inspector;
		/**
		 * True only during a rename in setValueAt; while set, updateTableData keeps rows that are
		 * missing from the incoming collection.
		 */
		boolean renamingRole;


		public RolesTableModel(RolesInspector inspector, Set roleSet) {
			// The set is copied into a new ArrayList, so the model never shares the caller's set.
			super(new ArrayList(roleSet),

				new String [] {
					localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.name","Name"),
						localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.editrolesdescription","Description")
						}, 0
			);

			this.inspector = inspector;
			renamingRole = false;
		}

		/**
		  Returns the Role representing this row
		  */
		public Role get(int i) {
			// Unlike getRow there is no bounds check, so an out-of-range index throws.
			return (Role)getData().get(i);
		}

		List getRoles() {
			return getData();
		}

		/**
		  Returns the Role representing this row
		  */
		public Role getRow(int index) {
			// Returns null for any index outside 0 to rowCount-1, which setValueAt uses to ignore
			// edits on missing rows.
			if (index<0 || index>=this.getRowCount())
				return null;
			else
				return (Role)getData().get(index);
		}

		/**
		  Returns the value at table cell (<code>row<code>, <code>col<code>)
		  @param row int row position
		  @param col int column position
		  */
		public Object getValueAt(int row, int col) {

			Role role = (Role)getData().get(row);

			Object value = null;
			// Any column other than 0 and 1 yields null.
			switch (col) {
				case 0:
					value = role.getName();
					break;
				case 1:
					value = role.getDescription();
					break;
			}
			return value;
		}

		/**
		  Sets the valu specified at (row, col) coordinate
		  */
		public void setValueAt(Object value, int row, int col) {
			Role role = getRow(row);
			if (role == null) {
				return;
			}
			switch (col) {
				case 0: // Name
					// A rename builds a new Role with the new name and the old description, then
					// puts it in the same row so the row keeps its position. The old role is
					// removed from the descriptor while renamingRole is set, so a refresh caused
					// by that removal cannot drop the new row, which is not yet in the descriptor;
					// the new role is added after the flag clears.
					Role newRole = new Role(value.toString());
					newRole.setDescription(role.getDescription());
					if (role != null) {
						this.renamingRole = true;
						getData().set(row,newRole);
						inspector.descriptor.removeRole(role);
					}
					this.renamingRole = false;
					inspector.descriptor.addRole(newRole);
					break;
				case 1: // Description
					// A description edit changes the existing Role in place and makes no
					// descriptor call.
					role.setDescription(value.toString());
					break;
			} // END switch(col)
		}

		/**
		  Updates the table model data wih the data object specified
		  @param c collection holding the new row data.
		  */
		public void updateTableData(Collection c) {
			// changing data while the iterator is being used
			try {
				// First pass: compares every pair of rows by name and removes one of each equally
				// named pair, so each name is left on a single row.
				for (int i=0;i<getData().size();i++) {
					Role r1 = (Role)getData().get(i);
					for (int j=0;j<getData().size();j++) {
						Role r2 = (Role)getData().get(j);
						if(r1.getName().equals(r2.getName()))
							if (i!=j)
								getData().remove(r2);
					}
				}
				// Second pass: rows not in the incoming collection are removed, except while a
				// rename is in progress.
				if (!c.containsAll(getData())) {
					Iterator i = getData().iterator();
					while(i.hasNext()) {
						Object o = i.next();
						if (!c.contains(o) && !renamingRole)
							i.remove();
					}
				}

				// Third pass: collection items not yet among the rows are appended, so existing
				// rows keep their order. Example: rows [x, y] and collection {y, z} end as [y, z],
				// with a maximum editable index of 1.
				if (!getData().containsAll(c)) {
					Iterator i = c.iterator();
					while(i.hasNext()) {
						Object o = i.next();
						if (!getData().contains(o))
							getData().add(o);
					}
				}
			} catch (ConcurrentModificationException ce) {
			}
			// A ConcurrentModificationException stops the passes and leaves the rows as far as
			// they got; this bound and the change event still run.
			setMaximumEditableRowIndex(getData().size() - 1);
			fireTableDataChanged();
		}

	} // END RolesTableModel

	/**
	 * Returns at once while the selection is still adjusting, then walks each index from the
	 * lowest to the highest selected one; the result of isSelectedIndex is discarded.
	 */
	class RolesSelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			ListSelectionModel sm = (ListSelectionModel)e.getSource();
			int fi = e.getFirstIndex();
			int li = e.getLastIndex();
			boolean isAdjust = e.getValueIsAdjusting();
			if (isAdjust) return;   // Select only when adjusting done
			if (!sm.isSelectionEmpty()) {
				int minIndex = sm.getMinSelectionIndex();
				int maxIndex = sm.getMaxSelectionIndex();

				for (int i = minIndex; i <= maxIndex; i++) {
					sm.isSelectedIndex(i);
				} // END for (int i = minIndex; i <= maxIndex; i++)
			}
		}
	}

    /*****************************************************/
    /** Standard InspectorInterface method for associating
      this inspector with a roles descriptor
      @param descriptor the roles descriptor to show
      */
    public void setObject(Object descriptor) {

        // An object that is not a Roles is ignored and the current descriptor stays.
        if(descriptor instanceof Roles) {
            Roles previousDescriptor = this.descriptor;

            this.descriptor = (Roles)descriptor;
            // equals is called on the new descriptor, so a null previous value counts as
            // different. A new descriptor ends the pending edit and clears the selection, so no
            // old row index points into the new list.
            if(! this.descriptor.equals(previousDescriptor)) {
                // if descriptor is different, then reset selections.
                editingStopped();
                this.rolesTable.getSelectionModel().clearSelection();
            }
            // Refresh runs even for the same descriptor, so calling setObject again resyncs the
            // rows after changes.
            refresh();
        }
    }

    /** Explicitly sets the inspector mode. */
    public void setInspectorMode(String mode) {
        inspectorMode = mode;
    }


    /**
     * Shows the panel with an empty EjbBundleDescriptor and registers a listener that passes the
     * descriptor to setObject again on each notification, so the rows follow its changes.
     */
    public static void main(String argv[]) {
        final RolesInspector ei = new RolesInspector("DeveloperMode");
        JFrame f = new JFrame();
        f.setBounds(10,10,300,300);
        f.getContentPane().add(ei);
        f.show();
        final EjbBundleDescriptor descriptor = new EjbBundleDescriptor();
        descriptor.addNotificationListener(new NotificationListener() {
                    public void notification(NotificationEvent ne) {
                        ei.setObject(descriptor);
                    } } );

        ei.setObject(descriptor);
    }


    private void selectAction() {
	}


	public void refresh() {
		// Merges the descriptor's current roles into the rows, then refits the column widths.
		getTableModel().updateTableData(descriptor.getRoles());
		rolesTable.sizeColumnsToFit(0);
	}


	public void setVisible(boolean visible) {
		// Ending the edit before hiding writes any pending cell value instead of leaving an editor
		// open.
		if (!visible)
			editingStopped();
		super.setVisible(visible);
	}
}  // END RolesInspector
