package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.Print;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 *
 * Utility table model for creating consistent models within Inspectors
 */

public abstract class InspectorTableModel extends AbstractTableModel {


    //
    // Public Constants:
    //

    public static final int ORDERING_DEFAULT  = 0;
    public static final int ORDERING_SORTED   = 1;
    public static final int ORDERING_ORIGINAL = 2;



    //
    // Instance Data Members:
    //
    
    protected Object[] columnNames = null;
    
    private boolean    compareWithEquals = false;
    private int        dataOrder = ORDERING_DEFAULT;
    private Comparator sortCompare = null;

    private InspectorTable inspTable = null;

    // PENDING (inspectors): make Collection
    private List data = Collections.synchronizedList(new ArrayList());

    private DelegateList delegateList = new DelegateList();

    
    //
    // Construction:
    //

    /** Constructor -- protected (abstract since also implements abstract methods) */
    protected InspectorTableModel() {
    }
    
    /** Constructor with simple string array list of column names */
    public InspectorTableModel(String[] columnNames) {
        setColumnNames(columnNames);
    }

    /** Constructor with a List table model object and string array list of columns */
    public InspectorTableModel(List data, String[] columnNames) {
        // Rows are copied into the model's own list as given, without wrapping. The column array
        // is kept by reference.
        getData().addAll(data);
        setColumnNames(columnNames);
    }

    /** Constructor with a List table model object and string array list of columns */
    public InspectorTableModel(ArrayList data, String[] columnNames) {
        getData().addAll(data);
        setColumnNames(columnNames);
    }

    //
    // Composite Managed Object Accessors:
    //
    
    /** The parent owner of this component */
    public UITitledTable getTableOwner() {
        // Requires setInspectorTable to have been called first.
        return getInspectorTable().getTableOwner();
    }

    /** 
     * This method can be used to return the InspectorTable that owns
     * this table model.
     *
     * @return InspectorTable object that owns this model
     */
    public InspectorTable getInspectorTable() {
        return inspTable;
    }

    /** 
     * Set the InspectorTable instance associated with this table model
     * to track its owner.
     *
     * @param table InspectorTable to associate with this model
     */
    public void setInspectorTable(InspectorTable table) {
        inspTable = table;
    }
    
    /** Determine whether the table is read only */
    public boolean isReadOnly() {
        // Without an owning table, the model is editable.
        return (inspTable != null) ? inspTable.isReadOnly() : false;
    }

    /** Unless this method is overridden, default is no description column */
    public int getDescriptionColumn() {
        // Without an owning table, there is no description column (-1).
        return (inspTable != null) ? inspTable.getDescriptionColumn() : -1;
    }

    //
    // Data Access
    //

    /** 
     * Access the primary table model data structure.
     *
     * If the table data has been lost, an empty data set is created.
     *
     * @return List instance containing all table model data
     */
    public List getData() {
        // A lost list is replaced by an empty one, which also fires a data-changed event.
        if (data == null) {
            setData(null);
        }
        return data;
    }

    /** 
     * Set/Initialize the primary table model data structure.
     * When the data is reset, the table should be completely reset.
     * However, this method does *NOT* necessarily associate the data object with 
     * any Vector or array data -- that is up to the table model to manage itself.
     *
     * @param data the new data set for table model
     */
    public void setData(List data) {
        // A null argument installs a plain ArrayList, not the synchronized list created with the
        // model.
        this.data = (data != null) ? data : new ArrayList();
        fireTableDataChanged();
    }
    
    /**
     * Set the column names using a standard Java object array
     * 
     * @param columnNames Array of column names associated with this table model
     */
    public void setColumnNames(Object[] columnNames) {
        // Subclasses built with the no-argument constructor must call this before the table reads
        // column counts or names, since columnNames starts null.
        this.columnNames = columnNames;
    }

    /**
     * Set the column names using a Vector containing column names
     * 
     * @param columnNames Vector of column names associated with this table model
     */
    public void setColumnNames(Vector columnNames) {
        // toArray takes a snapshot, so later changes to the Vector do not reach the model.
        this.columnNames = columnNames.toArray();
    }

    /**
     * Return the number of columns managed by this table model.
     * 
     * @return Number of columns in this table model
     */
    public int getColumnCount() {
        // TO CHECK: is static table -- ie. are columns always constant?
        return columnNames.length;
    }

    /**
     * Return the column name associated with the specified column number
     * 
     * @param col Column number
     * @return Column name as a string object
     * @see #getColumnCount
     * @see #isValidColumn
     */
    public String getColumnName(int col) {
        // Out-of-range columns throw; isValidColumn checks the range first.
        return columnNames[col].toString();
    }

