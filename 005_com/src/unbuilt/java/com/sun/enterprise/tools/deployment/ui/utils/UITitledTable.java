/*
 * Wraps a JTable in a titled box with control buttons, forwards data and selection calls to an
 * InspectorTable, and ends cell edits when an editor loses focus or a combo-box popup closes.
 * setTableView installs the table and calls initTableAttributes once per distinct table. That
 * method registers listeners on the table's cell-editor property, its selection model and the
 * popup of each combo-box column. The cell-editor listener attaches focus or accessibility
 * listeners to whichever DefaultCellEditor component becomes active and detaches them from the
 * previous one, so each of these routes ends in stopEditing, which commits the current value.
 * Selection events pass through valueChanged, which drops adjusting events and those raised while
 * the InspectorTable sets its own selection, then relays the rest to listeners added here.
 */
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

/** A UITitledBox containing a JTable (usually an InspectorTable) and its
 *  associated control buttons.
 */
public class UITitledTable extends UITitledControlButtonBox {
	/**
	 * String lookup keyed on this class; the class object is resolved through classForName the
	 * first time and then cached in uiTitledTableClass.
	 */
	private static LocalStringManagerImpl localStrings = 
            new LocalStringManagerImpl(UITitledTable.uiTitledTableClass==null ? (UITitledTable.uiTitledTableClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : UITitledTable.uiTitledTableClass);

    /**
     * Set by initTableAttributes; while it is null, getTableView falls back to the inherited view.
     */
    private JTable tableView = null;
    private FocusListener stopEditingFocus = null;
    /**
     * Shared by the cell-editor listener, which adds it to a combo-box editor's accessible context
     * and later removes it again.
     */
    private PropertyChangeListener comboBoxFocustLostProps = null;
    private PopupMenuListener comboBoxPopupListener = null;
    /**
     * The combo box currently serving as cell editor; it is set when that editor is installed,
     * cleared when it is replaced, and used as a fallback by the focus-lost listener.
     */
    private JComboBox comboBoxEditor = null;
    /**
     * Outside listeners that valueChanged relays filtered selection events to.
     */
    private EventListenerList selectionListeners = new EventListenerList();
    /**
     * Created at most once, by installStopEditngAction.
     */
    private ActionListener stopEditingAction = null;
    
    
	public UITitledTable(String title, boolean showBorder) {
        super(title, showBorder);
    }

	public UITitledTable(String title, boolean showBorder, JTable table) {
        super(title, showBorder);
        setTableView(table);
    }
    
    /**
     * A JTable passed here is accepted with a warning but goes straight to super.setView, so
     * initTableAttributes is not run for it; any other component is refused and only reported.
     */
    public void setView(JComponent comp) {
        if (comp instanceof JTable) {
            UIUtils.printImplementationError("UITitledTable.setView",
                "Please use 'setTableView' to set the JTable view");
            
            super.setView(comp);
        }
        else {
            UIUtils.printImplementationError("UITitledTable.setView",
                "Attempt to set a non-JTable view!");
        }
    }
	
	/**
	 * The table first takes on this box's enabled state, then receives its editing and selection
	 * listeners.
	 */
	public void setTableView(JTable table) {
		super.setView(table,true);
		table.setEnabled(isEnabled());
		initTableAttributes(table);
	}
    
	/**
	 * Once initTableAttributes has run this returns the stored table; before that the inherited
	 * view is cast, which throws ClassCastException if that view is not a JTable.
	 */
	public JTable getTableView() {
		return (tableView != null) ? tableView : (JTable) getView();
	}
    
    /**
     * Returns null after printing an error when the table is some other JTable; every delegating
     * method below checks for that null.
     */
    public InspectorTable getInspectorTableView() {
        JTable table = getTableView();
        if (table instanceof InspectorTable) {
            return (InspectorTable) table;
        }
        else {
            UIUtils.printImplementationError("Table is not an InspectorTable");
            return null;
        }
    }
    
    /**
     * Returning early for the same table keeps the listeners below from being registered twice on
     * it.
     */
    protected void initTableAttributes(JTable table) {
        if (tableView == table) {
            return;
        }
    	
        tableView = table;
        stopEditingFocus = new FocusListener() {
            public void focusGained(FocusEvent fe) {}
            
            public void focusLost(FocusEvent fe) {
                stopEditing();
            }
        };
        
        // This listener will be used to detect when a ComboBox has
        // lost focus and the popup is no longer visible.
        comboBoxFocustLostProps = new PropertyChangeListener() {
            // A change whose old value is FOCUSED means the combo box just lost focus. The box is
            // found as the accessible parent of child 0, and comboBoxEditor is used otherwise.
            // Editing stops only once the popup is hidden, so moving focus into the open list does
            // not end the edit.
            public void propertyChange(PropertyChangeEvent pce) {
                if ("AccessibleState".equals(pce.getPropertyName())) {
                    if (AccessibleState.FOCUSED.equals(pce.getOldValue())) {
                        AccessibleContext ac = (AccessibleContext) pce.getSource();
                        Accessible child = ac.getAccessibleChild(0);
                        Accessible parent = null;
                        JComboBox cb = null;
                        
                        if (child != null) {
                            parent = child.getAccessibleContext().getAccessibleParent();
                        }
                        
                        cb = (parent instanceof JComboBox) ? (JComboBox) parent : comboBoxEditor;
                        
                        if (! cb.isPopupVisible()) {
                            stopEditing();
                        }
                        else {
                            UIUtils.debugPrintln("'stopEditing' ignored - ComboBox is still visible");
                        }
                    }
                }
            }
        };
    	
        // Listen for a change in the JTable's cellEditor and
        // add the appropriate listeners to the editor.
    	PropertyChangeListener editorListener = new PropertyChangeListener() {
    	    // The editor whose component currently carries one of this table's listeners, so it
    	    // can be detached before the next one is attached.
    	    DefaultCellEditor lastEditor = null;
            
    		// Detaching runs before attaching, so a replaced editor never keeps a listener; when
    		// the new value is null because editing ended, the old editor is only detached.
    		public void propertyChange(PropertyChangeEvent pce) {
                _removeLastFocusListener();
                _addNewFocusListener(pce.getNewValue());
    		}
    		
            private void _addNewFocusListener(Object editor) {
                if (editor != null && editor instanceof DefaultCellEditor) {
                    DefaultCellEditor dce = (DefaultCellEditor) editor;
                    Component c = dce.getComponent();

                    // Text editors end the edit when they lose focus.
                    if (c instanceof JTextComponent) {
                        c.addFocusListener(stopEditingFocus);
                        
                        // Give the text editor the focus explicitly.
                        c.requestFocus();
                        
                        lastEditor = dce;
                    }
                    else if (c instanceof JComboBox) {
                        // Combo-box editors are watched through their accessible state instead of
                        // plain focus events.
                        AccessibleContext ac = ((Accessible) c).getAccessibleContext();
                        
                        comboBoxEditor = (JComboBox) c;
                        ac.addPropertyChangeListener(comboBoxFocustLostProps);
                        lastEditor = dce;
                    }
                }
            }
            
            private void _removeLastFocusListener() {
                if (lastEditor != null) {
                	Component c = lastEditor.getComponent();
                    
                	if (c instanceof JTextComponent) {
                        c.removeFocusListener(stopEditingFocus);
                    }
                    else if (c instanceof JComboBox) {
                        AccessibleContext ac = ((Accessible) c).getAccessibleContext();
                        
                        ac.removePropertyChangeListener(comboBoxFocustLostProps);
                        comboBoxEditor = null;
                    }
                	lastEditor = null;
                }
            }
    	};
    	// Only the tableCellEditor property triggers the listener, which fires each time editing
    	// starts or stops.
    	table.addPropertyChangeListener("tableCellEditor",editorListener);
    	// Also listen for selection changes in the table.
        table.getSelectionModel().addListSelectionListener(this);
        
        // Add Popup menu listeners to all the JComboBoxes within this table.
        comboBoxPopupListener = new PopupMenuListener() {
            // stopEditing(false) queues the stop, so the edit ends after the current popup event
            // has finished being handled.
            public void popupMenuCanceled(PopupMenuEvent pme) {
                // Editing is stopped whether a selection was made
                // or the popup was cancelled.
                stopEditing(false);
            }
            
            public void popupMenuWillBecomeInvisible(PopupMenuEvent pme) {
                stopEditing(false);
            }
            
            public void popupMenuWillBecomeVisible(PopupMenuEvent pme) {}
        };

        // Iterate through each column, checking for a JComboBox cell editor
        // if one is found, then add a PopupMenuListener to it.
        Enumeration columns = getTableView().getColumnModel().getColumns();
        
        // Only columns that hold a combo-box DefaultCellEditor at the time of this call get the
        // popup listener; editors set on a column later do not.
        while (columns.hasMoreElements()) {
        	TableColumn tc = (TableColumn) columns.nextElement();
        	TableCellEditor tce = tc.getCellEditor();
        	
        	if (tce instanceof DefaultCellEditor) {
        		Component c = ((DefaultCellEditor) tce).getComponent();
        		
        		if (c instanceof JComboBox) {
        			JComboBox cb = (JComboBox) c;
                    // The combo box's popup is reached as accessible child 0 of its UI delegate;
                    // any other kind of child is only logged by class name.
                    Accessible ac = cb.getUI().getAccessibleChild(cb,0);
                    
                    if (ac instanceof JPopupMenu) {
                        ((JPopupMenu) ac).addPopupMenuListener(comboBoxPopupListener);
                    }
                    else {
                        UIUtils.debugPrintln("Unknown Accessible class - "+ac.getClass().getName());
                    }
        		}
        	}
        }
    }
    
	/** Enables or disables this box and its table.
	 */
	public void setEnabled(boolean state) {
		// The table is enabled or disabled along with the box, once one has been set.
		super.setEnabled(state);
		
		if (getTableView() != null) {
			getTableView().setEnabled(state);
		}
	}
	
    public void stopEditing() {
    	JTable tbl = getTableView();
    	
     	// JTable.editingStopped takes the editor's value into the model and removes the editor;
     	// when nothing is being edited, nothing happens.
     	if (tbl.isEditing()) {
    		// Accept the current edit.
	    	tbl.editingStopped(new ChangeEvent(this));
    	}
    }

    /**
     * With true the edit stops at once; with false the stop is queued on the AWT event queue, so
     * it runs after the event now being handled.
     */
    public void stopEditing(boolean now) {
        if (now) {
            stopEditing();
        }
        else {
            EventQueue.invokeLater(new Thread() {
                public void run() {
                    stopEditing();
                }
            });
        }
    }
    
    public TableModel getModel() {
        return getTableView().getModel();
    }
    
    /**
     * Same result as getSelectedRowObject.
     */
    public Object getSelectedValue() { return getSelectedRowObject(); }
    
    public Object getSelectedRowObject() {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        return (table != null) ? table.getSelectedRowObject() : null;
    }
    
    public void setSelectedIndex(int ndx) {
        // InspectorTable is the only table we support
        InspectorTable insTbl = getInspectorTableView();
        if (insTbl != null) {
            insTbl.setSelectedIndex(ndx);
        }
    }
    
    public void selectRowWithValue(int col,String val) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.selectRowWithValue(col, val);
        }
    }
    
    public void selectRowWithValueOnUpdate(int col,String val) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.selectRowWithValueOnUpdate(col, val);
        }
    }
    
    public int findRowWithValue(int start, int col, Object val) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        // Yields -1 when the table is not an InspectorTable.
        return (table != null) ? table.findRowWithValue(start, col, val) : -1;
    }
    
    public void selectBlankRow() {
    	// Uses column key 0.
    	selectBlankRow(0);
    }
    
    public void selectBlankRow(int columnKey) {
    	// InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
        	table.selectBlankRow(columnKey);
        }
    }
    
    public List getTableData() {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        return (table != null) ? table.getTableData() : null;
    }
    
    public void clearTableData() {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.clearTableData();
        }
    }
    
    public void updateTableData(Collection c) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.updateTableData(c);
        }
    }
    
    public void updateTableData(Set s) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.updateTableData(s);
        }
    }
    
    public void updateTableData(Enumeration e) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        if (table != null) {
            table.updateTableData(e);
        }
    }
    
    public Object[] confirmDeleteSelection(String msg,String title) {
        // InspectorTable is the only table we support
        InspectorTable table = getInspectorTableView();
        return (table != null) ? table.confirmDeleteSelection(msg, title) : null;
    }
    
    public void setButtonsEnabled(boolean state) {
        JTable tbl = getTableView();
        // Selection-dependent buttons are enabled only when state is true and a row is selected;
        // for example, setButtonsEnabled(true) with no selection (getSelectedRow() is -1) leaves
        // them disabled.
        boolean hasSelection = (tbl != null && tbl.getSelectedRow() >= 0);
        
        super.setButtonsEnabled(state, selectionControlList, (state && hasSelection));
    }
    
    public ListSelectionModel getSelectionModel() {
        return getTableView().getSelectionModel();
    }
    
    public void clearSelection() {
        getSelectionModel().clearSelection();
    }
    
    public void addListSelectionListener(ListSelectionListener obj) {
        // The ListSelectionListener class object is the key in the EventListenerList and is
        // resolved once, then cached.
        selectionListeners.add(listSelectionListenerClass==null ?
            (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass, obj);
    }
    
    public void removeListSelectionListener(ListSelectionListener obj) {
        selectionListeners.remove(listSelectionListenerClass==null ?
            (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass, obj);
    }
    
    /**
     * The superclass is notified before the filters, so it still sees adjusting events and
     * programmatic selection changes.
     */
    public void valueChanged(ListSelectionEvent lse) {
        super.valueChanged(lse);
        
        // If it's an adjusting event, then we don't care about it.
        if (lse.getValueIsAdjusting()) {
            return;
        }
        
        // Ignore it during InspectorTable's 'setSelection'
        if (getTableView() instanceof InspectorTable) {
            InspectorTable table = getInspectorTableView();
            if (table.isSettingSelection()) {
                return;
            }
        }
        
        Object[] listeners = selectionListeners.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i] == (listSelectionListenerClass==null ?
            (listSelectionListenerClass = classForName("javax.swing.event.ListSelectionListener")) : listSelectionListenerClass )) {
                ((ListSelectionListener)listeners[i+1]).valueChanged(lse);
            }
        }
    }
    
    /**
     * Adds, at most once, an action to every AbstractButton in controlList, so clicking any
     * control button ends a cell edit.
     */
    private void installStopEditngAction() {
        if (stopEditingAction == null) {
            stopEditingAction = new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    stopEditing();
                }
            };
        
            Enumeration enumeration = controlList.elements();
            
            while (enumeration.hasMoreElements()) {
                Object comp = enumeration.nextElement();
            
                if (comp instanceof AbstractButton) {
                    AbstractButton btn = (AbstractButton) comp;
                    
                    btn.addActionListener(stopEditingAction);
                }
            }
        }
    }
    static Class uiTitledTableClass;
    static Class listSelectionListenerClass;

    /**
     * A missing class surfaces as NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
