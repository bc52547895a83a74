/*
 * Supplies a read-only, single-column table of security constraints by name, filled from an
 * enumeration in the constructor or in updateTableData. Both paths rename each incoming constraint
 * before adding it, so the constraint objects' own names change.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.Enumeration;
import java.util.HashSet;

public class SecurityConstraintsTableModel extends com.sun.enterprise.tools.deployment.ui.InspectorTableModel {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		setValueAt(value, getData().indexOf(obj), col);
	}



	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(SecurityConstraintsTableModel.class);


	public SecurityConstraintsTableModel(Enumeration e) {

		super(new String[] {
					      localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.securityconstraints","Security Constraints") });
		SecurityConstraintImpl sc;
		while (e.hasMoreElements()) {
			sc = (SecurityConstraintImpl)e.nextElement();
			// Each constraint gets a name made unique against those already added, with
			// "SecurityConstraint" as the base; the set of rows is rebuilt for every element.
			sc.setName(Descriptor.createUniqueNameAmongstNamedDescriptors("SecurityConstraint",new HashSet(getData())));
			getData().add(sc);
		}
	}


	public int getIndexOf(SecurityConstraintImpl sci) {
		return getData().indexOf(sci);
	}

	public SecurityConstraintImpl getSecurityConstraintAt(int index) {
		return (SecurityConstraintImpl)getData().get(index);
	}

	public Object getValueAt(int row, int col) {

		SecurityConstraintImpl securityConstraint = getSecurityConstraintAt(row);
		switch(col) {
                // Every column shows the constraint name.
                default:
			return securityConstraint.getName();
	    }
	}

	/**
	 * No cell is editable, and setValueAt below ignores its input.
	 */
	public boolean isCellEditable(int row, int col) {
		switch(col) {
		default:
	    return false;
		}
	}
	public void setValueAt(Object value, int row, int col) {
	}

	/**
	  Updates the table model data wih the data object specified
	  @param e enumeration holding the new row data.
	  */
	public void updateTableData(Enumeration e) {

		// Rows are replaced outright, not merged, so earlier rows and their positions are dropped.
		getData().clear();
		SecurityConstraintImpl sc;
		while (e.hasMoreElements()) {
			sc = (SecurityConstraintImpl)e.nextElement();
			sc.setName(Descriptor.createUniqueNameAmongstNamedDescriptors("SecurityConstraint",new HashSet(getData())));
			getData().add(sc);
		}
		// The editable bound tracks the last row, and is -1 when the enumeration is empty.
		maximumEditableRowIndex = getData().size()-1;
		fireTableDataChanged();
        }

} // END SecurityConstraintsTableModel