    /**
     * Check to make sure that the specified column number is in valid range
     * 
     * @param column Column number
     * @return True if column value will be valid; otherwise, false
     * @see #getColumnCount
     * @see #getColumnName
     */
    public boolean isValidColumn(int column) {
        // PENDING (inspectors): make service method elsewhere and non-virtual
        return ((column >= 0) && (column < columnNames.length));
    }

    
    /** 
     * Return class type for column, taken from the value in the first row.
     * If that value is null, String is assumed.
     *
     * @param c the column number to return a class
     * @return the class type of the cell value itself
     */
    public Class getColumnClass(int c) {
        // Row 0 decides the class of the whole column. An empty table reads null there and reports
        // String.
        Object value = getValueAt(0, c);
        if (value == null) {
            Print.dprintln("Value at <*,"+c+"> is null! [rowCount = "+getRowCount()+"]");
            return String.class;
        }
        return value.getClass();
    }

    
    //
    // Table Methods:
    //

    /** Return the number of rows represented by model */
    public int getRowCount() {
        return getData().size();
    }

    /** 
     * Returns the row object at the specified row 
     *
     * @param row Row number to retrieve
     * @return Row object
     * @see #getData
     * @see #getValueAt
     */
    public Object getRowObject(int row) {
        // Invalid rows give null rather than throwing, which getValueAt and setValueAt rely on.
        return (isValidRow(row)) ? getData().get(row) : null;
    }
    
    /**
     * Search for a specific object using inefficient linear search and return its row number
     *
     * @param obj the object to search for
     * @return the row number or -1 if not found
     * @see #getRowWithValue
     */
    public int getObjectIndex(Object obj) {
        // The single DelegateList is rebound on every call and returns itself, so its result must
        // be used before the next setList or setCollection call.
        return delegateList.setList(getData()).indexOf(obj);
    }
    
    
    /** Return the row object associated with the value from the specified column */
    public Object getRowWithValue(int startRow, int col, Object value) {
        return getRowObject(findRowWithValue(startRow, col, value));
    }

    /** Return the row object associated with the value from the specified column searching from the first row */
    public Object getRowWithValue(int col, Object value) {
        return getRowObject(findRowWithValue(-1, col, value));
    }

    /** 
     * Find the row number that contains the specified value
     *
     * @param col column number to search for the value
     * @param value the value to be searched for in the specified column
     * @return the row number of the matching element with the specified value; if not found, -1
     * @see #findRowWithValue
     * @see #getRowWithValue
     */
    public int findRowWithValue(int col, Object value) {
        return findRowWithValue(-1, col, value);
    }

    /** 
     * Find the row number that contains the specified value starting at a specified row number
     *
     * @param startRow row to start searching (previous rows ignored in search)
     * @param col column number to search for the value
     * @param value the value to be searched for in the specified column
     * @return the row number of the matching element with the specified value; if not found, -1
     * @see #findRowWithValue
     * @see #getRowWithValue
     */
    public int findRowWithValue(int startRow, int col, Object value) {
        int rowCnt = getRowCount();
        // A start row of -1, or any value at or below 0, searches from the first row. Null cells
        // never match, so a null value is never found.
        for (int row = (startRow <= 0) ? 0 : startRow; row < rowCnt; row++) {
            Object objVal = getValueAt(row, col);
            if ((objVal != null) && objVal.equals(value)) {
                return row;
            }
        }
        return -1;
    }

    /**
     * Check to make sure that the specified row number is in valid range
     * 
     * @param row Row number
     * @return True if row value will be valid; otherwise, false
     */
    public boolean isValidRow(int row) {
        return ((row >= 0) && (row < getRowCount()));
    }

    /** Cells are editable unless the table is read only */
    public boolean isCellEditable(int row, int col) {
        return !isReadOnly();
    }

    private int _currentRow = -1;
    /** Called when subclass is editing to know current row. */
    public int getCurrentRow() {
        return _currentRow;
    }
    

    /** 
     * Get the value at the specified cell
     *
     * @param row the row number where cell is located
     * @param col the column number of the cell
     * @return the object value at the specified cell
     * @see #getRowObject
     */
    public Object getValueAt(int row, int col) {

        Object obj = getRowObject(row);
        // _currentRow is set only while getObjectValue runs, so getCurrentRow reports the row
        // being read from inside a subclass and -1 at all other times.
        _currentRow = row;
        Object val = (obj != null) ? getObjectValue(obj, col) : null;
        _currentRow = -1;
        // Read strings are trimmed, matching the trimming done on write in setValueAt.
        val = (val instanceof String) ? ((String) val).trim() : val;

        return val;
    }

    /** 
     * Get a cell value by specifying the object in a row and column position.
     *
     * Typical cell access "Object.method() style" should be coded here.
     * 
     * @param obj the object where cell is located
     * @param col the column number in obj
     * @return value contained in the column
     */
    public abstract Object getObjectValue(Object obj, int col);

