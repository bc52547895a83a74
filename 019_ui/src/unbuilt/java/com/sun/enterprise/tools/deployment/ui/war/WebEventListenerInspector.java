package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIEventQueue;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * This class allows the user to view and edit the Event Listeners in 
 * the deployment descriptor of a web bundle.
 *
 */
public class WebEventListenerInspector extends InspectorPane {
	
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(WebEventListenerInspector.class);
    
    private static final String EVENT_TABLE_TITLE = 
        localStrings.getLocalString("ui.webeventlistenerinspector.table_title", 
        "Event Listeners");
    
    private static final String MOVE_UP = 
        localStrings.getLocalString("ui.webeventlistenerinspector.move_up", "Move Up");
    
    private static final String MOVE_DOWN = 
        localStrings.getLocalString("ui.webeventlistenerinspector.move_down", "Move Down");
    
    private static final String EVENT_LISTENER_CLASSES = 
        localStrings.getLocalString("ui.webeventlistenerinspector.event_listener_classes", 
                "Event Listener Classes");
    
    private static final String ADD_EVENT_LISTENER = 
        localStrings.getLocalString("ui.webeventlistenerinspector.add_event_listener", 
                "Add Event Listener to WAR File ...");
    
    private static final String TABNAME = 
        localStrings.getLocalString("ui.webeventlistenerinspector.tabname", 
        "Event Listeners");

    private static String wizardHelpID = "AppListener";
    private static String deployHelpID = "AppListener";
    
    private WebBundleDescriptor descriptor = null;
    
    private UITitledTable listenerPanel = null;
    private ListenerTable listenerTable = null;
    private ListenerTableModel listenerTableModel = null;
    
    /**
     * Built during class initialization from fields declared further down, which are still null at
     * that point, so each lookup runs once and is cached. If any servlet interface cannot be
     * loaded, the NoClassDefFoundError from classForName stops this class from initializing.
     */
    private static final Class [] listenerClasses = new Class [] {
        WebEventListenerInspector.servletContextListenerClass 
            ==null?(WebEventListenerInspector.servletContextListenerClass=classForName("javax.servlet.ServletContextListener")):WebEventListenerInspector.servletContextListenerClass,
        WebEventListenerInspector.servletContextAttributeListenerClass 
            ==null?(WebEventListenerInspector.servletContextAttributeListenerClass
                   =classForName("javax.servlet.ServletContextAttributeListener")): 
                   WebEventListenerInspector.servletContextAttributeListenerClass,
        classForName("javax.servlet.http.HttpSessionListener"),
        classForName("javax.servlet.http.HttpSessionAttributeListener"),
    };
    
    /**
     * Factory method for WebEventListenerInspector.
     *
     * @param strMode         the mode setter
     * @param ctx             context object, not used.
     */
    public static InspectorPane newInspectorPane(String strMode, Object ctx) {
        // ctx is ignored. Only the mode reaches the constructor.
        return new WebEventListenerInspector(strMode);
    }
    
    /*
     * From InspectorPane, get the name of this inspector tab
     */
    public String getTabName() {
        return TABNAME;
    }
    
    /*
     * From InspectorPane, get the help ID for this inspector.
     */
    public String getHelpID() {
        // Wizard and deploy modes currently map to the same help ID.
        return isWizardMode()? wizardHelpID : deployHelpID;
    }
    
    /*
     * From InspectorPane, get the descriptor class for this inspector.
     */
    public Class getDescriptorClass() {
        // The Class object is looked up on the first call and cached in a static field after that.
        return webBundleDescriptorClass 
            ==null?(webBundleDescriptorClass
            =classForName("com.sun.enterprise.deployment.WebBundleDescriptor")):webBundleDescriptorClass;
    }
    
    /*
     * From InspectorPane, get the descriptor for this inspector.
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /*
     * From InspectorPane, set the descriptor for this inspector.
     */
    public void setDescriptor(Descriptor desc) {        
        // The check compares by identity against the stored bundle. A component descriptor is
        // never the stored object, so passing one always re-resolves its bundle and clears the
        // table.
        if (this.descriptor != desc) { // changing descriptor ?
            if (desc instanceof WebBundleDescriptor) {
                this.descriptor = (WebBundleDescriptor) desc;
            } else if (desc instanceof WebComponentDescriptorImpl) {
                this.descriptor = 
                    ((WebComponentDescriptorImpl) desc).getWebBundleDescriptor();
            } else {
                // Any other descriptor type leaves the inspector with no bundle.
                this.descriptor = null;
            }            
            // Clears rows from the previous bundle so they are not shown until the next refresh
            // fills the table again.
            this.listenerTable.clearTableData();
        }
    }
    
