/*
 * Lists the applications and connectors deployed on the server manager's current server and lets
 * the user undeploy them after confirming. Each refresh asks DT's server manager for application
 * and connector names. It wraps each name in a DeployedObject and swaps a freshly built list model
 * into the list. Undeploy goes through the static undeployObject, which takes any owner component
 * and selection. It checks for a current server and a non-empty selection, confirms, and then
 * sends each element to the DeploymentManager call for its type. setDescriptor only keeps
 * ServerDescriptor values, and it, the constructor and every notification all lead back to a
 * refresh.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentManager;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/// Provides a General Inspector for a J2EE server.

public class ServerGeneralInspector extends InspectorPane
{
    /**
     * Every label and message below is looked up by key from this class's localized strings, and
     * the second argument is the text used when the key has no entry.
     */
    private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(ServerGeneralInspector.class);

    private static String TABNAME = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.tabname",
          "General" );

    private static String DEPLOYED_OBJECT_TITLE = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.deployedobject",
          "Deployed Objects" );

    private static String UNDEPLOY = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.uninstall",
          "Undeploy" );

    private static String SERVER_TITLE = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.j2eeservers",
          "J2EE Servers" );

    private static String RESTART_SERVER = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.server_restart",
          "Restart" );

    private static String STOP_SERVER = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.server_stop",
          "Stop..." );

    private static String CONFIRM_UNDEPLOY = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.confirm_uninstall",
          "Confirm Undeploy" );

    /*** Start of UIStringTable ***/
    private static String OKTOUNDEPLOY_APP( String applications, String server )
    {
        // Placeholder {0} receives the newline-separated names built in undeployObject, and {1}
        // receives the current server's name.
        return localStrings.getLocalString
        ( "ui.servergeneralinspector.chosen_uninstall",
        "You have chosen to undeploy the application(s)\n {0} from {1}\nContinue?",
        new Object[] {applications, server} );
    }
    private static String COMMUNICATION_ERROR( String insertText )
    {
        // Placeholder {0} receives the message of the exception caught during undeploy.
        return localStrings.getLocalString
        ( "ui.servergeneralinspector.communication_error",
        "There was a communication error with the server:\n {0}",
        new Object[] {insertText} );
    }
    /*** End of UIStringTable ***/


    private static String SELECT_APP = null;
    private static String SELECT_APP()
    {
        return (SELECT_APP == null) ?
        (SELECT_APP = localStrings.getLocalString
        ( "ui.servergeneralinspector.select_app_first",
          "Select the Application first." ))
        : SELECT_APP;
    }

    private static String TABLE_SERVER = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.column_server",
          "Server" );

    private static String TABLE_STATUS = 
        localStrings.getLocalString
        ( "ui.servergeneralinspector.column_status",
          "Status" );

    //----------------------------------------------------------------------- 

    public static InspectorPane newInspectorPane(String mode, Object obj)
    {
        // The obj argument is ignored; only the mode reaches the new pane.
        return new ServerGeneralInspector( mode );
    }

    public String getTabName()
    {
        return TABNAME;
    }

    //-----------------------------------------------------------------------

    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";

    public String getHelpID()
    {
        // Both help IDs hold "General", so the same ID comes back in development and deployment
        // mode.
        return (isDevelopmentMode()
	    ? ServerGeneralInspector.wizardHelpID
	    : ServerGeneralInspector.deployHelpID);
    }

    /**
    * Provide the updateDescriptor() method of all the Inspectors a means
    * to obtain the actual Descriptor object bring displayed/entered 
    * via the UI.
    */

    ServerDescriptor descriptor = null;

    /** 
    * Return the Class of the Descriptor being utilized by the Inspector.
    */
    public Class getDescriptorClass()
    {
        return ServerDescriptor.class;
    }

    /** 
    * @return the Descriptor currently being represented by the Inspectors
    */
    public Descriptor getDescriptor()
    {
        return descriptor;
    }

    /** 
    * set the Descriptor for use by the Inspectors.
    */
    public void setDescriptor(Descriptor obj)
    {
        // Anything that is not a ServerDescriptor, null included, clears the field without a
        // refresh, so the list keeps whatever the last refresh put there.
        if (obj instanceof ServerDescriptor)
        {
            descriptor = (ServerDescriptor) obj;
            invokeRefresh();
        }
        else
        {
            descriptor = null;
        }
    }

    //-----------------------------------------------------------------------
    // Other Inspector components

    private ServerGeneralInspector( String mode )
    {
        setInspectorMode( mode );
        // The layout creates appList, which refresh dereferences; it also ends with a refresh, so
        // the list is filled as soon as the pane is built.
        initializeLayout();
    }

    /**
     * refresh replaces appListModel with a new instance each time, so code holding an older model
     * reference will not see later updates.
     */
    private JList appList = null;
    private DefaultListModel appListModel = null;
    private ServerTable serverTable;

    /** 
    *  ---------------------------------------------------------------
    *  Creates the layout on the panel.
    */
    private void initializeLayout()
    {
        // One constraints object is reused for each add. GridBagLayout copies the constraints when
        // a component is added, so every field is set again before each use.
        GridBagConstraints c = new GridBagConstraints();
        setLayout( new GridBagLayout() );
        
        /** ---------------------------------------------------------------
        *   Applications Table
        */
        UITitledList appListPanel = new UITitledList(DEPLOYED_OBJECT_TITLE, 
                                                     true);

    	// Row 0 gets weight 0.5 on both axes and fills its cell in both directions, with a 5-pixel
    	// inset on each side.
    	c.weightx = 0.5;
    	c.weighty = 0.5;
    	c.gridx = 0;
    	c.gridy = 0;	
    	c.gridwidth  = 1;
    	c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
    	add( appListPanel, c );

        
        appListModel = new DefaultListModel();

        appList = new JList(appListModel);

        appList.getSelectionModel().setSelectionMode (
                                           ListSelectionModel.SINGLE_SELECTION);
        // The renderer keeps the default label text, which is the value's toString, meaning the
        // display name. It adds an icon picked from the DeployedObject's type class. Every value
        // must be a DeployedObject or the cast fails.
        appList.setCellRenderer( new DefaultListCellRenderer()
                        {
                            public Component getListCellRendererComponent( JList list,
                                                                           Object value,
                                                                           int index,
                                                                           boolean isSelected,
                                                                           boolean cellHasFocus )
                            {
                                DeployedObject dep = (DeployedObject)value;
                                JLabel label = (JLabel)super.getListCellRendererComponent(list,
                                                                                          value,
                                                                                          index,
                                                                                          isSelected,
                                                                                          cellHasFocus);
                                
                                label.setIcon( UIIcons.getIconFor( dep.getType() ));

                                return label;
                            }
                        });
        appList.addListSelectionListener
            (new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e) 
                {
                // Events fired while the selection is still being dragged are ignored, so only the
                // final selection is handled.
                if (e.getValueIsAdjusting()) return;
                boolean connectorFound = false;
                
                Object[] sel = appList.getSelectedValues();
                if (sel.length > 0)
                {
                    for (int i = 0; i < sel.length; i++)
                    {
                        DeployedObject dep = (DeployedObject)sel[i];
                        if (dep.isConnector())
                        {
                            connectorFound = true;
                            break;
                        }
                    }
                }
            }
        });
        appListPanel.setListView(appList);

        JButton btnUndeploy = new UIButton( UNDEPLOY );

        btnUndeploy.addActionListener
                ( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent e )
                        {
                            // The click hands the list's current selection to the shared undeploy
                            // routine and then refreshes.
                            undeployAction();
                        }
                    });

        appListPanel.addSelectionEnabledButton( btnUndeploy );

        /** ---------------------------------------------------------------
        *   Server Table
        */
        UITitledTable serverTablePanel = new UITitledTable(SERVER_TITLE, 
                                                           true);

    	c.weightx = 0.5;
    	c.weighty = 0.5;
    	c.gridx = 0;
    	c.gridy = 1;	
    	c.gridwidth  = 1;
    	c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;

        // The same inspector is passed as both the model's owner and its inspector.
        serverTable = new ServerTable(this, new ServerTableModel(this, this));

        serverTablePanel.setTableView( serverTable );

        JButton btnRestartServer = new UIButton( RESTART_SERVER );

        btnRestartServer.addActionListener
                ( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent e )
                        {
                            restartAction();
                        }
                    });

        serverTablePanel.addSelectionEnabledButton( btnRestartServer );

        JButton btnStopServer = new UIButton( STOP_SERVER );

        btnStopServer.addActionListener
                ( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent e )
                        {
                            stopAction();
                        }
                    });

        serverTablePanel.addSelectionEnabledButton( btnStopServer );
        
        // This first refresh runs during construction, before any descriptor has been set.
        invokeRefresh();        
    }    

    /** 
    * Refreshes the data for this panel
    */
    public void refresh()
    {
        // The entries are collected in a new model and only swapped in at the end. If fetching
        // connector names throws after the application names were added, the list shows only the
        // applications.
        appListModel = new DefaultListModel();
        try 
        {
            // A null vector from the server manager adds nothing for that kind, and no error is
            // raised.
            Vector appNames = DT.getServerManager().getApplicationNames();
            if ( appNames != null )
            {
                for (int i = 0; i < appNames.size(); i++)
                {
                    DeployedObject dep = 
                        new DeployedObject((String)appNames.elementAt(i), 
                                           Application.class);
                    appListModel.addElement(dep);
                }
            }

            Vector rarNames = DT.getServerManager().getConnectorNames();
            if (rarNames != null)
            {
                for (int i = 0; i < rarNames.size(); i++)
                {
                    // For example, a name such as "pool:x" is skipped, while "adapter.rar" becomes
                    // an entry whose type is ConnectorDescriptor.
                    String conName = (String)rarNames.elementAt(i);
                    // only names without ':' are listed
                    if (conName.indexOf(":") < 0)
                    {
                        DeployedObject dep = new DeployedObject(conName, 
                                                                ConnectorDescriptor.class);
                        appListModel.addElement(dep);
                    }
                }
            }
        } 
        catch ( Exception e )
        {
            // Any exception from the server manager is only written to debug output, and execution
            // still reaches the setModel below.
            UIUtils.debugPrintln("ServerGeneralInspector.refresh: " + 
                                 "Exception - " + e);
        }

        // The model is installed even after a failure, so a failed refresh shows whatever was
        // added before the exception, possibly nothing.
        appList.setModel(appListModel);
    }

    /** 
    * Refreshes the data for this panel based on change of another inspectors
    * content
    */
    public void notification( NotificationEvent ne )
    {
        // Every notification causes a full refresh, whatever the event carries.
        invokeRefresh();
    }

    /** 
    * Restarts the selected Server.
    */
    public void restartAction()
    {
        UIOptionPane.showNotImplemented( this );
    }

    /** 
    * Stops the selected Server.
    */
    public void stopAction()
    {
        UIOptionPane.showNotImplemented( this );        
    }

    /** 
    * Undeploys the selected Application.
    */
    public void undeployAction()
    {
        // The list allows a single selection, so this passes zero or one element. The refresh runs
        // whether the user confirmed, cancelled, or the undeploy failed.
        undeployObject( this, appList.getSelectedValues() );
        invokeRefresh();
    }

    public static void undeployObject( Component frameOwner, 
                                       Object[]  selected )
    {
        // Without a current server, nothing is shown and nothing is undeployed; the method just
        // returns.
        String currentServer = DT.getServerManager().getCurrentServer();
        if (null == currentServer )
            return;

        if ( (selected == null) || (selected.length == 0) )
            return;

        // For example, selections whose toString values are "app1" and "app2" give "app1\napp2\n",
        // one name per line in the confirmation text.
        String appsString = "";
        for (int i = 0; i < selected.length; i++)
        {
            appsString = appsString + selected[i].toString() + "\n";
        }
        boolean userChoice = UIOptionPane.showConfirmDialog
                                                    ( frameOwner,
                                          OKTOUNDEPLOY_APP(appsString, 
                                                           currentServer) );

        // Declining the dialog returns before the deployment manager is fetched.
        if ( userChoice == false )
            return;

        DeploymentManager dm = DT.getDeploymentManager();

        try {
            // Elements are undeployed in selection order. The first exception leaves the loop, so
            // later elements stay deployed.
            for (int i = 0; i < selected.length; i++)
            {
                if (selected[i] instanceof DeployedObject)
                {
                    DeployedObject d = (DeployedObject)selected[i];
                    // The deploy name, not the display name, is sent to the server. For a
                    // connector built from a descriptor this may be the archive's file name.
                    String deployName = d.getDeployName();
                    
                    if (d.isApplication())
                    {
                        dm.undeployApplication( deployName, currentServer );
                    }
                    else if (d.isConnector())
                    {
                        dm.undeployStandAlone( deployName, 
                                               currentServer );
                    }
                    else
                    {
                        // An element of another type is reported and skipped, and the loop goes on
                        // with the next one.
                        UIUtils.printImplementationError("Unsupported " + 
                                                         "Class: " + 
                                                         d.getType().getName());
                    }
                }
                else if (selected[i] instanceof DeployedObjectDescriptor)
                {
                    DeployedObjectDescriptor d = 
                        (DeployedObjectDescriptor)selected[i];

                    if (d.getType() == Application.class)
                    {
                        // The name is read through the Descriptor view of the object. If the
                        // object is not a Descriptor, the ClassCastException lands in the
                        // Throwable handler below.
                        dm.undeployApplication(((Descriptor)d).getName(), 
                                               currentServer );
                    }
                    else if (d.getType() == ConnectorDescriptor.class)
                    {
                        dm.undeployStandAlone(((Descriptor)d).getName(), 
                                              currentServer );
                    }
                    else
                    {
                        UIUtils.printImplementationError("Unsupported " + 
                                                         "Class: " + 
                                                         d.getType().getName());
                    }
                }
                else
                    UIUtils.printImplementationError("Unsupported Class: " + 
                                                 selected[i].getClass().getName());
            }
        } 
        catch (ServerException se)
        {
            // A ServerException is shown to the user, and the current server is then removed from
            // the server manager.
            UIOptionPane.showErrorDialog
                    ( frameOwner, 
                      COMMUNICATION_ERROR( se.getMessage() ) );

            DT.getServerManager().removeServer(currentServer);
        }
        catch (Throwable t)
        {
            // Any other failure shows the same kind of message, but the server is kept.
            UIOptionPane.showErrorDialog
                    ( frameOwner, 
                      COMMUNICATION_ERROR( t.getMessage() ) );
        }
    }

    /** 
    * ServerTableModel
    * Provides the Table Model for the tables contained within this UI
    */
    static class ServerTableModel extends InspectorTableModel
    {
        ServerGeneralInspector inspector;

        /** Only one constructor */
        public ServerTableModel( ServerGeneralInspector owner, 
                                 ServerGeneralInspector inspector )
        {
            // The table has two columns, Server at index 0 and Status at index 1, which match the
            // col values handled below.
            super( new String[] {    TABLE_SERVER,
                                  TABLE_STATUS } );

            this.owner = owner;
            this.inspector = inspector;
        }

        private final ServerGeneralInspector owner;

        /**
        * All descendants must implement this method
        * This method is called by the framework to access cell data
        *
        * @param row Object that specifies a single row within the Table
        * @param col int that specifies the column of data
        *
        * @return Object that may be converted for display
        */
        public Object getObjectValue( Object row, 
                                      int    col )
        {
            Object value = null;

            switch (col)
            {
                case (0):
                    break;
                case (1):
                    break;
            }
            return value;
        }
        /**
        * All descendants must implement this method
        * This method is called by the framework to set cell data
        *
        * @param row Object that specifies a single row within the Table
        * @param col int that specifies the column of data
        * @param value Object that specifies the data value set by the user
        */
        public void setObjectValue( Object row, 
                                    int    col, 
                                    Object value )
        {
            switch (col)
            {
                case (0):
                    break;
            }
        }
    }

    /**
    * This class provides the JTable implementation for display the server status.
    */
    private static class ServerTable extends InspectorTable
    {
        public ServerTable( ServerGeneralInspector owner, 
                            ServerTableModel       model )
        {
            // The table allows one selected row at a time and resizes all columns together when
            // its width changes.
            super( model );
            this.owner = owner;
    
            /** ---------------------------------------------------------------
            * Set Behavioral Characteristics
            */
            setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
        }

        private final ServerGeneralInspector owner;
    }

    /** 
    * DeployedObject
    * Helper class which maps enterprise objects into display name 
    * and deployed name.
    */


    class DeployedObject
    {
        public DeployedObject(Descriptor desc)
        {
            // The display name is always the descriptor's name. The deploy name and type depend on
            // the descriptor's class, checked below.
            descriptor = desc;
            displayName = desc.getName();
            type = desc.getClass();
            if (desc instanceof Application)
            {
                deployName = desc.getName();
            }
            else if (desc instanceof ConnectorDescriptor)
            {
                ConnectorDescriptor cd = (ConnectorDescriptor)desc;
                // When this configuration flag is true, the connector is undeployed under its
                // descriptor name. Otherwise the last path element of its archive URI is used; for
                // example, a URI ending "/lib/myAdapter.rar" gives "myAdapter.rar".
                if (UIConfig.getConfigBoolean("ui.deploy.connectors.useDisplayName"))
                    deployName = cd.getName();
                else
                {
                    File rarfile = new File(cd.getArchivist().getArchiveUri());
                    deployName = rarfile.getName();
                }
            }
            else
            {
                // For an unsupported descriptor the deploy name falls back to the descriptor name.
                // The type is cleared to null, so both isApplication and isConnector return false.
                UIUtils.printImplementationError("Invalid DeployedObject " + 
                                                 "type: " + 
                                                 desc.getClass().getName());
                deployName = desc.getName();
                type = null;
            }
        }
        public DeployedObject(String name, Class type)
        {
            // This constructor is the one refresh uses: the server-reported name serves as both
            // the display name and the deploy name.
            displayName = name;
            deployName = name;
            this.type = type;

            if ((isConnector() == true) && (displayName.endsWith(".rar")))
            {
                // display name is left unchanged
            }
        }
        public Descriptor getDescriptor()
        {
            return descriptor;
        }
        public Class getType()
        {
            return type;
        }
        public boolean isApplication()
        {
            // This compares classes by identity, so a type that is a subclass of Application does
            // not count.
            return type == Application.class;
        }
        public boolean isConnector()
        {
            return type == ConnectorDescriptor.class;
        }
        public String getDeployName()
        {
            return deployName;
        }
        /**
         * This text appears as the list label and as each line of the undeploy confirmation
         * message.
         */
        public String toString() { return displayName; }

        private Descriptor descriptor = null;
        private String displayName = null;
        private String deployName = null;
        private Class type = null;
    }
}