    /**
     * Set the value at the specified cell.
     *
     * This method will mark the value at the specified cell after retriving the row object.
     * Also, trimming is performed on presumption that String trimming is considered
     * "good form" by most editing users in context of ui-based editing.
     * A null value is not set.
     * 
     * @param value a string or value which should be converted or wrapped as a string 
     * @param row the row number where cell exists
     * @param col the column number of the target cell
     */
    public void setValueAt(Object value, int row, int col) {
        // A null value is logged and ignored, and a row without an object is skipped. Neither
        // fires an event.
        if (value != null) {
            Object obj = getRowObject(row);
            if (obj != null) {
                // PENDING: Way to specify "No Trimming?"
                Object val = (value instanceof String) ? ((String) value).trim() : value;
                _currentRow = row;
                setObjectValue(obj, col, val);
                _currentRow = -1;
                // The cell event fires only after setObjectValue has stored the value.
                fireTableCellUpdated(row, col);
            }
        } else {
            Print.printStackTrace("Attempting to set a 'null' value!");
        }
    }
    
    /** 
     * Sets a cell value by specifying the object in a row and column position.
     *
     * Typical cell access "Object.method(value) style" should be coded here.
     * Note numerics should be already wrapped as that object, so no primitives directly.
     * 
     * @param obj the object where cell is located
     * @param col the column number in obj where value will be set
     * @param value the new value to be inserted into cell at [row/col]
     */
    public abstract void setObjectValue(Object obj, int col, Object value);

    //
    // Tools:
    //

    /** Wrap any object as an InspectorDataWrapper, unless it already is one */
    public InspectorDataWrapper wrapDataItem(Object obj) {
        // Existing wrappers are returned as they are, so wrapping twice does not nest.
        return (obj instanceof InspectorDataWrapper) ? (InspectorDataWrapper) obj : new InspectorDataWrapper(obj);
    }
    /** Wrap an array of objects as a multi-item InspectorDataWrapper */
    public InspectorDataWrapper wrapDataItem(Object[] obj) {
        // This always makes a new multi-item wrapper, whose getWrappedObject returns the whole
        // array.
        return new InspectorDataWrapper(obj);
    }
    
    /** 
     * Wrap a collection of data object instances into a Vector of
     * InspectorDataWrapper objects.
     *
     * Note this is primarily used internally, but should be made accessible by
     * table subclasses in the case that they wish also to make the initial data
     * able to be set using parameters of the same type but then perform post
     * processing to ready the data for internal table storage.
     * 
     * @param objSet the collection which will be processed into Inspector table data
     * @return Vector is returned containing wrapped data
     */
    public Vector wrapData(Collection objSet) {

        Vector v = new Vector();
        for (Iterator i = objSet.iterator(); i.hasNext();) {
            // Each element passes through wrapDataItem(Object), so an array element becomes a
            // single-item wrapper around that array.
            v.add(wrapDataItem(i.next()));
        }
        return v;
    }
    /** 
     * Wrap the enumerated data objects into a Vector of InspectorDataWrapper objects.
     */
    public Vector wrapData(Enumeration objEnum) {
        Vector v = new Vector();
        while (objEnum.hasMoreElements()) {
            v.add(wrapDataItem(objEnum.nextElement()));
        }
        return v;
    }
    public Vector wrapData(Iterator objIter) {
        Vector v = new Vector();
        while (objIter.hasNext()) {
            v.add(wrapDataItem(objIter.next()));
        }
        return v;
    }

    /** 
     * Copy InspectorDataWrapper table data back to the data object implementation 
     * to persist the original data in its native format.
     * Items that are not wrappers are copied as they are.
     *
     * @return a vector of the objects wrapped within the given list
     */
    public List unwrapData(List wrapperList) {
        
        Vector v = new Vector();
        for (Iterator i = wrapperList.iterator(); i.hasNext();) {
            Object wrapper = i.next();
            if (wrapper instanceof InspectorDataWrapper) {
                // Single-item wrappers give back their object, and multi-item wrappers their
                // array.
                v.add(((InspectorDataWrapper) wrapper).getWrappedObject());
            } else {
                Print.dprintln("Expected InspectorDataWrapper: " + DT.className(wrapper));
                v.add(wrapper);
            }
        }
        return v;
    }

    /**
     * Clones the specified wrapper data.
     * Items that are not wrappers are reported and copied as they are.
     */
    public static Vector cloneWrapperData(Vector wrapperData) {
        // A null Vector gives null. Non-wrapper items are shared, not copied.
        if (wrapperData != null) {
            Vector v = new Vector();
            for (Iterator i = wrapperData.iterator(); i.hasNext();) {
                Object data = i.next();
                if (data instanceof InspectorDataWrapper) {
                    v.add(((InspectorDataWrapper) data).clone());
                } else {
                    Print.dprintStackTrace("Invalid class: " + UIUtils.debugClassName(data));
                    v.add(data);
                }
            }
            return v;
        }
        return null;
    }
    
    //
    // Data Ordering:
    //

    /** 
     * Return the data ordering for the contained table data.
     * 
     * @return how the table data is ordered (see Constants)
     */
    public int getDataOrdering() {
        return dataOrder;
    }
    
