package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;
import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * A titled table with control buttons; selection events are passed on to its own listeners, and
 * cell editors are stopped when they lose focus.
 */
public class UITitledTable extends UITitledControlButtonBox {

    /** Handle to localized strings */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UITitledTable.uiTitledTableClass == null
				   ? (uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable"))
				   : UITitledTable.uiTitledTableClass);    

    /**
     * Set only by initTableAttributes; it also marks that the listeners are attached, so the same
     * table is not set up twice.
     */
    private JTable tableView = null;

    /** Listen for the text editor losing focus to stop the editor */
    private FocusListener stopEditingFocus = null;

    /** Listen for the combo box editor losing focus to stop the editor */
    private PropertyChangeListener comboBoxFocustLostProps = null;
    private PopupMenuListener comboBoxPopupListener = null;
    private JComboBox comboBoxEditor = null;

    /** List of selection listeners */
    private EventListenerList selectionListeners = new EventListenerList();

    private ActionListener stopEditingAction = null;

    public UITitledTable( String title, boolean showBorder ) {
	super(title,showBorder);
    }

    public UITitledTable( String title, boolean showBorder, JTable table ) {
	super(title,showBorder);
	setTableView(table);
    }

    public void setView( JComponent comp ) {
	if( comp instanceof JTable ) {
	    // A JTable passed here is still installed, but tableView and the editor listeners are not
	    // set up; only setTableView does that.
	    UIUtils.printImplementationError("UITitledTable.setView","Please use 'setTableView' to set the JTable view");
	    super.setView(comp);
	}
	else
	    UIUtils.printImplementationError("UITitledTable.setView","Attempt to set a non-JTable view!");
    }

    public void setTableView( JTable table ) {
	super.setView(table,true);
	// The table starts out matching this control's enabled state.
	table.setEnabled(isEnabled());
	initTableAttributes(table);
    }

    public JTable getTableView() {
	// Falls back to the base view when initTableAttributes has not run.
	return tableView != null ? tableView : (JTable) getView();
    }

    public InspectorTable getInspectorTableView() {
	JTable table = getTableView();
	if( table instanceof InspectorTable )
	    return (InspectorTable) table;
	else {
	    UIUtils.printImplementationError("Table is not an InspectorTable");
	    return null;
	}
    }

    // Initialize the table
    protected void initTableAttributes( JTable table ) {
	// Makes set-up idempotent; without it a second call would add duplicate listeners.
	if( tableView == table )
	    return;
	tableView = table;
	stopEditingFocus = new FocusListener() {
	    public void focusGained(FocusEvent fe) {
	    }
	    public void focusLost( FocusEvent fe) {
		stopEditing();
	    }
	};

	comboBoxFocustLostProps = new PropertyChangeListener() {
	    public void propertyChange(PropertyChangeEvent pce) {
		// A focused-to-other accessible state change means the combo editor lost focus.
		if( "AccessibleState".equals(pce.getPropertyName()) &&
		    AccessibleState.FOCUSED.equals(pce.getOldValue()) ) {
		AccessibleContext ac = (AccessibleContext)pce.getSource();
		Accessible child = ac.getAccessibleChild(0);
		// The combo is found through its first accessible child; when no combo can be found that
		// way, the last installed combo editor is used.
		Accessible parent = child != null ? child.getAccessibleContext().getAccessibleParent() : null;
		JComboBox cb = parent instanceof JComboBox ? (JComboBox)parent : comboBoxEditor;
		// Closing the popup moves focus within the combo, so editing stops only when the popup is
		// hidden.
		if( !cb.isPopupVisible() )
		    stopEditing();
		else 
		    UIUtils.debugPrintln("'stopEditing' ignored - ComboBox is still visible");
		}
	    }
	};
	
	// Follows the table's tableCellEditor property so only the current editor component carries
	// the focus listeners.
	PropertyChangeListener editorListener = new PropertyChangeListener() {
		DefaultCellEditor lastEditor = null;
		public void propertyChange(PropertyChangeEvent pce) {
		    // Remove old listener
		    _removeLastFocusListener();

		    // Now add the new one
		    _addNewFocusListener(pce.getNewValue());
		}
		private void _addNewFocusListener(Object editor) {
		    if( editor != null && editor instanceof DefaultCellEditor ) {
			DefaultCellEditor dce = (DefaultCellEditor) editor;
			Component c = dce.getComponent();
			if( c instanceof javax.swing.text.JTextComponent ) {
			    c.addFocusListener(stopEditingFocus);
			    // Focus goes into the text editor right away, so a later loss of focus is what
			    // ends the edit.
			    c.requestFocus();
			    lastEditor = dce;
			} else if( c instanceof JComboBox ) {
			    AccessibleContext ac = ((Accessible)c).getAccessibleContext();
			    comboBoxEditor = (JComboBox) c;
			    ac.addPropertyChangeListener(comboBoxFocustLostProps);
			    lastEditor = dce;
			}
		    }
		}

		private void _removeLastFocusListener() {
		    if( lastEditor != null ) {
			Component c = lastEditor.getComponent();
			if( c instanceof javax.swing.text.JTextComponent )
			    c.removeFocusListener(stopEditingFocus);
			else if( c instanceof JComboBox ) {
			    AccessibleContext ac = ((Accessible)c).getAccessibleContext();
			    ac.removePropertyChangeListener(comboBoxFocustLostProps);
			    comboBoxEditor = null;
			}
			lastEditor = null;
		    }
		}
	    };
	table.addPropertyChangeListener("tableCellEditor",editorListener);
	// Registers this object so valueChanged can update buttons and pass on events.
	table.getSelectionModel().addListSelectionListener(this);

	comboBoxPopupListener = new PopupMenuListener() {
	    public void popupMenuCanceled(PopupMenuEvent pme) {
		// Deferred: a closing popup may be handing focus to another editor in this control.
		stopEditing(false);
	    }
	    public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
		stopEditing(false);
	    }
	    public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {
	    }
	};

