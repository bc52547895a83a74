package com.sun.enterprise.tools.deployment.ui;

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

public abstract class InspectorTableModel extends AbstractTableModel {

    /** No ordering needs to be done on the data; process it as is */
    public static final int ORDERING_DEFAULT = 0;

    /**
     *	The data is kept sorted.  The ordering is determined by the
     *	first column's values (getObjectValue(row, 0)).
     */
    public static final int ORDERING_SORTED = 1;

    /**
     *	The data should be maintained in exactly the order that it is
     *	stored in the internal data list.
     */
    public static final int ORDERING_ORIGINAL = 2;

    private int maxColUneditable = 0;

    protected int maximumEditableRowIndex;	

    protected Object columnNames[] = null;


    private boolean compareWithEquals = false;

    private int dataOrder = ORDERING_DEFAULT;

    private Comparator sortCompare = null;

    private boolean dataMayContainDuplicates = true;

    private List data = Collections.synchronizedList(new ArrayList());


    protected InspectorTableModel() {
    }

    public InspectorTableModel(String[] columnNames) {
	setColumnNames(columnNames);
	// An empty list gives -1, so no row is editable.
	maximumEditableRowIndex = getData().size() - 1;
    }

    /**
     * maximumEditableRowIndex is left at 0 here, so only row 0 is editable until it is set.
     */
    public InspectorTableModel(String[] columnNames, int maxColUneditable) {
	setColumnNames(columnNames);
	this.maxColUneditable = maxColUneditable;
    }

    public InspectorTableModel(List data, String[] columnNames) {
	getData().addAll(data);
	setColumnNames(columnNames);
	maximumEditableRowIndex = getData().size() - 1;
    }

    public InspectorTableModel(ArrayList data, String[] columnNames) {
	getData().addAll(data);
	setColumnNames(columnNames);
	maximumEditableRowIndex = getData().size() - 1;
    }

    public InspectorTableModel(List data, String[] columnNames, int maxColUneditable) {
	getData().addAll(data);
	setColumnNames(columnNames);
	this.maxColUneditable = maxColUneditable;
	maximumEditableRowIndex = getData().size() - 1;
    }

    public InspectorTableModel(ArrayList data, String[] columnNames, int maxColUneditable) {
	getData().addAll(data);
	setColumnNames(columnNames);
	this.maxColUneditable = maxColUneditable;
	maximumEditableRowIndex = getData().size() - 1;
    }

    public List getData() {
	if (data == null) {
	    // Fall back to an empty synchronized list
	    setData(null);
	}

	return data;
    }

    public void setData(List data) {
	// The given list is wrapped rather than copied, so the model and the caller share its
	// elements.
	this.data = (data == null
	    ? Collections.synchronizedList(new ArrayList())
	    : Collections.synchronizedList(data));
    }

    public void setColumnNames(Object names[]) {
	columnNames = names;
    }

    public void setColumnNames(Vector nv) {
	columnNames = nv.toArray();
    }

    /**
     *	@return	The column count.  If the length of the column array is
     *		0, this returns 0 as well.
     */
    public int getColumnCount() {
	return columnNames.length;
    }

    /**
     *	@return	The string form of the column name from columnNames.
     */
    public String getColumnName(int col) {
	return columnNames[col].toString();
    }

    /**
     *	Validates the given column index is within range for this
     *	model.
     */
    public boolean isValidColumn(int column) {
	return column >= 0 && column < columnNames.length;
    }

    public Class getColumnClass(int c) {
	// The class is taken from row 0. When there is no row 0, or its value is null, String is
	// reported.
	Object value = getValueAt(0, c);
	if (value == null) {
	    UIUtils.debugPrintln("InspectorTableModel.getColumnClass",
		"Value at <0,"+c+"> is null! [rowCount = "+getRowCount()+"]");
	    return (stringClass == null
		? (stringClass = classForName("java.lang.String"))
		: stringClass);
	}

	return value.getClass();
    }

    /**
     *	Sets the highest row index whose cells may be edited.
     */
    public void setMaximumEditableRowIndex(int maximumEditableRowIndex) {
	this.maximumEditableRowIndex = maximumEditableRowIndex;
    }

    public int getMaximumEditableRowIndex() {
	return maximumEditableRowIndex;
    }

    /**
     *	@return	RowCount equivalent to the total number of data objects
     *		currently contained in the list.
     */
    public int getRowCount() {
	return getData().size();
    }

