/*
 * Builds a Swing pane for listing, adding, deleting and editing the JMS destination references
 * held by a descriptor that implements WritableJndiNameEnvironment. A table backed by
 * JmsDestRefsTableModel shows each reference's name, type and description, and a selection
 * listener drives a deployment-settings box whose JNDI-name field edits the selected reference.
 * Edits from the table or the field are written straight into the reference, followed by changed()
 * on the descriptor. setDescriptor only clears the table, and refresh reloads rows from the
 * descriptor and re-shows the selection, so refresh needs a non-null descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JmsDestinationReferenceDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIJndiName;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A panel for editing JmsDestinationRefs in a deployment descriptor.
 */

public class JmsDestinationRefsInspector extends InspectorPane 
{
    /**
     * The Class used for string lookup is resolved once by name and cached in inspectorClass; that
     * field has no initializer of its own, so the value set here is not reset by its later
     * declaration.
     */
    private static LocalStringManagerImpl localStrings = 
	    new LocalStringManagerImpl(
		(JmsDestinationRefsInspector.inspectorClass == null ? JmsDestinationRefsInspector.inspectorClass = 
			classForName("com.sun.enterprise" + 
			".tools.deployment.ui.descriptor" + 
			".JmsDestinationRefsInspector") 
			: JmsDestinationRefsInspector.inspectorClass));

