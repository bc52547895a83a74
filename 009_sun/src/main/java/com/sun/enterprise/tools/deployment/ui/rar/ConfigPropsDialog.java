/*
 * A modal editor for the configuration properties of a resource adapter descriptor, shown as a
 * four-column table of name, type, default value and description. showDialog binds the descriptor
 * through a ConfigPropertyHolder, which copies its property set so that the table, its model and
 * the Add and Delete buttons change only the copies. OK calls commit, which writes the copies back
 * into the descriptor's own set. Cancel just hides, and showDialog then drops the holder, so
 * uncommitted edits are lost. The table and the holder are the shared state: the table is built
 * during construction, and the holder exists only while a descriptor is set.
 */
package com.sun.enterprise.tools.deployment.ui.rar;

import com.sun.enterprise.deployment.AdminObject;
import com.sun.enterprise.deployment.ConnectionDefDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.MessageListener;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * Built through newDialog or the protected constructors, each of which runs initDialogLayout, so
 * connFactPropsTable exists before setDescriptor or refreshDialog can touch it.
 */
public class ConfigPropsDialog extends UIDialog{
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ConfigPropsDialog.class);

    // holds the descriptor being edited and its working copy of properties
    private ConfigPropertyHolder descriptor = null; 
    /**
     * Reset to false at the start of every showDialog and set to true only by okAction, so it
     * reports whether the last showing ended with OK.
     */
    private boolean isOk = false;
    /**
     * Assigned in initDialogViewLayout during construction; setDescriptor and refreshDialog
     * dereference it without a null check.
     */
    private ConnFactPropertiesTable connFactPropsTable = null;

    private static final String CFG_PROPS_TABLE = 
        localStrings.getLocalString
        ("ui.configpropsdialog.connfactconfigprops",
         "Configuration Properties for Connection Factories");
    private static String CFG_PROPS_TABLE_ACC_DSC = 
           localStrings.getLocalString
           ("at.configpropsdialog.connfactconfigprops.acc_dsc",
           "Table for editing Resource Adapter Configuration Properties");

    protected static final String CFG_PROPS_TITLE =
        localStrings.getLocalString
        ("ui.configpropsdialog.table.config_value",
         "Configuration Properties");

    protected static final String CFG_PROPERTY =
        localStrings.getLocalString
        ("ui.configpropsdialog.table.config_property",
         "Property");
	
    protected static final String CFG_TYPE =
        localStrings.getLocalString
        ("ui.configpropsdialog.table.config_type",
         "Type");

    protected static final String CFG_VALUE =
        localStrings.getLocalString
        ("ui.configpropsdialog.table.config_value",
         "Default Value");

    /**
     * Substitutes valueStr for {0} in the localized message, e.g. "abc" gives "abc is not a legal
     * value for this environment entry type".
     */
    protected static String ILLEGAL_VALUE (String valueStr) {
        return 
            localStrings.getLocalString
            ("ui.configpropsdialog.table.illegal_type",
             "{0} is not a legal value for this environment entry type",
             new Object[] {valueStr});
    }

    /**
     * Null whenever no descriptor is bound, which is the case outside showDialog.
     */
    public Descriptor getDescriptor() {
        return ((descriptor != null) ? descriptor.getDescriptor() : null);
    }
    
    public void setDescriptor(Descriptor d) {
        // Identity comparison: binding the same descriptor again keeps the current working copy
        // and table rows instead of recopying.
        if (getDescriptor() != d) {
            // The true flag makes the holder copy the properties, so edits stay off the descriptor
            // until commit.
            descriptor =
                ((d != null) ? new ConfigPropertyHolder(d, true) : null);
            // Old rows are removed here; rows for the new descriptor appear only on the next
            // refreshDialog.
            connFactPropsTable.clearTableData();

            // Hide the type and value columns for message listeners
            connFactPropsTable
                .setColumnHidden(1, d instanceof MessageListener);
            connFactPropsTable
                .setColumnHidden(2, d instanceof MessageListener);
        }
    }    
    
    /**
     * Valid only while a descriptor is bound, because the holder is dereferenced directly.
     */
    private Set getConfigProperties() {
        return descriptor.getConfigProperties();
    }
    
    private void addConfigProperty(EnvironmentProperty ep) { 
        descriptor.addConfigProperty(ep);
    }
    
    private void removeConfigProperty(EnvironmentProperty ep){
        descriptor.removeConfigProperty(ep);
    }
    
    /**
     * Uses the window that contains ownerComp as the owner. Returns null when that window is
     * neither a Frame nor a Dialog, so callers must check the result.
     */
    public static ConfigPropsDialog newDialog(Component ownerComp) {
        Window win = WinTools.getAncestorWindow(ownerComp);
        if (win instanceof Frame) {
            return new ConfigPropsDialog((Frame)win);
        }
        else if (win instanceof Dialog) {
            return new ConfigPropsDialog ((Dialog)win);
        }
        else {
            return null;
        }
    }

    /**
     * Resets isOk, binds and copies d, fills the table, shows the dialog, then unbinds, returning
     * true only if OK committed the edits.
     */
    public boolean showDialog (Descriptor d) {
        isOk = false;
        setDescriptor(d);
        setTitle(CFG_PROPS_TITLE);
        refreshDialog();

        setSize(520, 425);
        setLocationRelativeToOwner();
        show();
        // Unbinding matters because setDescriptor skips a descriptor equal to the current one;
        // without it, a later showDialog on the same descriptor would reuse the stale copy rather
        // than rereading the committed set.
        setDescriptor(null);
        return isOk;
    }
    
    /**
     * Both constructors pass the owner and true to UIDialog, then build the layout before any
     * descriptor is set.
     */
    protected ConfigPropsDialog (Dialog d) {
        super (d, true);
        initDialogLayout();
    }
    
    protected ConfigPropsDialog (Frame f) {
        super (f, true);
        initDialogLayout();
    }
	
    /**
     * Initializes the Dialog Layout
     */
    private void initDialogLayout(){
        // Create a UIControlButtonBox to hold the dialog's controls.
        UIControlButtonBox container =
            new UIControlButtonBox(null,false);

        // Configure where the control buttons are placed
        container.setControlButtonLocation(101);
            
        // Add the new buttonbox to the dialog content box
        getContentBox().addWithGBConstraints(container);
        
        // Initialize the dialog's viewing area
        container.setView(initDialogViewLayout());

        // Add buttons to standard locations
        container.addControlButton
            (UIButton.createOkButton
             (new ActionListener() {
                 public void actionPerformed(ActionEvent ae) {
                     okAction();
                 }
             }));
        container.addControlButton
            (UIButton.createCancelButton
             (new ActionListener() {
                 public void actionPerformed(ActionEvent ae) {
                     cancelAction();
                 }
             }));
        // The help button is keyed by the string "RIConfigProp".
        container.addControlButton
            (new UIHelpButton("RIConfigProp"));
    }

    /**
     * Initializes the Dialog view Area 
     */
    protected UITitledBox initDialogViewLayout(){
        // create Titledbox
        UITitledBox viewBox = new UITitledBox(null,false);
     
        // Construct a titledTable
        UITitledTable configTbl =
            new UITitledTable(CFG_PROPS_TABLE, true);
        configTbl.getAccessibleContext().setAccessibleDescription(CFG_PROPS_TABLE_ACC_DSC);
        
        // add the ui components for this dialog
        viewBox.addWithGBConstraints(configTbl);
        // The table field is set here, so this method must run before the dialog is used, which
        // initDialogLayout guarantees.
        connFactPropsTable = new ConnFactPropertiesTable
            (new ConnFactPropertiesModel());
        configTbl.setTableView(connFactPropsTable);

        configTbl.addControlButton
            (UIButton.createAddButton
             (new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                     addConfigPropertyAction();
                 }
             }));

        // Delete goes through removeConfigPropertyAction, which acts on the table's current
        // selection.
        configTbl.addSelectionEnabledButton
            (UIButton.createDeleteButton
             (new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                     removeConfigPropertyAction();
                 }
             }, true));

        return viewBox;
    }

    private void okAction() {
        // Commit runs before isOk is set and before hide, so by the time showDialog returns true
        // the descriptor already holds the edited set.
        descriptor.commit();
        isOk = true;
        
        //Ok button Clicked
        hide();
    }
    
    protected void cancelAction() {
        hide();
    }
    
    /**
     * The check on the next line looks for a row whose column 0 (name) is the empty string, so
     * repeated Add clicks never create more than one blank row.
     */
    protected void addConfigPropertyAction(){
        
        // Have at most one empty environment entry at any given time.			
        if (connFactPropsTable.getRowWithValue(0, "") == null) {
            // Type is String.class.getName(), i.e. "java.lang.String", which column 1 displays as
            // "String" once the prefix is stripped.
            addConfigProperty
                (new EnvironmentProperty
                 ("", "", "", String.class.getName()));
        }
        // Runs whether the blank row was just added or already existed, so the user is always
        // taken to the single blank row after the refresh.
        connFactPropsTable.selectRowWithValueOnUpdate(0, "");
        refreshDialog();
    }
    
    protected void removeConfigPropertyAction(){
        // Only the rows returned here are removed. A null result removes nothing, but the table is
        // still refreshed.
        Object list[] =
            connFactPropsTable
        .confirmDeleteSelection(null, null);
        
        // The null check sits in the loop condition, so a null list simply skips the loop.
        for (int i = 0; ((list != null) && (i < list.length)); i++) {
            removeConfigProperty((EnvironmentProperty) list[i]);
        }

        refreshDialog();
    }
    
    /**
     * Maps each EnvironmentProperty row onto the four headers in order: 0 name, 1 type, 2 value, 3
     * description.
     */
    protected class ConnFactPropertiesModel
        extends InspectorTableModel
    {
        
        public ConnFactPropertiesModel() {
            super(new String[] {CFG_PROPERTY, CFG_TYPE,
                                CFG_VALUE,
                                DescriptionInspector.DESCRIPTION_COLUMN_INIT});      
        }
        
        
        public Object getObjectValue(Object obj, int col) {
            EnvironmentProperty ref = (EnvironmentProperty) obj;
            Object value = null;
            
            switch (col) {
            case 0:
                value = ref.getName();
                break;
                
            case 1:
                // A null type is shown as "String", the same form a java.lang.String type takes
                // after stripping.
                String type = ref.getType();
                if (type == null) type = "String";
                // Only the java.lang. prefix is removed, e.g. "java.lang.Integer" shows as
                // "Integer", while "int" is shown unchanged.
                value =
                    ((type.startsWith(JAVA_LANG)) ?
                     type.substring(JAVA_LANG.length()) : type);
                break;
                
            case 2:
                value = ref.getValue();
                break;
                
            case 3:
                value = ref.getDescription();
                break;
            }
            
            return value;
        }
        
        public void setObjectValue(Object obj, int col, Object value) {
            EnvironmentProperty ref = (EnvironmentProperty) obj;
            // Every column is stored from this string form, so value must be non-null.
            String valStr = value.toString();

            switch (col) {
            case 0:
                ref.setName(valStr);
                break;
                
            case 1:
                // Restores the prefix that getObjectValue strips, e.g. "Integer" becomes
                // "java.lang.Integer"; a value already prefixed is kept as is.
                if (!valStr.startsWith(JAVA_LANG))
                    valStr = JAVA_LANG + valStr;
                // The value is reset only on a real change of type. The reset goes through case 2,
                // so the empty string is validated against the new type like any entry.
                if (!valStr.equals(ref.getType())) {
                    ref.setType(valStr);
                    setObjectValue(obj, 2, "");
                }
                break;
                
            case 2:
                // The stored value is whatever validatePrimitiveValue returns for the current
                // type. On IllegalArgumentException an error dialog names the rejected text and
                // the old value stays.
                try {
                    ref.setValue(super.validatePrimitiveValue
                                 (ref.getType(), valStr));
                }
                catch (IllegalArgumentException iae) {
                    UIOptionPane.showErrorDialog
                        (null, ILLEGAL_VALUE(valStr));
                }
                break;
                
            case 3:
                ref.setDescription(valStr);
                break;
            }
        }
        
    }
    

    /**
     * Single-row selection with all columns resized together; description edits are handled by
     * InspectorTable via setHandleDescriptionUpdates.
     */
    protected class ConnFactPropertiesTable extends InspectorTable {
        
        public ConnFactPropertiesTable(ConnFactPropertiesModel model) {
            super(model);
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
        }
        
        /**
         * Column 1 gets the primitive-types editor and column 2 an editor chosen by that row's
         * current type, read at edit time so a type change alters the next value edit. Columns 0
         * and 3 use the inherited editor.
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

    /**
     * Prefix stripped for display in getObjectValue and restored on input in setObjectValue.
     */
    private static final String JAVA_LANG = "java.lang.";

    //
    // Method to refresh the display
    //
    public void refreshDialog(){
        //update table and attached header.
        connFactPropsTable
            .updateTableData(getConfigProperties());
    }

    //
    // Inner class used to hold on to the descriptor on behalf of the
    // ConfigPropsDialog and keep a working copy of its configuration
    // properties until the changes are committed.
    //
    private class ConfigPropertyHolder {
        /**
         * The live descriptor; it is written only directly when there is no copy, or by commit.
         */
        private Descriptor descriptor = null;
        /**
         * The working copy. It stays null when copy is false or when the descriptor yields no set,
         * and in that case add and remove act on the descriptor directly.
         */
        private Set configProperties = null;
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.ConfigPropertyHolder
        //-------------------------------------------------------------------
        public ConfigPropertyHolder (Descriptor d, boolean copy) {
            descriptor = d;
            if (copy) {
                // Uses the private lookup by descriptor class; an unsupported class gives null and
                // so no copy.
                Set origSet = getConfigProperties(d);
                configProperties = null;
                if (origSet != null) {
                    configProperties = new ListTools.OrderedSet();
                    Iterator i = origSet.iterator();
                    while (i.hasNext()) {
                        EnvironmentProperty ep = (EnvironmentProperty) i.next();
                        // Each element is a new EnvironmentProperty built from the original, so
                        // table edits change these objects and not the ones held by the
                        // descriptor.
                        configProperties
                            .add(new EnvironmentProperty(ep));
                    }
                }
            }
        }
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.getDescriptor
        //-------------------------------------------------------------------
        public Descriptor getDescriptor() {
            return descriptor;
        }
        
         //-------------------------------------------------------------------
         // ConfigPropertyHolder.getConfigProperties
         //-------------------------------------------------------------------
         private Set getConfigProperties(Descriptor d) {
             // Checked in this order; any descriptor matching none of the four classes yields
             // null.
             if(d instanceof ConnectorDescriptor)
             {
                 return ((ConnectorDescriptor)d).getConfigProperties();
             }
             else if(d instanceof MessageListener)
             {
                 return ((MessageListener)d).getConfigProperties();
             }
             else if(d instanceof AdminObject)
             {
                 return ((AdminObject)d).getConfigProperties();
             }
             else if(d instanceof ConnectionDefDescriptor)
             {
                 return ((ConnectionDefDescriptor)d).getConfigProperties();
             }
             return null;
         }
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.getConfigProperties
        //-------------------------------------------------------------------
        public Set getConfigProperties() {
            // Falls back to the descriptor's own set when there is no working copy, which may
            // itself be null.
            return ((configProperties != null) ? configProperties
                    : getConfigProperties(descriptor));
        }
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.addConfigProperty
        //-------------------------------------------------------------------
        public void addConfigProperty(EnvironmentProperty ep) {
            if (configProperties != null) {
                // An element the set already contains is not added twice.
                if (!configProperties.contains(ep)) {
                    configProperties.add(ep);
                }
            }
            else if(descriptor instanceof ConnectorDescriptor)
            {
                ((ConnectorDescriptor)descriptor).addConfigProperty(ep);
            }
            else if(descriptor instanceof MessageListener)
            {
                ((MessageListener)descriptor).addConfigProperty(ep);
            }
            else if(descriptor instanceof AdminObject)
            {
                ((AdminObject)descriptor).addConfigProperty(ep);
            }
            else if(descriptor instanceof ConnectionDefDescriptor)
            {
                ((ConnectionDefDescriptor)descriptor).addConfigProperty(ep);
            }
        }
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.removeConfigProperty
        //-------------------------------------------------------------------
        public void removeConfigProperty (EnvironmentProperty ep) {
            // Same routing as addConfigProperty: the copy if present, otherwise the descriptor's
            // own set by class.
            if (configProperties != null) {
                configProperties.remove(ep);
            }
            else if(descriptor instanceof ConnectorDescriptor)
            {
                ((ConnectorDescriptor)descriptor).removeConfigProperty(ep);
            }
            else if(descriptor instanceof MessageListener)
            {
                ((MessageListener)descriptor).removeConfigProperty(ep);
            }
            else if(descriptor instanceof AdminObject)
            {
                ((AdminObject)descriptor).removeConfigProperty(ep);
            }
            else if(descriptor instanceof ConnectionDefDescriptor)
            {
                ((ConnectionDefDescriptor)descriptor).removeConfigProperty(ep);
            }
        }
        
        //-------------------------------------------------------------------
        // ConfigPropertyHolder.commit
        //-------------------------------------------------------------------
        public void commit() {
            // Without a copy there is nothing to write back, since edits already reached the
            // descriptor directly.
            if (configProperties != null) {
                Set origSet = getConfigProperties(descriptor);
                // The set is cleared and refilled in place, so the descriptor keeps the same set
                // object, now holding the copied properties; changed() is called only after the
                // refill.
                origSet.clear();
                origSet.addAll(configProperties);
                descriptor.changed();
            }
        }
        
    }
}
