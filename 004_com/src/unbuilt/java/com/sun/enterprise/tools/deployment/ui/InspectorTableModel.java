/*
 * Base table model over a synchronized list of row objects, leaving getValueAt to subclasses to
 * map a row object to its cells. Editing is limited by two bounds: columns from maxColUneditable
 * onward and rows up to maximumEditableRowIndex. Each updateTableData replaces all rows, resets
 * the row bound to the last new row and fires a data-changed event.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public abstract class InspectorTableModel extends AbstractTableModel {

    protected List data = Collections.synchronizedList(new ArrayList());
    /**
     * Columns with an index below this value are read-only; 0 makes every column editable.
     */
    private int maxColUneditable = 0; //All columns are editable by default
    protected int maximumEditableRowIndex;

    String[] columnNames;

    public InspectorTableModel(ArrayList data, String[] columnNames){
        this.data.addAll(data);
        this.columnNames = columnNames;
        // The row bound starts at the last index, so every initial row is editable; an empty list
        // gives -1 and no editable row.
        maximumEditableRowIndex = (data.size() - 1);
    }

    public InspectorTableModel(ArrayList data, String[] columnNames, int maxColUneditable){
        this.data.addAll(data);
        this.columnNames = columnNames;
        this.maxColUneditable = maxColUneditable;
        maximumEditableRowIndex = (data.size() - 1);
    }

    public InspectorTableModel(List data, String[] columnNames){
        this.data.addAll(data);
        this.columnNames = columnNames;
        maximumEditableRowIndex = (data.size() - 1);
    }

    public InspectorTableModel(List data, String[] columnNames, int maxColUneditable){
        this.data.addAll(data);
        this.columnNames = columnNames;
        this.maxColUneditable = maxColUneditable;
        maximumEditableRowIndex = (data.size() - 1);
    }

    public InspectorTableModel(String[] columnNames){
        this.columnNames = columnNames;
        maximumEditableRowIndex = (data.size() - 1);
    }

    public InspectorTableModel(String[] columnNames, int maxColUneditable){
        this.columnNames = columnNames;
        this.maxColUneditable = maxColUneditable;
    }

    public Class getColumnClass(int c) {
        // The class is taken from the value in row 0, so a column class can only be reported while
        // at least one row is present.
        return getValueAt(0, c).getClass();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }
    
    public int getMaximumEditableRowIndex(){
        return maximumEditableRowIndex;
    }

    public int getRowCount() {
        return data.size();
    }

    public abstract Object getValueAt(int row, int col);

    /**
     * Example: with maxColUneditable 1 and maximumEditableRowIndex 2, cell (2, 1) is editable but
     * (2, 0) and (3, 1) are not.
     */
    public boolean isCellEditable(int row, int col) {
        boolean result = ((col >= maxColUneditable) &&
                          (row <= maximumEditableRowIndex));
        return result;
    }

    /**
     * Setting the bound below the last row locks the trailing rows until the next updateTableData
     * resets it.
     */
    public void setMaximumEditableRowIndex(int maximumEditableRowIndex){
        this.maximumEditableRowIndex = maximumEditableRowIndex;
    }

    /**
     * A ConcurrentModificationException during the copy is ignored, and the bound and change event
     * still follow with whatever the list then holds.
     */
    public void updateTableData(Collection c){
        try{
            data.clear();
            data.addAll(c);
        }catch(ConcurrentModificationException d){
            // Ignored
        }
        maximumEditableRowIndex = (data.size() - 1);
        fireTableDataChanged();
    }

    public void updateTableData(Enumeration e){
        data.clear();
        while(e.hasMoreElements()){
            data.add(e.nextElement());
        }
        maximumEditableRowIndex = (data.size() - 1);
        fireTableDataChanged();
    }

    public void updateTableData(Set s){
        updateTableData((Collection)s);
    }

}
