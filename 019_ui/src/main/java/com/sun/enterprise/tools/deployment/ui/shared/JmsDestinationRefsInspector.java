/*
 * Shows the JMS destination references of a writable JNDI name environment descriptor in an
 * editable table, and lets the user add, delete and edit them and set each one's JNDI name.
 * setDescriptor swaps in the environment and clears the table, and refresh reloads the rows from
 * the environment's references and re-shows the selected one. A selection listener on the table
 * calls selectAction or deSelectAction, which enable or disable the JNDI name field and retitle
 * the settings box. Edits made in the table model and in the JNDI field are written into the
 * selected reference, and the environment is then marked changed. Class objects are looked up by
 * name through loadClass and cached in static fields.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JmsDestinationReferenceDescriptor;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class JmsDestinationRefsInspector extends InspectorPane  {

    /**
     * The class object is looked up once through loadClass and cached in
     * jmsDestRefsInspectorClass. That field has no initializer, so the value stored here is not
     * reset when its later declaration is reached.
     */
    private static LocalStringManagerImpl localStrings = 
              new LocalStringManagerImpl(JmsDestinationRefsInspector.jmsDestRefsInspectorClass == null 
                    ? (JmsDestinationRefsInspector.jmsDestRefsInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.shared.JmsDestinationRefsInspector"))
                    : JmsDestinationRefsInspector.jmsDestRefsInspectorClass);

    private static String BOX_TITLE = 
        localStrings.getLocalString("ui.jmsdestinationrefsinspector.resrc_env_refincode", "Resource Environment References in Code");
    private static String DEPLOYMENT_SETTINGS = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deploymentsettings", 
        "Deployment Settings");
    private static String JNDI_NAME = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.linkvalue", 
        "JNDI Name:");
    private static String TABLE_TOOLTIP = 
        localStrings.getLocalString("ui.jmsdestinationrefsinspector.table_tooltip", 
        "Table of Resource Environment references");
    private static String TABLE_CODED_NAME = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.codedname", 
        "Coded Name");
    private static String TABLE_TYPE = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.type", 
        "Type");
    private static String TABNAME = 
          localStrings.getLocalString("ui.jmsdestinationrefsinspector.tabname", "Resource Env. Ref's");
    private static String wizardHelpID = "ResEnvRef";
    private static String deployHelpID = "ResEnvRef";

    /**
     * Fills the {0} placeholder with the reference name, so with the default text a reference
     * named myQueue gives "Deployment Settings for myQueue".
     */
    private static String DEPLOYMENT_SETTINGS_FOR(String refName) {
        return localStrings.getLocalString
            ("enterprise.tools.deployment.ui.descriptor.deploymentsettingsfor", 
             "Deployment Settings for {0}", new Object[] {refName});
    }
    /** The form that InspectorPane.createInspectorPane calls, when a pane is loaded by class name. */
    public static InspectorPane newInspectorPane(String mode) {
	return newInspectorPane(mode, null);
    }

    /**
     * The pane argument is ignored, and each call builds a new inspector in the given mode.
     */
    public static InspectorPane newInspectorPane(
        String inspectorMode, Object pane)
    {
        return (InspectorPane) new JmsDestinationRefsInspector( inspectorMode );
    }

    
    // Major Panes
    JmsDestRefsTable jmsDestRefsTable = null;
    UITitledBox deploymentSettingsPanel = null;

    // Field Components
    UIJndiName jndiNameText = null;
    /**
     * These are the choices in the type column's combo box, and the first one, javax.jms.Queue, is
     * the type given to every blank reference created by Add.
     */
    String [] jmsDestTypes = { "javax.jms.Queue", "javax.jms.Topic" } ;

    // Implementation   
    private WritableJndiNameEnvironment descriptor;

    
    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }


    static Class jmsDestRefsInspectorClass;
    static Class writableJndiNameEnvironmentClass;

    /**
     * Looks up the class by name on first use and caches it in the static field for later calls.
     */
    public Class getDescriptorClass() {
        return (writableJndiNameEnvironmentClass == null
            ? (writableJndiNameEnvironmentClass = loadClass("com.sun.enterprise.deployment.WritableJndiNameEnvironment"))
            : writableJndiNameEnvironmentClass);
    }
    public Descriptor getDescriptor() {
        return (Descriptor) descriptor;
    }

    /**
     * Compares by identity, so passing the same descriptor again keeps the current rows. A
     * descriptor that is not a WritableJndiNameEnvironment is stored as null. The table is cleared
     * so that the old rows stay hidden until refresh fills it again.
     */
    public void setDescriptor(Descriptor desc) {
        if (descriptor != desc) {
            descriptor = (desc instanceof WritableJndiNameEnvironment) 
                            ? (WritableJndiNameEnvironment) desc : null;
            jmsDestRefsTable.clearTableData();
        }
    }  


    /**
     * Private, so instances are created only through the newInspectorPane factories.
     */
    private JmsDestinationRefsInspector (String inspectorMode) {
        super();
        setInspectorMode( inspectorMode );
        initializeLayout();
    }



    /**
     * Puts one titled box in grid cell 0,0, filling both directions. Inside it sit the references
     * table, which takes most of the extra height, and below it the deployment settings box with
     * the JNDI name field.
     */
    private void initializeLayout() {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        UITitledBox titledBox = new UITitledBox(BOX_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(titledBox, c);


        // Table of JmsDestRef's
        UITitledTable jmsDestRefsPanel = new UITitledTable(null, false);
        titledBox.addWithGBConstraints(jmsDestRefsPanel);

        // JmsDestRefs Table
        jmsDestRefsTable = new JmsDestRefsTable(
            this,
            new JmsDestRefsTableModel(this));
        // Every change of table selection goes to the listener, which keeps the JNDI field and the
        // settings title in step with the selected row.
        jmsDestRefsTable.getSelectionModel().addListSelectionListener(
            new JmsDestRefsSelectionListener());

        jmsDestRefsPanel.getGBConstraints().weighty = 0.85;
        jmsDestRefsPanel.setTableView(jmsDestRefsTable);
		JButton addPB = UIButton.createAddButton(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addJmsDestRefAction();
			}
        });
		jmsDestRefsPanel.addControlButton(addPB);
        JButton delPB = UIButton.createDeleteButton(
                new ActionListener() { public void actionPerformed(ActionEvent e) { deleteJmsDestRefAction(); } }, true);
        jmsDestRefsPanel.addSelectionEnabledButton(delPB);


        // Deployment Settings
        deploymentSettingsPanel = new UITitledBox(DEPLOYMENT_SETTINGS, true);
        // The deployment settings box gets no extra height and a right inset of 85, so the table
        // takes the vertical space that is left over.
        GridBagConstraints gbc = titledBox.getGBConstraints();
        gbc.weighty = 0;
        gbc.insets.top = 5;
        gbc.insets.right = 85;
        titledBox.addWithGBConstraints(deploymentSettingsPanel);

            // Field: JNDI Name 
            jndiNameText = new UIJndiName( false );
            // The typed JNDI name is stored only when the field fires an action event, not on
            // every keystroke.
            jndiNameText.addActionListener(
                new ActionListener() 
                {
                    public void actionPerformed(ActionEvent ae) {
                        storeJndiNameValue();
                    }
                } );
            gbc = deploymentSettingsPanel.getGBConstraints();
            gbc.insets = new Insets(5, 5, 10, 25);
            deploymentSettingsPanel.addWithGBConstraints(jndiNameText);


        // Deselect all initially.
        deSelectAction();
    }

    JmsDestinationReferenceDescriptor getSelectedJmsDestReference()
    {
        return (JmsDestinationReferenceDescriptor) jmsDestRefsTable.getSelectedRowObject();
    }


    /**
     * Restores the plain settings title and disables the JNDI field, so nothing can be typed while
     * no reference is selected.
     */
    private void deSelectAction() {
        jmsDestRefsTable.clearSelection();
        deploymentSettingsPanel.setTitle(DEPLOYMENT_SETTINGS);
        jndiNameText.setEnabled(false);
    }


    /**
     * Loads the selected reference's name and JNDI name into the settings box before the field is
     * enabled.
     */
    private void selectAction() {
        showJmsDestRef( getSelectedJmsDestReference() );
        jndiNameText.setEnabled(true);
    }


    /**
     * Copies the field's JNDI name into the selected reference and marks the environment changed.
     * With no selection, it only prints a debug message.
     */
    private void storeJndiNameValue() {
        JmsDestinationReferenceDescriptor ref = getSelectedJmsDestReference();
        if (ref!=null) {
            ref.setJndiName( jndiNameText.getJndiName() );
            if (descriptor!=null) ((Descriptor)descriptor).changed();
        } else
            UIUtils.debugPrintln("Expected a non-null selection!!!");
    }


    /**
     * A null reference goes to the deselected state. In debug mode, placeholder names are put in
     * the pick list so it can be seen even when no names are available.
     */
    private void showJmsDestRef(JmsDestinationReferenceDescriptor ref) {
        if (ref != null) {
            deploymentSettingsPanel.setTitle(
                DEPLOYMENT_SETTINGS_FOR( ((Descriptor)ref).getName() ) );
            if (UIUtils.debugMode())
                // For debugging, show jndi pick list even if empty!
                jndiNameText.setJndiNames( new Object[] { "jndi1","jndi2","jndi3" } );
            jndiNameText.setJndiName( ref.getJndiName() );          
        } else
            deSelectAction();
    }
  

	/**
	 * Keeps at most one blank row. If a row whose coded name (column 0) is empty already exists,
	 * no new reference is added, so pressing Add twice before naming the first row selects that
	 * same row again. The row is chosen through selectRowWithValueOnUpdate and then invokeRefresh,
	 * so the selection applies once the table data has been reloaded.
	 */
	private void addJmsDestRefAction() 
    {
        // Add an empty row to the table (if not one already).
        if ( jmsDestRefsTable.getRowWithValue(0 /* coded name */, "" /* empty string */)==null)
        {
            // Add a blank ref and select it.
            JmsDestinationReferenceDescriptor blankRef = 
                new JmsDestinationReferenceDescriptor("", "", jmsDestTypes[0]); 
            ((Descriptor)blankRef).setName("");
            blankRef.setRefType(jmsDestTypes[0]);
            ((Descriptor)blankRef).setDescription("");
            descriptor.addJmsDestinationReferenceDescriptor(blankRef);
		} 
        jmsDestRefsTable.selectRowWithValueOnUpdate(
                0 /* coded name */, "" /* empty string */);
        invokeRefresh();
	}


    /**
     * Only the references returned by confirmDeleteSelection are removed from the environment, and
     * when it returns null nothing is removed. The refresh runs in both cases.
     */
    private void deleteJmsDestRefAction() { 
        Object[] list = jmsDestRefsTable.confirmDeleteSelection(null, null);
        if (list!=null) {
            for (int i=0; i<list.length; i++) {
                JmsDestinationReferenceDescriptor ref = (JmsDestinationReferenceDescriptor) list[i];
                descriptor.removeJmsDestinationReferenceDescriptor(ref);
            }
        }
        invokeRefresh();
    }

    /**
     * Reloads the rows from the environment's current JMS destination references, then shows the
     * selected reference again, or the deselected state when showJmsDestRef gets null.
     */
    public void refresh() {
        JndiNameEnvironment descr = (JndiNameEnvironment) descriptor;
        jmsDestRefsTable.updateTableData(descr.getJmsDestinationReferenceDescriptors());
        showJmsDestRef( getSelectedJmsDestReference() );
    }
  
  
    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * initializers and getDescriptorClass that call it need no checked exception handling.
     */
    static Class loadClass(String className) {
        Class cls = null;
        try { cls = Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        return cls;
    }

    /**
     * A single-selection table in which column 1, the type, is edited through a combo box of the
     * inspector's destination types and drawn with a plain default renderer.
     */
    private static class JmsDestRefsTable extends InspectorTable 
    {
        private final JmsDestinationRefsInspector inspector;
        public JmsDestRefsTable(JmsDestinationRefsInspector inspector, 
                                    JmsDestRefsTableModel model) {
            super(model);
            this.inspector = inspector;
 
            setToolTipText(TABLE_TOOLTIP);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);

		    // Set up ComboBoxes for "type" column.
            TableColumn typeColumn = getColumnModel().getColumn(1);
            // The table is built from initializeLayout in the inspector's constructor. Instance
            // field initializers run after super() and before the constructor body, so
            // jmsDestTypes is already filled when it is read here.
            JComboBox typeComboBox = new JComboBox(inspector.jmsDestTypes);
            typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            typeColumn.setCellRenderer(renderer);
        }
    }

    /**
     * Events where the selection is still adjusting are skipped, so only the final selection leads
     * to selectAction or deSelectAction.
     */
    class JmsDestRefsSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if ( e.getValueIsAdjusting() ) return;
            ListSelectionModel sm = (ListSelectionModel)e.getSource();
            if (sm.isSelectionEmpty()) deSelectAction();
            else                       selectAction();
        }
    }

    /**
     * Maps columns to reference properties: 0 is the coded name (getName), 1 is the type
     * (getRefType), and 2 is the description.
     */
    public static class JmsDestRefsTableModel extends InspectorTableModel
    {
        JmsDestinationRefsInspector inspector;

        public JmsDestRefsTableModel(JmsDestinationRefsInspector inspector) {
            super(new String[] {
                TABLE_CODED_NAME,
                TABLE_TYPE,
                DescriptionInspector.DESCRIPTION_COLUMN_INIT
            } );
            this.inspector = inspector;
        }

        /**
         * A column index other than 0, 1 or 2 returns null.
         */
        public Object getObjectValue(Object obj, int col) {
            JmsDestinationReferenceDescriptor ref = (JmsDestinationReferenceDescriptor) obj;
            // Get column value
            Object value = null;
            switch (col) {
                case 0: value = ((Descriptor)ref).getName(); break;
                case 1: value = ref.getRefType(); break;
                case 2: value = ((Descriptor)ref).getDescription(); break;
            }
            return value;
        }

        /**
         * A null row is ignored. Each value is stored through toString, so choosing
         * javax.jms.Topic in column 1 sets the reference type to "javax.jms.Topic". After the
         * switch, even for an unknown column, the inspector's environment is marked changed.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            JmsDestinationReferenceDescriptor ref = (JmsDestinationReferenceDescriptor) obj;
            if (ref==null) return;
            // Set column value.
            switch (col) {
                case 0: ((Descriptor)ref).setName( value.toString() ); break;
                case 1: ref.setRefType( value.toString() ); break;
                case 2: ((Descriptor)ref).setDescription(value.toString()); break;
            }
            ((Descriptor) inspector.descriptor).changed();
        }
    }

}
