package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.repository.J2EEResourceCollection;
import com.sun.enterprise.repository.J2EEResourceFactory;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

public class ConnectionFactoryDialog extends UIDialog implements ActionListener{

    //
    // --- STRING CONSTANTS ---
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConnectionFactoryDialog.class);
    private static final String WINDOW_TITLE_NEW =
        localStrings.getLocalString("ui.connectionfactorydialog.dialog_title_new", "New Connection Factory");
    private static final String WINDOW_TITLE_EDIT =
        localStrings.getLocalString("ui.connectionfactorydialog.dialog_title_edit", "Edit Connection Factory");
    private static final String RESOURCE_ADAPTER =
        localStrings.getLocalString("ui.connectionfactorydialog.resource_adapter", "Resource Adapter");
    private static final String JNDI_NAME =
        localStrings.getLocalString("ui.connectionfactorydialog.jndi_name", "Connection Factory JNDI Name:");
    private static final String CONFIG_PROPS =
        localStrings.getLocalString("ui.connectionfactorydialog.config_props", "Configuration Properties");
    private static final String RECOVERY_SETTINGS =
        localStrings.getLocalString("ui.connectionfactorydialog.recovery_settings", "Recovery Settings");
    private static final String NO_CONNECTORS =
        localStrings.getLocalString("ui.connectionfactorydialog.no_connectors", "[No Resource-Adapters]");
    private static final String USER_NAME =
        localStrings.getLocalString("ui.connectionfactorydialog.user_name", "User Name:");
    private static final String USER_PASSWORD =
        localStrings.getLocalString("ui.connectionfactorydialog.user_password", "Password:");
    // Table column names
    private static final String TABLE_PROPERTY =
        localStrings.getLocalString("ui.connectionfactorydialog.table.property", "Property");
    private static final String TABLE_TYPE =
        localStrings.getLocalString("ui.connectionfactorydialog.table.type", "Type");
    private static final String TABLE_VALUE =
        localStrings.getLocalString("ui.connectionfactorydialog.table.value", "Value");
    private static final String TABLE_TOOLTIP =
        localStrings.getLocalString("ui.connectionfactorydialog.table.tooltip", "Configuration Properties");

    public final static String SEPARATOR = ":";

    // The ConnectorResource of the panel
    private ConnectorResource resource = null;

    // The Connector associated with this panel
    // Part of the attributes specific to this Connector
    // descripted by this dialog 
    private ConnectorDescriptor connector = null;
    private String connectorName = null;
    private String applicationName = null;


    // constant for the map identifier; a null key means
    // to use the default
    private final static String helpSetMapID = "NewConnFactory";

    //
    // --- MEMBER VARIABLES ---
    //

    // Components
    private UITitledComboBox cbResAdapt = null;
    private UITitledTextField jndiName = null;
    private UITitledTable cfgPropsTable = null;

    // Recovery Settings Components
    private UITitledTextField userName = null;
    private UITitledPasswordField userPassword = null;

    private boolean isNew = false;
    boolean isOk = false;

    //
    // --- END MEMEBER VARIABLES ---
    //

    private Vector connDescList = null;

    // prefix stripped from property type names for display
    private static final String JAVA_LANG = "java.lang.";

    // ---

    private static String ILLEGAL_VALUE(String value) {
        return(localStrings.getLocalString("ui.connectionfactorydialog.table.illegal_value", "''{0}'' is not a legal value for this entry type", new Object[] { value }));
    }
    private static String SUCCESSFUL(String factoryName, String connName) {
        return(localStrings.getLocalString("ui.connectionfactorydialog.add_was_successful", "''{0}'' was successfully added to ''{1}''", new Object[] { factoryName, connName }));
    }
    private static String ERROR_ADDING(String factoryName, String error) {
        return(localStrings.getLocalString("ui.connectionfactorydialog.error_while_adding", "An error was encountered while adding ''{0}''\n {1}", new Object[] { factoryName, error }));
    }
    private static String ERROR_REMOVING(String factoryName, String error) {
        return(localStrings.getLocalString("ui.connectionfactorydialog.error_while_removing", "An error was encountered while removing ''{0}''\n {1}", new Object[] { factoryName, error }));
    }
    private static String ERROR_GETTING_COLLECTION(String error) {
        return(localStrings.getLocalString("ui.connectionfactorydialog.error_getting_collection", "Unable to obtain resource collection\n {0}", new Object[] { error }));
    }

    /**
     * Accepts a wrapper, a descriptor, a resource, a "<app>:<connector>" String or null, and
     * reduces each to connectorName and applicationName; only a ConnectorDescriptor keeps the
     * connector field set. Any other type is reported and leaves the fields unchanged.
     */
    private void setConnectorDescriptor(Object cd) {

        if ( cd == null ) {
            this.connector = null;
            this.connectorName = null;
            this.applicationName = null;
        } else if ( cd instanceof ConnectorDescriptorWrapper ) {

            ConnectorDescriptorWrapper cdw = (ConnectorDescriptorWrapper) cd;
            this.connector = null;
            this.connectorName = cdw.getConnectorName();
            this.applicationName = cdw.getApplicationName();

        } else if ( cd instanceof ConnectorDescriptor ) {

            this.connector = (ConnectorDescriptor) cd;
            this.connectorName = GetConnectorDeployName(this.connector);
            Application app = this.connector.getApplication();
            this.applicationName = (app != null) ? app.getName() : null;

        } else if ( cd instanceof ConnectorResource ) {

            // NOTE: For new Resources (e.g., deployment), 
            // the connector object is null; however, the name
            // of a standalone connector is still valid
            // so the create will generate a correct reference.

            this.connector = null;

            ConnectorResource cr = (ConnectorResource) cd;
            this.connectorName = cr.getConnectorName();
            this.applicationName = cr.getApplicationName();

        } else if ( cd instanceof String ) {

            // the name is made up of "<app-name>:<connector-name>";
            // also the name could just be the connector name alone.
            this.connector = null;
            // Only the first separator splits the name, so "a:b:c" gives application "a" and
            // connector "b:c".
            int p = ((String)cd).indexOf(ConnectionFactoryDialog.SEPARATOR);

            if ( p >= 0 ) {
                // A trailing separator, as in "app:", leaves no connector name, so connectorName
                // becomes null and updateConnectorResource later refuses to create the factory.
                // Example: "app:ra.rar" gives application "app" and connector "ra.rar".
                this.connectorName =  ( (p + 1) < ((String)cd).length() )
                    ? ( ((String)cd).substring(p + 1) )
                    : null;
                this.applicationName = ((String)cd).substring(0, p);

            } else {
                this.connectorName = (String)cd;
                this.applicationName = null;
            }

        } else {
            // Reached only for a non-null object, so getClass() cannot fail here.
            UIUtils.printImplementationError("Invalid object type: " + cd.getClass().getName());
        }
    }

    /**
     * An empty or null application name yields the bare connector name; otherwise "app:connector",
     * the same form the wrappers print, so the result can select a matching combo item.
     */
    private String getFullConnectorName() {
        return( ((this.applicationName == null) || (this.applicationName.equals("")))
                ? (this.connectorName)
                : (this.applicationName + ConnectionFactoryDialog.SEPARATOR + this.connectorName) );
    }

    /**
     * The configuration flag picks between the descriptor's display name and the archive file
     * name, e.g. an archive URI ending in "ra.rar" gives "ra.rar". Both this class and the wrapper
     * use it, so the names they build agree.
     */
    public static String GetConnectorDeployName(ConnectorDescriptor cd) {

        String deployName = null;

        if ( UIConfig.getConfigBoolean("ui.deploy.connectors.useDisplayName") ) {
            deployName = cd.getName();

        } else {
            // use the file name of the archive
            File rarfile = new File( cd.getArchivist().getArchiveUri() );
            deployName =  rarfile.getName();
        }

        return(deployName);
    }

    /**
     * creates and displays the ConnectionFactoryDialog
     * for creating a new ConnectionFactory.
     *
     * @param comp is a component in the window graph of which to be
     * the dialog's parent.
     *
     * @returns the opened dialog.
     */
    public static ConnectionFactoryDialog showNewDialog(Component comp) {
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.createNewDialog(comp);
        cfd.show();
        return(cfd);
    }

    /**
     * creates the ConnectionFactoryDialog
     * for creating a new ConnectionFactory.
     *
     * @param comp is a component in the window graph of which to be
     * the dialog's parent.
     *
     * @returns the created dialog.
     */
    public static ConnectionFactoryDialog createNewDialog(Component comp) {
        return(ConnectionFactoryDialog._createDialog(comp, null));
    }

    /**
     * creates and displays the ConnectionFactoryDialog
     * for editing a pre-existing ConnectionFactory.
     *
     * @param comp is a component in the window graph of which to be
     * the dialog's parent.
     *
     * @param factoryName is the name of the ConnectionFactory to
     * be displayed in the dialog for editing.  Cannot be null and
     * must be valid
     *
     * @returns the opened dialog; <code>null</code> on error.
     */
    public static ConnectionFactoryDialog showEditDialog(Component comp, String factoryName) {
        ConnectionFactoryDialog cfd = ConnectionFactoryDialog.createEditDialog(comp, factoryName);

        if ( cfd != null ) {
            cfd.show();
        }

        return(cfd);
    }

    /**
     * creates the ConnectionFactoryDialog
     * for editing a pre-existing ConnectionFactory.
     *
     * @param comp is a component in the window graph of which to be
     * the dialog's parent.
     *
     * @param factoryName is the name of the ConnectionFactory to
     * be displayed in the dialog for editing.  Cannot be null.
     *
     * @returns the created dialog; <code>null</code> on error.
     */
    public static ConnectionFactoryDialog createEditDialog(Component comp, String factoryName) {

        if ( (factoryName == null) || (factoryName.equals("")) ) {
            UIUtils.printImplementationError("'Edit' requires a valid ConnectionFactory name");
            return(null);
        }

        return(ConnectionFactoryDialog._createDialog(comp, factoryName));
    }

    /** static creation method */
    private static ConnectionFactoryDialog _createDialog(Component comp, String factoryName) {

        ConnectorResource factory = null;

        // A null name means "new"; a failed lookup also leaves factory null, so after the error
        // message the dialog opens in "new" mode rather than failing.
        if ( factoryName != null ) {
            try {
                factory = ConnectionFactoryDialog.getConnectorResourceByName(factoryName);
            } catch ( Exception ex ) {
                UIOptionPane.showErrorDialog(comp, ERROR_GETTING_COLLECTION(ex.toString()));
            }
        }

        ConnectionFactoryDialog cfd = null;
        Window owner = UIUtils.getAncestorWindow(comp);

        // The owning window must be a Frame or a Dialog because the modal superclass constructors
        // only accept those; anything else yields null.
        if ( owner instanceof Frame ) {
            cfd = new ConnectionFactoryDialog((Frame)owner, factory);

        } else if ( owner instanceof Dialog ) {
            cfd = new ConnectionFactoryDialog((Dialog)owner, factory);

        } else {
            UIUtils.printImplementationError("Component is not in a window");
            return(null);
        }

        cfd.setLocationRelativeTo(comp);

        return(cfd);
    }

    /** private constructor */
    private ConnectionFactoryDialog(Frame owner, ConnectorResource factory) {
        super(owner, true);
        this._init(factory);
    }

    /** private constructor */
    private ConnectionFactoryDialog(Dialog owner, ConnectorResource factory) {
        super(owner, true);
        this._init(factory);
    }

    /** common initialization */
    private void _init(ConnectorResource factory) {

        GridBagConstraints gbc = null;
        // A null factory selects "new" mode, which decides the title, whether the combo listener
        // is installed, and how fields are filled.
        this.isNew = (factory == null);

        this.setTitle( this.isNew ? ConnectionFactoryDialog.WINDOW_TITLE_NEW : ConnectionFactoryDialog.WINDOW_TITLE_EDIT );

        // Window Event Handling
        this.doNothingOnClose();
        this.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    ConnectionFactoryDialog.this.isOk = false;
                    ConnectionFactoryDialog.this.setVisible(false);
                }
            });

        this.setSize(new Dimension(500, 400));

        //
        // !!! BUILD THE WINDOW FROM TOP TO BOTTOM !!!
        //

        // Main Pane
        UITitledBox contentPane = new UITitledBox(null, false);
        this.setContentPane(contentPane);

        // Panel for main attributes

        UITitledBox panel = new UITitledBox(null, false);
        gbc = panel.getGBConstraintsCopy();
        gbc.insets = new Insets(5, 5, 5, 5);
        contentPane.add(panel, gbc);

        // Resource Adapter

        this.cbResAdapt = new UITitledComboBox(ConnectionFactoryDialog.RESOURCE_ADAPTER, false);
        gbc = panel.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(this.cbResAdapt, gbc);

        // Register an action listener to handle selection change
        if ( this.isNew ) {
            this.cbResAdapt.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent ae) {
                        Object cdw = ConnectionFactoryDialog.this.cbResAdapt.getSelectedItem();
                        // In "new" mode every combo item is a ConnectorDescriptorWrapper, so the
                        // cast holds; its getConnector() yields the deployed name String, which
                        // setConnectorDescriptor splits at SEPARATOR. The property table is then
                        // rebuilt from the new connector's template, discarding edits made for the
                        // previous selection.
                        ConnectionFactoryDialog.this.setConnectorDescriptor( ((ConnectorDescriptorWrapper)cdw).getConnector() );
                        ConnectionFactoryDialog.this.cfgPropsTable.updateTableData( ConnectionFactoryDialog.this.getConfigProperties() );
                    }
                });
        }

        // ConnectionFactory JNDI Name

        this.jndiName = new UITitledTextField(ConnectionFactoryDialog.JNDI_NAME, false);
        this.jndiName.setText("");
        this.jndiName.addValidator(this.jndiName.getNonBlankEntryValidator());
        gbc = panel.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(this.jndiName, gbc);

        // Configuration Properties Panel

        this.cfgPropsTable = new UITitledTable(ConnectionFactoryDialog.CONFIG_PROPS, true);
        this.cfgPropsTable.setTableView( new ConfigPropsTable(this, new ConfigPropsTableModel(this)) );
        gbc = panel.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(this.cfgPropsTable, gbc);

        // Recovery Settings

        UITitledBox recoveryBox = new UITitledBox(ConnectionFactoryDialog.RECOVERY_SETTINGS, true);
        gbc = this.cfgPropsTable.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The recovery box sits inside the property table's titled panel, so disabling that panel
        // with no adapters also covers it.
        this.cfgPropsTable.add(recoveryBox, gbc);

        this.userName = new UITitledTextField(ConnectionFactoryDialog.USER_NAME, false);
        this.userName.setText("");
        recoveryBox.addWithGBConstraints(this.userName);
        this.userPassword = new UITitledPasswordField(ConnectionFactoryDialog.USER_PASSWORD, false);
        this.userPassword.setText("");
        recoveryBox.addWithGBConstraints(this.userPassword);

        // Bottom Button Pane

        UITitledControlButtonBox buttonPane = new UITitledControlButtonBox();
        // 101 is passed to the button box as given.
        buttonPane.setControlButtonLocation(101);
        gbc = contentPane.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add(buttonPane, gbc);

        JButton okBtn = UIButton.createOkButton(this);
        buttonPane.addControlButton(okBtn);

        JButton cancelBtn = UIButton.createCancelButton(this);
        buttonPane.addControlButton(cancelBtn);

        buttonPane.addControlButton( new UIHelpButton(ConnectionFactoryDialog.helpSetMapID) );


        //
        // !!! FILL IN COMPONENT VALUES INITIALLY !!!
        //

        if ( this.isNew ) {

            // no resource...

            this.resource = null;

            // set the list of deployed connectors; if the list
            // contains no entries, set the panel to appropriate
            // "no resource adapters available"

            Vector cdv = this.getDeployedConnectorDescriptors();

            // With no deployed adapters, a placeholder item is shown, input is disabled and OK can
            // never fire; returning early also skips filling the property table.
            if ( cdv.size() <= 0 ) {

                this.setConnectorDescriptor(null);

                // cdv contains no elements; show a placeholder entry
                this.cbResAdapt.setModel(new Object[] { (Object) new ConnectorDescriptorWrapper() } );

                // for no resource-adapters,
                // disable editable fields
                this.cbResAdapt.setReadOnly(true);
                this.jndiName.setEnabled(false);
                this.cfgPropsTable.setEnabled(false);
                okBtn.setEnabled(false);

                return;
            }

            this.cbResAdapt.setModel(cdv);
            this.cbResAdapt.setReadOnly(false);
            // The first deployed connector is made current by hand, since setting the model is not
            // relied on to fire the selection listener.
            this.setConnectorDescriptor( cdv.elementAt(0) );

            // synch the displayed label...
            this.cbResAdapt.setSelectedItem(this.getFullConnectorName());

        } else {

            this.resource = factory;
            this.jndiName.setText(this.resource.getName());
            this.userName.setText(this.resource.getDbuser());
            this.userPassword.setText(this.resource.getDbpassword());

            // Must run after jndiName is filled and before the single wrapper is built, since that
            // wrapper's label comes from getFullConnectorName.
            this.setConnectorDescriptor(this.resource);
            this.cbResAdapt.setModel(new Object[] {(Object) new ConnectorDescriptorWrapper(this.getFullConnectorName()) });
            this.cbResAdapt.setReadOnly(true);
        }

        this.cfgPropsTable.updateTableData( this.getConfigProperties() );
    }

    // builds fresh property entries from the server's template for the current connector
    private Vector getConfigProperties() {
        Vector cfg = new Vector();

        try {

            Set s = DT.getServerManager().getConnectionFactoryPropertyTemplate( this.applicationName, this.connectorName );

            Iterator i = s.iterator();
        
            while ( i.hasNext() ) {

                EnvironmentProperty ep = (EnvironmentProperty) i.next();
                cfg.add( new EnvironmentProperty(ep.getName(), ep.getValue(), "", ep.getType()) );
            }

        } catch ( Exception ex ) {
            UIUtils.debugPrintln("ERROR: " + ex.toString());
            return(cfg);
        }

        return(cfg);
    }

    //
    // --- ACTION LISTENER INTERFACE ---
    //

    public void actionPerformed(ActionEvent ae) {

        String cmd = ae.getActionCommand();

        if ( cmd.equals("ok") ) {
            // Invalid input keeps the dialog open and isOk unchanged.
            if ( this.jndiName.performValidation() ) {
                this.isOk = true;
                // isOk is set before the update runs, so it stays true even when the server
                // reports an add error.
                this.updateConnectorResource();
                this.setVisible(false);
            }

        } else if ( cmd.equals("cancel") ) {
            this.isOk = false;
            this.setVisible(false);
        }
    }

    /** queries if the dialog retured an "OK" status
     *
     * @return <code> true </code> if the dialog was closed with
     * an "OK" action; <code> false </code> otherwise
     */
    public boolean isOk() {
        return( this.isOk );
    }

    //
    // --- END ACTION LISTENER INTERFACE ---
    //

    //
    // --- UTILITY METHODS ---
    //

    /** queries the currently deployed connectors
     *
     * @return a list of wrappers for the deployed connector names;
     * empty if none are available
     */
    private Vector getDeployedConnectorDescriptors() {
        // Duplicate names are dropped through the wrapper's name-based equals, keeping the first
        // occurrence. Errors are only logged, so the caller sees an empty or partial list and
        // never an exception.
        Vector depList = new Vector();
        if(DT.getServerManager() == null) {
            return depList;
        }

        try {
            Vector cn = DT.getServerManager().getConnectorNames();
            Iterator i = cn.iterator();
        
            while ( i.hasNext() ) {

                String cr = (String) i.next();
                ConnectorDescriptorWrapper cdr = new ConnectorDescriptorWrapper(cr);
                if ( !depList.contains(cdr) ) {
                    depList.add(cdr);
                }
            }

            return( depList );

        } catch ( Exception ex ) {
            UIUtils.debugPrintln("Exception while obtaining deployed Connectors: " + ex.toString());
        }

        return( depList );
    }

    //
    // --- STATIC RESOURCE COLLECTION METHODS ---
    //

    /** Retrieves a named ConnectorResource from the default
     * collection
     *
     * @param name is the name of the resource to retrieve
     *
     * @return the ConnectoResource; <code> null </code> if
     * the name is empty or the resource does not exist.
     *
     * @see com.sun.enterprise.repository.J2EEResourceCollection
     */
    public static ConnectorResource getConnectorResourceByName(String name) throws Exception {

        if ( (name == null) || (name.equals("")) ) {
            return(null);
        }

        J2EEResourceCollection resources = ConnectionFactoryDialog.getResourceCollection();

        // 6 is the connector resource type
        return((ConnectorResource) (resources.getResourceByName(6, name)));
    }

    /** obtains the default resource collection
     */
    private static J2EEResourceCollection getResourceCollection() throws Exception {
        J2EEResourceFactory resourceFactory = ServerConfiguration.getJ2EEResourceFactory();
        return(resourceFactory.loadDefaultResourceCollection());
    }

    /** lists the ConnectorResources known to the server manager
     */
    public static Vector listConnectionFactories() throws Exception {
        // Unlike the other queries, this one rethrows after logging so the caller sees the
        // failure.
        Vector cfs = new Vector();

        try {
            Set r = DT.getServerManager().listConnectorResources();
            Iterator i = r.iterator();
        
            while ( i.hasNext() ) {

                ConnectorResource cr = (ConnectorResource) i.next();
                cfs.add(cr);
            }

        } catch ( Exception ex ) {
            UIUtils.debugPrintln("Unable to obtain list of Connection Factories: " + ex.toString());
            throw ex;
        }

        return(cfs);
    }

    /** adds the ConnectionFactory described by this dialog through the
     * server manager.  For an edit, the previous resource is removed
     * first, and then the new one is created.
     */
    private void updateConnectorResource() {

        if ( this.connectorName == null ) {
            UIUtils.printImplementationError("Cannot update without a Connector name");
            return;
        }

        String appName = this.applicationName;
        String jndiName = this.jndiName.getText();
        String userName = this.userName.getText();
        String userPass = this.userPassword.getText();

        Properties props = new Properties();

        // Later entries with the same property name overwrite earlier ones in the Properties map.
        Iterator i = this.cfgPropsTable.getTableData().iterator();

        while ( i.hasNext() ) {

            EnvironmentProperty ep = (EnvironmentProperty) i.next();
            props.put(ep.getName(), ep.getValue());
        }

        //
        // If this is an 'Edit', we first need to remove the given resource
        // (and add it back if the new one can't be added)
        //

        ConnectorResource old = this.resource;
        if ( this.resource != null ) {
            try {
                ConnectionFactoryDialog.removeConnectorResource(this.resource.getName());
                // Cleared only after a successful removal so a second attempt does not try to
                // remove it again.
                this.resource = null;
            } catch ( Exception ex ) {
                UIOptionPane.showErrorDialog(this, ERROR_REMOVING(this.resource.getName(), ex.toString()));
                return;
            }
        }

        //
        // create a new ConnectionFactory
        //
        
        try {
            DT.getServerManager().addConnectionFactory(appName, this.connectorName, jndiName, userName, userPass, props);
            UIOptionPane.showInfoDialog(this, SUCCESSFUL(jndiName, this.connectorName));
        } catch ( Exception ex ) {
            UIOptionPane.showErrorDialog(this, ERROR_ADDING(jndiName, ex.toString()));
            if ( old != null ) {
                Properties oldProps = new Properties();
                Iterator p = old.getProperties().iterator();
                while ( p.hasNext() ) {
                    ResourceProperty rp = (ResourceProperty) p.next();
                    oldProps.put(rp.getName(), rp.getValue());
                }
                try {
                    DT.getServerManager().addConnectionFactory(old.getApplicationName(), old.getConnectorName(), old.getName(), old.getDbuser(), old.getDbpassword(), oldProps);
                } catch ( Exception rex ) {
                    UIOptionPane.showErrorDialog(this, ERROR_ADDING(old.getName(), rex.toString()));
                }
            }
        }
    }

    /** removes the ConnectionFactory bearing the given name
     * through the server manager.
     *
     * @param name is the name of the resource to be removed
     */
    public static void removeConnectorResource(String name) throws Exception {

        try {
            DT.getServerManager().removeConnectionFactory(name);
        } catch ( Exception ex ) {
            throw ex;
        }
    }

    //
    // --- END STATIC RESOURCE COLLECTION METHODS ---
    //

    //
    // --- TABLE MODELS ---
    //

    /** configuration props table model */
    private static class ConfigPropsTableModel extends InspectorTableModel {

        private final ConnectionFactoryDialog dialog;

        /** cosntructor */
        public ConfigPropsTableModel(ConnectionFactoryDialog dialog) {
            super(new String[] {ConnectionFactoryDialog.TABLE_PROPERTY,
                ConnectionFactoryDialog.TABLE_TYPE,
                ConnectionFactoryDialog.TABLE_VALUE } );
            this.dialog = dialog;
        }

        /** get the row resource */
        public EnvironmentProperty getRow(int index) {
            return( (EnvironmentProperty) this.getRowObject(index) );
        }

        /** checks if the cell is editable */
        public boolean isCellEditable(int row, int col) {
            // Only the Value column is editable; the name and type come from the connector
            // template.
            return( col == 2 );
        }

        /** obtain the object value for a given column */
        public Object getObjectValue(Object obj, int col) {
            EnvironmentProperty ref = (EnvironmentProperty) obj;
            Object value = null;

            switch (col) {

                case 0:
                    value = ref.getName();
                    break;

                case 1:
                    // Types are shown without the "java.lang." prefix, e.g. "java.lang.Integer"
                    // displays as "Integer"; setObjectValue restores it.
                    value = ( ref.getType().startsWith(ConnectionFactoryDialog.JAVA_LANG) )
                        ? ref.getType().substring(ConnectionFactoryDialog.JAVA_LANG.length())
                        : ref.getType();
                    break;

                case 2:
                    value = ref.getValue();
                    break;

                // The model has three columns, so this case is not reached through the table.
                case 3:
                    value = ref.getDescription();
                    break;

            }

            return value;
        }

        /** set a value for a column of an object */
        public void setObjectValue(Object obj, int col, Object value) {
            EnvironmentProperty ref = (EnvironmentProperty) obj;

            if ( ref == null ) return;

            // A null value would fail here; cells are expected to supply non-null values.
            String valStr = value.toString();

            switch (col) {

                /* Property name (not editable in the table)
                 */
                case 0:
                    ref.setName(value.toString());
                    break;

                /* Property JAVA type
                 */
                case 1:
                    if ( !valStr.startsWith(ConnectionFactoryDialog.JAVA_LANG) ) {
                        valStr = ConnectionFactoryDialog.JAVA_LANG + valStr;
                    }

                    // A changed type clears the value because the old value may not be valid for
                    // the new type; going through column 2 applies the same validation.
                    if ( !valStr.equals(ref.getType()) ) {
                        /* if a different type, clear the value...
                         */
                        ref.setType(valStr);
                        this.setObjectValue(obj, 2, "");
                    }

                    break;

                case 2:
                    /* Validate first...
                     */
                    try {

                        // A rejected value leaves the previous value in place and only shows an
                        // error.
                        ref.setValue( super.validatePrimitiveValue(ref.getType(), valStr) );

                    } catch ( IllegalArgumentException iae ) {
                        UIOptionPane.showErrorDialog( null, ConnectionFactoryDialog.ILLEGAL_VALUE(valStr) );
                    }
                    break;
            }
        }
    }

    //
    // --- TABLES ---
    //

    /** configuration props table */
    private static class ConfigPropsTable extends InspectorTable {

        private final ConnectionFactoryDialog dialog;

        public ConfigPropsTable(ConnectionFactoryDialog dialog, ConfigPropsTableModel model) {
            super(model);
            this.dialog = dialog;
            this.setToolTipText(ConnectionFactoryDialog.TABLE_TOOLTIP);
            this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        // overriding inherited method
        // type and value editors and renderers are specialized
        public TableCellEditor getCellEditor(int row, int col) {

            TableCellEditor rtn = null;

            switch(col) {

                case 1:
                    rtn = super.getPrimitiveTypesEditor();
                    break;

                case 2:
                    EnvironmentProperty ref = (EnvironmentProperty) this.getRowObject(row);
                    rtn = super.getPrimitiveValueEditor(ref.getType());
                    break;

                default:
                    rtn = super.getCellEditor(row, col);
                    break;
            }

            return(rtn);
        }
    }

    //
    // --- PRIVATE HELPER CLASSES ---
    //

    private class ConnectorDescriptorWrapper {

        private String appName = null;
        private String conName = null;
        private String fullName = null;
        private Object connector = null;

        public ConnectorDescriptorWrapper() {
            super();
            // Placeholder with no real connector; its displayed name is the localized "no
            // adapters" text.
            this.connector = ConnectionFactoryDialog.NO_CONNECTORS;
        }

        public ConnectorDescriptorWrapper(Object c) {
            super();
            this.connector = c;
        }

        public Object getConnector() {
            return(this.connector);
        }

        public String getApplicationName() {

            if ( this.appName == null ) {
                String n = this.toString();
                int p = n.indexOf(ConnectionFactoryDialog.SEPARATOR);
                // No separator means no application part, giving "" rather than null.
                this.appName = (p >= 0) ? n.substring(0, p) : "";
            }

            return(this.appName);
        }

        public String getConnectorName() {

            if ( this.conName == null ) {
                String n = this.toString();
                int p = n.indexOf(ConnectionFactoryDialog.SEPARATOR);
                this.conName = (p >= 0) ? n.substring(p + 1) : n;
            }

            return(this.conName);
        }

        /**
         * Two wrappers, or a wrapper and a descriptor, resource or String, are equal when their
         * full names match. hashCode is not overridden, so only list searches that rely on equals
         * behave consistently.
         */
        public boolean equals(Object obj) {
            this.toString();
            // fullName is initialized by toString()
            return( this.toString().equals(this.fullConnectorName(obj)) );
        }

        public String toString() {

            if ( fullName == null ) {
                this.fullName = this.fullConnectorName(this.connector);
            }

            return(fullName);
        }

        /**
         * Builds "app:connector" for descriptors and resources, omitting the prefix when there is
         * no application; any other object, such as a String name, uses its own toString, and null
         * gives "".
         */
        private String fullConnectorName(Object c) {

            if ( c == null ) {
                return("");
            } 

            if ( c instanceof ConnectorDescriptorWrapper ) {
                return(c.toString());
            }

            if ( c instanceof ConnectorDescriptor ) {

                ConnectorDescriptor cd = (ConnectorDescriptor) c;

                String name = ConnectionFactoryDialog.GetConnectorDeployName(cd);
                Application app = cd.getApplication();

                return( (app != null)
                        ? (app.getName() + ConnectionFactoryDialog.SEPARATOR + name)
                        : name );

            } else if ( c instanceof ConnectorResource ) {

                ConnectorResource cr = (ConnectorResource) c;

                String name = cr.getConnectorName();
                String appName = cr.getApplicationName();

                return( ((appName != null) && (!appName.equals("")))
                        ? (appName + ConnectionFactoryDialog.SEPARATOR + name)
                        : name );
            }

            return(c.toString());
        }
    }
}
