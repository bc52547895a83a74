/*
 * Shows, in one inspector tab, the applications and connectors deployed on the current server, and
 * lets the user undeploy them. refresh asks DT's server manager for application and connector
 * names and wraps each in a DeployedObject tagged with its descriptor class. It then installs the
 * result as the list's model. The Undeploy button passes the list selection to the static
 * undeployObject, which asks for confirmation and routes each item to the deployment manager by
 * its class. Class objects are looked up once through loadClass and kept in static fields that
 * every type here shares. setDescriptor, notification and undeployAction all request a refresh
 * through the inherited invokeRefresh.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentManager;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;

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

/** 
 *	This class is used to display the contents of the Server Descriptor.
 *  <BR><BR>
 */

public class ServerGeneralInspector extends InspectorPane  {
    
    /**
     * Static initializers run in source order, so generalInspectorClass is still null here and is
     * assigned inside this expression. Its later declaration has no initializer, so it does not
     * reset that value.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ServerGeneralInspector.generalInspectorClass == null 
            ? (ServerGeneralInspector.generalInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ServerGeneralInspector"))
            : ServerGeneralInspector.generalInspectorClass);

    private static String TABNAME =
        localStrings.getLocalString(
        "ui.servergeneralinspector.tabname",
        "General");

    private static String DEPLOYED_OBJECT_TITLE =
        localStrings.getLocalString(
        "ui.servergeneralinspector.deployedobject",
        "Deployed Objects");

    private static String UNDEPLOY =
        localStrings.getLocalString(
        "ui.servergeneralinspector.uninstall",
        "Undeploy");

    private static String SERVER_TITLE =
        localStrings.getLocalString(
        "ui.servergeneralinspector.j2eeservers",
        "J2EE Servers");

    private static String RESTART_SERVER =
        localStrings.getLocalString(
        "ui.servergeneralinspector.server_restart",
        "Restart");

    private static String STOP_SERVER =
        localStrings.getLocalString(
        "ui.servergeneralinspector.server_stop",
        "Stop...");

    private static String CONFIRM_UNDEPLOY =
        localStrings.getLocalString(
        "ui.servergeneralinspector.confirm_uninstall",
        "Confirm Undeploy");

    /**
     * The first argument is the newline-joined list built in undeployObject, and the second is the
     * current server name; they fill {0} and {1}.
     */
    private static String OKTOUNDEPLOY_APP(String name, String server) {
        return localStrings.getLocalString(
            "ui.servergeneralinspector.chosen_uninstall",
            "You have chosen to undeploy the application(s)\n {0} from {1}\nContinue?", new Object[] {name, server});
    }

    private static String COMMUNICATION_ERROR(String message) {
        return localStrings.getLocalString(
            "ui.servergeneralinspector.communication_error",
            "There was a communication error with the server:\n {0}", new Object[] { message });
    }

    /**
     * Cache for the lazily looked-up message; it stays null until SELECT_APP() is first called.
     */
    private static String SELECT_APP = null;

    /**
     * Returns the cached string once it is set; otherwise it fetches the localized text and stores
     * it in the same expression.
     */
    private static String SELECT_APP() {
        return ((SELECT_APP != null) ? SELECT_APP : (SELECT_APP = 
                    localStrings.getLocalString(
                                                "ui.servergeneralinspector.select_app_first",
                                                "Select the Application first.")));
    }
    
    private static String TABLE_SERVER =
        localStrings.getLocalString(
        "ui.servergeneralinspector.column_server",
        "Server");

    private static String TABLE_STATUS =
        localStrings.getLocalString(
        "ui.servergeneralinspector.column_status",
        "Status");

    /** 
     *	New inpector pane.
     *  @parm   mode    Invocation mode for the created inspector pane (without a descriptor!).
     *  @param obj  Object to be associated with an inspector pane.
     *  @return     the inspector pane.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj)
    {
        // The obj argument is not used; the pane starts with no descriptor until setDescriptor
        // supplies one.
        return new ServerGeneralInspector(mode);
    }

    /** 
     *	Tells the InspectorPane name.
     *  @return the name for the InspectorPane
     */
    public String getTabName()
    {
        return TABNAME;
    }

    
    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";