    /**
     * Set the order of the contained table data.
     * 
     * @param order the order of rows (see Constants)
     */
    public void setDataOrdering(int order) {
        setDataOrdering(order, 0, 0, null);
    }

    /**
     * Set the order of the contained table data using the specified comparator.
     * 
     * @param order the order of rows (see Constants)
     * @param compare the comparator algorithm to use for the table data
     */
    public void setDataOrdering(int order, Comparator compare) {
        setDataOrdering(order, 0, 0, compare);
    }

    /**
     * Set the order of the contained table data to be sorted using the specified columns
     * Note that the comparator is built internally and so success is not guaranteed.
     * 
     * @param order the order of rows (see Constants)
     * @param colFirst the first column to includ in ordering algorithm
     * @param colLast the last column to includ in ordering algorithm
     */
    public void setDataOrdering(int order, int colFirst, int colLast) {
        setDataOrdering(order, colFirst, colLast, null);
    }

    /**
     * Set the order of the contained table data to be sorted using the specified options.
     * If no comparator is given, one is built internally from the specified columns.
     * 
     * @param order the order of rows (see Constants)
     * @param colFirst the first column to include in ordering algorithm
     * @param colLast the last column to includ in ordering algorithm
     * @param compare the comparator algorithm to use for the table data
     */
    public void setDataOrdering(int order, int colFirst, int colLast, Comparator compare) {
        // The comparator is rebuilt and the rows re-sorted on every call while the current order
        // is sorted, even when the same order is asked for again. Any other order changes state
        // only when it differs from the current one. Leaving sorted order drops the comparator, so
        // addRowObject then appends at the end.
        if ((dataOrder == ORDERING_SORTED) || (dataOrder != order)) {
            dataOrder = order;
            if (dataOrder == ORDERING_SORTED) {
                // Without a comparator, one is built from the columns, and it compares string
                // forms only.
                sortCompare = (compare != null) ? compare : createSortComparator(colFirst, colLast);
                Collections.sort(getData(), sortCompare);
            } else {
                sortCompare = null;
            }
        }
    }

    /**
     * Return true if row data is kept in original row ordering.
     */
    public boolean isOriginalDataOrdering() {
        return (dataOrder == ORDERING_ORIGINAL);
    }

    /** Return true if row data is kept in sorted order */
    public boolean isSortedDataOrdering() {
        return (dataOrder == ORDERING_SORTED);
    }
    

    //
    // Table Data Methods:
    //

    /** 
     * Base method to update the table data by reseting the base content.
     * Rows that are not in the new collection are removed, and items of the
     * collection that are not yet in the table are added.
     * With original data ordering, or a null collection, the data is cleared first.
     *
     * This is the base method for all variants, so subclasses should call this method
     * directly or through other methods, so that masses of refactoring similar code is avoided.
     */
    public void _updateTableData(Collection c) {
        // If model is plain (same order as original) then reset totally; otherwise go through changes....
        synchronized (getData()) {
            int oldRowCount = getRowCount();
            // Holding the list's own lock keeps the iterate-and-remove below atomic for a
            // synchronizedList, whose methods lock on the list itself. With a null collection or
            // original ordering, all rows are dropped and the collection is re-added in its own
            // iteration order. Otherwise only rows missing from the collection are removed, so
            // surviving rows keep their place.
            if ((c == null) || isOriginalDataOrdering()) {
                try {
                    getData().clear();
                } catch (UnsupportedOperationException uso) {
                    // Ignored -- remaining rows are removed below
                }
            }
            // Remove rows that are not contained in the new collection
            for (Iterator i = getData().iterator(); i.hasNext();) {
                // If c element equals, then keep; otherwize remove from model
                // n.b. if isOriginalDataOrdering(), then all rows are removed
                if ((c == null) || isOriginalDataOrdering() || !_listContainsObject(c, i.next())) {
                    i.remove();
                }
            }
            // Add new items; items already present are skipped by addRowObject
            if (c != null) {
                for (Iterator other = c.iterator(); other.hasNext();) {
                    // addRowObject skips items already present and puts new ones at their sorted
                    // position when a comparator is set. Passing false defers events to the single
                    // notification below.
                    addRowObject(other.next(), false);
                }
            };
            int lastRow = getRowCount() - 1;
            // A non-empty result in a table that was empty, outside original ordering, is announced
            // as rows 0 through lastRow inserted, e.g. rows 0 to 4 for five rows. Any other update
            // gets a full data-changed event.
            if ((oldRowCount == 0) && (lastRow >= 0) && !isOriginalDataOrdering()) {
                fireTableRowsInserted(0, lastRow);
            } else {
                fireTableDataChanged();
            }
        }
    }

