package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

/**
 * Specialized interface component heavily based on InspectorTable
 *
 * The actual view can not be substituted for another JTable.  Must
 * be perfered in the UITitledTable constructor or set via the
 * 'setTableView' call.  'getView' returns the actual component.
 */

public class UITitledTable extends com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox {
    static private LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UITitledTable.class);

    /** 
     * Initial TableView.  Other sub-components may want ability to 
     * change the table component.  Allow the use of a potentially
     * differente tableView during construction.
     */
    private javax.swing.JTable tableView = null;

    /** Listener for lost of focus for the editing combo box on the table view. */
    private java.beans.PropertyChangeListener comboBoxFocustLost = null;

    /** Listener for lost of focus for the editing text field on the table view. */
    private java.awt.event.FocusListener textFieldFocusLost = null;

    /** Internal listener of combo boxes which stop table view editing on 
     * the fly event. */
    private javax.swing.event.PopupMenuListener comboBoxPopupListener = null;

    /** The combo box currently installed as the cell editor.  Used when the
     *  focus event does not reveal the combo box it belongs to. */
    private javax.swing.JComboBox comboBoxEditor = null;

    /** Collection of selection listeners. */
    private javax.swing.event.EventListenerList selectionListeners =
                    new javax.swing.event.EventListenerList();

    /** Button listener that calls "stopEditing()". */
    private java.awt.event.ActionListener stopEditingAction = null;

    /** 
     * Create UITitledTable object with the given
     * title and optional border.
     */
    public UITitledTable(String title, boolean border) {
	super(title, border);
    }

    /** Create UITitledTable object with the given title, optional border, and the
     * given table view.
     */
    public UITitledTable(String title, boolean border, javax.swing.JTable view) {
	super(title, border);
	setTableView(view);
    }

    /** Define the view - only a JTable can be the view */
    public void setView(javax.swing.JComponent view) {
	// Only a JTable is accepted, and anything else is just logged. A JTable passed here skips the
	// owner, enabled-state and editing-listener setup done by setTableView.
	if (view instanceof javax.swing.JTable) {
	    Print.printStackTrace("Please use 'setTableView' to set the JTable view");
	    super.setView(view);
	} else {
	    Print.printStackTrace("Attempt to set a non-JTable view!");
	}
    }

    /** Set view */
    public void setTableView(javax.swing.JTable tvw) {
	// The view is installed before the owner, enabled state and listeners are set. tvw must not be
	// null, because it is dereferenced below.
	super.setView(tvw, true);
	if (tvw instanceof InspectorTable) {
	    ((InspectorTable) tvw).setTableOwner(this);
	}
	
	/** Initialize the enabled status of the table. */
	tvw.setEnabled(isEnabled());

	initTableAttributes(tvw);
    }

    /** Set a new TableModel for the underlying inspector table. */
    public void setTableView(InspectorTableModel tmodel) {
	// Each call builds a new InspectorTable around the model, replacing the current view.
	setTableView(new InspectorTable(tmodel));
    }
    
    /** Return the table view.  It is not safe to cast this method to
     * an InspectorTable, which is why the method returns a JTable. */
    public javax.swing.JTable getTableView() {
        // This falls back to the base view until initTableAttributes has recorded a table. The
        // cast fails if that view is not a JTable.
        return (tableView != null) ? tableView : (javax.swing.JTable) getView();
    }

    /** Return the table view, same as getInspectorTable. */
    public InspectorTable getInspectorTableView() {
	return getInspectorTable();
    }
    /** Return the table view.  Returns null if the 
     * table is not an InspectorTable.
     */
    public InspectorTable getInspectorTable() {
        javax.swing.JTable tmp = getTableView();
        if (tmp instanceof InspectorTable) {
            return (InspectorTable) tmp;
        }

        // A null return is always accompanied by a logged stack trace that says why.
        if (tmp == null) {
            Print.printStackTrace("{" + getClass().getName() + "} " +
                "'InspectorTable' is null");
        } else {
            Print.printStackTrace("{" + getClass().getName() + "} " +
                "Not an InspectorTable: " + tmp.getClass().getName());
        }
        return null;
    }

    /** 
     * Convenience method to get the underlying InspectorTableModel
     * from the InspectorTable.
     */
    public InspectorTableModel getInspectorTableModel() {
	InspectorTable tbl = getInspectorTableView();
	return (tbl != null) ? tbl.getInspectorTableModel() : null;
    }

    /** Allow subclass to do whatever it wants with the table. */
    protected void initTableAttributes(javax.swing.JTable table) {
        /** Do not create the listeners twice for the same table. */
        if (this.tableView == table) {
            return;
        }
        // This is recorded before the listeners are built, so getTableView returns this field from
        // now on rather than the base view.
        this.tableView = table;

	/** Handle loss of focus for when the textfield lose focus. */
	textFieldFocusLost = new java.awt.event.FocusListener() {
	    public void focusGained(java.awt.event.FocusEvent fe) { }
	    
	    public void focusLost(java.awt.event.FocusEvent fe) {
		// Temporary focus losses are ignored so the edit stays open. Examples are the window being
		// deactivated or a popup taking focus.
		if (! fe.isTemporary()) {
		    stopEditing();
		}
	    }
	};

	/** Handle loss of focus for when the combo box loses focus. */
	comboBoxFocustLost = new java.beans.PropertyChangeListener() {
	    public void propertyChange(java.beans.PropertyChangeEvent pce) {
		    if (javax.accessibility.AccessibleContext.ACCESSIBLE_STATE_PROPERTY.equals(pce.getPropertyName())) {
			Object old_value = pce.getOldValue();
			// A state change whose old value is FOCUSED means the combo box has just lost focus.
			// Other accessible state changes are ignored.
			if (javax.accessibility.AccessibleState.FOCUSED.equals(old_value)) {
			    javax.accessibility.AccessibleContext actx =
				(javax.accessibility.AccessibleContext) pce.getSource();
			    javax.accessibility.Accessible peer = 
				actx.getAccessibleChild(0);

			    javax.accessibility.Accessible ctx = 
				(peer != null) ? peer.getAccessibleContext().getAccessibleParent() : null;

			    // The editor's combo box is found through its first accessible child's parent.
			    // When that lookup fails, the box recorded by _addNewFocusListener is used
			    // instead.
			    javax.swing.JComboBox cb = (ctx instanceof javax.swing.JComboBox) ? 
				(javax.swing.JComboBox) ctx : comboBoxEditor;
			    
			    // While the popup is open, the combo box loses focus to its own popup. Stopping
			    // the edit then would drop the user's pick, so editing is kept open. The popup
			    // listener installed below stops it once the popup closes.
			    if (! cb.isPopupVisible()) {
				stopEditing();
			    } else {
				Print.dprintln("'stopEditing' ignored - ComboBox is still visible");
			    }
			}
		    }
		}
	};

	/** Install a listener which listens to changes in the table cell editor
	 * so that it may install a property change listener for the newly
	 * installed editor.
	 */
	java.beans.PropertyChangeListener editorListener = 
	    new java.beans.PropertyChangeListener() {

		// remember the last editor installed to allow me to remove
		// the property listener - avoid a memory leak
		javax.swing.DefaultCellEditor lastEditor = null;

		// The old editor's listener is removed before the new one is added, so at most one editor
		// component carries a listener at a time. The new value is null when editing ends, and
		// then only the removal happens.
		public void propertyChange(java.beans.PropertyChangeEvent pce) {
		    _removeLastFocusListener();
		    _addNewFocusListener(pce.getNewValue());
		}

		/** For the given new editor, compensate for the fact that the
		 *  FocusListener gives up the fight when the user presses the 
		 *  popup button on the combo box.  Install and manage the
		 *  appropriate Focus events for the type of editor is given.
		 */
		private void _addNewFocusListener(Object editor) {
		    if (editor != null && editor instanceof javax.swing.DefaultCellEditor) {
			javax.swing.DefaultCellEditor dce = 
			    (javax.swing.DefaultCellEditor) editor;
			
			java.awt.Component c = dce.getComponent();
			if (c instanceof javax.swing.text.JTextComponent) {
			    c.addFocusListener(textFieldFocusLost);
			    // Focus is requested so the field owns it. The focusLost event that ends editing
			    // can only fire after the field has gained focus.
			    c.requestFocus();
			    lastEditor = dce;
			} else if (c instanceof javax.swing.JComboBox) {
			    javax.accessibility.AccessibleContext actx = 
				((javax.accessibility.Accessible) c).getAccessibleContext();
			    // This is remembered as the fallback used by comboBoxFocustLost when the focus
			    // event does not reveal its combo box.
			    comboBoxEditor = (javax.swing.JComboBox) c;
			    actx.addPropertyChangeListener(comboBoxFocustLost);
			    lastEditor = dce;
			}
		    }
		}
		
		/** Remove the last focus listener if any. */
		private void _removeLastFocusListener() {
		    if (lastEditor != null) {
			java.awt.Component c = lastEditor.getComponent();
			if (c instanceof javax.swing.text.JTextComponent) {
			    c.removeFocusListener(textFieldFocusLost);
			} else if (c instanceof javax.swing.JComboBox) {
			    javax.accessibility.AccessibleContext actx = 
				((javax.accessibility.Accessible) c).getAccessibleContext();
			    actx.removePropertyChangeListener(comboBoxFocustLost);
			    // The fallback is cleared together with the listener so a removed editor is never
			    // targeted.
			    comboBoxEditor = null;
			}
			lastEditor = null;
		    }
		}
		
	    };
	
	// "tableCellEditor" is the bound property JTable fires whenever an editor is installed or
	// removed. This is what drives the listener swapping above.
	table.addPropertyChangeListener("tableCellEditor", editorListener);

	// register as a list selection listener
	table.getSelectionModel().addListSelectionListener(this);

        // stop editing once a combo box popup closes
        comboBoxPopupListener = new javax.swing.event.PopupMenuListener() {
            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent pme) {
                // The edit is stopped one cycle later, so the item chosen in the popup reaches the
                // editor before the value is committed.
                stopEditing(false);
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent pme) {
                stopEditing(false);
            }

            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent pme) {}
        };

	// register comboBoxPopupListener on all combo boxes in the
        // table
        java.util.Enumeration columns = getTableView().getColumnModel().getColumns();
        while (columns.hasMoreElements()) {
            javax.swing.table.TableColumn tc = (javax.swing.table.TableColumn) columns.nextElement();
            javax.swing.table.TableCellEditor tce = tc.getCellEditor();
            if (tce instanceof javax.swing.DefaultCellEditor) {
                java.awt.Component c = ((javax.swing.DefaultCellEditor) tce).getComponent();
                if (c instanceof javax.swing.JComboBox) {
                    javax.swing.JComboBox cb = (javax.swing.JComboBox) c;
                    // The popup listener can only be attached when the combo UI exposes its popup
                    // as accessible child 0. Any other class is logged and skipped.
                    javax.accessibility.Accessible ac = cb.getUI().getAccessibleChild(cb, 0);
                    if (ac instanceof javax.swing.JPopupMenu) {
                        ((javax.swing.JPopupMenu) ac).addPopupMenuListener(comboBoxPopupListener);
                    } else {
                        Print.dprintln("Unknown Accessible class - " + ac.getClass().getName());
                    }
                }
            }
        }

    }

    /** Overrides the {@link java.awt.Component#setEnabled} method. 
     *  Enable the contents of this group.  All components which are
     *  part of this group are managed by the encapsulation of this
     *  component.
     */
    public void setEnabled(boolean bool) {
        super.setEnabled(bool);
        // Before a view is set only the container changes state. Afterwards the table follows it.
        if (getTableView() != null) {
            getTableView().setEnabled(bool);
        }
    }

    /** By default this does not change what this inspector displays, it is
     *  up to the next layer to change the way data is displayed.
     */
    public void setReadOnly(boolean bool) {
	super.setReadOnly(bool);
    }

    /** 
     * Stops the current editing session of the table, if any.
     */
    public void stopEditing() {
	javax.swing.JTable tbl = getTableView();
	// A table view must be set before this is called.
	if (tbl.isEditing()) {
	    // editingStopped asks the table to take the editor's value into the model and remove the
	    // editor. It is skipped when no cell is being edited, so calling this repeatedly is
	    // harmless.
	    tbl.editingStopped(new javax.swing.event.ChangeEvent(this));
	}
    }

    /** Convenience method to for use when machines are slow.  If 'now'
     *  is set to 'true', the interface is exactly the same as 'stopEditing'.
     *  However, when 'now' is set to false, as seen on slower machines
     *  with complex tables defined, the table needs one more cycle to
     *  allow Swing to finalize data propagation to InspectorTableModel.
     */
    public void stopEditing(boolean enforce_between_cycles) {
	// A value of true stops at once. A value of false defers stopEditing so pending edits can
	// propagate first.
	if (enforce_between_cycles) {
	    stopEditing();
	} else {
	    // The Thread is only used as a Runnable handed to UIEventQueue.invokeLater; it is never
	    // started here.
	    com.sun.enterprise.tools.deployment.ui.utils.UIEventQueue.invokeLater(new Thread() {
		    public void run() {
			stopEditing();
		    }
	    });
	}
    }

    /** 
     * Return the model. 
     */
    public javax.swing.table.TableModel getModel() {
        return getTableView().getModel();
    }

    /** Convenience method to see if the table selection is empty.
     */
    public boolean isSelectionEmpty() {
	InspectorTable tbl = getInspectorTableView();
	// With no InspectorTable the selection counts as empty.
	return (tbl != null) ? tbl.isSelectionEmpty() : true;
    }

    /**
     *  Returns the currently selected object value.  It is
     *  up to the task to cast the object coming out to the proper
     *  data type.  Returns null if nothing is selected.
     */
    public Object getSelectedValue() {
	return getSelectedRowObject();
    }

    /**
     * Returns the selected row index or -1 if nothing is selected.
     */
    public int getSelectedRow() {
	return getTableView().getSelectedRow();
    }

    /**
     *  Returns the currently selected object value.  It is
     *  up to the task to cast the object coming out to the proper
     *  data type.  Returns null if nothing is selected.
     */
    public Object getSelectedRowObject() {
	InspectorTable tbl = getInspectorTableView();
	return (tbl != null) ? tbl.getSelectedRowObject() : null;
    }

    /**
     *  Returns the currently selected object values.
     */
    public Object[] getSelectedRowObjects() {
	InspectorTable tbl = getInspectorTableView();
	return (tbl != null) ? tbl.getSelectedRowObjects() : null;
    }

    /**
     *  Select one or more rows.  This method is non-destructive.
     */ 
    public void addSelectedIndex(int index) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.addSelectedIndex(index);
	}
    }

    /** 
     *  Select only one row.  This method destructively selects only 
     *  that one selected row.
     */
    public void setSelectedIndex(int index) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.setSelectedIndex(index);
	}
    }

    /**
     * Set the selected row object.  If this is not part of the underlying
     * model's data set, nothing will happen as a result.
     */
    public void setSelectedRowObject(Object sel_obj) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.setSelectedRowObject(sel_obj);
	}
    }

    /**
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTable#selectRowWithValue
     */
    public void selectRowWithValue(int column, String value) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.selectRowWithValue(column, value);
	}
    }

    /**
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTable#selectRowWithValueOnUpdate
     */
    public void selectRowWithValueOnUpdate(int column, String value) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.selectRowWithValueOnUpdate(column, value);
	}
    }

    /**
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTable#findRowWithValue
     */
    public int findRowWithValue(int start_row, int column, Object value) {
	InspectorTable tbl = getInspectorTableView();
	// This returns -1 when there is no InspectorTable, the same value as when no row is found.
	return (tbl != null) ? tbl.findRowWithValue(start_row, column, value) : -1;
    }

    /**
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel#getRowWithValue
     */
    public Object getRowWithValue(int column, Object value) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.getRowWithValue(column, value) : null;
    }

    /**
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel#getRowWithValue
     */
    public Object getRowWithValue(int start_row, int column, Object value) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.getRowWithValue(start_row, column, value) : null;
    }

    /**
     *  Select the blank row at index 0.
     */
    public void selectBlankRow() {
	selectBlankRow(0);
    }

    /**
     *  Select the blank row at index 0 and set a default key value - 
     *  a value at column 0 in the non-selected state.  The normal usage
     *  would be a table which has a "key" column, then the text string
     *  is typically not set.  By passing in a non 0 column index, one can
     *  set the appropriate text column.  This 'columnKey' value is only
     *  used for the crete of a new record.
     */
    public void selectBlankRow(int index) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.selectBlankRow(index);
	}
    }

    /**
     * Ask the user to confirm deletion of the selected rows.
     * @see com.sun.enterprise.tools.deployment.ui.utils.InspectorTable#confirmDeleteSelection
     */
    public Object[] confirmDeleteSelection(String message, String title) {
	InspectorTable tbl = getInspectorTableView();
	return (tbl != null) ? tbl.confirmDeleteSelection(message, title) : null;
    }

    /**
     *  Add an Object reference to the table.  Behavior is undefined
     *  if adding an element to a sorted table.
     */
    public void addRowObject(Object row) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.addRowObject(row);
	}
    }

    /**
     *  Remove a collection of object references from the table.
     */
    public void removeRowObjects(Object row_objects[]) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.removeRowObjects(row_objects);
	}
    }

    /**
     *  Get the row count from the underlying model.
     */
    public int getRowCount() {
	InspectorTable tbl = getInspectorTableView();
	// This returns -1, not 0, when there is no InspectorTable, so callers can tell that apart from
	// an empty table.
	return (tbl != null) ? tbl.getRowCount() : -1;
    }

    /**
     *  Gets the table data inside the model if it exists.
     */
    public java.util.List getTableData() {
	InspectorTable tbl = getInspectorTableView();
	return (tbl != null) ? tbl.getTableData() : null;
    }

    /**
     * A convenience method which removes all of the table data from 
     * this inspector table.  _Does_not_ do anything to the fields
     * on the data panel (deals only with the table).
     */
    public void clear() {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.clearTableData();
	}
    }

    public void clearTableData() {
	clear();
    }

    /**
     * A convenience method to initialize the underlying model with a new
     * collection.  This is because _every_ table model which is user
     * accessible that can be truly edited will have this technique as
     * part of its interface.
     */
    public void updateTableData(java.util.Collection newtable) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.updateTableData(newtable);
	}
    }

    public void setModel(java.util.Collection newtable) {
	updateTableData(newtable);
    }

    /** Implement java.utils.Set collections. */
    public void updateTableData(java.util.Set newtable) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.updateTableData(newtable);
	}
    }

    public void setModel(java.util.Set newtable) {
	updateTableData(newtable);
    }

    /** Implements Enumeration. */
    public void updateTableData(java.util.Enumeration newtable) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.updateTableData(newtable);
	}
    }

    public void setModel(java.util.Enumeration newtable) {
	updateTableData(newtable);
    }

    /** Implements Object array. */
    public void updateTableData(Object[] newtable) {
	InspectorTable tbl = getInspectorTableView();
	if (tbl != null) {
	    tbl.updateTableData(newtable);
	}
    }

    public void setModel(Object newtable[]) {
	updateTableData(newtable);
    }

    /** 
     * Be sure to deactivate the selection buttons when nothing is selected.
     */
    public void setButtonsEnabled(boolean bool) {
        javax.swing.JTable tmp = getTableView();
        // Selection-dependent buttons are enabled only when bool is true and a row is selected.
        // With no table they are disabled.
        boolean hasSelection = (tmp != null) && (tmp.getSelectedRow() >= 0);
        super.setButtonsEnabled(bool, selectionControlList, bool && hasSelection);
    }

    /** Return the selection model for this widget. */
    public javax.swing.ListSelectionModel getSelectionModel() {
        // A table view must be set before this is called, and clearSelection depends on it too.
        return getTableView().getSelectionModel();
    }

    /** Clear the selection model. */
    public void clearSelection() {
	getSelectionModel().clearSelection();
    }

    /** Register ListSelectionListeners to receive events. */
    public void addListSelectionListener(javax.swing.event.ListSelectionListener obj) {
	// These listeners belong to this component, not to the table's selection model. They are only
	// called from valueChanged.
	selectionListeners.add(javax.swing.event.ListSelectionListener.class, obj);
    }

    /** Remove a listener from the list of things interested in list
     * selection.
     */
    public void removeListSelectionListener(javax.swing.event.ListSelectionListener obj) {
	selectionListeners.remove(javax.swing.event.ListSelectionListener.class, obj);
    }

    /** Handle the fact that the table being part of this title may or may
     * not get repainted.  When firing selection changes, it will cause
     * any delegated panels to be re-drawn, which makes the picture more
     * accurate despite the fact that the table may be in a combination
     * of different states.
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent lse) {
	// The base class sees every event, including adjusting ones, before the filtering below.
	super.valueChanged(lse);

	// ignore it if the value is adjusting - allow the final version of
	// the action (2 most common versions) to come for content inspection
	if (lse.getValueIsAdjusting()) {
	    return;
	}

	// ignore it if the table is an InspectorTable and I'm setting the selection
	if (getTableView() instanceof InspectorTable) {
	    InspectorTable tbl = getInspectorTableView();
	    if (tbl.isSettingSelection()) {	
		return;
	    }
	}

	// allow the table selection to be communicated to dependent classes
	Object listeners[] = selectionListeners.getListenerList();
	// EventListenerList keeps a flat array of (class, listener) pairs, so the loop steps by 2 from
	// the end. It notifies the most recently added listener first. For example, with two listeners
	// the array length is 4, so i visits 2 and then 0, and listeners[i+1] is the listener paired
	// with each class entry.
	for (int i=listeners.length-2; i >= 0; i -= 2) {
	    if (listeners[i] == javax.swing.event.ListSelectionListener.class) {
		((javax.swing.event.ListSelectionListener) listeners[i+1]).valueChanged(lse);
	    }
	}
    }

    /**
     * Wrap/unwrap the data
     */
    public InspectorTableModel.InspectorDataWrapper wrapDataItem(Object item) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.wrapDataItem(item) : null;
    }

    public InspectorTableModel.InspectorDataWrapper wrapDataItem(Object items[]) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.wrapDataItem(items) : null;
    }

    public java.util.Vector wrapData(java.util.Collection data) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.wrapData(data) : null;
    }

    public java.util.Vector wrapData(java.util.Enumeration data) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.wrapData(data) : null;
    }

    public java.util.Vector wrapData(java.util.Iterator data) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.wrapData(data) : null;
    }

    /** retrieves data list */
    public java.util.List unwrapData(java.util.List list) {
	InspectorTableModel model = getInspectorTableModel();
	return (model != null) ? model.unwrapData(list) : null;
    }

    /**
     * Set a new view which is a single column table.
     */
    public void initSingleColumnTable(String title) {
	setTableView(createSingleColumnTable(title));
    }

    /**
     * An InspectorTable which consists of one text column which string values
     * will be added ot the table data.
     */
    public InspectorTable createSingleColumnTable(String title) {
	return new SingleColumnTable(title);
    }

    /**
     * Implementation of a SingleColumnTable for the view of the table, and the
     * associated SingleColumnTableModel which gets created internally.
     */
    public static class SingleColumnTable extends InspectorTable {
	/** Construction supplies underlying model. */
	public SingleColumnTable(String title) {
	    super(new SingleColumnTableModel(title));
	}
    }

    /** 
     * Table model supports the introduction of String objects into the table
     * cells.
     */
    public static class SingleColumnTableModel extends InspectorTableModel {
	/** Definition supports "editable" state. */
	protected boolean isEditable = true;

	/** Constructor */
	public SingleColumnTableModel(String title, boolean editable) {
	    // The single title becomes the one column name.
	    super(new String[] { title });
	    setEditable(editable);
	}
	public SingleColumnTableModel(String title) {
	    this(title, true);
	}

	/** Set editable state */
	public void setEditable(boolean val) {
	    isEditable = val;
	}

	public boolean isCellEditable() {
	    return isEditable;
	}

	/** Return the name of the object - the String. */
	public Object getObjectValue(Object entity, int column) {
	    // Only column 0 carries data, and any other column shows an empty string.
	    if (column != 0) {
		return "";
	    }
	    // Rows may be stored wrapped, so the wrapped object is shown.
	    if (entity instanceof InspectorDataWrapper) {
		return ((InspectorDataWrapper) entity).getObject();
	    }
	    return entity;
	}

	/** Use the InspectorDataWrapper to set the value properly. */
	public void setObjectValue(Object obj, int column, Object value) {
	    // Writes to any column other than 0 are ignored.
	    if (column != 0) {
		return;
	    }
	    // Only wrapped rows can be updated in place. Plain objects are logged and left unchanged.
	    if (obj instanceof InspectorDataWrapper) {
		((InspectorDataWrapper) obj).setObject(value);
	    } else {
		Print.dprintln("Unable to set object value: " + DT.className(obj));
	    }
	}
    }

    /** Use this to make sure that when someone presses Cancel, 
     *  the Table Inspector has been told to stop it's editting if
     *  such a state was left behind right before starting up
     */
    private void installStopEditngAction() {
	// The action is created and attached only once. Only buttons already in controlList get it.
	if (stopEditingAction == null) {
	    stopEditingAction = new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent ae) {
			stopEditing();
		    }
	    };
	    java.util.Enumeration enumer = controlList.elements();
	    while (enumer.hasMoreElements()) {
		Object o = enumer.nextElement();
		if (o instanceof javax.swing.AbstractButton) {
		    javax.swing.AbstractButton abstractbtn = (javax.swing.AbstractButton) o;
		    abstractbtn.addActionListener(stopEditingAction);
		}
	    }
	}
    }

}
