package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

/** A web context inspector pane for the UI
 */
public class ApplicationWebContextInspector 
    extends InspectorPane
{
    //
    // Private constants and statics
    //
    
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(webContextInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ApplicationWebContextInspector"));
    
    /**
     * These final labels are resolved once, after localStrings, because static initializers run in
     * text order.
     */
    private static final String COL_WARFILE = 
        localStrings.getLocalString("ui.applicationwebcontextinspector.war_file", "WAR File");
    
    private static final String COL_CTXROOT =
        localStrings.getLocalString("ui.applicationwebcontextinspector.context_root", "Context Root");
    
    private static final String TABNAME = 
        localStrings.getLocalString("ui.applicationwebcontextinspector.tabname", "Web Context");
    
    private static String wizardHelpID = "WebContext";
    private static String deployHelpID = "WebContext";
    
    //
    // Private data
    //
    
    /** Descriptor object being inspected */
    private Application descriptor = null;    

    /** Script runner ID's
     */
    public final static String ID_WEB_CONTEXT_TABLE =
        UITitledBox.SCRIPT_ID("table.web_context");
    
    /** The context root table */
    private WebContextTable webContextTable = null;

    /**
     * No initializers here, because the localStrings initializer above has already assigned
     * webContextInspectorClass during class loading.
     */
    static Class webContextInspectorClass;
    static Class applicationClass;

    //
    // Public methods
    //
    
    /**
     * @return a new web context inspector 
     * @param type the type of inspector desired
     * @param ref a reference to the inspector manager (if desired)
     */
    public static InspectorPane newInspectorPane(String type, Object ref)
    {
       // ref is ignored. Each call builds a separate pane and table.
       return (new ApplicationWebContextInspector());
    }
    
    /** Return the tab name to display on the inspector */
    public String getTabName()
    {
        return TABNAME;
    }
    
    /** Return the type of help to display for the inspector. */
    public String getHelpID()
    {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }
    
    /** Return the descriptor class that this object handles.
     */
    public Class getDescriptorClass()
    {
        return (null == applicationClass) ?
            (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : 
        applicationClass;
    }
    
    /** Return the descriptor currently being inspected */
    public Descriptor getDescriptor()
    {
        return descriptor;
    }
    
    /** Set the descriptor to be inspected */
    public void setDescriptor(Descriptor desc)
    {   
        // The check uses reference identity. Setting the same instance again keeps the table,
        // while a new descriptor empties it until the next refresh.
        if (desc != descriptor)
        {
            descriptor = desc instanceof Application ?
                (Application) desc : null;
            webContextTable.clearTableData();
        }
    }

    //
    // Private methods
    //
    
    private ApplicationWebContextInspector()
    {
        initializeLayout();
    }
    
    /** Sets the generic properties of the pane. */
    private void initializeLayout()
    {
        // Creates a GridBagLayout for the widget.
        setLayout( new GridBagLayout() );

        GridBagConstraints c = new GridBagConstraints();

        // Build an outer panel for this inspector pane.
        UITitledTable pnlWest =
            new UITitledTable(null, false);
        // The script ID lets the script runner find this table under ID_WEB_CONTEXT_TABLE.
        pnlWest.setScriptId(ID_WEB_CONTEXT_TABLE);
        c.weightx = 0.5;
        // The table is the only component, so weights 0.5 let it fill the pane in both directions.
        c.weighty = 0.5;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlWest, c);
        
        // Adds the web context table to the inspector pane.
        webContextTable = new WebContextTable(
            this, new WebContextTableModel(this));
        pnlWest.setTableView(webContextTable);
    }

    /** Manage the display of data in the pane */
    public void refresh()
    {
        if(descriptor != null)
        {
            // Each web module of the application becomes one row, filled through
            // WebContextTableModel.
            webContextTable.updateTableData(descriptor.getWebBundleDescriptors());
        }
        else
        {
            webContextTable.clearTableData();
        }
    }

    /** Check if context roots have been set correctly. A context root
     *  must be set for every web module in the application that
     *  is not blank and is not just '/'
     *
     * @return true if all context roots have been entered correctly,
     *         false otherwise.
     */
    public boolean validateEntries()
    {
        // This expects a descriptor to be set. It stops at the first bad module, so at most one
        // error dialog appears.
        WebBundleDescriptor wbd;
        String cr;
        for (Iterator itr = descriptor.getWebBundleDescriptors().iterator();
            itr.hasNext();)
        {
            wbd = (WebBundleDescriptor) itr.next();
            cr = wbd.getContextRoot();
            // Only exact matches are rejected. For example, "" and "/" fail, while "/shop" and " "
            // pass.
            if (cr == null || cr.equals("") || cr.equals("/"))
            {
                UIOptionPane.showErrorDialog(this, 
                    localStrings.getLocalString(
                        "ui.applicationwebcontextinspector.invalid_context_root",
                        "Context root for ''{0}'' must not be blank or ''/''",
                        new Object[]{wbd.getName()}));
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the class with the specified name
     *
     * @param className the name of the class to be loaded
     * @return the Class object loaded 
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The Web context inspector table model.
     */
    private static class WebContextTableModel
        extends InspectorTableModel
    {
        /** The inspector */
        private final ApplicationWebContextInspector inspector;
                
        /**
         * Constructs the table model for the web context inspector.
         *
         * @param inspector the inspector.
         */
        public WebContextTableModel(ApplicationWebContextInspector inspector)
        {
            // Column 0 holds the WAR name and column 1 the context root. The switches below depend
            // on that order.
            super(new String[]
            {
                COL_WARFILE,
                COL_CTXROOT
            });
            this.inspector = inspector;
        }
        
        /** Return true if cell is editable */
        public boolean isCellEditable(int row, int col)
        {
            // Only the context root column can be edited.
            return (col==1);
        }
        
        /**
         * Accesses the data model for the web context table.
         * 
         * @param obj the data object representing this row in the table.
         * @param col the column in this table to return.
         */
        public Object getObjectValue(Object obj, int col)
        {
            WebBundleDescriptor ref = (WebBundleDescriptor)obj;
            // "<???>" is what any column index other than 0 or 1 shows.
            Object value = "<???>";

            switch (col)
            {
            case 0:
                value = ref.getName();
                break;
            case 1:
                value = ref.getContextRoot();
                break;
            }

            return value;
        }

        /**
         * Updates the data model for the web context table.
         * 
         * @param obj the data object representing this row in the table.
         * @param col the column in this table to update.
         * @param value the new value for the cell.
         */
        public void setObjectValue(Object obj, int col, Object value)
        {
            WebBundleDescriptor ref = (WebBundleDescriptor)obj;

            switch (col)
            {
            case 1:
                // value must be non-null. The text is stored as entered, and only validateEntries
                // checks it for blank or '/'.
                ref.setContextRoot(value.toString());
                break;
            }
        }
    }
    
    /**
     * Sets up the web context configuration pane for this inspector pane.
     * Brings together the table model for use in the context
     * configuration tab.
     *
     * @see ApplicationWebContextInspector
     */
    private static class WebContextTable
        extends InspectorTable
    {
        /** The inspector */
        private final ApplicationWebContextInspector inspector;
        
        /**
         * Constructs the table data view and associate table model.
         *
         * @param inspector the associated inspector
         * @param model the associated table model.
         */
        public WebContextTable(ApplicationWebContextInspector inspector,
            WebContextTableModel model)
        {
            super(model);
            this.inspector = inspector;
        }
    }
}