    /** Update table data for the specified collection set */
    public void _updateTableData(Set s) {
        _updateTableData((Collection) s);
    }
    /** Update table data for the specified enumerated items */
    public void _updateTableData(Enumeration e) {
        // A null enumeration stays null here, which clears the table.
        Collection c = null;
        if (e != null) {
            c = new ArrayList();
            while (e.hasMoreElements()) {
                c.add(e.nextElement());
            }
        }
        _updateTableData(c);
    }
    /** Update table data for the specified collection iterated items */
    public void _updateTableData(Iterator i) {
        Collection c = null;
        if (i != null) {
            c = new ArrayList();
            while (i.hasNext()) {
                c.add(i.next());
            }
        }
        _updateTableData(c);
    }
    /** Update table data for the specified array items */
    public void _updateTableData(Object[] list) {
        Vector v = new Vector();
        if (list != null)
        {
            for (int i = 0; i < list.length; i++){
                v.add(list[i]);
            }
        }
        // A null array becomes an empty Vector, not null, so outside original ordering every row
        // is removed by the comparison loop instead of the clear.
        _updateTableData(v);
    }
    /** Clear the contents of the table data */
    public void clearTableData() {
        _updateTableData((Collection) null);
    }

    /** 
     * Add a row object to the table data without firing a table event.
     */
    public void addRowObject(Object obj) {
        addRowObject(obj, false);
    }
    /** Add new row object to table data as indicated in ordering scheme */
    public void addRowObject(Object obj, boolean fireChanged) {
        // Check if exists and do not recreate.
        if (!_listContainsObject(getData(), obj)) {
            // Do a binary search if necessary to find location of element to add.
            if (sortCompare != null) {
                // Binary search relies on the rows already being in sortCompare order, which
                // setDataOrdering sets up and each sorted insert keeps. For example, a result of
                // -3 means no row compares equal and the insertion point is 2.
                int loc = Collections.binarySearch(getData(), obj, sortCompare);
                if (loc < 0) {
                    // If the list doesn't contain object, binary search returns (-(insertion pt) - 1)
                    int newRow = -(loc+1);
                    getData().add(newRow, obj);
                    if (fireChanged) {
                        fireTableRowsInserted(newRow,newRow);
                    }
                } else {
                    // A non-negative result means some row compares equal without being the same
                    // object under _listContainsObject's rules. The new object goes in at that
                    // index, ahead of the equal row, and is reported as a row inserted there.
                    getData().add(loc, obj);
                    if (fireChanged) {
                        fireTableRowsInserted(loc,loc);
                    }
                }
            } else {
                int newRow = getRowCount();
                getData().add(obj);
                if (fireChanged) {
                    fireTableRowsInserted(newRow,newRow);
                }
            }
        }
    }

    /** Replace the first matching row object with the new object */
    public int replaceRowObject(Object obj, Object newObj) {
        return replaceRowObject(obj, newObj, false);
    }
    /** Set new object at first occurance of specified object -- and fires if indicated */
    public int replaceRowObject(Object obj, Object newObj, boolean fireChanged) {
        int row = getObjectIndex(obj);
        return replaceRowObject(row, newObj, fireChanged);
    }
    /** Set new object at specified row -- and fire if indicated */
    public int replaceRowObject(int row, Object newObj, boolean fireChanged) {
        // An object that is not found gives index -1, which fails this check, so nothing changes
        // and -1 is returned.
        if (isValidRow(row)) {
            getData().set(row, newObj);
            if (fireChanged) {
                fireTableRowsUpdated(row,row);
            }
            return row;
        }
        return -1;
    }

    /** Remove the specified row object from the table data (the object should have previous ref) */
    public boolean removeRowObject(Object obj) {
        return removeRowObject(obj, false);
    }
    /** Remove the specified row object from the table data (the object should have previous ref) */
    public boolean removeRowObject(Object obj, boolean fireChanged) {
        int row = getObjectIndex(obj);
        return removeRowObject(row, fireChanged);
    }
    /** Remove the row at the specified index from the table data */
    public boolean removeRowObject(int ndx, boolean fireChanged) {
        // An object that is not found gives index -1, so nothing is removed and false is returned.
        if (isValidRow(ndx)) {
            getData().remove(ndx);
            if (fireChanged) {
                fireTableRowsDeleted(ndx,ndx);
            }
            return true;
        }
        return false;
    }


    
    //
    // Additional tool methods:
    //

    /**
     * Check if collection data references InspectorDataWrapper objects with value 
     * or if key references objects to contain.
     */
    private boolean _listContainsObject(Collection c, Object item) {
        return delegateList.setCollection(c).contains(item);
    }
    
    /**
     * Tells the table model whether to use identity (==) or equals() when comparing obj instances
     * in methods like contains() and indexOf().
     * The default state is false, so identity is used except for String values.
     * 
     * @param state true to compare with equals()
     */
    public void setCompareWithEquals(boolean state) {
        compareWithEquals = state;
    }

