/*
 * Provides an inspector tab that lists a descriptor's environment entries in a four-column table
 * (coded entry, type, value, description) and lets the user add, edit and delete them.
 * setDescriptor keeps the descriptor only when it is a WritableJndiNameEnvironment and clears the
 * table, and refresh reloads the rows from its environment properties. The add and delete buttons
 * change the descriptor directly and then call invokeRefresh. Cell edits go through the nested
 * table model, which writes into the EnvironmentProperty of that row and then marks the owning
 * descriptor changed.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

public class EnvironmentInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(EnvironmentInspector.class);

    private static final String TABLE_TOOLTIP =
	localStrings.getLocalString("ui.environmentinspector.table.tooltip",
				    "Table of environment entries");
    private static final String TABLE_TITLE = 	
	localStrings.getLocalString("ui.environmentinspector.table.title",
				    "Environment entries referenced in code");
    private static final String TABLE_CODED_ENTRY = 	
	localStrings.getLocalString("ui.environmentinspector.table.coded_entry",
				    "Coded Entry");
    private static final String TABLE_TYPE = 	
	localStrings.getLocalString("ui.environmentinspector.table.type",
				    "Type");
    private static final String TABLE_VALUE =
	localStrings.getLocalString("ui.environmentinspector.table.value",
				    "Value");
    private static final String TABNAME =
	localStrings.getLocalString("ui.environmentinspector.tabname",
				    "Env.Entries");
    private static String wizardHelpID = "Env";
    private static String deployHelpID = "Env";

    /**
     * Builds the localized error text for a rejected value by putting the value into the {0}
     * placeholder.
     */
    private static String ILLEGAL_VALUE(String value)
    {
	return localStrings.getLocalString
	    ("ui.environmentinspector.table.illegal_type",
	     "{0} is not a legal value for this environment entry type", 
	     new Object[]{value});
    }


    /** The form that InspectorPane.createInspectorPane calls, when a pane is loaded by class name. */
    public static InspectorPane newInspectorPane(String mode) {
	return newInspectorPane(mode, null);
    }

    /**
     * The object argument is not passed on; each call builds a fresh pane in the given mode.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
	return new EnvironmentInspector(mode);
    }

    public String getTabName() { return TABNAME; }

    public String getHelpID() {
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
	return WritableJndiNameEnvironment.class;
    }
    /**
     * Holds null when the descriptor that was set is not writable, so refresh does nothing and the
     * table stays empty.
     */
    private WritableJndiNameEnvironment descriptor;
    public Descriptor getDescriptor() {
	return (Descriptor) descriptor;
    }
    public void setDescriptor(Descriptor desc) {
	// The table is cleared only when the descriptor differs; passing the same one again leaves the
	// rows as they are.
	if (descriptor != desc) {
	    descriptor = (desc instanceof WritableJndiNameEnvironment) ?
		(WritableJndiNameEnvironment) desc  : null;
	    environmentEntriesTable.clearTableData();
	}
    }

    /**
     * Stripped from type names for display and added back on edit, so "java.lang.Integer" shows as
     * "Integer" and "Integer" is stored as "java.lang.Integer".
     */
    private static final String JAVA_LANG = "java.lang.";

    //------------ private fields ---------- //
    private EnvironmentEntriesTable environmentEntriesTable = null;

    //------------ constructor and initializers ---------- //

    private EnvironmentInspector(String mode) {
	// The table is built here, before the mode is set, so the table field is non-null for any
	// later setDescriptor or refresh call.
	initializeLayout();
	setInspectorMode(mode);
    }
    private void initializeLayout() {
	//Layout the components - Model
	GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gb1 = new GridBagLayout();
	setLayout(gb1);
	UITitledTable environmentEntriesPanel = 
	    new UITitledTable(TABLE_TITLE, true);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(environmentEntriesPanel, c);
	add(environmentEntriesPanel);
	environmentEntriesTable = new EnvironmentEntriesTable
	    (this, new EnvironmentEntriesTableModel(this));
	// Weights the table region of the titled panel so that it takes the larger share of vertical
	// space.
	environmentEntriesPanel.getGBConstraints().weighty = 0.85;
	environmentEntriesPanel.setTableView(environmentEntriesTable);
	JButton addPB = UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addEnvironmentPropertyAction();
		}
	    });
	environmentEntriesPanel.addControlButton(addPB);
	JButton delPB = UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    removeEnvironmentPropertyAction();
		}
	}, true);
	environmentEntriesPanel.addSelectionEnabledButton(delPB);
    }

    //------------ event handling ---------- //
    private void addEnvironmentPropertyAction() {
	// A blank entry is added only when no row already has an empty coded name in column 0, so
	// repeated clicks reuse one blank row instead of stacking duplicates; the new entry has empty
	// strings and type java.lang.String.
	if (environmentEntriesTable.getRowWithValue(0,"") == null) {
	    descriptor.addEnvironmentProperty
		(new EnvironmentProperty("", "", "",
					 java.lang.String.class.getName()));
	}
	// The blank row is selected once the refresh rebuilds the table, whether it was just added or
	// already existed.
	environmentEntriesTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void removeEnvironmentPropertyAction() {
	// A null result skips removal, but the refresh below still runs; each returned row object is
	// cast to EnvironmentProperty and removed from the descriptor.
	Object[] list = environmentEntriesTable.confirmDeleteSelection(null,null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		EnvironmentProperty ref = (EnvironmentProperty) list[i];
		descriptor.removeEnvironmentProperty(ref);
	    }
	}
	invokeRefresh();
    }

    public void refresh() {
	if (descriptor != null) {
	    // Rows are rebuilt from the descriptor's current environment properties, so changes made
	    // elsewhere appear on the next refresh.
	    environmentEntriesTable.updateTableData
		(((JndiNameEnvironment) descriptor).getEnvironmentProperties());
	}
    }


    // TEST
    public static void main(String[] arg) {
	// Standalone check: shows the pane in a frame, bound to a new session bean descriptor, and the
	// listener hands that descriptor back to the pane on each notification.
	final EnvironmentInspector ei = 
	    new EnvironmentInspector("WizardMode");
	JFrame f = new JFrame();
	f.setBounds(10,10,300,300);
	f.getContentPane().add(ei);
	f.show();
        final EjbDescriptor descriptor = new EjbSessionDescriptor();
	descriptor.addNotificationListener(new NotificationListener() {
		public void notification(NotificationEvent ne) {
		    ei.setDescriptor(descriptor);
		}
	    });
	ei.setDescriptor(descriptor);
    }

    //
    // nested classes
    // 

    private static class EnvironmentEntriesTableModel extends InspectorTableModel {

	/**
	 * Back-reference used to reach the inspector's current descriptor, so that each cell edit can
	 * call changed() on it.
	 */
	private final EnvironmentInspector owner;

	public EnvironmentEntriesTableModel(EnvironmentInspector owner) {
	    super(new String[]{TABLE_CODED_ENTRY, TABLE_TYPE, 
			       TABLE_VALUE, DescriptionInspector.DESCRIPTION_COLUMN_INIT});
	    this.owner = owner;
	}
	public EnvironmentProperty getRow(int index) {
	    return (EnvironmentProperty) getRowObject(index);
	}
	
	public Object getObjectValue(Object obj, int col) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    Object value = null;
	    switch (col) {
	    case 0: value = ref.getName(); break;
	    // Example: a type of "java.lang.Boolean" is shown as "Boolean"; a type outside java.lang
	    // is shown in full.
	    case 1: value = ref.getType().startsWith(JAVA_LANG) ? 
		    ref.getType().substring(JAVA_LANG.length()) : ref.getType(); 
		break;
	    case 2: value = ref.getValue(); break;
	    case 3: value = ref.getDescription(); break;
	    }
	    return value;
	}
	public void setObjectValue(Object obj, int col, Object value) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    if (ref == null) {
                return;
	    }
	    String valStr = value.toString();
	    // Every column is written as the string form of the value, and after the switch the
	    // owner's descriptor is marked changed, even when a value was rejected.
	    switch (col) {
	    case 0: ref.setName(valStr); break;
	    case 1: 
		// Accepts short type names: "Integer" becomes "java.lang.Integer", and a name that already
		// has the prefix is kept as it is.
		if (!valStr.startsWith(JAVA_LANG)) {
		    valStr = JAVA_LANG+valStr;
		}
		// The new type is stored only when the type really changes, and the value is then cleared
		// through the column 2 path, so an old value is not left under a type it may not fit.
		if (!valStr.equals(ref.getType())) {
                    ref.setType(valStr);
                    // reset value
                    setObjectValue(obj,2,"");
		}
                break;
	    case 2: 
                try {
                    // The value is checked against the entry's current type; when
                    // validatePrimitiveValue throws IllegalArgumentException, the old value stays
                    // and an error dialog names the rejected text.
                    ref.setValue(validatePrimitiveValue
                        (ref.getType(), valStr));
                } catch(IllegalArgumentException iae) {
                    UIOptionPane.showErrorDialog
                        (null, ILLEGAL_VALUE(valStr));
                }
                break;
	    case 3: ((Descriptor) ref).setDescription(valStr); break;
	    }
	    ((Descriptor) owner.descriptor).changed();
	}
    }

    private static class EnvironmentEntriesTable extends InspectorTable {
	
	private final EnvironmentInspector owner;

	public EnvironmentEntriesTable
	    (EnvironmentInspector owner, EnvironmentEntriesTableModel model) {
	    super(model);
	    this.owner = owner;
	    setToolTipText(TABLE_TOOLTIP);
	    setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
	    // One row at a time, matching the delete action and the add action's row selection.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);
	}

	/**
	 * Column 1 gets the primitive type chooser. Column 2 gets an editor picked from the row's
	 * current type, so the value editor follows a type change. Other columns use the default
	 * editor.
	 */
	public TableCellEditor getCellEditor(int row, int col) {
	    TableCellEditor rtn = null;
	    switch (col) {
	    case 1: 
                rtn = super.getPrimitiveTypesEditor();
		break;
            case 2:
                EnvironmentProperty ref = (EnvironmentProperty) getRowObject(row);
                rtn = super.getPrimitiveValueEditor(ref.getType());
		break;
	    default:
		rtn = super.getCellEditor(row, col);
		break;
	    }
	    return rtn;
	}
    }
}
