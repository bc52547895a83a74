package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * MCF Inspector
 */
public class ResAdaptConnFactInspector extends InspectorPane {

    /** Localized strings database. */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
    ResAdaptConnFactInspector.class);

    private static final String CFG_PROPERTY = localStrings.getLocalString(
        "ui.resadaptconnfactinspector.table.config_property",
        "Property");
    private static final String CFG_TYPE = localStrings.getLocalString(
        "ui.resadaptconnfactinspector.table.config_type",
        "Type");
    private static final String CFG_VALUE = localStrings.getLocalString(
        "ui.resadaptconnfactinspector.table.config_value",
        "Default Value");

	/**
	 * {0} is replaced with the rejected text, as typed, in the error message.
	 */
	private static String ILLEGAL_VALUE(String value) {
		return localStrings.getLocalString(
		"ui.resadaptconnfactinspector.table.illegal_type",
		"{0} is not a legal value for this environment entry type",
		new Object[] {value});
	}

    private static String TABNAME = localStrings.getLocalString(
        "ui.resadaptconnfactinspector.tabname","Configuration Properties");

    private static String wizardHelpID = "ConfigProp"; // NOI18N
    private static String deployHelpID = "ConfigProp"; // NOI18N

    /**
     * Create new InspectorPanel to correspond with the desired XML fragment.
     * @return The newly created InspecterPane.
     * @param mode The mode of the inspecter pane (deployment or development).
     * @param ignored not used.
     */
    public static InspectorPane newInspectorPane (
        String mode, Object ignored)
    {
        InspectorPane insp =
            new ResAdaptConnFactInspector (mode);
        return insp;
    }

    /**
     * Query the name of the Inspector to place in the contain Tab.
     * @return the name of the Tab.
     */
    public String getTabName() { 
        return TABNAME;
    }
    
   /**
    * Query the Inspector Help ID.
    * @return the help id (for use with HelpCenter)
    */
    public String getHelpID() { 
        // Both modes currently map to the same help ID.
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID); 
    }
    
    /**
     * Get the Class of the Descriptor this InspectorPane needs to
     * support and edit.
     * @return the Class object of the Descriptor that is required.
     */
    private static Class connectorDescriptorClass;
    public Class getDescriptorClass() {
	// The class is loaded on the first call and then reused for the lifetime of the class.
	return (connectorDescriptorClass == null) 
	    ? (connectorDescriptorClass =
	       loadClass("com.sun.enterprise.deployment.ConnectorDescriptor"))
	    : connectorDescriptorClass;
    }
 
    /**
     * Return the Descriptor object which is being edited.
     * @return the Descriptor object which is being edited.
     */
    private ConnectorDescriptor descriptor = null;
    public Descriptor getDescriptor() { 
	return descriptor; 
    }

    /**
     * Set the Deployment Descriptor that is to be edited.
     *
     * @param desc The Descriptor to be edited; anything other than a
     * ConnectorDescriptor clears the edited descriptor.
     */
    public void setDescriptor(Descriptor desc)  { 
        // Passing the same descriptor again keeps the table contents. A different one, or a
        // non-connector one stored as null, empties the table until refresh() fills it again.
        if (descriptor != desc) {
            descriptor = (desc instanceof ConnectorDescriptor) ? 
                (ConnectorDescriptor) desc : null;
            connFactPropsTable.clearTableData();
        }
    }

    /**
     * Constructor.
     * @param mode The mode of the inspector pane.
     */
    private ConnFactPropertiesTable connFactPropsTable = null;
    private ResAdaptConnFactInspector(String mode) {
        setInspectorMode(mode);
	initLayout();
    }

    /**
     * Creates the components.
     */
    private void initLayout() {
	GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);

        // Set the defaults
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
	c.insets = new Insets(0, 0, 5, 0);  // top, left, bottom, right
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	
        UITitledTable configTbl = new UITitledTable(localStrings.getLocalString(
            "ui.resadaptconnfactinspector.connfactconfigprops",
            "Configuration Properties for Connection Factories"), true);
        // The configuration table spans both columns of the top row and takes half the height.
        c.weightx = 1.0;
        c.weighty = .50;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
	add(configTbl, c);

	// Create the Table for the Environment Properties.
        connFactPropsTable = 
	    new ConnFactPropertiesTable(this,
					new ConnFactPropertiesModel(this));
	configTbl.setTableView(connFactPropsTable);
	
	// Add the table controls
	JButton addPB = 
	    UIButton.createAddButton(new ActionListener()
	    {
		public void actionPerformed(ActionEvent e) {
		    addConfigPropertyAction();
		}
	    });
	configTbl.addControlButton(addPB);
	JButton delPB = 
	    UIButton.createDeleteButton(new ActionListener()
	    {
		public void actionPerformed(ActionEvent e) {
		    removeConfigPropertyAction();
		}
	    }, true);
	configTbl.addControlButton(delPB);
    
        // table of connection factories to be deployed; its buttons have no action yet
        
        UITitledTable deployTbl = new UITitledTable(localStrings.getLocalString(
            "ui.resadaptconnfactinspector.connfactdeployed",
            "Connection Factories to be Deployed"), true);
        // In the bottom row the deploy table gets 65% of the extra width and the filler gets 35%.
        c.weightx = .65;
        c.weighty = .50;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;

        // create new button
        JButton newPB = new JButton(localStrings.getLocalString(
            "ui.resadaptconnfactinspector.connfactdeployed_new",
            "New..."));
        newPB.setActionCommand("New"); // NOI18N
        newPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                }
        });
        deployTbl.addControlButton(newPB);
        
        // create edit button
        JButton editPB = new JButton(localStrings.getLocalString(
            "ui.resadaptconnfactinspector.connfactdeployed_edit",
            "Edit..."));
        editPB.setActionCommand("Edit"); // NOI18N
        editPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                }
        });
        deployTbl.addControlButton(editPB);
        
        // create delete button
        JButton ddelPB = new JButton(localStrings.getLocalString(
            "ui.resadaptconnfactinspector.connfactdeployed_delete",
            "Delete..."));
        ddelPB.setActionCommand("Delete"); // NOI18N
        ddelPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                }
        });
        deployTbl.addControlButton(ddelPB);
               
        JPanel filler = new JPanel();
        
        // filler panel in the bottom-right cell
        c.weightx = .35;
        c.weighty = .50;
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
	add(filler, c);
        
    }

    /**
     * Notification that the descriptor has changed, so that the table
     * is repopulated using the new metadata.
     */
    public void refresh() { 
        // With no descriptor the table is left as it is, empty after setDescriptor cleared it.
        if (descriptor == null) {
            return;
        }
        connFactPropsTable.updateTableData(
            descriptor.getConfigProperties());
    }

    /**
     * Callback to create a new config property.
     */
    private void addConfigPropertyAction() {

	// A new property is added only when no row already has an empty name, so pressing Add
	// repeatedly reuses one blank row instead of piling up duplicates.
	if (connFactPropsTable.getRowWithValue(0, "") == null) {
	    descriptor.addConfigProperty(
                new EnvironmentProperty("" /* name */, "" /* value */, "" /* desc */,
                                        String.class.getName()));
	}
	// The selection is requested before the refresh so that it takes effect when the table is
	// repopulated, leaving the blank row selected for editing.
	connFactPropsTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    /**
     * Callback to remove the selected config properties.
     */
    private void removeConfigPropertyAction() {
	// All objects are of type EnvironmentProperty; any number of
	// selected rows is accepted.
	Object [] list = connFactPropsTable.confirmDeleteSelection(null, null);
	// A null result means nothing was deleted, but the table is still refreshed.
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		EnvironmentProperty ref = (EnvironmentProperty) list[i];
		descriptor.removeConfigProperty(ref);
	    }
	}
	invokeRefresh();
    }

    /**
     * Table model for the connection factory configuration properties.
     */
    private static class ConnFactPropertiesModel
	extends InspectorTableModel 
    {   
	private final ResAdaptConnFactInspector inspector;

	public ConnFactPropertiesModel(ResAdaptConnFactInspector inspector)
	{
	    // The column order here fixes the column indexes 0 to 3 used by getObjectValue,
	    // setObjectValue and getCellEditor.
	    super( new String[] {
		CFG_PROPERTY,
		CFG_TYPE,
		CFG_VALUE, 
		DescriptionInspector.DESCRIPTION_COLUMN_INIT
		});
	    this.inspector = inspector;
	}

	/**
	 * Get the value of the given column for a row object.
	 * @param obj    the row object whose value to be queried
	 * @param column the column whose value to be queried
	 * @return The value Object at the specified cell in the table.
	 */
	public Object getObjectValue(Object obj, int column) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    Object value = null;

	    switch (column) {
		case 0:
		    value = ref.getName();
		    break;
		case 1: 
		{
			String type = ref.getType();
			// A property with no type is shown as "String", matching the java.lang.String type
			// that new rows get.
			if (type == null) {
				type = "String"; // NOI18N
			}
			// This strips the "java.lang." prefix, so "java.lang.Boolean" is displayed as
			// "Boolean". Other types are shown in full.
			if (type.startsWith(JAVA_LANG)) {// NOI18N
				type = type.substring(JAVA_LANG.length()); // NOI18N
			}
			value = type;
			break;
		}
		case 2:
		    value = ref.getValue();
		    break;
		    // description
		case 3:
			 value = ref.getDescription();
		     break;
	    }
	    return value;
	}

	/**
	 * Set the value of the given column for a row object.
	 * @param obj    the row object whose value is to be changed
	 * @param column the column whose value to be changed
	 * @param value  the new value
	 */
	public void setObjectValue(Object obj, int column, Object value) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    if (ref == null) {
		return;
	    }
	    // The incoming value must not be null, since every column is handled through its string
	    // form.
	    String valStr = value.toString();
	    switch (column) {
		case 0:
		    ref.setName(valStr);
		    break;
		case 1:
		{
			// Types are stored fully qualified, so "Integer" from the editor is saved as
			// "java.lang.Integer"; getObjectValue strips the prefix again for display.
			if (! valStr.startsWith(JAVA_LANG)) {// NOI18N
				valStr = JAVA_LANG+valStr;// NOI18N
			}
			// The value is cleared only when the type really changes. Re-selecting the same type
			// keeps the current value.
			if (! valStr.equals(ref.getType())) {
				ref.setType(valStr);
				// Disallow changing a type to an illegal value
				// without wiping the value field...
				setObjectValue(obj, 2, ""); // NOI18N
			}
			break;
		}
		// The value is checked against the row's stored type. If it is rejected, an error dialog
		// is shown and the previous value stays, but the descriptor is still marked changed below.
		case 2:
			try {
				ref.setValue(validatePrimitiveValue(ref.getType(), valStr));
			} catch (IllegalArgumentException iae) {
				UIOptionPane.showErrorDialog(null, ILLEGAL_VALUE(valStr));
			}
			break;
		    // description
		case 3:
			ref.setDescription(valStr);
		     break;
	    }
	    // Every edit, including a rejected value or a type change that clears the value, marks the
	    // descriptor as changed.
	    inspector.descriptor.changed();
	}
    } // class ConnFactPropertiesModel

    /**
     * We need to override the getCellEditor method so that we return
     * a reasonable cell editor for the column being edited.
     */
    private static class ConnFactPropertiesTable extends InspectorTable
    {
	private final ResAdaptConnFactInspector inspector;

	public ConnFactPropertiesTable(
		ResAdaptConnFactInspector inspector,
		ConnFactPropertiesModel model)
	{
	    super(model);
	    this.inspector = inspector;
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    // Only one row can be selected at a time, so a delete removes at most one property even
	    // though removeConfigPropertyAction loops over a list.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);
	}

	public TableCellEditor getCellEditor(int row, int col) {

	    TableCellEditor rtn = null;
	    switch (col) {
		case 1: // type
		    rtn = super.getPrimitiveTypesEditor();
		    break;
		case 2: // value
		{
		    EnvironmentProperty ref = 
			(EnvironmentProperty) getRowObject(row);
		    // The value editor depends on the row's current type, so it has to be looked up each
		    // time a cell is edited.
		    rtn = super.getPrimitiveValueEditor(ref.getType());
		    break;
		}
		case 0:
		default:
		    rtn = super.getCellEditor(row, col);
		 break;
	    }
	    return rtn;
	}
    } // class ConnFactPropertiesTable

    /**
     * A testing method to try out this Inspector.  
     * Takes no arguments.
     */
    public static void main(String [ ] args)
    {
	// specify the mode
	String mode = "DeploymentMode";
	JFrame frame = new JFrame();
	ResAdaptConnFactInspector myPanel = (ResAdaptConnFactInspector) 
	newInspectorPane(mode, null);
	Descriptor d = new ConnectorDescriptor();
	myPanel.setDescriptor(d);
	frame.getContentPane().add(myPanel, "Center");
	frame.setSize(myPanel.getPreferredSize());
	frame.setVisible(true);
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // A missing class is reported as an error rather than a checked exception, so callers of
	    // getDescriptorClass need no try block.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    private static final String JAVA_LANG = "java.lang."; // NOI18N
}
