/*
 * Lets the user edit the handler list of a ServiceReferenceDescriptor in a modal table. showDialog
 * loads the descriptor's handlers and the archive's class names. The table model then writes each
 * cell edit straight onto the ServiceRefHandler objects and calls changed() on the descriptor. Add
 * and Delete change the descriptor's handlers and then reload the table from them. Because every
 * edit lands at once, OK only checks that no row has an empty name or class and hides the dialog;
 * nothing is applied or discarded at close.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.ServiceRefHandler;
import com.sun.enterprise.deployment.ServiceReferenceDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Modal dialog editing the handlers of a service reference: each handler's
 * name and class (the archive's classes are offered for the class).
 */
public class WSHandlers extends UIDialog {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WSHandlers.class);

    private static String DIALOG_TITLE(Object displayName) {
	return localStrings.getLocalString("ui.wshandlers.title",
		"Handlers - {0}", new Object[]{displayName}); }
    private static final String TABLE_TITLE =
	localStrings.getLocalString("ui.wshandlers.table.title", "Handlers");
    private static final String TABLE_NAME =
	localStrings.getLocalString("ui.wshandlers.table.name", "Handler Name");
    private static final String TABLE_CLASS =
	localStrings.getLocalString("ui.wshandlers.table.class", "Handler Class");
    private static final String MISSING_VALUES =
	localStrings.getLocalString("ui.wshandlers.missing_values",
		"Every handler must specify a name and a class");

    /** Create a modal dialog with the given owner (for resource's context) */
    public static WSHandlers newDialog(Component comp) {
	// Returns null when comp has no Dialog or Frame ancestor, so a caller must check the result
	// before calling showDialog.
	Window win = WinTools.getAncestorWindow(comp);
	if (win instanceof Dialog)
	    return new WSHandlers((Dialog) win);
	if (win instanceof Frame)
	    return new WSHandlers((Frame) win);
	return null;
    }

    /**
     * Set by showDialog; addAction, deleteAction and the table model all read it, so none of them
     * may run before the dialog has been shown.
     */
    private ServiceReferenceDescriptor descriptor = null;
    private UITitledTable handlerTableBox = null;
    private InspectorTable handlerTable = null;
    /**
     * Shared editor of the class column; showDialog replaces its model on every call, and because
     * it is editable it also accepts a typed class name.
     */
    private JComboBox classChooser = new JComboBox();

    public WSHandlers(Dialog d) {
	super(d, true);
	initLayout();
    }

    public WSHandlers(Frame f) {
	super(f, true);
	initLayout();
    }

    /** Show the handlers of the reference; edits go to the reference itself. */
    public void showDialog(ServiceReferenceDescriptor d, List classNames) {
	descriptor = d;
	setTitle(DIALOG_TITLE(d.getName()));
	// Copies the class names into a Vector (an empty one when the list is null) and takes the
	// model of a throwaway JComboBox built from it.
	classChooser.setModel(new JComboBox(new Vector(classNames != null ? classNames : new Vector())).getModel());
	// The rows are the descriptor's own handler objects, so edits need no copy-back step.
	handlerTable.updateTableData(d.getHandlers());
	setSize(550, 300);
	setLocationRelativeToOwner();
	show();
    }

    private void initLayout() {
	classChooser.setEditable(true);
	handlerTableBox = new UITitledTable(TABLE_TITLE, true);
	handlerTable = new InspectorTable(new HandlerTableModel());
	handlerTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(classChooser));
	handlerTableBox.setTableView(handlerTable);
	handlerTableBox.addControlButton(UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) { addAction(); }
	    }));
	handlerTableBox.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) { deleteAction(); }
	    }, true));

	UIControlButtonBox container = new UIControlButtonBox(null, false);
	container.setControlButtonLocation(101);
	getContentBox().addWithGBConstraints(container);
	container.setView(handlerTableBox);
	container.addControlButton(UIButton.createOkButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) { okAction(); }
	    }));
    }

    /** Add an unnamed handler (one at a time) and select it for editing. */
    protected void addAction() {
	// A row whose name is still empty is taken as the pending new handler, so pressing Add again
	// reselects that row instead of adding a second blank one.
	if (handlerTable.getRowWithValue(0, "") == null) {
	    ServiceRefHandler handler = new ServiceRefHandler();
	    handler.setHandlerName("");
	    handler.setHandlerClass("");
	    descriptor.addHandler(handler);
	}
	handlerTable.updateTableData(descriptor.getHandlers());
	handlerTable.selectRowWithValueOnUpdate(0, "");
    }

    protected void deleteAction() {
	// Null means no deletion; each returned entry is removed from the collection that getHandlers
	// returns.
	Object[] list = handlerTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++)
		descriptor.getHandlers().remove(list[i]);
	    // changed() is called once after all removals, and then the table is rebuilt from the
	    // handler collection.
	    descriptor.changed();
	    handlerTable.updateTableData(descriptor.getHandlers());
	}
    }

    protected void okAction() {
	// Ends any cell edit first, so a value still in an editor takes part in the check.
	handlerTableBox.stopEditing();
	// Column 0 is the name and column 1 the class; a single empty cell in any row keeps the dialog
	// open.
	if (handlerTable.getRowWithValue(0, "") != null
	    || handlerTable.getRowWithValue(1, "") != null) {
	    UIOptionPane.showErrorDialog(this, MISSING_VALUES);
	    return;
	}
	hide();
    }

    private class HandlerTableModel extends InspectorTableModel {
	HandlerTableModel() {
	    super(new String[] { TABLE_NAME, TABLE_CLASS });
	}

	public Object getObjectValue(Object obj, int col) {
	    ServiceRefHandler h = (ServiceRefHandler) obj;
	    return (col == 0) ? h.getHandlerName() : h.getHandlerClass();
	}

	/**
	 * toString is called on the new value, so it must not be null; column 0 sets the name, and any
	 * other column sets the class.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    ServiceRefHandler h = (ServiceRefHandler) obj;
	    if (col == 0)
		h.setHandlerName(value.toString());
	    else
		h.setHandlerClass(value.toString());
	    descriptor.changed();
	}
    }
}
