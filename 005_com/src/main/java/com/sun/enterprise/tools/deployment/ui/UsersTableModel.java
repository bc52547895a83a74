/*
 * Backs both dialog tables: the column titles come from the array passed to the constructor, and
 * there is one row per stored string. Cells are read-only, and getValueAt returns the row's string
 * for any column.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class UsersTableModel extends AbstractTableModel {

    /** LOCALIZATION UTILITY */
    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(UsersTableModel.class);

    public static String[] usersColumnNames = {localStrings.getLocalString("userstablemodel.user_name","User name")};
    public static String[] userGroupsColumnNames = {localStrings.getLocalString("userstablemodel.group_name","Group name")};
    ArrayList users = new ArrayList();
    String[] columnNames = null;

    public UsersTableModel(String[] columnNames) {
	this.columnNames = columnNames;
    }

    public void addUser(String user) {
	users.add(user);
	// New rows always go at the end, so the insert event names the last index. With two rows,
	// adding a third fires rows 2 to 2.
	int index = users.size() -1;
	fireTableRowsInserted(index, index);
    }

    public String getUserAt(int index) {
	return (String)users.get(index);
    }

    public void removeRowAt(int index) {
	// An index outside the list throws from remove before any delete event fires.
	users.remove(index);
	fireTableRowsDeleted(index, index);
    }
    
    public int getColumnCount() {
	return columnNames.length;
    }
    
    public int getRowCount() { 
	return users.size(); 
    }
    
    public String getColumnName(int col) {
	return columnNames[col].toString(); 
    }
    
    public boolean isCellEditable(int row, int col) { 
	return false;
    }
    
    public Object getValueAt(int row, int col) {

       // col is ignored, so with the single column each row shows its stored string.
       String value = (String)users.get(row);
       return value;
   }
   
   public void setValueAt(Object value, int row, int col) {
	String user = (String)users.get(row);
        user = (String)value;
   }

}