    /**
     *	@return	The object located at specified index row index or
     *		"null" if the row is an invalid index.
     */
    public Object getRowObject(int row) {
	return (isValidRow(row) ? getData().get(row) : null);
    }

    public int getObjectIndex(Object obj) {
	// Matches by identity and returns the last matching index, or -1 when there is none.
	if (dataMayContainDuplicates) {
	    // compare with '==' rather than equals(), searching from the end
	    List data = getData();
	    int ndx = data.size();
	    for (ndx--; ndx >= 0; ndx--) {
		if (obj == data.get(ndx))
		    break;
	    }
	    return ndx;
	}

	// assume data does not contain duplicates, simply rely on
	// the list's indexOf() method
	return getData().indexOf(obj);
    }

    public Object getRowWithValue(int startRow, int col, Object value) {
	return getRowObject(findRowWithValue(startRow, col, value));
    }

    public Object getRowWithValue(int col, Object value) {
	return getRowObject(findRowWithValue(-1, col, value));
    }

    public int findRowWithValue(int col, Object value) {
	return findRowWithValue(-1, col, value);
    }

    public int findRowWithValue(int startRow, int col, Object value) {
	int rowCnt = getRowCount();
	// Any negative start is treated as 0.
	startRow = (startRow <= 0 ? 0 : startRow);

	for (int row = startRow; row < rowCnt; row++) {
	    Object objVal = getValueAt(row, col);
	    // Cell values are compared by calling equals() on the cell, so the searched column must
	    // not yield null for a row.
	    if (objVal.equals(value))
		return row;
	}

	return -1;
    }

    /**
     *	Checks to make sure the specified row index is 
     *	valid/usable.  To accomplish this, the check
     *	verifies the index is not negative and less
     *	than the current row count value "getRowCount()"
     */ 
    public boolean isValidRow(int row) {
	return (row >= 0 && row < getRowCount());
    }

    public boolean isCellEditable(int row, int col) {
	// Columns below maxColUneditable are read-only. For example, maxColUneditable = 1 locks column
	// 0. Rows past maximumEditableRowIndex are also read-only.
	return col >= maxColUneditable && row <= maximumEditableRowIndex;
    }

    public Object getValueAt(int row, int col) {
	Object obj = getRowObject(row);
	return (obj != null ? getObjectValue(obj, col) : null);
    }

    public abstract Object getObjectValue(Object obj, int col);

    public void setValueAt(Object value, int row, int col) {
	// Null values are never stored, and an invalid row is ignored without firing an event.
	if (value != null) {
	    Object obj = getRowObject(row);
	    if (obj != null) {
		setObjectValue(obj, col, value);
		fireTableCellUpdated(row, col);
	    }
	} else {
	    UIUtils.printImplementationError("InspectorTableModel.setValueAt", "Attempting to set a 'null' value!");
	}
    }

    public abstract void setObjectValue(Object obj, int col, Object value);


  /**
   *	The wrapDataItem method wraps a single object into an
   *	InspectorDataWrapper and the wrapData converts a collection of
   *	objects into a collection of "Wrapped" data items.
   */
    public InspectorDataWrapper wrapDataItem(Object obj) {
	return (obj instanceof InspectorDataWrapper
	    ? (InspectorDataWrapper)obj
	    : new InspectorDataWrapper(obj));
    }

    public InspectorDataWrapper wrapDataItem(Object[] obj) {
	return new InspectorDataWrapper(obj);
    }

    public Vector wrapData(Collection objSet) {
	Vector v = new Vector();
	for (Iterator i = objSet.iterator(); i.hasNext();) {
	    v.add(wrapDataItem(i.next()));
	}

	return v;
    }

    public Vector wrapData(Enumeration objEnum) {
	Vector v = new Vector();
	while (objEnum.hasMoreElements()) {
	    v.add(wrapDataItem(objEnum.nextElement()));
	}

	return v;
    }

    public int getDataOrdering() {
	return dataOrder;
    }

    public void setDataOrdering(int order) {
	if (dataOrder == order)
	    return;

	dataOrder = order;
	if (dataOrder == ORDERING_SORTED) {
	    // Setup the sort comparator
	    sortCompare = createSortComparator();
	    // The list is sorted only at the moment sorted ordering is switched on. Any other ordering
	    // drops the comparator, and later adds are appended.
	    Collections.sort(getData(), sortCompare);
	} else
	    sortCompare = null;
    }

