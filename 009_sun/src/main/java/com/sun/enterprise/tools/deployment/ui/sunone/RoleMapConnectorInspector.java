/*
 * Builds the Swing tab that edits the role map of a connector's Sun-specific descriptor: a map id
 * field, a table of map elements and a description button. setDescriptor picks the
 * ConnectorDescriptor, fetches its SunConnector and makes sure a RoleMap is attached. refresh then
 * fills the map id, generating one when none is set, and loads the table from the role map's
 * elements. The add, delete and edit buttons change the RoleMap directly and then call
 * invokeRefresh. Cell edits write into the row's MapElement and mark the descriptor changed. The
 * constructor must build the layout before setDescriptor runs, because setDescriptor clears the
 * table.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.common.dd.connector.MapElement;
import com.sun.enterprise.tools.common.dd.connector.RoleMap;
import com.sun.enterprise.tools.common.dd.connector.SunConnector;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * InspectorPane to hold Role map information for a InspectorTree node that
 * represents a Connector and the SunOne Connector Descriptor
 */

public class RoleMapConnectorInspector extends InspectorPane 
                                          implements DescriptionInspector.UpdateListener {

    // Tab name/tool tip
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(RoleMapConnectorInspector.class);
    
    private final String TABNAME =  localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.sunconnector_tab",
        "Role Map");
    private final String TOOLTIP = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.sunconnector_tool_tip",
        "Sun Connector Role Map Configuration");
    
    private final String ROLEMAP_TABLE_USERNAME = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.rolemap_table_username",
        "UserName");
    private final String ROLEMAP_TABLE_PASSWORD = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.rolemap_table_password",
        "Password");
    private final String ROLEMAP_TABLE_CREDENTIAL = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.rolemap_table_credential",
        "Credential");        
    private final String ROLEMAP_TABLE_PRINCIPAL = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.rolemap_principal",
        "# of Principal");
    
    
    private final String NO_WINDOW = 
        localStrings.getLocalString(
        "ui.sunone.MappingInspector.No_Window", 
        "Didn't find a parent window, using 'null'.");    
    
    private final String ROLEMAP_TABLE_ACC_DSC = localStrings.getLocalString(
            "ui.sunone.rolemapconnectorinspector.rolemap_acc_dsc",
            "Table for editing Role Maps for the Resource Adapter");  
    
    private final String PRINCIPAL_EDIT_BUTTON = localStrings.getLocalString(
        "ui.sunone.rolemapconnectorinspector.rolemap_principal_edit_button", 
        "E}Edit Principal");
    
    private final String DESCRIPTION_ACC_DSC = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.resourcedadapter_description.acc_dsc",
            "Enter Description for the Resource Adapter");
    /**
     * These four messages pair with the four checks in validateEntries, in the same order: user
     * name, password, credential, then principal count.
     */
    private final String MISSING_USERNAME = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.missing_username",
            "All Backend principal must have a user name");
    private final String MISSING_PASSWORD = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.missing_password",
            "All Backend principal must have a Password");
    private final String MISSING_CREDENTIAL= localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.missing_credential",
            "All Backend principal must have a Credential");
    private final String MISSING_PRINCIPAL= localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.missing_principal",
            "All Backend principal must have at least 1 principal.");
    private final String TABLE_TITLE = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.table_title",
            "Backend Principals");
  
    private final String ROLE_MAP_ID = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.role_map_id",
            "Map Id");
    private final String ROLE_MAP_ID_ACC_DSC = localStrings.getLocalString(
            "ui.sunone.resadaptconnectorinspector.role_map_id_acc_dsc",
            "Enter Map Id for Sun Connector Role Mapping");
    
    
    /**
     * Attribute names used with setAttributeValue, either on the RoleMap itself (map-id) or on
     * index 0 of a map element's BackendPrincipal (the other three).
     */
    private final String ATR_MAPID = "map-id";
    /**
     * Base for generated map ids in refresh. For example, if another resource adapter already uses
     * "mappingId", this one gets "mappingId1".
     */
    private final String MAPPING = "mappingId";  
    private final String ATR_USERNAME = "user-name"; 
    private final String ATR_PASSWORD = "password"; 
    private final String ATR_CREDENTIAL = "credential"; 
    

    /**
     * Set together by setDescriptor. All three are null when the inspected descriptor is not a
     * connector.
     */
    private SunConnector        sunConnector = null;
    private RoleMap roleMap;
    private MapElement mapElement;
   
    private  UITitledTextField mapIdField = null;
    private RoleMapTable roleMapTable=null;

 
    /**
     * Both modes resolve to the same help id, so getHelpID returns the same value either way.
     */
    private static String	wizardHelpID = "SunConnectorRoleMap";
    private static String	deployHelpID = "SunConnectorRoleMap";
    private ConnectorDescriptor	descriptor					= null;
    private DescriptionInspector.DialogDisplayButton descriptionField	= null;  
    private UITitledTable pnlRoleMap = null;
    /**
     * Rebuilt on every showPrincipalDialog call, because that method sets this back to null at its
     * end.
     */
    private PrincipalDialog principalDialog = null;
    
    /**
     * The constructor is private, so this factory is the only way to obtain the pane.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new RoleMapConnectorInspector(mode);
    }

    
    public String getTabName() {
        return TABNAME;
    }


    /**
    *	return the help id associated with this config mode
    */
    public String getHelpID() {
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }
    
    
    /**
     * provide descriptor class being inspected
     * @return the bean type for this inspector
     */
    public Class getDescriptorClass() {
        return ConnectorDescriptor.class;
    }


    /**
     *	Provide the node associated descriptor to the pane
     *
     *@return the component node descriptor associated with InspectorPane
     */
    public Descriptor getDescriptor() {
        return (Descriptor) descriptor;
    }


    /**
     * set the descriptor for this pane to use
     * @param desc the bean/pane to inspect
     */
    public void setDescriptor(Descriptor desc) {
        // The identity test means passing the same descriptor again keeps the current state and
        // table rows. For a non-connector value the fields are cleared but the table is not, and
        // refresh then returns early.
        if(descriptor != desc) {
            if (desc instanceof ConnectorDescriptor) {
                descriptor = (ConnectorDescriptor) desc;
                // Relies on roleMapTable already existing; initializeLayout creates it in the
                // constructor.
                roleMapTable.clearTableData();
                // get the SunONE Descriptor
                sunConnector = (SunConnector) SunOneUtils.getSunDescriptor(descriptor);
                roleMap = sunConnector.getRoleMap();
                // Guarantees roleMap is non-null for a connector, so refresh, add and delete can
                // use it without checks. The empty RoleMap is attached to the Sun descriptor
                // itself, not just held locally.
                if (roleMap == null) {
                    roleMap = new RoleMap();
                    sunConnector.setRoleMap(roleMap);
                }
            } else {
                descriptor = null;
                sunConnector = null;
                roleMap = null;
            }
        }
    }

    private RoleMapConnectorInspector(String mode) {
        // Mode is set first; getHelpID later reads it through isDevelopmentMode.
        setInspectorMode(mode);
        initializeLayout();
    }

    /**
    * create and layout the pane's components
    */
    private void initializeLayout() {
        // Rows used: 0 for the map id, 1 for the table, 3 for the description; row 2 is left
        // empty.
        GridBagConstraints c = new GridBagConstraints();
        this.setLayout(new GridBagLayout());
        this.setToolTipText(TOOLTIP);
          
        // Row 0 Map ID
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight	= 1;
        c.insets	= new Insets(0, 5, 0, 5);
        c.fill		= GridBagConstraints.HORIZONTAL;
        // : map Id
        mapIdField=new UITitledTextField(ROLE_MAP_ID, false);
        mapIdField.getAccessibleContext().setAccessibleDescription(ROLE_MAP_ID_ACC_DSC);
        mapIdField.setReadOnly(true);
        // Fetches the role map fresh from the Sun descriptor instead of using the roleMap field. A
        // null text is stored as an empty string.
        mapIdField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                 String sel = mapIdField.getText();
                 ((SunConnector) SunOneUtils.getSunDescriptor(descriptor)).getRoleMap().
                     setAttributeValue(ATR_MAPID, (sel==null) ? "" : sel);
            }
        });
        this.add(mapIdField, c); 
        
        // Only this row gets non-zero weights; row 0 keeps the default zero and row 3 resets to
        // zero. As a result the table takes all extra space when the pane is resized.
        c.weightx		= 0.5;
        c.weighty		= 0.3;
        c.gridx			= 0;
        c.gridy		= 1;
        c.gridwidth	= 1;
        c.gridheight	= 1;
        c.insets		= new Insets(5, 5, 5, 5);
        c.fill			= GridBagConstraints.BOTH; 
        
        // Role Map table
        pnlRoleMap = new UITitledTable(TABLE_TITLE, true);
        pnlRoleMap.getAccessibleContext().setAccessibleDescription(ROLEMAP_TABLE_ACC_DSC);
       
        roleMapTable = new RoleMapTable(new RoleMapTableModel());
        pnlRoleMap.setTableView(roleMapTable);
        JButton btnAddRoleMap;
        // Table buttons
        btnAddRoleMap = UIButton.createAddButton(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        	    addRoleMapAction();
        	}
        });
        pnlRoleMap.addControlButton(btnAddRoleMap);
        
        
        // Delete and Edit are registered as selection-enabled buttons, unlike Add. Both act on the
        // table's selected row.
        pnlRoleMap.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteRoleMapAction();
            }
        }));

        
        // : Edit dialog button
        JButton btnEditRoleMap = UIButton.createEditButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                editRoleMapAction();
            }       
        });
        UIButton.setButtonText(btnEditRoleMap, PRINCIPAL_EDIT_BUTTON);
        pnlRoleMap.addSelectionEnabledButton(btnEditRoleMap);
        this.add(pnlRoleMap, c);  

        // : row 3 for description
        c.weightx		= 0.0;
        c.weighty		= 0.0;
        c.gridx			= 0;
        c.gridy		= 3;
        c.gridwidth	= 1;
        c.gridheight	= 1;
        c.insets		= new Insets(0, 5, 0, 5);
        c.fill			= GridBagConstraints.BOTH;
        // The pane passes itself as the update listener, so description edits arrive in
        // descriptionUpdated.
        descriptionField = new DescriptionInspector.DialogDisplayButton(this);
        descriptionField.getAccessibleContext().setAccessibleDescription(DESCRIPTION_ACC_DSC);
        this.add(descriptionField, c);
    }
   
    public void refresh() {
        if (descriptor == null) {
            return;
        }

        // A map id is generated only when none is stored. It is then written back into the role
        // map, so later refreshes take the else branch.
        if (roleMap.getAttributeValue(ATR_MAPID) == null) {
            String mapId = MAPPING;
            if (descriptor.getApplication() != null) {
                // Single pass over the application's resource adapters, bumping the suffix on each
                // match. Trace: with adapters in the order "mappingId", "mappingId1", the first
                // match gives "mappingId1" and the second gives "mappingId2".
                Iterator it = descriptor.getApplication().getRarDescriptors().iterator();
                int i=0;
                while (it.hasNext()) {        
                    ConnectorDescriptor cd = (ConnectorDescriptor)it.next();
                    RoleMap cdRoleMap = ((SunConnector) SunOneUtils.getSunDescriptor(cd)).getRoleMap();
                    if (cdRoleMap != null && mapId.equals(cdRoleMap.getAttributeValue(ATR_MAPID))) {
                        mapId = MAPPING + (++i);
                    }
                }
            }
            mapIdField.setText(mapId); 
            roleMap.setAttributeValue(ATR_MAPID, mapId);
        } else {
            mapIdField.setText(roleMap.getAttributeValue(ATR_MAPID));
        }
        // Table rows are the role map's MapElement objects themselves. This is why the delete and
        // edit actions can cast the row objects back to MapElement.
        roleMapTable.updateTableData(roleMap.getMapElement());
        descriptionField.setDescriptionInspector(
            ( (SunConnector) SunOneUtils.getSunDescriptor(descriptor)).getRoleMap().getDescription(), descriptor.getName(),
             this, descriptor);
    }
    
   
    /**
    * validate the data values in this pane
     * @return true if pane data is complete
    */
    public boolean validateEntries(boolean showErrors) {
        // Column indexes follow the table model: 1 user name, 2 password, 3 credential, 0
        // principal count as text. Checking stops at the first failure, so at most one error
        // dialog appears. For example, a freshly added row has all three fields empty, so it fails
        // on the user name check first.
        if (roleMapTable.getRowWithValue(1, "") != null) {
            // Missing user name
             if (showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_USERNAME);
             }
             return false;
        }
        if (roleMapTable.getRowWithValue(2, "") != null) {
            // Missing password
             if (showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_PASSWORD);
             }
             return false;
        }
        if (roleMapTable.getRowWithValue(3, "") != null) {
            // Missing credential
             if (showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_CREDENTIAL);
             }
             return false;
        }
        // Column 0 holds sizePrincipal converted to a string, so a map element with no principals
        // shows as "0".
        if (roleMapTable.getRowWithValue(0, "0") != null) {
            // missing Principal
             if (showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_PRINCIPAL);
             }
             return false;
        }
        return true;
        
    }
    
    
     /**
     * Add Role map
     */
    private void addRoleMapAction() {
        // Validating first blocks a new row while any existing row is incomplete, including the
        // previously added one. This keeps at most one blank row in the table.
        if (!validateEntries(true))
            return;
        
        MapElement me = new MapElement();
        me.setBackendPrincipal(true);
        // New elements start with empty user name, password and credential at BackendPrincipal
        // index 0. Those are exactly the values validateEntries rejects until the user fills them
        // in.
        me.setAttributeValue("BackendPrincipal", 0, ATR_USERNAME, "");      
        me.setAttributeValue("BackendPrincipal", 0, ATR_PASSWORD, "");
        me.setAttributeValue("BackendPrincipal", 0, ATR_CREDENTIAL, "");

        roleMap.addMapElement(me);
        // Validation has just passed, so no existing row shows "0" principals. If the new element
        // also shows "0", it is the row this selects after the update.
        roleMapTable.selectRowWithValueOnUpdate(0, "0");
        invokeRefresh();
    }
    
    private void deleteRoleMapAction() {
    
        // A null result leaves the role map unchanged. Otherwise each returned row object is a
        // MapElement from the role map's array.
        Object[] list = roleMapTable.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i=0; i<list.length; i++) {
                 MapElement ref = (MapElement) list[i];
                 roleMap.removeMapElement(ref);
            }
            invokeRefresh();
        }
    }
    
    private void editRoleMapAction() {
        MapElement me = (MapElement) roleMapTable.getSelectedRowObject();
        if (me != null) {
            showPrincipalDialog(me);
            // Reloads from the role map's array because showPrincipalDialog may have replaced the
            // selected element with another object.
            roleMapTable.updateTableData((roleMap.getMapElement()));
            invokeRefresh();
        }
    }

    private void showPrincipalDialog(MapElement me) {
        //Very simple save, won't work if there is array index in BackendPrincipal
        MapElement oldMapElement= (MapElement)me.clone();
        
        if (principalDialog == null) {
            java.awt.Window win = getMyParentWindow();
            // Dialog should launch on top of the visible window.
            if (win instanceof java.awt.Dialog) {
                principalDialog = new PrincipalDialog((java.awt.Dialog) win, this, me);
            } else if (win instanceof java.awt.Frame) {
                principalDialog = new PrincipalDialog((java.awt.Frame) win, this, me);
            } else {
                UIUtils.debugPrintln(NO_WINDOW);
                principalDialog = new PrincipalDialog( (java.awt.Frame) null, this, me);
            }
        } else {
            principalDialog.setMapElement(me);
        }
        principalDialog.show();
        // On cancel, the clone keeps its pre-dialog principals but takes the current user name,
        // password and credential from me. It then replaces me in the array, matched by identity,
        // and the array is written back with setMapElement. Only on OK is the descriptor marked
        // changed.
        if (!principalDialog.userSelectedOK()) {
            // restore old data
            //Very simple save, won't work if there is array index in BackendPrincipal
            MapElement[] mapElement = roleMap.getMapElement();
            for (int i=0; i<mapElement.length; i++) {
                if (mapElement[i] == me) {
                    oldMapElement.setAttributeValue("BackendPrincipal", 0, ATR_USERNAME,
                                                    me.getAttributeValue("BackendPrincipal", 0, ATR_USERNAME));
                    oldMapElement.setAttributeValue("BackendPrincipal", 0, ATR_PASSWORD,
                                                    me.getAttributeValue("BackendPrincipal", 0, ATR_PASSWORD));
                    oldMapElement.setAttributeValue("BackendPrincipal", 0, ATR_CREDENTIAL,
                                                    me.getAttributeValue("BackendPrincipal", 0, ATR_CREDENTIAL));
                    mapElement[i]= oldMapElement;
                    break;
                }
            }
            roleMap.setMapElement(mapElement);
        } else {
            descriptor.changed();
        }
        principalDialog = null;
    }

    /**
     * ref is not used; the text goes straight into the current Sun descriptor's role map.
     */
    public void descriptionUpdated(String description, Object ref) {
        ((SunConnector) SunOneUtils.getSunDescriptor(descriptor)).getRoleMap().setDescription(description);
    }

 
 // ---------------------- List Model Classes ----------------------------------------------
 
   public class RoleMapTableModel extends InspectorTableModel {

        /**
         * The order of these headers fixes the column indexes used by getObjectValue,
         * setObjectValue and validateEntries.
         */
        public RoleMapTableModel() {
            super(new String[] { 
                ROLEMAP_TABLE_PRINCIPAL,  
                ROLEMAP_TABLE_USERNAME, 
                ROLEMAP_TABLE_PASSWORD, 
                ROLEMAP_TABLE_CREDENTIAL}); 
        }
        
       
       /**
        * Column 0 turns the principal count into text (for example, 2 principals becomes "2").
        * Columns 1 to 3 read BackendPrincipal index 0. Any other column yields null.
        */
       public Object getObjectValue(Object element, int col) {
        
            MapElement obj = (MapElement)element;
            Object value = null;

            switch (col) {
                case 0:
                    int num = obj.sizePrincipal();
                    value = num + "";
                    break;
                case 1: 
                    value = obj.getAttributeValue("BackendPrincipal", 0, ATR_USERNAME);
                    break;
                case 2: 
                    value = obj.getAttributeValue("BackendPrincipal", 0, ATR_PASSWORD);
                    break;
                case 3: 
                    value = obj.getAttributeValue("BackendPrincipal", 0, ATR_CREDENTIAL);
                    break;
            }

            return value;
        }
        
       
       /**
        * Column 0 is never written here. Every call, whatever the column, marks the descriptor
        * changed.
        */
       public void setObjectValue(Object obj, int col, Object value) {
            String stringValue = (String) value;

            MapElement element = (MapElement) obj;
            switch (col) {
                case 1:
                    element.setAttributeValue("BackendPrincipal", 0, ATR_USERNAME, stringValue);
                    break;
                case 2: 
                    element.setAttributeValue("BackendPrincipal", 0, ATR_PASSWORD, stringValue);
                    break;
                case 3: 
                    element.setAttributeValue("BackendPrincipal", 0, ATR_CREDENTIAL, stringValue);
            }
            descriptor.changed();     
       }
       
        /**
         * Column 0 is a derived count, so only the three backend principal fields can be edited in
         * place.
         */
        public boolean isCellEditable(int row, int col) {
            return (col != 0);
        }
   } 
   
  private class RoleMapTable extends InspectorTable {
	    public RoleMapTable(RoleMapTableModel model) {
	        super(model);
	        this.setToolTipText(TOOLTIP);
	        // Single selection keeps the edit action working on exactly one map element.
	        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    }
	 }
}
