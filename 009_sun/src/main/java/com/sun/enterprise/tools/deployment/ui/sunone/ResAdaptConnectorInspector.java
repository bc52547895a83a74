/*
 * Provides a Swing inspector pane that edits the server-specific resource adapter settings of a
 * connector descriptor: JNDI name, pool sizes, wait time, idle timeout, a name/value property
 * table and a description. setDescriptor binds the pane to a ConnectorDescriptor and caches its
 * SunConnector and ResourceAdapter, and refresh copies that adapter's attributes into the widgets.
 * Each text field's action listener writes its text back into the adapter, which it fetches again
 * from the Sun descriptor, and then calls descriptor.changed(). The property table reads and
 * writes rows by index through the cached resourceAdapter. The add and delete buttons change the
 * adapter and then call invokeRefresh, and validateEntries requires a JNDI name and no blank
 * property name or value.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.common.dd.connector.ResourceAdapter;
import com.sun.enterprise.tools.common.dd.connector.SunConnector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Registers itself as the DescriptionInspector update listener, so description edits made through
 * the description button come back through descriptionUpdated.
 */
public class ResAdaptConnectorInspector extends InspectorPane
                                                implements DescriptionInspector.UpdateListener
{

    /**
     * String manager for localization purposes
     */
    private static LocalStringManagerImpl localStrings =
                 new LocalStringManagerImpl(ResAdaptConnectorInspector.resAdaptConnectorInspectorClass == null ? (ResAdaptConnectorInspector.resAdaptConnectorInspectorClass =
				 loadClass("com.sun.enterprise.tools.deployment.ui.sunone.ResAdaptConnectorInspector")) : ResAdaptConnectorInspector.resAdaptConnectorInspectorClass);

    /**
     * Each label, tooltip and message below is looked up once per instance through localStrings by
     * its resource key.
     */
    private final String RES_ADAPT_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.sunconnector_tool_tip",
            "Sun Connector Resource Adapter Configuration");

    private final String TABNAME = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_tab",
            "Resource Adapter");

    private final String JNDI_NAME_TITLE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_jndiname_title",
            "JNDI Name");

    private final String MAX_POOL_SIZE_TITLE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_maxpoolsize_title",
            "Max Pool Size");

    private final String STEADY_POOL_SIZE_TITLE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_steadypoolsize_title",
            "Steady Pool Size");

    private final String MAX_WAIT_IN_MILLIS_TITLE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_maxwaitinmillis_title",
            "Max Wait In Millis");

    private final String IDLE_TIMEOUT_IN_SECS_TITLE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_idletimeoutinsecs_title",
            "Idle Timeout In Secs");

    private final String NO_WINDOW = localStrings.getLocalString
        ("ui.sunone.MappingInspector.No_Window",
        "Didn't find a parent window, using 'null'.");

    private final String PROPERTY_ELEMENT_TITLE = localStrings.getLocalString
          ("ui.sunone.MappingInspector.property_element_title",
                       "Property Element");

    private final String PROPERTY_ELEMENT_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.MappingInspector.property_element_tooltip",
	     "supplying properties as name value pairs");

    private final String COLUMN_NAME = localStrings.getLocalString
            ("ui.sunone.MappingInspector.column_name",
	     "Name");

    private final String COLUMN_VALUE = localStrings.getLocalString
            ("ui.sunone.MappingInspector.column_value",
	     "Value");

    private final String JNDI_NAME_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_jndiname_tooltip",
            "Enter value for JNDI Name");

    private final String MAX_POOL_SIZE_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_maxpoolsize_tooltip",
            "Enter value for Max Pool Size");

    private final String STEADY_POOL_SIZE_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_steadypoolsize_tooltip",
            "Enter value for Steady Pool Size");

    private final String MAX_WAIT_IN_MILLIS_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_maxwaitinmillis_tooltip",
            "Enter value for Max Wait In Millis");

    private final String IDLE_TIMEOUT_IN_SECS_TOOLTIP = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_idletimeoutinsecs_tooltip",
            "Enter value for Idle Timeout In Secs");

    private final String DESCRIPTION_ACC_DSC = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_description_acc_dsc",
            "Enter Description for the Resource Adapter");

    private final String MISSING_JNDI_NAME = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_missing_jndi_name",
            "Jndi name is required.");

    private final String MISSING_NAME = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_missing_name",
            "All Property Element must have a name.");

    private final String MISSING_VALUE = localStrings.getLocalString
            ("ui.sunone.resadaptconnectorinspector.resourcedadapter_missing_value",
            "All Property Element must have a value.");

    /**
     * Attribute names passed to the ResourceAdapter's getAttributeValue and setAttributeValue;
     * ATR_PROPERTY_ELEMENT names the indexed child element and is always used with a row index,
     * together with ATR_NAME or ATR_VALUE.
     */
    private final String ATR_JNDINAME = "jndi-name";

    private final String ATR_MAXPOOLSIZE = "max-pool-size";

    private final String ATR_STEADYPOOLSIZE = "steady-pool-size";

    private final String ATR_MAXWAITTIME = "max-wait-time-in-millis";

    private final String ATR_IDLETIMEOUT = "idle-timeout-in-seconds";

    private final String ATR_NAME = "name";

    private final String ATR_VALUE = "value";

    private final String ATR_PROPERTY_ELEMENT = "PropertyElement";

    /**
     * getHelpID chooses between these two by mode, but both hold the same ID, so the mode does not
     * change the result.
     */
    private static String wizardHelpID = "SunConnectorResourceAdapter";

    private static String deployHelpID = "SunConnectorResourceAdapter";

    /**
     * These three are set together in setDescriptor and are all null when the bound descriptor is
     * not a ConnectorDescriptor; refresh returns early in that case.
     */
    private ConnectorDescriptor descriptor = null;
    private SunConnector sunConnector = null;
    private ResourceAdapter resourceAdapter = null;

    // The Property Element table
    private PropElementTable propElementTable = null;

    //components used in the config panel
    private UITitledTextField jndiNameField = null;
    private UITitledTextField maxPoolSizeField = null;
    private UITitledTextField steadyPoolSizeField = null;
    private UITitledTextField maxWaitInMillisField = null;
    private UITitledTextField idleTimeoutInSecsField = null;
    private DescriptionInspector.DialogDisplayButton descriptionField = null;

    /**
     * Factory used in place of the private constructor; the mode string is handed to
     * setInspectorMode before the layout is built.
     */
    public static InspectorPane newInspectorPane(String mode){
        return new ResAdaptConnectorInspector(mode);
    }

    public String getTabName(){
        return TABNAME;
    }

    public String getHelpID(){
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }

    /**
     * Loads the ConnectorDescriptor class on first call and caches it in the static
     * connectorDescriptorClass field, so later calls skip Class.forName.
     */
    public Class getDescriptorClass(){
        return connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Acts only when a different object is passed, so setting the same descriptor again keeps the
     * cached adapter and the table rows. Rows are cleared before the switch because row indexes
     * refer to property elements of the old adapter. The widgets are not refreshed here; refresh
     * must be called afterwards to show the new values.
     */
    public void setDescriptor(Descriptor desc) {
        if(descriptor != desc){
            if (desc instanceof ConnectorDescriptor) {
                descriptor = (ConnectorDescriptor) desc;
                propElementTable.clearTableData();
                sunConnector = (SunConnector)
                    SunOneUtils.getSunDescriptor(descriptor);
                resourceAdapter = sunConnector.getResourceAdapter();
            } else {
                descriptor = null;
                sunConnector = null;
                resourceAdapter = null;
            }
        }
    }

    /**
     * The mode must be set before initializeLayout, because the mode decides which help ID is used
     * and how refresh picks its adapter.
     */
    private ResAdaptConnectorInspector(String mode){
        setInspectorMode(mode);

        initializeLayout();
    }

    /**
     * One GridBagConstraints object is reused for every add, so every field that matters is reset
     * before each add. GridBagLayout copies the constraints when a component is added, so the
     * changes made later do not affect components already placed. The outer grid is a single
     * column: JNDI field in row 0, pool panel in row 1, property table in row 2 and description
     * button in row 3.
     */
    private void initializeLayout(){

        GridBagConstraints c = new GridBagConstraints();

        setLayout(new GridBagLayout());

       //The Config panel for Jndi name, max pool size etc

       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 0;
       c.gridy = 0;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5,10,5,15);
       c.fill = GridBagConstraints.HORIZONTAL;
       c.anchor = GridBagConstraints.CENTER;

       //Jndi name Text Field
       jndiNameField = new UITitledTextField(JNDI_NAME_TITLE,
                                             false);
       jndiNameField.setToolTipText(JNDI_NAME_TOOLTIP);
       // Pressing the field's action key writes its text into the descriptor at once; no other
       // path saves the JNDI name.
       jndiNameField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                updateJndiNameField();
            }
        });

       add(jndiNameField, c);

       //Resource adapation panel
       UIPanel resAdaptPanel = new UIPanel(new GridBagLayout());
       // These constraints place the field inside resAdaptPanel, not in the outer pane. The panel
       // holds a 2x2 grid with the two pool sizes in row 1 and the wait and timeout fields in row
       // 2.
       c.fill = GridBagConstraints.HORIZONTAL;
       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 0;
       c.gridy = 1;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5,5,5,5);

       //Max Pool Size Field
       maxPoolSizeField = new UITitledTextField(MAX_POOL_SIZE_TITLE,
                                                false);
       maxPoolSizeField.setToolTipText(MAX_POOL_SIZE_TOOLTIP);
       maxPoolSizeField.setIntegerDocument(false);
       maxPoolSizeField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                updateMaxPoolSizeField();
            }
        });
       resAdaptPanel.add(maxPoolSizeField, c);

       c.weightx = 0.5;
       c.weighty = 0.0;
       // Column 1 of the same inner row. It uses its own smaller insets, so the right-hand fields
       // sit flush except for a 7-pixel right margin.
       c.gridx = 1;
       c.gridy = 1;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0,0,0,7);

       //Steady Pool Size Field
       steadyPoolSizeField = new UITitledTextField(STEADY_POOL_SIZE_TITLE,
                                                   false);
       steadyPoolSizeField.setToolTipText(STEADY_POOL_SIZE_TOOLTIP);
       steadyPoolSizeField.setIntegerDocument(false);
       steadyPoolSizeField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                updateSteadyPoolSizeField();
            }
        });
       resAdaptPanel.add(steadyPoolSizeField, c);

       c.fill = GridBagConstraints.HORIZONTAL;
       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 0;
       c.gridy = 2;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5,5,5,5);

       //Max Wait In Millis Field
       maxWaitInMillisField = new UITitledTextField(MAX_WAIT_IN_MILLIS_TITLE,
                                                    false);
       maxWaitInMillisField.setToolTipText(MAX_WAIT_IN_MILLIS_TOOLTIP);
       maxWaitInMillisField.setIntegerDocument(false);
       maxWaitInMillisField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                updateMaxWaitInMillisField();
            }
        });
       resAdaptPanel.add(maxWaitInMillisField, c);

       c.weightx = 0.5;
       c.weighty = 0.0;
       c.gridx = 1;
       c.gridy = 2;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0,0,0,7);

       //Idle Timeout In Secs Field
       idleTimeoutInSecsField = new UITitledTextField(IDLE_TIMEOUT_IN_SECS_TITLE,
                                                      false);
       idleTimeoutInSecsField.setToolTipText(IDLE_TIMEOUT_IN_SECS_TOOLTIP);
       idleTimeoutInSecsField.setIntegerDocument(false);
       idleTimeoutInSecsField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae) {
                updateIdleTimeoutInSecsField();
            }
        });
       resAdaptPanel.add(idleTimeoutInSecsField, c);

       c.weightx = 0.5;
       c.weighty = 0.0;
       // Row 1 here is in the outer grid, below the JNDI field; fill BOTH lets the pool panel
       // stretch with the pane.
       c.gridx = 0;
       c.gridy = 1;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5,5,5,5);
       c.fill = GridBagConstraints.BOTH;

       add(resAdaptPanel,c);

       //The Property Element Table
       UITitledTable pnlProp = new UITitledTable(PROPERTY_ELEMENT_TITLE, true);
       c.weightx = 0.5;
       // The table is the only outer row with weighty 1.0, so it takes all extra vertical space
       // when the pane is resized.
       c.weighty = 1.0;
       c.gridx = 0;
       c.gridy = 2;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(5,5,5,5);
       c.fill = GridBagConstraints.BOTH;

       add(pnlProp, c);
       // The model is an inner class that reads the enclosing resourceAdapter, so it shows data
       // only once setDescriptor has set that field.
       propElementTable = new PropElementTable(new PropElementTableModel());
       pnlProp.setTableView(propElementTable);

       // Add the buttons
       pnlProp.addControlButton(UIButton.createAddButton(new ActionListener() {
                                         public void actionPerformed(ActionEvent e) {
                                             addPropElementAction();
                                         }
                                     }));
       // Delete is registered through addSelectionEnabledButton, while Add goes through
       // addControlButton.
       pnlProp.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
                                                 public void actionPerformed(ActionEvent ae) {
                                                     deletePropElementAction();
                                                 }
                                             }));

       //The description panel
       c.weightx = 0.0;
       c.weighty = 0.0;
       c.gridx = 0;
       c.gridy = 3;
       c.gridwidth = 1;
       c.gridheight = 1;
       c.insets = new Insets(0,5,0,5);
       c.fill = GridBagConstraints.BOTH;
       // Passing this makes the button report edits to descriptionUpdated; refresh later loads the
       // text it shows.
       descriptionField = new DescriptionInspector.DialogDisplayButton(this);
       descriptionField.getAccessibleContext().setAccessibleDescription
           (DESCRIPTION_ACC_DSC);
       add(descriptionField, c);

    }

    public void refresh() {

        if (descriptor == null) return;

    // In wizard mode, the Sun descriptor's current ResourceAdapter is used (a new one is installed
    // only if none exists), and resourceAdapter is kept pointing at it.
    if (isWizardMode()) {
        ResourceAdapter ra = null;

        ra = ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter();
        if (ra == null) {
            ra = new ResourceAdapter();
            ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
                setResourceAdapter(ra);
        }
        resourceAdapter = ra;

        jndiNameField.setText(ra.getAttributeValue(ATR_JNDINAME));
    } else {
           jndiNameField.setText(resourceAdapter.getAttributeValue(ATR_JNDINAME));
    }
    // In wizard mode ra is only an alias for resourceAdapter, so both branches of this and the
    // following mode checks read the same adapter.
    if (isWizardMode()) {
        ResourceAdapter ra = null;

        ra = resourceAdapter;


        maxPoolSizeField.setText(ra.getAttributeValue(ATR_MAXPOOLSIZE));
    } else {
           maxPoolSizeField.setText(resourceAdapter.getAttributeValue(ATR_MAXPOOLSIZE));
    }
    if (isWizardMode()) {
        ResourceAdapter ra = null;

        ra = resourceAdapter;


        steadyPoolSizeField.setText(ra.getAttributeValue(ATR_STEADYPOOLSIZE));
    } else {
           steadyPoolSizeField.setText(resourceAdapter.getAttributeValue(ATR_STEADYPOOLSIZE));
    }
    if (isWizardMode()) {
        ResourceAdapter ra = null;

        ra = resourceAdapter;


        maxWaitInMillisField.setText(ra.getAttributeValue(ATR_MAXWAITTIME));
    } else {
           maxWaitInMillisField.setText(resourceAdapter.getAttributeValue(ATR_MAXWAITTIME));
    }
    if (isWizardMode()) {
        ResourceAdapter ra = null;

        ra = resourceAdapter;


        idleTimeoutInSecsField.setText(ra.getAttributeValue(ATR_IDLETIMEOUT));
    } else {
           idleTimeoutInSecsField.setText(resourceAdapter.getAttributeValue(ATR_IDLETIMEOUT));
    }
        // The rows come from resourceAdapter, the adapter captured in setDescriptor or above.
        propElementTable.updateTableData(toBooleanArray(resourceAdapter.getPropertyElement()));
        // The description and display name shown come from the ConnectorDescriptor itself, while
        // edits are stored on the ResourceAdapter through descriptionUpdated.
        descriptionField.setDescriptionInspector
                (descriptor.getDescription(),
                 descriptor.getDisplayName(),
                 this, descriptor);
    }

    /**
     * Checks run in order and stop at the first failure, showing at most one dialog when
     * showErrors is true. Only an exactly empty JNDI name fails, so a name made of spaces passes.
     */
    public boolean validateEntries(boolean showErrors) {
        if (jndiNameField.getText().equals("")) {
            if (showErrors)
                UIOptionPane.showErrorDialog(this, MISSING_JNDI_NAME);
            return false;
        }

        if (!validatePropElement(showErrors)) {
            return false;
        }
        return true;
    }

    /**
     * Column 0 holds names and column 1 holds values. The model turns a missing attribute into "",
     * so a fresh row fails here as blank. A row with both cells empty reports MISSING_NAME,
     * because the name check runs first.
     */
    private boolean validatePropElement(boolean showErrors) {

        if (propElementTable.getRowWithValue(0, "") != null) {
            if (showErrors)
                UIOptionPane.showErrorDialog(this, MISSING_NAME);
            return false;
        }

        if (propElementTable.getRowWithValue(1, "") != null) {
            if (showErrors)
                UIOptionPane.showErrorDialog(this, MISSING_VALUE);
            return false;
        }
        return true;
    }

    /**
     * Each update method fetches the adapter again through the Sun descriptor instead of using the
     * cached field, stores the raw text (an empty field stores ""), and then calls
     * descriptor.changed().
     */
    protected void updateJndiNameField() {
        String sel = jndiNameField.getText();
        ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setAttributeValue(ATR_JNDINAME, sel);
        descriptor.changed();
    }

    /**
     * Same pattern as updateJndiNameField, for the max pool size attribute.
     */
    protected void updateMaxPoolSizeField() {
        String sel = maxPoolSizeField.getText();
        ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setAttributeValue(ATR_MAXPOOLSIZE, sel);
        descriptor.changed();
    }

    /**
     * Same pattern, for the steady pool size attribute.
     */
    protected void updateSteadyPoolSizeField() {
        String sel = steadyPoolSizeField.getText();
        ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setAttributeValue(ATR_STEADYPOOLSIZE, sel);
        descriptor.changed();
    }

    /**
     * Same pattern, for the maximum wait time attribute.
     */
    protected void updateMaxWaitInMillisField() {
        String sel = maxWaitInMillisField.getText();

         ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setAttributeValue(ATR_MAXWAITTIME, sel);
        descriptor.changed();
    }

    /**
     * Same pattern, for the idle timeout attribute.
     */
    protected void updateIdleTimeoutInSecsField() {
        String sel = idleTimeoutInSecsField.getText();

        ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setAttributeValue(ATR_IDLETIMEOUT, sel);
        descriptor.changed();
    }

    /**
     * Refuses to add a row while any row has a blank name or value, and selects the first such row
     * instead, checking names before values as validatePropElement does. On success, selecting the
     * row whose name is "" picks out the new row, because validation has just shown that no other
     * row has a blank name. invokeRefresh runs in both branches so the rebuilt table applies the
     * pending selection.
     */
    private void addPropElementAction(){
       if (!validatePropElement(true)) {
           if (propElementTable.getRowWithValue(0, "") != null) {
               propElementTable.selectRowWithValueOnUpdate(0, "");
           } else if (propElementTable.getRowWithValue(1, "") != null) {
               propElementTable.selectRowWithValueOnUpdate(1, "");
           }
       } else {
          // addPropertyElement returns the new element's index, which is then used to set its flag
          // and to set an empty name and value, so the new row shows blank cells for the user to
          // fill in.
          int cnt = resourceAdapter.addPropertyElement(true);
          resourceAdapter.setPropertyElement(cnt, true);
          resourceAdapter.setAttributeValue
              (ATR_PROPERTY_ELEMENT, cnt, ATR_NAME, "");
          resourceAdapter.setAttributeValue
              (ATR_PROPERTY_ELEMENT, cnt, ATR_VALUE, "");
          propElementTable.selectRowWithValueOnUpdate(0, "");
          descriptor.changed();
       }
       invokeRefresh();
    }

    /**
     * A null result from confirmDeleteSelection leaves the adapter, the changed flag and the view
     * as they were. Each selected row object is mapped back to its property element index through
     * getObjectIndex before that element is removed.
     */
    private void deletePropElementAction(){
        Object[] list = propElementTable.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                Object obj = list[i];
                resourceAdapter.removePropertyElement
                    (propElementTable.getObjectIndex(obj));
            }
            descriptor.changed();
            invokeRefresh();
        }
    }


    /**
     * A non-static inner class with two columns, Name and Value. Each row object's index, from
     * getObjectIndex, selects the property element on the enclosing pane's resourceAdapter.
     */
    public class PropElementTableModel extends InspectorTableModel {
        public PropElementTableModel() {
            super(new String[] {COLUMN_NAME,
                                COLUMN_VALUE});
        }

        /**
         * A missing attribute, or a column other than 0 or 1, returns "" rather than null, and the
         * blank-cell checks in validatePropElement rely on this.
         */
        public Object getObjectValue(Object obj, int col) {
            int ix = getObjectIndex(obj);
            Object value = null;
            switch (col) {
            case 0: value = resourceAdapter.getAttributeValue
                              (ATR_PROPERTY_ELEMENT, ix, ATR_NAME);
                    break;
            case 1: value = resourceAdapter.getAttributeValue
                         (ATR_PROPERTY_ELEMENT, ix, ATR_VALUE);
                    break;
            }
            if (value == null) value = "";
            return value;
        }

        /**
         * The edited value is cast to String. Any column other than 0 or 1 writes nothing, yet the
         * descriptor is still marked changed.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            String str = (String) value;
            int ix = getObjectIndex(obj);
            switch (col) {
            case 0: resourceAdapter.setAttributeValue
                    (ATR_PROPERTY_ELEMENT, ix, ATR_NAME, str);
                    break;
            case 1: resourceAdapter.setAttributeValue
                    (ATR_PROPERTY_ELEMENT, ix, ATR_VALUE, str);
                    break;
            }
            descriptor.changed();
        }
    }

    /**
     * Single selection mode, so the Delete button acts on at most the one row the user has
     * selected.
     */
    private class PropElementTable extends InspectorTable {
        public PropElementTable(PropElementTableModel model) {
            super(model);
            setToolTipText(PROPERTY_ELEMENT_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
    }

    /**
     * The ref argument is ignored. The description goes onto the adapter fetched through the Sun
     * descriptor, and the ConnectorDescriptor is marked changed.
     */
    public void descriptionUpdated(String description, Object ref) {
        ((SunConnector)SunOneUtils.getSunDescriptor(descriptor)).
            getResourceAdapter().setDescription(description);
        descriptor.changed();
    }

    /**
     * Boxes the adapter's per-element flags into one row object per element, so the row count
     * equals the number of property elements. For example, {true, false} gives two rows, and null
     * gives an empty array and therefore no rows.
     */
    private static Boolean[] toBooleanArray(boolean[] b) {
        if (b == null) return new Boolean[0];
        Boolean[] ba = new Boolean[b.length];
        for (int i = 0; i < b.length; i++)
            ba[i] = new Boolean(b[i]);
        return ba;
    }

	// Cached class lookups by name
	static Class resAdaptConnectorInspectorClass;
	static Class connectorDescriptorClass;
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError with the original exception kept as the
	 * cause, so callers that fill the static caches need no checked-exception handling.
	 */
	static Class loadClass(String className)
	{
		try
		{			
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}	
	}
}