    /** 
     *	Gets a helpID associated with this InspectorPane.
     *  @return  the name helpID
     */
    public String getHelpID()
    {
        // Both help IDs hold "General", so development and deployment mode resolve to the same
        // help topic.
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    /** 
     *	Gets the class of the descriptor associated with this InspectorPane.
     *  @return  the Server class
     */
    public Class getDescriptorClass() {
        // Resolves the class by name on first call and reuses the cached Class afterwards.
        return (serverDescriptorClass == null 
            ? (serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor"))
            : serverDescriptorClass);
    }

    ServerDescriptor descriptor = null;

    /** 
     *	Gets the currently associated descriptor with this InspectorPane.
     *  @return  the <code>ServerDescriptor/code> structure associated with this InspectorPane.
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }


    /** 
     *	Sets the descriptor associated with this InspectorPane.
     *  @param obj  the ServerDescriptor object.
     */
    public void setDescriptor(Descriptor obj) {
        // Any other value, including null, clears the descriptor without requesting a refresh.
        if(obj instanceof ServerDescriptor) {
            descriptor = (ServerDescriptor) obj;
            invokeRefresh();
        } else {
            descriptor = null;
        }
    }


    private JList appList = null;
    private DefaultListModel appListModel = null;
    private ServerTable serverTable;
    
    /** 
     *	Constructor (called from the newInspectorPane method).
     *  @parm   mode    Invocation mode for the created inspector pane (without a descriptor!).
     */
    private ServerGeneralInspector(String mode) {
        // The mode must be set before the layout is built, because initializeLayout ends by
        // requesting a refresh.
        setInspectorMode(mode);
        initializeLayout();
    }


    private void initializeLayout ()
    {
        // layout the main areas

        // 0. The mighty layout manager!!!
        GridBagConstraints c = new GridBagConstraints();
        setLayout(new GridBagLayout());

        // 2. Deployed Objects 
        UITitledList appListPanel = new UITitledList(DEPLOYED_OBJECT_TITLE, true);
        // Row 0 of the grid bag holds the deployed-objects panel; equal weights and BOTH fill let
        // it grow with the pane.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(appListPanel, c);

        // refresh later replaces this model, so this one only serves until the first refresh.
        appListModel = new DefaultListModel();
        appList = new JList(appListModel);
        // Single selection means getSelectedValues yields at most one element when called from
        // this pane.
        appList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        appList.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value,
                                                          int index,
                                                          boolean isSelected, 
                                                          boolean cellHasFocus) {
                // Every list element is a DeployedObject, because refresh fills the model with
                // nothing else.
                DeployedObject dep = (DeployedObject)value;
                // The superclass sets the label text from toString, which is the display name,
                // plus the selection colours; only the icon is changed here.
                JLabel label = (JLabel) super.getListCellRendererComponent(list,
                                                                     value, index,
                                                                     isSelected,
                                                                     cellHasFocus);
                // The icon is picked from the deployed object's class, Application or
                // ConnectorDescriptor.
                label.setIcon(ApplicationView.getIconForDescriptor(dep.getType()));
                return label;
            }
        });
        
        appList.addListSelectionListener(new ListSelectionListener () {
                public void valueChanged(ListSelectionEvent e) {
                    // Skips the intermediate events fired while a selection is still being
                    // dragged, so only the settled selection is examined.
                    if(e.getValueIsAdjusting()) return;
                    Object[] sel = appList.getSelectedValues();
                    boolean connectorFound = false;
                    if(sel.length > 0) {
                        for(int i=0; i < sel.length; i++) {
                            DeployedObject dep = (DeployedObject)sel[i]; 
                            if(dep.isConnector()) {
                                connectorFound = true;
                                break;
                            }
                        }                 
                    }
                    
                }
            });
        appListPanel.setListView(appList);