    /**
     * Implementation to create an internal comparison algorithm.
     * This implementation will simply do a String comparison on the
     * contents of the specified columns.
     *
     * @param colFirst first column to compare when sorting
     * @param colLast last column to compare when sorting
     * @return Comparator instance with simple algorithm specified
     */
    protected Comparator createSortComparator(int colFirst, int colLast) {
        return new StringSortComparator(colFirst, colLast);
    }

    /**
     * Convert a value to the string form of the named type, by constructing
     * an instance of that type from the value.  Falls back to the type's
     * default-constructed value, or an empty string if neither works.
     *
     * @param type fully qualified class name of the value type
     * @param value the value to validate
     * @return the validated value as a string
     */
    public String validatePrimitiveValue(String type, String value) {
        String v = (value != null) ? value : "";
        // A null type or java.lang.String returns the value unchanged, with null turned into "".
        if ((type != null) && !type.equals("java.lang.String")) {
            if (type.equals("java.lang.Character")) {
                // Character keeps only the first character, or a single space when the value is
                // empty.
                String cval = (v.length() > 0) ? v.substring(0, 1) : " ";
                return cval;
            }
            Class tc = null;
            Constructor c = null;
            try {
                tc = Class.forName(type);
            } catch (Throwable t) {
                Print.dprintStackTrace("Invalid type: " + type);
                return "";
            }
            try {
                c = tc.getConstructor(String.class);
            } catch (Throwable t) {
                Print.dprintln("No constructor: " + type + "(String)");
            }
            String newValue = null;
            if (c != null) {
                try {
                    // The value is converted through the type's String constructor. For
                    // java.lang.Integer, "42" gives "42". "abc" fails here and, with no
                    // no-argument constructor to fall back on, ends as "". java.lang.Boolean turns
                    // "yes" into "false".
                    newValue = c.newInstance(v).toString();
                } catch (Throwable t) {
                    Print.dprintln("Can't instantiate: " + type + "(\"" + v + "\")");
                }
            }
            if (newValue == null) {
                try {
                    newValue = tc.newInstance().toString();
                } catch (Throwable t) {
                    Print.dprintln("Can't instantiate: " + type + "()");
                }
            }
            return (newValue != null) ? newValue : "";
        }
        return v;
    }
    
    //
    // Comparator Implementation(s):
    //

    /**
     * Basic string compare method, which must be subclassed to create any other type of comparison,
     * even if comparison will involve some parsing for numerics object contained.
     */
    protected class StringSortComparator implements Comparator {
        private int colFirst = 0;
        private int colLast  = 0;

        /** Construct with first and last columns to compare */
        public StringSortComparator(int colFirst, int colLast) {
            this.colFirst = colFirst;
            this.colLast  = colLast;
        }

        /**
         * Simple String.compareTo() on the string values of each column in turn.
         *
         * @param r1 the first row to compare
         * @param r2 the second row to compare
         * @return the first non-zero column comparison, or 0 if all columns compare equal
         */
        public int compare(Object r1, Object r2) {
            // Columns colFirst through colLast are compared inclusively. The default ordering
            // calls pass 0 and 0, so only column 0 is used. If colFirst exceeds colLast, every
            // pair compares equal.
            for (int i = colFirst; i <= colLast; i++) {
                // This calls getObjectValue directly, not getValueAt, so sort keys are not trimmed
                // and getCurrentRow stays -1 while sorting.
                Object c1 = getObjectValue(r1, i);
                Object c2 = getObjectValue(r2, i);
                int comp = compareStrings((c1 != null ? c1.toString() : null), (c2 != null ? c2.toString() : null));
                if (comp != 0) {
                    return comp;
                }
            }
            return 0;
        }

        /** String comparison where null sorts first and empty strings sort last */
        private int compareStrings(String s1, String s2) {
            // If pointers are same, then return 0.
            if (s1 == s2) {
                return 0;
            } 
            // Null is always less than any string.
            else if (s1 == null) {
                return -1;
            } else if (s2 == null) {
                return 1;
            }
            // Stringly identical strings are also the same value return 0
            else if (s1.equals(s2)) {
                return 0;
            } 
            // Empty string is always greater than any string.
            else if (s1.equals("")) {
                return 1;
            } else if (s2.equals("")) {
                return -1;
            } 
            else {
                return s1.compareTo(s2);
            }
        }
        
    } // Default Class StringSortComparator


    /**
     * Subclass of ListTools.ListAdapter that can also wrap a plain Collection and
     * compares InspectorDataWrapper items by their wrapped objects.
     * It provides contains, indexOf, lastIndexOf, get and remove for the core methods of this class.
     */
    protected class DelegateList extends ListTools.ListAdapter {
        private Collection collection = null;

        /** Constructor */
        public DelegateList() {
            super(null);
        }

        /** Set the underlying list and return this adapter */
        public List setList(List list) {
            super.setList(list);
            collection = null;
            return this;
        }