    private static String BOX_TITLE = 
	localStrings.getLocalString(
	    "ui.jmsdestinationrefsinspector.resrc_env_refincode", 
	    "Resource Environment References in Code");
    private static String DEPLOYMENT_SETTINGS = 
	localStrings.getLocalString(
	    "enterprise.tools.deployment.ui.descriptor.deploymentsettings", 
	    "Deployment Settings");
    /**
     * The reference name is substituted for {0}, giving for example "Deployment Settings for
     * jms/Orders" for a reference named jms/Orders.
     */
    private static String DEPLOYMENT_SETTINGS_FOR(String refName) {
	return(localStrings.getLocalString(
	    "enterprise.tools.deployment.ui.descriptor.deploymentsettingsfor", 
	    "Deployment Settings for {0}", new Object[] { refName }));
    }    
    private static String JNDI_NAME = 
	localStrings.getLocalString(
	    "enterprise.tools.deployment.ui.descriptor.linkvalue", 
	    "JNDI Name:");
    private static String TABLE_TOOLTIP =
        localStrings.getLocalString(
            "ui.jmsdestinationrefsinspector.table_tooltip",
            "Table of Resource Environment references");
    private static String TABLE_CODED_NAME =
        localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.codedname",
            "Coded Name");
    private static String TABLE_TYPE = 
	localStrings.getLocalString(
	    "enterprise.tools.deployment.ui.descriptor.type", "Type");
    private static String TABNAME = 
	localStrings.getLocalString(
	    "ui.jmsdestinationrefsinspector.tabname", "Resource Env. Ref's");
    /**
     * Both help IDs hold the same value, so getHelpID returns "ResEnvRef" in either mode.
     */
    private static String wizardHelpID = "ResEnvRef";
    private static String deployHelpID = "ResEnvRef";
    /**
     * Holds null when the last descriptor passed to setDescriptor did not implement
     * WritableJndiNameEnvironment.
     */
    private WritableJndiNameEnvironment descriptor;
    JmsDestRefsTable jmsDestRefsTable = null;
    UITitledBox deploymentSettingsPanel = null;
    UIJndiName jndiNameText = null;

    // jms destination type table cell editing
    String[] jmsDestTypes = {
	"javax.jms.Queue",
	"javax.jms.Topic"
    };

    /** A factory method for this inspector pane
     */
    public static InspectorPane newInspectorPane(String mode, Object context) {
	return new JmsDestinationRefsInspector(mode);
    }

    /** return the display title for this Component
     */
    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return(isDevelopmentMode() ? wizardHelpID : deployHelpID); 
    }

    public Class getDescriptorClass() {
	// The Class is looked up by name on the first call and then reused from the static cache.
	return writableJndiNameEnvironmentClass == null ?
	    (writableJndiNameEnvironmentClass = 
		classForName("com.sun.enterprise" + 
			".deployment.WritableJndiNameEnvironment")) : 
	    writableJndiNameEnvironmentClass;
    }

    public Descriptor getDescriptor() {
        return((Descriptor) descriptor);
    }

    public void setDescriptor(Descriptor desc) {
	// Passing the current descriptor again keeps the table data; a new descriptor empties the
	// table, which stays empty until refresh reloads it.
	if (descriptor != desc) {
	    descriptor = (desc instanceof WritableJndiNameEnvironment 
		    ? (WritableJndiNameEnvironment) desc 
		    : null);
	    jmsDestRefsTable.clearTableData();
	}
    }

    /**
     * Private, so instances come from newInspectorPane; the mode is stored before the layout is
     * built.
     */
    private JmsDestinationRefsInspector(String mode) {
	setInspectorMode(mode);
	initializeLayout();
    }
    
    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();        
	
        setLayout(gridbag);          
        
        // general panel
        UITitledBox titledBox = new UITitledBox(BOX_TITLE, true);
	// The outer box takes the whole pane and grows in both directions.
	c.weightx = 0.50d;
	c.weighty = 0.50d;        
	c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1; 
        c.insets = new Insets(5,5,5,5);     
        c.fill = GridBagConstraints.BOTH;    		
        add(titledBox, c);
        
	UITitledTable jmsDestRefsPanel = new UITitledTable(null, false);
        titledBox.addWithGBConstraints(jmsDestRefsPanel);  

	// create the table
	jmsDestRefsTable = new JmsDestRefsTable(this, 
		new JmsDestRefsTableModel(this));
	jmsDestRefsTable.getSelectionModel().addListSelectionListener(
		new JmsDestRefsSelectionListener());
	// Gives the table most of the vertical space inside its box.
	jmsDestRefsPanel.getGBConstraints().weighty = 0.85d;
	jmsDestRefsPanel.setTableView(jmsDestRefsTable);

	// add edit controls
	JButton addPB = UIButton.createAddButton(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		addJmsDestRefAction();
	    }
	});
	jmsDestRefsPanel.addControlButton(addPB);
	
	JButton delPB = UIButton.createDeleteButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteJmsDestRefAction();
		}
	    }, true);
	jmsDestRefsPanel.addSelectionEnabledButton(delPB);

	// deployment settings
        deploymentSettingsPanel = new UITitledBox(DEPLOYMENT_SETTINGS, true);
	// The outer box's constraints object is edited in place before the settings box is added: zero
	// weighty keeps that box from growing vertically, and the right inset narrows it.
	GridBagConstraints gbc = titledBox.getGBConstraints();
	gbc.weighty = 0.d;
	gbc.insets.top = 5;
	gbc.insets.right = 85;
        titledBox.addWithGBConstraints(deploymentSettingsPanel);  

	// jndi name
	jndiNameText = new UIJndiName(false);
	// Each update of the JNDI field is written to the selected reference at once.
	jndiNameText.addUpdateHandler(new UIComponentUpdateHandler() {
	    public void updateComponent(JComponent c) {
		storeJndiNameValue();
	    }
	});
	gbc = deploymentSettingsPanel.getGBConstraints();
	gbc.insets = new Insets(5, 5, 10, 25);
	deploymentSettingsPanel.addWithGBConstraints(jndiNameText);

	// The pane starts with nothing selected, a generic title and the JNDI field disabled.
	deSelectAction();
    }

    /**
     * The table allows single selection only, so this is the one selected reference, or null,
     * which callers check.
     */
    JmsDestinationReferenceDescriptor getSelectedJmsDestReference() {
	return (JmsDestinationReferenceDescriptor) 
	    jmsDestRefsTable.getSelectedRowObject();
    }

    private void deSelectAction() {
	jmsDestRefsTable.clearSelection();
	deploymentSettingsPanel.setTitle(DEPLOYMENT_SETTINGS);
	jndiNameText.setEnabled(false);
    }

    private void selectAction() {
	showJmsDestRef(getSelectedJmsDestReference());
	jndiNameText.setEnabled(true);
    }

    /**
     * The JNDI field is enabled only while a row is selected, so a null reference here is
     * unexpected and is just logged.
     */
    private void storeJndiNameValue() {
	JmsDestinationReferenceDescriptor ref = 
		getSelectedJmsDestReference();
	if (ref != null) {
	    ref.setJndiName(jndiNameText.getJndiName());
	    if (descriptor != null) {
		((Descriptor)descriptor).changed();
	    }
	} else {
	    UIUtils.debugPrintln("Expected a non-null selection!!!");
	}
    }

    private void showJmsDestRef(JmsDestinationReferenceDescriptor ref) {
	if (ref != null) {
	    deploymentSettingsPanel.setTitle(
		    DEPLOYMENT_SETTINGS_FOR(ref.getName()));
	    // In debug mode the field's choices are filled with fixed sample names.
	    if (UIUtils.debugMode()) {
		jndiNameText.setJndiNames(
			new Object[] {
			    "jndi1", "jndi2", "jndi3"
			});
	    }
	    jndiNameText.setJndiName(ref.getJndiName());
	} else {
	    deSelectAction();
	}
    }

    private void addJmsDestRefAction() {
	// At most one reference with an empty name is created: if a row already has "" in column 0, no
	// new one is added, and either way that blank row is selected after the next table update.
	if (jmsDestRefsTable.getRowWithValue(0, "") == null) {
	    JmsDestinationReferenceDescriptor blankRef = new 
            JmsDestinationReferenceDescriptor("","",jmsDestTypes[0]);

	    blankRef.setName("");
	    blankRef.setRefType(jmsDestTypes[0]);
	    blankRef.setDescription("");
	    // Requires a non-null descriptor; the new reference's type defaults to the first entry,
	    // javax.jms.Queue.
	    descriptor.addJmsDestinationReferenceDescriptor(blankRef);
        }
	jmsDestRefsTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void deleteJmsDestRefAction() {
	// Only a non-null result removes references; the refresh runs even when nothing was removed.
	Object[] list = jmsDestRefsTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i=0; i<list.length; i++) {
		JmsDestinationReferenceDescriptor ref = 
			(JmsDestinationReferenceDescriptor) list[i];
                descriptor.removeJmsDestinationReferenceDescriptor(ref);
	    }
	}
	invokeRefresh();
    }

    /**
     * After the rows are reloaded, a selection that no longer resolves to a reference falls
     * through to deSelectAction.
     */
    public void refresh() {
	jmsDestRefsTable.updateTableData(
            descriptor.getJmsDestinationReferenceDescriptors());
	showJmsDestRef(getSelectedJmsDestReference());
    }

    static Class writableJndiNameEnvironmentClass;
    static Class inspectorClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be called
     * from static initializers.
     */
    static Class classForName(String className) {
	try {
	    return(Class.forName(className));
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Column order is fixed by the header array: 0 is the coded name, 1 the type, 2 the
     * description, matching both switch statements below.
     */
    public static class JmsDestRefsTableModel extends InspectorTableModel {
	JmsDestinationRefsInspector inspector;
	private final JmsDestinationRefsInspector owner;
	public JmsDestRefsTableModel(JmsDestinationRefsInspector owner) {
	    super(new String[] {
		    TABLE_CODED_NAME,
		    TABLE_TYPE,
		    DescriptionInspector.DESCRIPTION_COLUMN_INIT
		});
	    this.owner = owner;
	}

	/**
	 * A column outside 0 to 2 yields null.
	 */
	public Object getObjectValue(Object obj, int col) {
	    JmsDestinationReferenceDescriptor ref = 
		    (JmsDestinationReferenceDescriptor) obj;
	    Object value = null;

	    switch (col) {
		case 0: // Name
		    value = ref.getName();
		    break;
		case 1: // Type
		    value = ref.getRefType();
		    break;
		case 2: // Description
		    value = ref.getDescription();
		    break;
	    }
	    return value;
	}

	/**
	 * A null row object is ignored; for a valid one the value's text is stored, and changed() is
	 * called on the owner's descriptor even when the column matched no case.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    JmsDestinationReferenceDescriptor ref = 
		    (JmsDestinationReferenceDescriptor) obj;
	    if ( ref == null ) {
                return;
            }
	    switch (col) {
		case 0: // Name
		    ref.setName(value.toString());
		    break;
		case 1: // Type
		    ref.setRefType(value.toString());
		    break;
		case 2: // Description
		    ref.setDescription(value.toString());
		    break;
	    }
	    ((Descriptor) owner.descriptor).changed();
	}
    }

    /**
     * Table whose type column is edited with a drop-down of the allowed destination types and
     * shown as plain text.
     */
    private static class JmsDestRefsTable extends InspectorTable {
	private final JmsDestinationRefsInspector owner;

	public JmsDestRefsTable(JmsDestinationRefsInspector owner, 
		JmsDestRefsTableModel model) {
	    super(model);
	    this.owner = owner;
	    setToolTipText(TABLE_TOOLTIP);
	    setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);

	    // jms destination type column
	    // pulldown menu + default renderer
            TableColumn typeColumn = getColumnModel().getColumn(1);
            // owner.jmsDestTypes is an instance field initializer, so it is already set when the
            // owner's constructor builds this table.
            JComboBox typeComboBox = new JComboBox(owner.jmsDestTypes);
	    typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
	    DefaultTableCellRenderer renderer = 
		    new DefaultTableCellRenderer();
	    typeColumn.setCellRenderer(renderer);
	}
    }

    /**
     * jms destination table selection listener. 
     * When a row is selected, 
     * the JNDI name field is enabled.
     */
    class JmsDestRefsSelectionListener implements ListSelectionListener {
	/**
	 * Interim events while the user drags are skipped; the final selection enables or disables the
	 * JNDI field and updates the settings title.
	 */
	public void valueChanged(ListSelectionEvent e) {
	    if (e.getValueIsAdjusting()) {
		return; // do nothing:ignore interim events
	    }
	    ListSelectionModel sm = (ListSelectionModel) e.getSource();
	    if (sm.isSelectionEmpty()) {
		deSelectAction();
	    } else {
		selectAction();
	    }
	}
    }    
}