    /*
     * Constructor.
     */
    private WebEventListenerInspector( String strMode) {
        // The mode is set before the layout is built.
        setInspectorMode(strMode);
        initializeLayout();
    }

    /**
     * One explicit "Add" button for Event Listener and a table of the current Event Listener entries.
     * 
     */
    private void initializeLayout() {
        GridBagConstraints c = new GridBagConstraints();
        setLayout(new GridBagLayout());
        
        // Create Table GUI Component
        listenerPanel = new UITitledTable(EVENT_TABLE_TITLE, true);
        
        // layout table
        c.weightx = .5;
        c.weighty = .5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(listenerPanel, c);
        
        // add AppListener Table to panel
        listenerTableModel = new ListenerTableModel(this);
        listenerTable = new ListenerTable(this, listenerTableModel);
        listenerPanel.setTableView(listenerTable);
        
        // Add Control Button
        JButton addButton = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                addAction();
            }
        });
        listenerPanel.addControlButton(addButton);
        
        // Delete Selection Enabled Button
        JButton delButton = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteAction();
            }
        }, true);
        listenerPanel.addSelectionEnabledButton(delButton);
        
        // Move Up Selection-Enabled Button
        JButton mvUpBtn = new UIButton(MOVE_UP, null /* Icon */, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                moveUpAction();
            }
        });
        listenerPanel.addSelectionEnabledButton(mvUpBtn);
        
        
        // Move Down Selection-Enabled Button
        JButton mvDnBtn = new UIButton(MOVE_DOWN, null /* Icon */, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                moveDownAction();
            }
        });
        listenerPanel.addSelectionEnabledButton(mvDnBtn);        
        
    }
    
    
    /*
     * Refresh from the model
     */
    public void refresh() {
        // Requires a non-null descriptor. The combo editor is rebuilt on every refresh, so its
        // choices follow the archive's current classes.
        listenerTable.updateTableData(descriptor.getAppListenerDescriptors());
        Vector eventListenerList = getListeners();
        listenerTable.resetEditors(eventListenerList);
    }
    
    /*
     * Get the currently selected Event Listener
     */
    private AppListenerDescriptorImpl getSelectedListener() {
        // Returns null when no row is selected. The move actions check for that.
        return (AppListenerDescriptorImpl) this.listenerTable.getSelectedRowObject();
    }

    /*
     * Get a list of all Event Listener Classes -- Combobox will get exercised & made available
     * in Table-Cell-Editable Mode when user clicks on a single row in the table
     */
    private Vector getListeners() {
        Vector v = new Vector();
        // A null result is only logged, and the returned list stays empty.
        Vector el = getArchiveClassNames(listenerClasses);
        if(el!=null){
            v.addAll(el);
        }
        else{
            UIUtils.debugPrintln("WebEventListenerInspector.getListeners", "Unabled to obtain a list of Listener classes");
        }
        // add some dummy values to the list for debugging
        if (UIUtils.debugMode() == true && v.size() == 0) {
            v.add("test1Listener");
            v.add("test2Listener");
            v.add("test3Listener");
        }
        return v;
    }
    
    /**
     * Add a new empty AppListener with no class defaulting to last
     * Main Table's Listener Cell Editor will be invoked if user selects that
     * op & at that time it will pop up a dialog
     * See ListenerTableModel.setObjectValue()
     */
    private void addAction() {
        
        // Only one unnamed listener exists at a time. Pressing Add again reselects the existing
        // blank row instead of adding another.
        if (this.listenerTable.getRowWithValue(0, "") == null){
            this.descriptor.addAppListenerDescriptor(new AppListenerDescriptorImpl(""));
        }
        // The selection applies on the next table update, which is why the refresh must follow.
        this.listenerTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }
    
    /**
     * Remove the AppListener from the descriptor.
     */
    private void deleteAction() {
        // A null result skips both removal and refresh.
        Object[] list = listenerTable.confirmDeleteSelection(null, null);
        if (list != null) {
            AppListenerDescriptorImpl ref;
            for (int i=0; i<list.length; ++i) {
                ref = (AppListenerDescriptorImpl) list[i];
                this.descriptor.removeAppListenerDescriptor(ref);
            }
            invokeRefresh();
            return;
        }
    }

    /**
     * Move the selected AppListener up in the list of AppListeners in the 
     * descriptor.
     */
    private void moveUpAction() {
        AppListenerDescriptorImpl ref = getSelectedListener();
        if (ref != null) {
            // Offset -1 moves the listener one place toward the front of the descriptor's list,
            // and the table is refreshed to show the new order.
            this.descriptor.moveAppListenerDescriptor(ref, -1);
            invokeRefresh();
        }
    }
    
    /**
     * Move the selected AppListener down in the list of AppListeners in the 
     * descriptor.
     */
    private void moveDownAction() {
        AppListenerDescriptorImpl ref = getSelectedListener();
        if (ref != null) {
            // Offset +1 moves the listener one place toward the end.
            this.descriptor.moveAppListenerDescriptor(ref, 1);
            invokeRefresh();
        }
    }
    
    final void addListenerDialog() {
        JOptionPane.showConfirmDialog(this, "Dialog for adding Event Listeners", "Add Event Listener",
                JOptionPane.YES_NO_OPTION);
    }

    /*
     * Table Model for the Web Event Listener Deployment Descriptor.
     */
    static class  ListenerTableModel extends InspectorTableModel {
        final WebEventListenerInspector inspector;
        Thread addListenerDialogThread = null;
        
        public ListenerTableModel(WebEventListenerInspector inspector) {
            super(new String[] { EVENT_LISTENER_CLASSES });
            this.inspector=inspector;
            addListenerDialogThread = null;
            this.setDataOrdering(2);
            // This thread is never started. It is only handed to UIEventQueue.invokeLater as a
            // Runnable, so run() executes on the event queue. The same object is reused for every
            // request.
            addListenerDialogThread = new Thread() {
                public void run(){
                    inspector.addListenerDialog();
                }
            };
        }


        
        // return the row as an AppListenerDescriptorImpl
        public AppListenerDescriptorImpl getRow(int row) {
            return (AppListenerDescriptorImpl) this.getRowObject(row);
        }
        
        // get the row-column value.
        public Object getObjectValue(Object obj, int col) {
            AppListenerDescriptorImpl ref = (AppListenerDescriptorImpl) obj;
            
            Object value = null;
            // Only column 0 has a value. Other columns yield null.
            switch (col) {                
                case 0:
                    value = ref.getListener();
                    break;
            }
            
            return value;
        }
        
        // set a value for the row-column.
        public void setObjectValue(Object obj, int col, Object value) {
            AppListenerDescriptorImpl ref = (AppListenerDescriptorImpl) obj;
            // A null row is ignored, so no value is written.
            if (ref == null) {
                return;
            }
            
            switch (col) {
                
                default:
                    break;
                    
                case 0:
                    // value must be non-null, since toString() is called on it without a check.
                    String val = value.toString();
                    // Choosing the add entry opens the dialog later and leaves the row's listener
                    // unchanged. Any other choice becomes the listener class name.
                    if (val.equals(ADD_EVENT_LISTENER)) {
                        UIEventQueue.invokeLater(addListenerDialogThread);
                    } else {
                        ref.setListener(val);
                        break;
                    }
            }
        }
        
    }
    
    /*
     * Table for managing the Web Event Listener Deployment Descriptor.
     */
    private static class ListenerTable extends InspectorTable {
        
        DefaultCellEditor eventListeners;
        private final WebEventListenerInspector inspector;
        
        public ListenerTable(WebEventListenerInspector inspector, ListenerTableModel model) {
            super(model);
            this.inspector=inspector;
            this.eventListeners = null;
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            // Single selection keeps Move Up and Move Down working on exactly one listener.
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        
        public void resetEditors(Vector evl) {
            
            // event-listener
            this.eventListeners =  new DefaultCellEditor(new JComboBox(evl));
        }
        
        /**
         * Until resetEditors has run, column 0 has no editor, so its cells cannot be edited before
         * the first refresh.
         */
        public TableCellEditor getCellEditor(int row, int col) {
            TableCellEditor rtn = null;
            switch(col) {
                case 0: // event-listener
                    rtn = this.eventListeners;
                    break;
                default:
                    rtn = super.getCellEditor(row, col);
            }
            return rtn;
        } 
    }
       
    static Class webBundleDescriptorClass;
    static Class servletContextListenerClass;
    static Class servletContextAttributeListenerClass;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