        /**
         * A List is bound as the list. Any other Collection is kept separately with the list
         * unset, which makes contains scan it by iteration.
         */
        public List setCollection(Collection collection) {
            if (collection instanceof List) {
                setList((List) collection);
            } else {
                setList(null);
                this.collection = collection;
            }
            return this;
        }
        
        /** Extension of baseclass to perform iteration when underlying object is collection */
        public boolean contains(Object o) {            
            // With a list bound the search goes through indexOf; a plain Collection is scanned
            // directly below.
            if (list != null) {
                return indexOf(o) >= 0;
            }
            Object obj = (o instanceof InspectorDataWrapper) ? ((InspectorDataWrapper) o).getObject() : o;
            // Check for string use: TO CHECK: see "can magnify errors?"
            boolean compareEquals = (compareWithEquals || (obj instanceof String));
            for (Iterator i = collection.iterator(); i.hasNext();) {
                Object n = i.next();
                if (n instanceof InspectorDataWrapper) {
                    n = ((InspectorDataWrapper) n).getObject();
                }
                // Match by identity, or by equals() if enabled.
                if (n == o) {
                    return true;
                } else if (compareEquals && n.equals(o)) {
                    return true;
                }
            }
            return false;
        }

        /** Extension of baseclass to perform remove(Object) using indexOf */
        public boolean remove(Object o) {
            // Removal by object uses indexOf, so it matches under the same identity-or-equals rule
            // as lookups.
            int row = indexOf(o);
            if (row >= 0) {
                remove(row);
            }
            return (row >= 0);
        }

        public Object get(int index) {
            Object obj = super.get(index);
            // get() unwraps InspectorDataWrapper items, so reads through this adapter see the
            // wrapped objects rather than the wrappers.
            return (obj instanceof InspectorDataWrapper) ? ((InspectorDataWrapper) obj).getObject() : obj;
        }
        
        /** Extension of baseclass to perform lookup comparing wrapped objects */
        public int indexOf(Object o) {
            // Now assumes any List.  Next abstract to collectionIndexOf....
            Object obj = (o instanceof InspectorDataWrapper) ? ((InspectorDataWrapper) o).getObject() : o;
            // Strings always match by equals(); other objects match by identity unless
            // setCompareWithEquals(true) was called.
            boolean compareEquals = (compareWithEquals || (obj instanceof String));
            return ListTools.listIndexOf(this, obj, compareEquals);
        }

        /** Extension of baseclass to perform lastIndexOf comparing wrapped objects */
        public int lastIndexOf(Object o) {
            Object obj = (o instanceof InspectorDataWrapper) ? ((InspectorDataWrapper) o).getObject() : o;
            boolean compareEquals = (compareWithEquals || (obj instanceof String));
            return ListTools.listLastIndexOf(this, obj, compareEquals);
        }
        
    } // Inner Class: DelegateList



    /**
     * Simple implementation of object wrapper that always references either a single object or array of objects.
     * This implementation will always use the 0th place for a single object, so that when up-casting
     * to linear arrays, the first element will still be as expected.
     *
     * Note that the default null value (used when getObject references non-existent object)
     * is null.  If another value is needed, then pass in a value with setDefaultNullValue().
     */
    public static class InspectorDataWrapper {
        private Object DefaultNullValue = null;

        private Object[] items = null;
        private boolean  isSingleItem = false;

        
        // Privates:

        // Used by clone()
        private InspectorDataWrapper(Object[] items, boolean single, Object dftNull) {
            this.items = items;
            this.isSingleItem = single;
            this.DefaultNullValue = dftNull;
        }
        
        // Constructors:
        
        /** Constructor for an array of objects */
        public InspectorDataWrapper(Object[] obj) {
            this.isSingleItem = false;
            setObject(obj);
        }
        
        public void setObject(Object[] obj) {
            // A null or empty array is replaced by one null slot, so index 0 always exists
            // afterwards.
            this.items = (obj != null && obj.length > 0) ? obj : new Object[] { null };
        }
        public Object setObject(int index, Object obj) {
            if (items == null) {
                // Setting past the end grows the array to exactly index+1 and copies the old
                // items. Setting index 3 on a two-item wrapper gives length 4 with slot 2 null. A
                // negative index throws.
                items = new Object[index+1];
            } else if (index >= items.length) {
                Object[] newItems = new Object[index+1];
                System.arraycopy(items, 0, newItems, 0, items.length);
                items = newItems;
            }
            items[index] = obj;
            return obj;
        }
        public Object getObject(int index, Object dftValue) {
            // An index past the end yields dftValue, and any null result, stored or default,
            // becomes DefaultNullValue. With two items, getObject(5, "x") returns "x".
            Object v = (items == null || items.length <= index) ? dftValue : items[index];
            return (v != null) ? v : DefaultNullValue;
        }
        public Object getObject(int index) {
            return getObject(index, null);
        }
        /** If multiitem references, then get them all.  This can be used with inital constructor of multi. */
        public Object[] getObjects() {
            return items;
        }

