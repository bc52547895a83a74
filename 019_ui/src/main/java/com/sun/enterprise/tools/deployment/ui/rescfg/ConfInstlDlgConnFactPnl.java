/*
 * Lets the user view and edit JMS connection factory resources held by the ResourceAdmin from
 * ConfigurationDialog. A top table lists factory names with a Queue or Topic type, and a bottom
 * table lists name/value properties for the selected factory. refresh loads the repository into
 * in-memory ConnFactObject and PropertyObject rows and records the loaded names in originalRes.
 * Table edits change those objects in place, queue the affected names in resToBeDeleted and mark
 * the panel dirty. saveData removes each queued stored name from the repository and adds back each
 * named row no longer stored, so an edited factory is rewritten whole rather than updated.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResourceBase;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JmsCnxFactoryResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.repository.ResourcePropertyImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class ConfInstlDlgConnFactPnl
    extends JPanel {
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConfInstlDlgConnFactPnl.class);
    private static String MAIN_BOX = localStrings.getLocalString("ui.confinstldlgconnfactpnl.connectionfactoriesbox", "JMS Connection Factories");
    private static String PROPERTIES_BOX = localStrings.getLocalString("ui.confinstldlgconnfactpnl.proeprtiesbox", "Configuration Properties");
    private static String PROPERTIES_FOR_BOX = localStrings.getLocalString("ui.confinstldlgconnfactpnl.proeprtiesforbox", "Configuration Properties for ");
    private static String JNDI_NAME = localStrings.getLocalString("ui.confinstldlgconnfactpnl.jndiname", "JNDI Name");
    private static String PROPERTY_NAME = localStrings.getLocalString("ui.confinstldlgconnfactpnl.propertyname", "Property Name");
    private static String TYPE = localStrings.getLocalString("ui.confinstldlgconnfactpnl.type", "Type");
    private static String VALUE = localStrings.getLocalString("ui.confinstldlgconnfactpnl.value", "Value");
    /**
     * These strings are both the choices in the type column editor and the values saveData
     * compares against to set the queue flag; a row whose type matches neither is not saved.
     */
    public static final String TOPIC="Topic";
    public static final String QUEUE="Queue";

    /**
     * This order is the order of choices offered by the type column's combo box editor in
     * JndiTable.
     */
    private String[] connFactTypes = {QUEUE,TOPIC};

    //Main Box(top)
    private JndiTable jndiTable;
    private JndiTableModel jndiTableModel;
    //Property box(bottom)
    private PropertiesTable propertyTable;
    private PropertiesTableModel propertyTableModel;

    private UITitledTable proeprtyBox;
    private JButton propertyAddBtn;


    /**
     * Names whose stored resource must be removed on the next save: deleted rows, both names of a
     * renamed row, and rows whose type or properties changed. Entries may repeat or name nothing
     * stored; saveData acts only on names still in originalRes.
     */
    private Vector resToBeDeleted = null;
    /**
     * Names the panel takes to be stored in the repository; refresh fills it, and saveData keeps
     * it in step as it removes and adds resources.
     */
    private Vector originalRes = null;

    /**
     * The factory shown in the properties table, set by the selection listener; property edits,
     * adds and removals are applied to it.
     */
    private ConnFactObject currCnxFactObj = null;
    /**
     * Set once saveData removes or adds any resource and cleared only by refresh, so callers can
     * tell through isSrvrRestart that the repository changed.
     */
    private boolean isRestart = false;


    /**
     * Dirty flag; saveData does nothing while it is false.
     */
    private boolean isChanged = false;
    public ConfInstlDlgConnFactPnl() {
        super();
        initializeLayout();
    }

    private void initializeLayout() {
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(new GridBagLayout());
        UITitledBox mainBox = new UITitledBox(MAIN_BOX, true);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = GridBagConstraints.BOTH;
        add (mainBox, gbc);
        GridBagConstraints c = mainBox.getGBConstraints();

        UITitledTable jndiTableBox = new UITitledTable("", false);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        mainBox.add(jndiTableBox, c);
        // The table and its model get a reference to this panel so cell edits can call back into
        // valuesChanged and getCurrCnxObj.
        jndiTable = new JndiTable(this, new JndiTableModel(this));
        jndiTableBox.setTableView(jndiTable);
        jndiTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
            // Runs on every selection change. The properties table is reloaded first, then the box
            // title and the property add button follow whether a factory is selected, so
            // properties can only be added while currCnxFactObj is set.
            public void valueChanged(ListSelectionEvent e) {
                //Get the current selected Connection Factory Object
                int rowIndex = jndiTable.getSelectedRow();
                currCnxFactObj = getConnFactTableModel().getRow(rowIndex);
                refreshPropertiesTable();
                if(currCnxFactObj != null) {
                    proeprtyBox.setTitle(PROPERTIES_FOR_BOX + currCnxFactObj.getName());
                    propertyAddBtn.setEnabled(true);
                } else {
                    proeprtyBox.setTitle(PROPERTIES_BOX);
                    propertyAddBtn.setEnabled(false);
                }
            }
        });

        JButton jndiAddBtn = UIButton.createAddButton(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 addConnFact(e);
             }
         }
        );
        jndiTableBox.addControlButton(jndiAddBtn);
        JButton jndiRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeConnFact(e);
            }
        }, true);
        jndiTableBox.addSelectionEnabledButton(jndiRemoveBtn);
        //Property Box
        proeprtyBox = new UITitledTable(PROPERTIES_BOX, true);
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        mainBox.add (proeprtyBox, c);
        propertyTable = new PropertiesTable(this, new PropertiesTableModel(this));
        proeprtyBox.setTableView(propertyTable);
        propertyAddBtn = UIButton.createAddButton(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 addProperties(e);
             }
         }
        );
        // Disabled until a factory is selected, because addProperties appends to currCnxFactObj.
        propertyAddBtn.setEnabled(false);
        proeprtyBox.addControlButton(propertyAddBtn);
        JButton propertyRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeProperties(e);
            }
        }, true);
        propertyRemoveBtn.setEnabled(false);
        proeprtyBox.addSelectionEnabledButton(propertyRemoveBtn);
        // Fills both tables from the repository once the tables exist.
        refresh();
    }

    /**
     * Discards unsaved rows and reloads them from the repository. Both tables are emptied, and the
     * pending-delete list, the known names and the restart flag are reset before reading. A
     * J2EEResourceException is only printed, which leaves whatever rows were added before it.
     */
    public void refresh() {
        getPropertiesTableModel().removeAllRows();
        getConnFactTableModel().removeAllRows();
        getPropertiesTableModel().fireTableDataChanged();
        getConnFactTableModel().fireTableDataChanged();
        resToBeDeleted = new Vector();
        originalRes = new Vector();
	isRestart = false;
        //populate
        ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();
        try {
            // The returned collection is copied into a Vector and walked with an Enumeration; each
            // element is cast to JmsCnxFactoryResource, so the kind passed here must yield only
            // those.
            Vector allRes = new Vector(resAdmin.getResources(2));
            ConnFactObject obj = null;
            Vector properties = null;
            String resName = "";
            boolean type = true;
            for (Enumeration enumeration = allRes.elements() ; enumeration.hasMoreElements() ;) {
                JmsCnxFactoryResource resource = (JmsCnxFactoryResource) enumeration.nextElement();
                if (resource == null) {
                    continue;
                }
                resName = ((J2EEResourceBase)resource).getName();
                type = resource.getIsQueue();
                Set props = resource.getProperties();
                properties = new Vector();
                for(Iterator pItr= props.iterator();pItr.hasNext();) {
                    ResourceProperty prop = (ResourceProperty)pItr.next();
                    // The type slot of PropertyObject is not stored, so an empty string is passed;
                    // the value is cast to String, so a property holding another type fails here
                    // with a ClassCastException.
                    PropertyObject propObj = new PropertyObject(prop.getName(),"",(String) prop.getValue());
                    properties.add(propObj);
                }
                // getIsQueue true maps to the Queue label and false to Topic; saveData reverses
                // this mapping.
                if(type) {
                    obj = new ConnFactObject(resName,QUEUE, properties);
                } else {
                    obj = new ConnFactObject(resName,TOPIC, properties);
                }
                getConnFactTableModel().addRow(obj);
                // Recording the name marks it as already stored, so saveData will not add it again
                // unless it is first removed.
                originalRes.add(resName);
            }
            getConnFactTableModel().fireTableDataChanged();
        }catch(J2EEResourceException e) {
            UIUtils.printException("Error getting resources",e);
        }
    }

    /**
     * Appends a factory row with an empty name and type Topic. The panel is not marked dirty here;
     * naming the row goes through setObjectValue, which queues the new name and sets the flag. A
     * row left unnamed is skipped by saveData, so it never reaches the repository.
     */
    public void addConnFact (ActionEvent evt){
        int index = getConnFactTableModel().findRowWithValue(0 , 0, "");
        if(index > 0) {
            return;
        }
        getConnFactTableModel().addRow(new ConnFactObject("", TOPIC, null));
        getConnFactTableModel().fireTableDataChanged();
    }

    /**
     * Deletes the selected contiguous range after the user confirms. Row objects are gathered
     * before any removal, so indexes do not shift during the loop. Their names join resToBeDeleted
     * so that saveData removes any that are stored; for example, selecting rows 1 to 3 gathers
     * three objects and three names.
     */
    public void removeConnFact(ActionEvent evt) {
         ListSelectionModel sm = jndiTable.getSelectionModel();
         int minIndex = sm.getMinSelectionIndex();
         int maxIndex = sm.getMaxSelectionIndex();
         ConnFactObject obj = null;
         if (minIndex >= 0) {
             boolean n = UIOptionPane.showConfirmDialog(
                     getFrame(),
                     localStrings.getLocalString
                     ("ui.confinstldlgconnfactpnl.deleteconnfactconfirmation",
                     "Are you sure you want to delete selected JNDI Name(s)?"));
             if (n) {
                 Vector objs = new Vector();
                 Vector names = new Vector();
                 for (; minIndex <= maxIndex; minIndex++) {
                     obj = getConnFactTableModel().getRow(minIndex);
                     objs.add(obj);
                     //Store the names to be deleted or modified
                     names.add(obj.getName());
                 }
                 getConnFactTableModel().removeRows(objs);
                 resToBeDeleted.addAll(names);
                 getConnFactTableModel().fireTableDataChanged();
                 setDirty(true);
             }
         }
    }

    /**
     * Adds a blank property both to the table and to the selected factory's own Vector, so the two
     * stay in step. The panel is not marked dirty: saveData skips properties whose name or value
     * is empty, and filling them in calls valuesChanged through PropertiesTableModel.
     */
    public void addProperties(ActionEvent evt) {
        int blankRow = getPropertiesTableModel().findRowWithValue(0, 0, "");
        if(blankRow > 0) {
            return;
        }
        PropertyObject obj = new PropertyObject("","","");
        getPropertiesTableModel().addRow(obj);
        getPropertiesTableModel().fireTableDataChanged();
        getCurrCnxObj().addProperty(obj);
        propertyTable.setSelectedIndex(-1);
        propertyTable.setSelectedIndex(getPropertiesTableModel().findRowWithValue(0, 0, ""));
    }

    /**
     * Removes the selected property range from the table and from the current factory, then queues
     * the factory name so saveData deletes the stored resource and re-adds it with the remaining
     * properties. The name is added directly rather than through valuesChanged, so it may repeat;
     * saveData drops a name from originalRes after the first removal, so repeats do nothing.
     */
    public void removeProperties(ActionEvent evt) {
         ListSelectionModel sm = propertyTable.getSelectionModel();
         int minIndex = sm.getMinSelectionIndex();
         int maxIndex = sm.getMaxSelectionIndex();
         PropertyObject obj = null;
         if (minIndex >= 0) {
             boolean n = UIOptionPane.showConfirmDialog(
                     getFrame(),
                     localStrings.getLocalString
                     ("ui.confinstldlgconnfactpnl.deletepropertiesconfirmation",
                     "Are you sure you want to delete selected Properties?"));
             if (n) {
                 Vector objs = new Vector();
                 for (; minIndex <= maxIndex; minIndex++) {
                     obj = getPropertiesTableModel().getRow(minIndex);
                     objs.add(obj);
                 }
                 getPropertiesTableModel().removeRows(objs);
                 getPropertiesTableModel().fireTableDataChanged();
                 getCurrCnxObj().removeProperties(objs);
                 resToBeDeleted.add(getCurrCnxObj().getName());
                 setDirty(true);
             }
         }
    }
    /**
     * Rebuilds the properties table from the selected factory. The rows added are the same
     * PropertyObject instances held in the factory's Vector, so table edits change the factory's
     * data directly with no copy back.
     */
    public void refreshPropertiesTable() {
        ListSelectionModel sm = jndiTable.getSelectionModel();
        PropertiesTableModel ptm = getPropertiesTableModel();
        ConnFactObject cObj = null;
        // When no factory is selected, the table is simply emptied.
        if (!sm.isSelectionEmpty()) {
            ptm.removeAllRows();
            ptm.fireTableDataChanged();
            int rowIndex = jndiTable.getSelectedRow();
            cObj = getConnFactTableModel().getRow(rowIndex);
            Vector props = cObj.getProperties();
            for(int i=0; i<props.size(); i++) {
                ptm.addRow(props.elementAt(i));
            }
            ptm.fireTableDataChanged();
        } else {
            ptm.removeAllRows();
            ptm.fireTableDataChanged();
            return;
        }
    }

    /**
     * Queues a factory name for rewrite at most once and marks the panel dirty; a name already
     * queued leaves the flag as it is.
     */
    private void valuesChanged(String connFactName) {
        if(!resToBeDeleted.contains(connFactName)) {
            resToBeDeleted.add(connFactName);
            setDirty(true);
        }
    }
    private boolean isDirty() {
        return isChanged;
    }

    private void setDirty(boolean value) {
        isChanged = value;
    }

    private PropertiesTableModel getPropertiesTableModel() {
        return (PropertiesTableModel)propertyTable.getModel();
    }

    private JndiTableModel getConnFactTableModel() {
        return (JndiTableModel)jndiTable.getModel();
    }
    private ConnFactObject getCurrCnxObj() {
        return currCnxFactObj;
    }

    /**
     * Returns null when the panel has no JFrame ancestor; the result is used only as the owner of
     * dialogs.
     */
    private JFrame getFrame() {
        return (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
    }

    /**
     * Lets the caller learn whether saveData changed the repository since the last refresh.
     */
    public boolean isSrvrRestart() {
        return isRestart;
    }
    /**
     * Writes pending edits in two passes: first each queued name that is still stored is removed,
     * then each table row with a non-empty name that is not stored is added. For example, editing
     * a property of stored factory A queues A; pass one removes A and drops it from originalRes,
     * and pass two finds A unstored and adds it with its current properties. On a
     * J2EEResourceException the queue and the dirty flag are kept, so a later call retries what
     * remains.
     */
    public void saveData() {
        if(isDirty()) {
            ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();
            try {
                //Create a new resource objects from the table
                Hashtable resources = new Hashtable();
                ConnFactObject obj =  null;
                Enumeration keys = null;
                String resName = "";
                int noOfRes = getConnFactTableModel().getRowCount();
                for (int i = 0; i < noOfRes; i++) {
                    obj = getConnFactTableModel().getRow(i);
                    resName =  obj.getName();
                    // Rows with the same name overwrite each other in the Hashtable, so only the
                    // last such row is saved; the duplicate is only reported through
                    // UIUtils.println.
                    if(resources.containsKey(resName)) {
                        UIUtils.println("Duplicate datasource: " + resName);
                    }
                    resources.put(resName,obj);
                }
                //Delete the resources from the repository
                for(int i=0;i<resToBeDeleted.size();i++) {
                    resName = (String)resToBeDeleted.elementAt(i);
                    // An empty name is queued when a blank row is first named; nothing is stored
                    // under it.
                    if(resName.equals("")) {
                        continue;
                    }
                    // Only names in originalRes exist in the repository; dropping the name here is
                    // what lets pass two add the edited factory back.
                    if(originalRes.contains(resName)) {
                        resAdmin.removeResource(resName,2);
                        originalRes.remove(resName);
                        isRestart = true;
                    }

                }
                //Update the repository

                JmsCnxFactoryResource resource = null;
                // Pass two walks the Hashtable keys, so resources are added in no particular row
                // order.
                String type = "";
                keys = resources.keys();
                while(keys.hasMoreElements()) {
                    resName = (String)keys.nextElement();
                    if(resName.equals("")) {
                        continue;
                    }
                    // Stored factories that were never queued are unchanged and need no write.
                    if(originalRes.contains(resName)) {
                        continue;
                    }
                    obj = (ConnFactObject) resources.get(resName);
                    type = obj.getType();
                    Vector properties = obj.getProperties();
                    resource = new JmsCnxFactoryResource(resName);
                    for(int j=0; j<properties.size();j++) {
                        PropertyObject prop = (PropertyObject)properties.elementAt(j);
                        // Half-filled properties are dropped rather than saved with an empty name
                        // or value.
                        if(prop.getName().equals("")||prop.getValue().equals("")) {
                            continue;
                        }
                        ResourceProperty resProp = new ResourcePropertyImpl(prop.getName(),prop.getValue());
                        ((J2EEResourceBase)resource).addProperty(resProp);
                    }
                    // Turns the type label back into the queue flag; a row whose type is neither
                    // label is not added and stays out of originalRes.
                    if(type.equals(QUEUE)) {
                        resource.setIsQueue(true);
                    } else if(type.equals(TOPIC)) {
                        resource.setIsQueue(false);
                    } else {
                        continue;
                    }
                    resAdmin.addResource(resource);
                    originalRes.add(resName);
                    isRestart = true;
                }
                // Cleared only after both passes finish without an exception, so every queued name
                // has been handled.
                resToBeDeleted.clear();
                setDirty(false);
            }catch(J2EEResourceException e) {
                UIUtils.printException("Error saving resource",e);
                UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString
                    ("ui.confinstldlgconnfactpnl.errorsaving", "There was a problem while saving resources."));
            }
        }
    }

    /**
     * In-memory row for one connection factory. Its properties Vector is the one handed in by
     * refresh, and its elements are the very rows shown in the properties table, so changes made
     * through either reach the same objects.
     */
    private class ConnFactObject {
        private String name;
        private String type;
        private Vector properties;
        public ConnFactObject(String name, String type, Vector props) {
            this.name = name;
            this.type = type;
            // A null list becomes an empty Vector, so getProperties never returns null and
            // addProperty and refreshPropertiesTable can use it directly.
            if (props != null) {
                properties = props;
            } else {
                properties = new Vector();
            }
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }

        public Vector getProperties() {
            return properties;
        }
        public void addProperty(PropertyObject obj){
            properties.add(obj);
        }
        public void removeProperty(PropertyObject obj) {
            properties.remove(obj);
        }

        public void removeProperties(Collection objs) {
            properties.removeAll(objs);
        }
    }

    /**
     * Name/value pair for one property row; the constructor's type argument is accepted but not
     * kept.
     */
    class PropertyObject {
        private String name;
        private String value;

        public PropertyObject(String name, String type, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Maps ConnFactObject rows to the name and type columns, and sends cell edits back to the
     * panel's change tracking.
     */
    private static class JndiTableModel
        extends InspectorTableModel {

        private final ConfInstlDlgConnFactPnl panel;

        public JndiTableModel(ConfInstlDlgConnFactPnl panel, String[] columnNames) {
            super(columnNames);
            this.panel = panel;
        }


        public JndiTableModel(ConfInstlDlgConnFactPnl panel) {
            this(panel, new String[] {JNDI_NAME, TYPE});
        }

        public void addRow(Object row) {
            super.addRowObject(row, true);
        }

        public void removeRow(int index) {
            super.removeRowObject(super.getRowObject(index), true);
        }

        public void removeRows(Collection rows) {
            for (Iterator i = rows.iterator(); i.hasNext(); ) {
                super.removeRowObject(i.next(), !i.hasNext());
            }
        }

        public void removeAllRows() {
            super.clearTableData();
        }

        public ConnFactObject getRow(int index) {
            return ((ConnFactObject)super.getRowObject(index));
        }

        /**
         * Columns other than 0 and 1 read as an empty string.
         */
        public Object getObjectValue(Object obj, int col) {
            ConnFactObject ref = (ConnFactObject)obj;
            String value = "";
            switch (col) {
                case 0: value = ref.getName();
                        break;
                case 1: value = ref.getType();
                        break;
            }
            return value;
        }

        /**
         * Only real changes are recorded: a value equal to the current one is ignored and does not
         * dirty the panel.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            ConnFactObject ref = (ConnFactObject)obj;
            switch (col) {
                // Both the name before the edit and the name after it are recorded in
                // valuesChanged, so the old stored resource is removed as well.
                case 0: if (!ref.getName().equals(value)) {
                            panel.valuesChanged(ref.getName());
                            ref.setName((String)value);
                            panel.valuesChanged(ref.getName());
                        }
                        break;
                // A type change keeps the name but queues it, so saveData rewrites the stored
                // factory with the new queue flag.
                case 1: if (!ref.getType().equals(value))  {
                            ref.setType((String)value);
                            panel.valuesChanged(ref.getName());
                        }
                        break;
            }
        }
    }

    /**
     * Limits the factory table to one contiguous selection, which removeConnFact relies on when
     * walking from the minimum to the maximum selected index, and makes the type column a choice
     * between Queue and Topic.
     */
    static class JndiTable extends InspectorTable {
        private final ConfInstlDlgConnFactPnl panel;

        public JndiTable(ConfInstlDlgConnFactPnl panel, JndiTableModel model) {
            super(model);
            this.panel = panel;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            // Column 1 is the type column set up by JndiTableModel.
            TableColumn typeColumn =  getColumnModel().getColumn(1);
            // set a combobox as the type cell editor for that column
            typeColumn.setCellEditor(getComboBoxEditor(panel.connFactTypes));

        }
    }

    /**
     * Maps PropertyObject rows to the name and value columns; each edit queues the factory
     * currently shown so its stored resource is rewritten on save.
     */
    private static class PropertiesTableModel
        extends InspectorTableModel {

        private final ConfInstlDlgConnFactPnl panel;

        public PropertiesTableModel(ConfInstlDlgConnFactPnl panel, String[] columnNames) {
            super(columnNames);
            this.panel = panel;
        }


        public PropertiesTableModel(ConfInstlDlgConnFactPnl panel) {
            this(panel, new String[] {PROPERTY_NAME , VALUE});
        }

        public void addRow(Object property) {
            super.addRowObject(property, true);
        }

        public void removeRow(int index) {
            super.removeRowObject(super.getRowObject(index), true);
        }

        public void removeRows(Collection rows) {
            for (Iterator i = rows.iterator(); i.hasNext(); ) {
                super.removeRowObject(i.next(), !i.hasNext());
            }
        }

        public void removeAllRows() {
            super.clearTableData();
        }

        public PropertyObject getRow(int index) {
            return ((PropertyObject)super.getRowObject(index));
        }

        public Object getObjectValue(Object obj, int col) {
            PropertyObject ref = (PropertyObject)obj;
            String value = "";
            switch (col) {
                case 0: value = ref.getName();
                        break;
                case 1: value = ref.getValue();
                        break;
            }
            return value;
        }

        public void setObjectValue(Object obj, int col, Object value) {
            PropertyObject ref = (PropertyObject)obj;
            switch (col) {
                case 0: if (!ref.getName().equals(value)) {
                            ref.setName((String)value);
                            // Relies on currCnxFactObj being the factory whose properties are
                            // displayed, which the selection listener keeps true.
                            panel.valuesChanged(panel.getCurrCnxObj().getName());
                        }
                        break;
                case 1: if (!ref.getValue().equals(value))  {
                            ref.setValue((String)value);
                            panel.valuesChanged(panel.getCurrCnxObj().getName());
                        }
                        break;
            }
        }
    }

    /**
     * Single-interval selection matches the min-to-max walk in removeProperties.
     */
    private static class PropertiesTable extends InspectorTable {
        private final ConfInstlDlgConnFactPnl panel;

        public PropertiesTable(ConfInstlDlgConnFactPnl panel, PropertiesTableModel model) {
            super(model);
            this.panel = panel;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
    }
}