    public boolean isOriginalDataOrdering() {
	return dataOrder == ORDERING_ORIGINAL;
    }

    public boolean isSortedDataOrdering() {
	return dataOrder == ORDERING_SORTED;
    }


    /**
     *	Updates the list of items maintained by this model.  This
     *	update will add any non-existing entries from the given list
     *	in addition to removing any existing items not located in
     *	the given list.
     */
    public void _updateTableData(Collection c) {
	int oldRowCount = getData().size();
	//Remove anything in the 'data' list which is not found in the
	//collection 'c'
	if (c == null || isOriginalDataOrdering())
	    try {
		getData().clear();
	    } catch (UnsupportedOperationException uso) {
	    }

	for (Iterator i = getData().iterator(); i.hasNext();) {
	    if (c == null || isOriginalDataOrdering()
		    || !_listContainsObject(c, i.next()))
		i.remove();
	}

	//Add anything the collection 'c' which is not already in 'data'
	if (c != null)
	    for (Iterator i = c.iterator(); i.hasNext();)
		addRowObject(i.next());

	// Update the maximum row index
	maximumEditableRowIndex = getData().size() - 1;

	//Fire a data change event so that the data table is updated
	// based on the change
	if (oldRowCount == 0 && maximumEditableRowIndex >= 0 && !isOriginalDataOrdering())
	    fireTableRowsInserted(0, maximumEditableRowIndex);
	else
	    fireTableDataChanged();

    }

    public void _updateTableData(Set s) {
	_updateTableData((Collection)s);
    }

    public void _updateTableData(Enumeration e) {
	Collection c = null;
	if (e != null) {
	    c = new ArrayList();
	    while (e.hasMoreElements())
		c.add(e.nextElement());
	}

	_updateTableData(c);
    }


    public void addRowObject(Object obj) {
	if (!_listContainsObject(getData(), obj)) {
	    if (sortCompare != null) {
		// Binary search is valid only because the list is kept in sortCompare order: it was sorted
		// when sorted ordering was switched on, and every later insert goes through here.
		int loc = Collections.binarySearch(getData(),
		    obj, sortCompare);
		if (loc < 0) {
		    // A miss returns -(insertion point) - 1, so loc = -3 puts the object at index 2 and
		    // keeps the list in order.
		    getData().add(-(loc + 1), obj);
		} else {
		    // An existing row whose first column compares equal is replaced in place, so the row
		    // count does not change.
		    UIUtils.debugPrintln("Replacing object at "+loc);
		    getData().remove(loc);
		    getData().add(loc, obj);
		}
	    } else {
		getData().add(obj);
	    }
	}
    }

    public int replaceRowObject(Object obj, Object newObj) {
	List data = getData();
	int size = data.size();

	for (int i = 0; i < size; i++) {
	    if (obj == data.get(i)) {
		// replace at this index
		data.set(i, newObj);
		return i;
	    }
	}

	return -1;
    }

    private boolean _listContainsObject(Collection data, Object item) {
	// Wrappers are unwrapped on both sides, so a wrapped item and its bare object count as the
	// same entry.
	Object itemRef = (item instanceof InspectorDataWrapper
	    ? ((InspectorDataWrapper)item).getObject() : item);

	// Always check for equality for Strings
	boolean checkEquals = (compareWithEquals
	    ? true
	    : itemRef instanceof String);

	for (Iterator i = data.iterator(); i.hasNext();) {
	    Object nextItem = i.next();
	    Object nextItemRef = (nextItem instanceof InspectorDataWrapper
		? ((InspectorDataWrapper)nextItem).getObject() : nextItem);

	    if (nextItemRef == itemRef)
		return true;

	    if (checkEquals && nextItemRef.equals(itemRef))
		return true;
	}

	return false;
    }

    public void setCompareWithEquals(boolean state) {
	compareWithEquals = state;
    }

    protected Comparator createSortComparator() {
	return new StringSortComparator();
    }