        /** Constructor for Object */
        public InspectorDataWrapper(Object obj) {
            this.isSingleItem = true;
            // An Object[] argument is kept as the item array itself while the wrapper stays marked
            // single, so getWrappedObject returns only its first element.
            if (obj instanceof Object[]) {
                setObject((Object[]) obj);
            } else {
                setObject(obj);
            }
        }
        
        public Object setObject(Object obj) {
            return setObject(0, obj);
        }
        public Object getObject(Object dftValue) {
            return getObject(0, dftValue);
        }
        public Object getObject() {
            return getObject(0);
        }
        /** Returns either a single object or an array of objects depending on the object construction */
        public Object getWrappedObject() {
            return (isSingleItem) ? getObject() : getObjects();
        }

        /** Set the return value for all getObject calls where contained object reference is null */
        public void setDefaultNullValue(Object val) {
            DefaultNullValue = val;
        }

        /** Compares the first wrapped object with another wrapper's first object, or with the given object directly. */
        public boolean equals(Object obj) {
            // Only the first item is compared, so multi-item wrappers with the same first item are
            // equal. A wrapper equals the bare object it wraps, while the reverse call is decided
            // by that object's own equals. DefaultNullValue stands in for a null first item on
            // both sides.
            if (obj == null) {
                return false;
            }
            if (obj instanceof InspectorDataWrapper) {
                // This passes for identical (transient) and also if wrapped objects pass.
                if (obj == this) {
                    return true;
                }
                Object v1 = getObject();
                Object v2 = ((InspectorDataWrapper) obj).getObject();
                return ((v1 != null) ? v1.equals(v2) : (v2 == null));
            } else {
                Object v = getObject();
                return (v != null) ? v.equals(obj) : false;
            }
        }

        public String toString() {
            Object v = getObject();
            return (v != null) ? v.toString() : "";
        }
        
        public Object clone() {
            Object[] cloneItems = null;
            if (items != null) {
                // The copy keeps the runtime component type, so String[] stays String[]. The item
                // objects themselves are shared.
                Class arrayClass = items.getClass().getComponentType();
                cloneItems = (Object[]) Array.newInstance(arrayClass, items.length);
                System.arraycopy(items, 0, cloneItems, 0, items.length);
            } else {
                cloneItems = null;
            }
            return new InspectorDataWrapper(cloneItems, isSingleItem, DefaultNullValue);
        }

    } // Default Class InspectorDataWrapper


    
    public static class InspectorDataRecord {

        private InspectorDataWrapper rcd = null;

        // Used by clone()
        private InspectorDataRecord(InspectorDataWrapper rcd) {
            this.rcd = rcd;
        }
        
        // Constructors:
        
        /** Constructor to wrap an array of data into a single wrapper record */
        public InspectorDataRecord(Object[] obj) {
            rcd = new InspectorDataWrapper(obj);
        }
        public InspectorDataRecord(Object obj) {
            // An Object[] passed through this constructor becomes a single-item wrapper holding
            // that array's items.
            rcd = new InspectorDataWrapper(obj);
        }

        public Object setObject(int index, Object obj) {
            return rcd.setObject(index, obj);
        }
        public Object getObject(int index, Object dftValue) {
            return rcd.getObject(index, dftValue);
        }
        public Object[] getObjects() {
            return rcd.getObjects();
        }

        /** Set the return value for all getObject calls where contained object reference is null */
        public void setDefaultNullValue(Object val) {
            rcd.setDefaultNullValue(val);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InspectorDataRecord)) {
                return false;
            }
            // Unlike InspectorDataWrapper.equals, every item is compared in order and the lengths
            // must match. DefaultNullValue is not applied here.
            Object[] d1 = rcd.getObjects();
            Object[] d2 = ((InspectorDataRecord) obj).getObjects();

            if (d1 == null) {
                return (d2 == null);
            }
            if (d2 == null) {
                return false;
            } 
            if (d1.length != d2.length) {
                return false;
            }
            for (int i = 0; i < d1.length; i++) {
                if (d1[i] != null) {
                    if ((d2[i] == null) || !(d1[i].equals(d2[i]))) {
                        return false;
                    }
                } else {
                    if (d2[i] != null) {
                        return false;
                    }
                }
            }
            return true;
        }

        public String toString() {
            Object[] d = rcd.getObjects();
            if (d != null) {
                StringBuffer sb = new StringBuffer();
                // Each item is followed by "::", so {"a", null} gives "a::null::".
                for (int i = 0; i < d.length; i++) {
                    sb.append(d[i]).append("::");
                }
                return sb.toString();
            }
            return "";
        }
        
        public Object clone() {
            // Cloning copies the item array but shares the items.
            return new InspectorDataRecord((InspectorDataWrapper) rcd.clone());
        }

    } // Default Class InspectorDataRecord

}