        // Undeploy button
        JButton btnUndeploy = new JButton(UNDEPLOY);
        btnUndeploy.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Undeploys whatever is currently selected in the list.
                    undeployAction();
                }
        });
        appListPanel.addSelectionEnabledButton(btnUndeploy);

        // 3. J2EE Servers 
        UITitledTable serverTablePanel = new UITitledTable(SERVER_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;

        // The same inspector instance is passed as both the owner and the inspector of the table
        // model.
        serverTable = new ServerTable(this, new ServerTableModel(this, this));
        serverTablePanel.setTableView(serverTable);

	// Restart Server Button
	JButton btnRestartServer = new JButton(RESTART_SERVER);
        btnRestartServer.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    restartAction();
                }
        });
        serverTablePanel.addSelectionEnabledButton(btnRestartServer);

	// Stop Server Button
	JButton btnStopServer = new JButton(STOP_SERVER);
        btnStopServer.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    stopAction();
                }
        });
        serverTablePanel.addSelectionEnabledButton(btnStopServer);

        // Requests the first fill of the deployed-objects list once every component exists.
        invokeRefresh();
    }

    /**
     * Builds the whole list in a fresh model and swaps it in at the end. This way the visible list
     * changes in one step, not item by item.
     */
    public void refresh() {
        // Refresh the application list
        appListModel = new DefaultListModel();
        try {
	    // Each application name becomes a DeployedObject typed as Application, so isApplication is
	    // true for it and its deploy name equals its display name.
	    Vector appNames = DT.getServerManager().getApplicationNames();
	    if(appNames != null) {
            for (int i=0; i<appNames.size(); i++) {
		    DeployedObject dep = 
            new DeployedObject((String)appNames.elementAt(i),
                   (applicationClass == null 
                        ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) 
                        : applicationClass));
                appListModel.addElement(dep);
                }
            }
	  
            // Refresh connector list
            Vector rarNames = DT.getServerManager().getConnectorNames();
            if(rarNames != null) {
                for(int i=0; i<rarNames.size(); i++) {
                    String conName = (String)rarNames.elementAt(i);
                    // Connector names containing a colon are left out of the list. For example,
                    // "myRar" is shown, but "app:myRar" is skipped.
                    if(conName.indexOf(":") < 0) {
                        DeployedObject dep = 
                            new DeployedObject(conName,
                                               (connectorDescriptorClass == null 
                                                ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) 
                                                : connectorDescriptorClass));
                        appListModel.addElement(dep);
                    }
                }
            }

        } catch (Exception e) {
             // Any failure while querying the server is only logged. Entries added before the
             // failure still end up in the installed model.
             UIUtils.debugPrintln("ServerGeneralInspector.refresh: Exception - "+e);
        }
        // Runs even after an exception, so the list then shows only the entries gathered so far,
        // or nothing.
        appList.setModel(appListModel);
    }


    public void notification(NotificationEvent ne) {
        invokeRefresh();
    }

    public void restartAction() {
	UIOptionPane.showNotImplemented(this);
    }

    public void stopAction() {
	UIOptionPane.showNotImplemented(this);
    }

    public void undeployAction() {
        // The pane itself is the owner for the dialogs. A refresh follows whether the user
        // confirmed, cancelled or hit an error.
        undeployObject(this,appList.getSelectedValues());
        invokeRefresh();
    }

    /** Undeploy the given deployed objects from the current server,
     *  after asking the user for confirmation.
     */
    public static void undeployObject(Component frameOwner,Object[] s) {
        // Nothing is attempted, and no message is shown, when there is no current server or
        // nothing was passed in.
        String currentServer = DT.getServerManager().getCurrentServer();
        if(currentServer == null) {
            return;
        }
        if(s == null || s.length == 0) {
            return;
        }

        // Joins the toString of each item with a trailing newline. For example, items "a" and "b"
        // give "a\nb\n" for the confirmation text.
        String appsString = "";
        for(int i=0; i < s.length; i++) {
            appsString = appsString + s[i].toString()+"\n";
        }
        boolean userChoice = UIOptionPane.showConfirmDialog(frameOwner,OKTOUNDEPLOY_APP(appsString, currentServer));
        if(!userChoice) {
            return;
        }

        // Items are undeployed one by one in selection order. A ServerException stops the loop at
        // that item, and later items are not attempted.
        DeploymentManager dm = DT.getDeploymentManager();
        try {
            for(int i=0; i < s.length; i++) {
                if(s[i] instanceof DeployedObject) {
                    DeployedObject d = (DeployedObject)s[i];
                    String deployName = d.getDeployName();
                    // Applications and connectors go to different deployment-manager calls, so a
                    // connector must not be sent to undeployApplication.
                    if(d.isApplication()) {
                        dm.undeployApplication(deployName,currentServer);
                    } else if(d.isConnector()) {
                        dm.undeployStandAlone(deployName,currentServer);
                    } else {
                        UIUtils.printImplementationError("Unsupported Class: "+d.getType().getName());
                    }
                } else if(s[i] instanceof DeployedObjectDescriptor) {
                    DeployedObjectDescriptor d = (DeployedObjectDescriptor)s[i];
                    if(d.getType() == (applicationClass == null 
                        ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) 
                        : applicationClass)) {
                        dm.undeployApplication(d.getName(),currentServer);
                    } else if(d.getType() == (connectorDescriptorClass == null 
                        ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) 
                        : connectorDescriptorClass)) {
                        dm.undeployStandAlone(d.getName(),currentServer);
                    } else {
                        UIUtils.printImplementationError("Unsupported Class: "+d.getType().getName());
                    }
                } else {
                    // Items of any other class are reported and skipped, and the loop moves on to
                    // the next item.
                    UIUtils.printImplementationError("Unsupported Class: "+s[i].getClass().getName());
                }
            }
        } catch(ServerException se) {
            // After a server communication error, the message is shown and the current server is
            // removed from the server manager.
            UIOptionPane.showErrorDialog(frameOwner, 
					       COMMUNICATION_ERROR(se.getMessage()));
	    //also remove the current server
	    DT.getServerManager().removeServer(currentServer);

        } catch(Throwable t) {
            // Any other failure only shows the message; the server stays registered.
            UIOptionPane.showErrorDialog(frameOwner,COMMUNICATION_ERROR(t.getMessage()));
        }
    }

    // inner class for encapsulating a deployed object.
    class DeployedObject {
        /**
         * Set only by the Descriptor constructor; objects built from a name keep a null
         * descriptor.
         */
        private Descriptor descriptor = null;
        private String displayName = null;
        private String deployName = null;
        private Class type = null;

        /**
         * The display name always comes from the descriptor, while the deploy name depends on the
         * descriptor's kind.
         */
        public DeployedObject(Descriptor desc) {
            descriptor = desc;        
            displayName = desc.getName();
            // type is the descriptor's runtime class, which isApplication and isConnector compare
            // by identity.
            type = desc.getClass();
            if(desc instanceof Application) {
                deployName = desc.getName();
            } else if(desc instanceof ConnectorDescriptor) {
                ConnectorDescriptor cd = (ConnectorDescriptor)desc;
                // When the setting is off, the deploy name is the file name of the archive URI.
                // For example, ".../lib/foo.rar" gives "foo.rar".
                if (UIConfig.getConfigBoolean("ui.deploy.connectors.useDisplayName")) {
                    deployName = cd.getName();
                } else {
                    File rarfile = new File(cd.getArchivist().getArchiveUri());
                    deployName = rarfile.getName();
                }
            } else {
                UIUtils.printImplementationError("Invalid DeployedObject type: "+desc.getClass().getName());
                deployName = desc.getName();
                // A null type makes both isApplication and isConnector false, so undeployObject
                // reports such an object as unsupported.
                type = null;
            }
        }

        /**
         * Used by refresh, where the server supplies a single name that serves as both the display
         * and the deploy name.
         */
        public DeployedObject(String name, Class type) {
            displayName = name;
            deployName = name;
            this.type = type;
            if(isConnector()) {
                if(deployName.endsWith(".rar")) {
                }
            }
        }

        public Descriptor getDescriptor() {
            return descriptor;
        }

        public Class getType() {
            return type;
        }

        public boolean isApplication() {
            // Compares by identity, not instanceof, so only an exact Application class counts as
            // an application.
            return type == (applicationClass == null 
                ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) 
                : applicationClass);
        }

        public boolean isConnector() {
            return type == (connectorDescriptorClass == null 
                ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) 
                : connectorDescriptorClass);
        }

        public String getDeployName() {
            return deployName;
        }

        public String toString() {
            // The display name is what the list shows and what the undeploy confirmation lists.
            return displayName;
        }
        
    }

    static class ServerTableModel extends InspectorTableModel {

        ServerGeneralInspector inspector;
        private final ServerGeneralInspector owner;

        public ServerTableModel(ServerGeneralInspector owner, ServerGeneralInspector inspector) {
            // The table has two columns, Server and Status, taken from the localized headers.
            super(new String[] {TABLE_SERVER, TABLE_STATUS});

            this.owner = owner;
            this.inspector = inspector;
        }
        
        public Object getObjectValue(Object obj, int col) {
            Object value = null;

            switch (col) {
                case 0:
                     break;
                case 1:
                     break;
                default:
                     break;
            }
            return value;
        }

        public void setObjectValue(Object obj, int col, Object value) {
            switch (col) {
                case 0:
                     break;
                default:
                     break;
            }
        }
    }


    private static class ServerTable extends InspectorTable {

        private final ServerGeneralInspector owner;
        
        public ServerTable(ServerGeneralInspector owner, ServerTableModel model) {
            super(model);

            this.owner = owner;

            // Only one server row can be selected at a time, and all columns share width changes
            // when the table is resized.
            setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
    }

    static Class generalInspectorClass;
    static Class serverDescriptorClass;
    static Class applicationClass;
    static Class connectorDescriptorClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy
     * Class lookups in field initializers and expressions need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