    /**
     * Normalizes text through the type's String constructor. For example, "java.lang.Integer" with
     * "042" gives "42". When that fails, the no-arg constructor's value is used, and when that
     * also fails the result is "".
     */
    public String validatePrimitiveValue(String type, String value) {
	String v = (value != null ? value : "");

	if (type == null || type.equals("java.lang.String"))
	    return v;

	if (type.equals("java.lang.Character")) {
	    // Make sure we have just one character
	    String cval = (v.length() > 0
		? v.substring(0, 1) : " ");
	    return cval;
	}

	Class tc = null;
	Constructor c;

	try {
	    tc = Class.forName(type);
	    c = null;
	} catch (Throwable t) {
	    UIUtils.debugImplementationError("Invalid type: "+type);
	    return "";
	}

	try {
	    c = tc.getConstructor(stringClass == null
		? (stringClass = classForName("java.lang.String"))
		: stringClass);
	} catch (Throwable t) {
	    c = null;
	    UIUtils.debugPrintln("No constructor: "+type+"(String)");
	}

	String newValue = null;
	if (c != null) {
	    try {
		newValue = c.newInstance(v).toString();
	    } catch (Throwable t) {
		newValue = null;
		UIUtils.debugPrintln("Can't instantiate: "+type+"(\""+v+"\")");
	    }
	}

	if (newValue == null) {
	    // Try an empty constructor
	    try {
		newValue = tc.newInstance().toString();
	    } catch (Throwable t) {
		newValue = null;
		UIUtils.debugPrintln("Can't instantiate: "+type+"()");
	    }
	}

	return (newValue != null ? newValue : "");    
    }


    public static class InspectorDataWrapper {

	private Object DefaultNullValue = null;
	private Object items[] = null;

	public InspectorDataWrapper() {
	}

	public void setDefaultNullValue(Object val) {
	    DefaultNullValue = val;
	}

	public InspectorDataWrapper(Object[] obj) {
	    this();
	    setObject(obj);
	}

	public void setObject(Object obj[]) {
	    // A null or empty array becomes a single null slot, so index 0 always exists.
	    items = (obj != null && obj.length > 0
		? obj : new Object[] { null });
	}

	/**
	 * Grows the array to index + 1 when needed; slots in between stay null.
	 */
	public Object setObject(int index, Object obj) {
	    if (items == null) {
		items = new Object[index+1];
	    } else if (index >= items.length) {
		Object newItems[] = new Object[index+1];
		System.arraycopy(items, 0, newItems, 0, items.length);
		items = newItems;
	    }

	    items[index] = obj;
	    return obj;
	}

	public Object getObject(int index, Object dftValue) {
	    // An out-of-range index yields dftValue, and a null result falls back to DefaultNullValue.
	    Object v = (items != null && items.length > index
		? items[index] : dftValue);
	    return (v != null ? v : DefaultNullValue);
	}

	public Object getObject(int index) {
	    return getObject(index, null);
	}

	public InspectorDataWrapper(Object obj) {
	    this();
	    // An Object[] becomes the full item array; any other value fills slot 0 only.
	    if (obj instanceof Object[])
		setObject((Object[])obj);
	    else
		setObject(obj);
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

	/**
	 * Compares the first item with obj itself, not with another wrapper's item.
	 */
	public boolean equals(Object obj) {
	    Object v = getObject();
	    return (v != null ? v.equals(obj) : false);
	}

	public String toString() {
	    Object v = getObject();
	    return (v != null ? v.toString() : "");
	}
    }

    protected class StringSortComparator implements Comparator {

	public StringSortComparator() {
	}

	/**
	 * Rows are ordered by the string form of column 0. A null value sorts first and an empty
	 * string sorts last, so "", "b", "a" sorts to "a", "b", "".
	 */
	public int compare(Object r1, Object r2) {
	    Object c1 = getObjectValue(r1, 0);
	    Object c2 = getObjectValue(r2, 0);

	    if (c1 == c2)
		return 0;

	    if (c1 == null)
		return -1;
	    if (c2 == null)
		return 1;

	    return compareStrings(c1.toString(), c2.toString());
	}


	private int compareStrings(String s1, String s2) {
	    if (s1.equals(s2))
		return 0;

	    if (s1.equals(""))
		return 1;		

	    if (s2.equals(""))
		return -1;

	    return s1.compareTo(s2);
	}

    }

    static Class stringClass;

    /**
     * @param className the fully qualified class name
     * @return the class for the given name
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (java.lang.ClassNotFoundException e) {
	    // A missing class is rethrown as an unchecked error, so callers need no checked-exception
	    // handling.
	    throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