	// Add popup listeners to all combo boxes in table
	for(Enumeration columns = getTableView().getColumnModel().getColumns();
	    columns.hasMoreElements(); ) {
	    TableColumn tc = (TableColumn) columns.nextElement();
	    TableCellEditor tce = tc.getCellEditor();
	    if( tce instanceof DefaultCellEditor ) {
		Component c = ((DefaultCellEditor)tce).getComponent();
		if( c instanceof JComboBox ) {
		    JComboBox cb = (JComboBox)c;
		    // The first accessible child of the combo UI is expected to be its popup.
		    Accessible ac = cb.getUI().getAccessibleChild(cb,0);
		    if( ac instanceof JPopupMenu )
			((JPopupMenu)ac).addPopupMenuListener(comboBoxPopupListener);
		    else
			UIUtils.debugPrintln("Unknown Accessible class - "+ac.getClass().getName());
		}
	    }
	}
    }

    /** Special extension from the base class */
    public void setEnabled(boolean state) {
	super.setEnabled(state);
	if( getTableView() != null )
	    getTableView().setEnabled(state);
    }

    /** Force the current cell edit to be complete */
    public void stopEditing() {
	JTable tbl = getTableView();
	// editingStopped commits the editor value; nothing happens when no cell is being edited.
	if( tbl.isEditing() )
	    tbl.editingStopped(new ChangeEvent(this));
    }

    public void stopEditing(boolean now) {
	if( now )
	    stopEditing();
	else {
	    // Defer stopping the editor in case the focus is going to
	    //   another editable component
	    EventQueue.invokeLater(new Runnable() {
		    public void run() {
			if( !UITitledTable.this.hasFocus() ) {
			    UIUtils.debugPrintln("StopEditing");
			    UITitledTable.this.stopEditing();
			} 
			else 
			    UIUtils.debugPrintln("'stopEditing' cancelled");
		    }
		});
	}
    }

    /**
     * Return the underlying table model object
     */
    public TableModel getModel() {
	return getTableView().getModel();
    }

    /** Return the "currently selected" row object.
     */
    public Object getSelectedValue() {
	return getSelectedRowObject();
    }

    /** Return the object at the selected row index. */
    public Object getSelectedRowObject() {
	// When the view is not an InspectorTable, this and the delegates below log an error and return
	// null, -1 or do nothing.
	InspectorTable table = getInspectorTableView();
	return table != null ? table.getSelectedRowObject() : null;
    }

    /** Set the selected index */
    public void setSelectedIndex(int ndx) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.setSelectedIndex(ndx);
    }

    /** Select the row with the given value in the given column */
    public void selectRowWithValue(int col, String val) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.selectRowWithValue(col, val);
    }

    /** Select the row with the given value in the given column on the next update */
    public void selectRowWithValueOnUpdate(int col, String val) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.selectRowWithValueOnUpdate(col, val);
    }

    /** Find the row with the given value in the given column starting at
     *   the given row.
     *  If none, return -1.
     */
    public int findRowWithValue(int start, int col, Object val) {
	InspectorTable table = getInspectorTableView();
	return table != null ? table.findRowWithValue(start,col,val)
	    : -1;
    }

    /** Select a blank row. */
    public void selectBlankRow() {
	selectBlankRow(0);
    }

    /** Select a blank row, using the given column for its searching. */
    public void selectBlankRow(int columnKey) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.selectBlankRow(columnKey);
    }

    /**
     * Return all the table data as a List of objects.
     */
    public List getTableData() {
	InspectorTable table = getInspectorTableView();
	return table != null ? table.getTableData()
	    : null;
    }
    
    
    /** Clear all table data from the table */
    public void clearTableData() {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.clearTableData();
    }

    /** Update to the table with the objects in given Collection */
    public void updateTableData(Collection c) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.updateTableData(c);
    }

    /** Update to the table with the objects in given Set */
    public void updateTableData(Set s) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.updateTableData(s);
    }

    /** Update to the table with the objects in given Enumeration */
    public void updateTableData(Enumeration e) {
	InspectorTable table = getInspectorTableView();
	if( table != null )
	    table.updateTableData(e);
    }
    


    /**
     *  Prompt the user to confirm deleting the selection and return an array of
     *  the selected items (or null if the user doesn't want them deleted (or there's
     *  a selection problem).
     */
    public Object[] confirmDeleteSelection(String msg, String title) {
	InspectorTable table = getInspectorTableView();
	return table != null ? table.confirmDeleteSelection(msg, title)
	    : null;
	
    }
 
    /**
     *  Allow the user to enable/disable the table control.
     *  Set the buttons according to the state given and the current selection.
     */
    public void setButtonsEnabled(boolean state) {
	JTable tbl = getTableView();
	// A selected row of -1 means no selection.
	boolean hasSelection = tbl != null && tbl.getSelectedRow() >= 0;
	super.setButtonsEnabled(state, selectionControlList, (state && hasSelection));
    }

    /** Return the selection's model: for the attached table */
    public ListSelectionModel getSelectionModel() {
	return getTableView().getSelectionModel();
    }
    
    /**
     * Clear the current selection.
     */
    public void clearSelection() {
	getSelectionModel().clearSelection();
    }

    /**
     *	Add a ListSelectionListener.
     */
    public void addListSelectionListener(ListSelectionListener obj) {
        // The Class object is looked up once and cached; EventListenerList stores the class and
        // listener as a pair.
        selectionListeners.add(listSelectionListenerClass == null 
            ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener"))
            : listSelectionListenerClass, obj);
    }

    /**
     *	Remove a ListSelectionListener.
     */
    public void removeListSelectionListener(ListSelectionListener obj) {
        selectionListeners.remove(listSelectionListenerClass == null
            ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener"))
            : listSelectionListenerClass, obj);
    }
    
    /** If the table is an InspectorTable and it's setting the selection, then don't pass on
     *  the event.
     *  Otherwise, pass it on to the regular listeners.
     */
    public void valueChanged(ListSelectionEvent lse) {
        super.valueChanged(lse);
        // Only the final event of an adjusting sequence is passed on.
        if( lse.getValueIsAdjusting() )
            return;
        
        if( getTableView() instanceof InspectorTable) {
            InspectorTable table = getInspectorTableView();
            // Selection changes the InspectorTable makes itself are not reported to listeners.
            if( table.isSettingSelection() )
                return;
        }
        
	// Guaranteed to return a non-null array
	Object[] listeners = selectionListeners.getListenerList();
	// Process the listeners last to first, notifying
	// those that are interested in this event
	for (int i = listeners.length-2; i>=0; i-=2) {
	    if (listeners[i] == (listSelectionListenerClass == null 
                    ? (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener"))
                    : listSelectionListenerClass)) {
		((ListSelectionListener)listeners[i+1]).valueChanged(lse);
	    }
	}
    }

    /**
     * Stops the current edit before any control button acts, so its action sees the committed
     * value; it installs only once.
     */
    private void installStopEditngAction() {
	if( stopEditingAction == null ) {
	    stopEditingAction = new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			stopEditing();
		    }
		};
	    
	    for(Enumeration enumeration = controlList.elements();
		enumeration.hasMoreElements(); ) {
		Object comp = enumeration.nextElement();
		if( comp instanceof javax.swing.AbstractButton ) {
		    AbstractButton btn = (AbstractButton)comp;
		    btn.addActionListener(stopEditingAction);
		}
	    }
	}
    }

    static Class uiTitledTableClass;

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch( ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Cached ListSelectionListener class used as the EventListenerList key.
     */
    static Class listSelectionListenerClass;
}
