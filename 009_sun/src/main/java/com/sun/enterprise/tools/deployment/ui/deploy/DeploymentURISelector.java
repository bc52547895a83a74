package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
    Set of input elements to select a Deployment Manager.  <BR>
    <BR>
*/
public class DeploymentURISelector extends UIControlButtonBox {
     
    protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            DeploymentURISelector.class);
        
    protected static String DEPLOYMENT_MANAGER = 
        localStrings.getLocalString(
            "ui.deploymenturiselector.title",
            "Deployment Manager");

    protected static String DM_PLATFORM = 
        localStrings.getLocalString(
            "ui.deploymenturiselector.platform",
            "Platform:");

    protected static String DM_URI = 
        localStrings.getLocalString(
            "ui.deploymenturiselector.server",
            "Server:");
        
    protected static String DM_SETTINGS =
        localStrings.getLocalString(
            "ui.deploymenturiselector.settings",
            "Settings...");

    protected static String ALWAYS_CONNECT = 
        localStrings.getLocalString(
            "ui.deploymenturiselector.alway_use_connected",
            "Always use connected DeploymentManager");

    protected static String CONNECTION_SETTINGS =
        localStrings.getLocalString(
            "ui.deploymenturiselector.connection_settings",
            "Connection Settings");

    protected static String USERNAME =
        localStrings.getLocalString(
            "ui.deploymenturiselector.connection_settings.user_name",
            "User Name:");

    protected static String PASSWORD =
        localStrings.getLocalString(
            "ui.deploymenturiselector.connection_settings.password",
            "Password:");

    // The actual Deployment Platform that is being edited
    private UITitledComboBox depPlatform = null;
    // The list of Deployment Manager URIs
    private UITitledComboBox depMgrUri = null;

    private static final String SAVED_USERPASS_FILE = ".asadminprefs";
    private static final String AS_ADMIN_USER = "AS_ADMIN_USER"; 
    private static final String AS_ADMIN_PASSWORD = "AS_ADMIN_PASSWORD";

    private UITitledBox connectionSettingsBox = null;
    private UICheckBox useConnected = null;
    private UIButton settings = null;
    private UITitledTextField userName = null;
    private UITitledPasswordField userPass = null;

    /**
        Construct a Deployment URI Selector without a frame
     */
    public DeploymentURISelector(boolean showSettings) {
        this(showSettings,false);
    }

    /**
        Construct a Deployment URI Selector without a frame
     */
     public DeploymentURISelector(boolean showSettings, boolean showAlwaysConnect) {
        this(showSettings, showAlwaysConnect, false);
    }

    /**
        Construct a Deployment URI Selector, optionally with a border and frame. <BR>
        <BR>

        @param showSettings Show the connection settings instead of a Settings button
        @param showAlwaysConnect Show the "always use connected" check box (with settings only)
        @param showFrame Determines whether there is a border and frame around the component
    */
    public DeploymentURISelector(boolean showSettings, boolean showAlwaysConnect, boolean showFrame) {
        super((showFrame) ? DEPLOYMENT_MANAGER : null, showFrame);
        initLayout(showSettings,showAlwaysConnect);
    }


    /**
     * Only one of two variants is built. With showSettings, the check box (optional) and the
     * user/password fields are created. Without it, only a Settings button is created. Fields of
     * the variant not built stay null, and the other methods test them for null to tell which
     * variant is in use.
     */
    private void initLayout(boolean showSettings,boolean showAlwaysConnect) {
        setControlButtonLocation(202);

        UITitledBox container = new UITitledBox(null, false);
        setView(container);
        container.getGBConstraints().insets.bottom = 5;


        // Row 1: Platform:  { Displays all available platforms }
        depPlatform = new UITitledComboBox(DM_PLATFORM, false);
        // A platform change reloads the URI list and the credentials from that platform, then
        // re-lays out this component.
        depPlatform.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    refreshUriModel();
                    updateComponent(DeploymentURISelector.this);                    
                }
            }
        );
        container.addWithGBConstraints(depPlatform);


        // Row 2: Server:  { Combo box of URIs }
        //        Uses a custom cell renderer to hide the part before "::"
        depMgrUri = new UITitledComboBox(DM_URI, false);
        depMgrUri.getComboBox().setRenderer(new URICellRenderer());
        // A URI selection re-lays out this component.
        depMgrUri.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    updateComponent(DeploymentURISelector.this);                    
                }
            }
        );
        container.addWithGBConstraints(depMgrUri);

        if (showSettings) {
            
            // OPTIONAL: Check: "Always use connected DeploymentManager"
            if(showAlwaysConnect) {
                useConnected = new UICheckBox(ALWAYS_CONNECT);
                useConnected.addActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                        }
                    }
                );
                container.addWithGBConstraints(useConnected);
            }
        
            // OPTIONAL: Group: "Connection Settings"  {border and caption}
            connectionSettingsBox = new UITitledBox(CONNECTION_SETTINGS, true);
            
            // One listener is shared by both credential fields.
            ActionListener userPassAction = new ActionListener() {
                                public void actionPerformed(ActionEvent ae) {
                                }
                            };
            container.addWithGBConstraints(connectionSettingsBox);


            // OPTIONAL: Row 1: User name
            userName = new UITitledTextField(USERNAME, false);                        
            userName.addActionListener(userPassAction);
            connectionSettingsBox.addWithGBConstraints(userName);


            // OPTIONAL: Row 2: Password
            userPass = new UITitledPasswordField(PASSWORD, false);                        
            userPass.addActionListener(userPassAction);
            connectionSettingsBox.addWithGBConstraints(userPass);
        } else {
            // OPTIONAL: add a Settings button
            settings = new UIButton(
                DM_SETTINGS, 
                new ActionListener() {
                                public void actionPerformed(ActionEvent ae) {
                                    DeploymentManagerSettings.showDialog();
                                    // This runs after showDialog returns, rebuilding the platform
                                    // list from DeploymentPlatform.getPlatforms().
                                    refreshPlatforms();
                                }
                            });
            addControlButton(settings);
        }   
    }


    /**
        If applicable, specify whether the connectionSetting group should be displayed
        @param visible
     */
    public void setConnectionSettingsVisible (boolean visible) {
        // This acts only in the settings variant, and only when the visibility really changes.
        // userName and userPass are created together with the box, so they are non-null here.
        // Every change clears both fields.
        if (connectionSettingsBox != null &&
            connectionSettingsBox.isVisible() != visible) {
            connectionSettingsBox.setVisible(visible);
            userName.setText("");
            userPass.setText("");
        }
    }

    public void  setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);

        // The same rule as refreshPlatforms: with zero or one platforms, the selector stays
        // read-only and hidden, whatever readOnly is.
        depPlatform.setReadOnly(readOnly || (depPlatform.getItemCount() <= 1));
        depPlatform.setVisible(depPlatform.getItemCount() > 1);

        if(depMgrUri != null)   depMgrUri.setReadOnly(readOnly);
        if(useConnected != null)   useConnected.setReadOnly(readOnly);
        if(userName != null)   userName.setReadOnly(readOnly);
        if(userPass != null)   userPass.setReadOnly(readOnly);

        if (settings != null)   settings.setReadOnly(readOnly);
    }


    /**
        Assume always connect if settings are displayed without the checkbox.  Otherwise,
        specify if checkbox to always connect through the selected URI is checked.

        @return <CODE> true </CODE> if the user is always intent to connect to the  DM once the application is deployed
                <CODE> false </CODE> otherwise
    */
    public boolean getAlwaysConnect()
    {
        // userName is non-null only in the settings variant. Settings shown without the check box
        // mean "always connect". Without settings, the platform's stored flag is used, and with no
        // platform the answer is false.
        if (userName != null) {
            return (useConnected != null) ? useConnected.isSelected() : true;
        } else {
            DeploymentPlatform dp = getSelectedPlatform();
            return (dp != null) ? dp.getAlwaysConnect() : false;
        }
    }


    /**
        Check to see if the entered URI is a valid Manager URI.
        <BR>
        @return <CODE> true </CODE> if the entered URI is a valid Deployment Manager URI
                <CODE> false </CODE> otherwise
    */
    public boolean isValidURI()
    {
        DeploymentPlatform dp = getSelectedPlatform();

        if (dp != null) {
            // Credentials come from the input fields when they are shown, otherwise from the
            // selected platform.
            String           uri    = depMgrUri.getText();
            String           usr    = (userName != null) ?
                                            userName.getText() :
                                            dp.getCurrentUser();
            String           pwd    = (userPass != null) ?
                                            userPass.getText() :
                                            dp.getCurrentPassword();
            // A connected check needs the credentials. A disconnected check looks only at the URI
            // text.
            if (getAlwaysConnect()) {
                return dp.isValidConnectedURI(uri, usr, pwd);
            } else {
                return dp.isValidDisconnectedURI(uri);
            }
        } else {
            return (false);
        }
    }

    /**
        Check that the user name and password have non-zero length.
        Values are taken from the input fields if shown, otherwise
        from the selected Deployment Platform.
    */
    public boolean isValidUsernamePassword()
    {
        boolean flag = true;
            DeploymentPlatform dp = getSelectedPlatform();
            // The platform's values are read only for fields that are not shown.
            int usrLength  = (userName != null) ?
                                    userName.getText().length() :
                                    (dp != null) ? dp.getCurrentUser().length() : 0;
            int pswdLength = (userPass != null) ?
                                    userPass.getText().length() :
                                    (dp != null) ? dp.getCurrentPassword().length() : 0;
            // An empty user name or an empty password makes the pair invalid.
            if (usrLength == 0 || pswdLength == 0) flag = false;
        return flag;
    }

    /**
        Update the data model of the selected Deployment Platform.
        This method does not perform OK button processing.
        <BR>
        @return the selected Deployment Platform
    */
    public DeploymentPlatform applySelections()
    {
        DeploymentPlatform dp = getSelectedPlatform();
        if (dp != null) {
            // This stores the URI on the platform and also sets the shared selected manager URI.
            // Credentials are written only when both fields exist. When no platform is selected,
            // nothing is changed and null is returned.
            dp.setSelectedURI(depMgrUri.getText());
            DeploymentPlatform.setSelectedManagerURI(dp.getManagerURI(depMgrUri.getText()));
            if(useConnected != null) {
                dp.setAlwaysConnect(useConnected.isSelected());
            }
            if (userName != null && userPass != null) {
                dp.setCurrentUser(userName.getText(), userPass.getText());
            }
        }

        return dp;
    }


    /**
        Refresh the list of Deployment Platforms.
    */
    public void refreshPlatforms() {
        // Drop and rebuild the Deployment Platform list
        List platforms = DeploymentPlatform.getPlatforms();
        depPlatform.setModel(platforms);
        // With a null list or at most one platform, the platform selector is forced read-only and
        // hidden, since there is no choice to make.
        depPlatform.setReadOnly(isReadOnly() || (platforms == null) || (platforms.size() <= 1));
        depPlatform.setVisible((platforms != null) && platforms.size() > 1);
        // This must follow setModel so the URI list and credentials match the new selection.
        refreshUriModel();
    }

    /**
        Determine the currently selected platform, then refresh the current list
        of URIs for said platform.
    */
    private void refreshUriModel() {
        // With no selected platform, the URI list is cleared and every credential input is emptied
        // and disabled. With a platform, the inputs are re-enabled and loaded from it.
        DeploymentPlatform dp = getSelectedPlatform();
        if (dp != null) {
            depMgrUri.setModel(dp.getURIList());
            
            if(useConnected != null) {
                useConnected.setEnabled(true);
                useConnected.setSelected(dp.getAlwaysConnect());
            }

            // If the platform has no user name/password yet, fall back to the defaults
            if(userName != null) {
                userName.setEnabled(true);
                // An empty string means the platform holds no credentials yet, so a default is
                // filled in. That default may itself be "".
                if ( dp.getCurrentUser().equals("")) {
                    userName.setText(getDefaultUserPassword(this.AS_ADMIN_USER));
                } else {
                    userName.setText(dp.getCurrentUser());
                }
            }
            if(userPass != null) {
                userPass.setEnabled(true);
                if ( dp.getCurrentPassword().equals("")) {
                    userPass.setText(getDefaultUserPassword(this.AS_ADMIN_PASSWORD));
                } else {
                    userPass.setText(dp.getCurrentPassword());
                }
            }
        } else {
            depMgrUri.setModel((Collection) null);
            if(useConnected != null) {
                useConnected.setSelected(false);
                useConnected.setEnabled(false);
            }
            if(userName != null) {
                userName.setText("");
                userName.setEnabled(false);
            }
            if(userPass != null) {
                userPass.setText("");
                userPass.setEnabled(false);
            }
        }
    }


    /**
       Return the default value for the given key (user name or password),
       or an empty string if none is found.
     */
    private String getDefaultUserPassword(String key) {
        
        // Values configured in the UI take precedence
        if (key.equals(this.AS_ADMIN_USER) && !UIConfig.getDefaultUserName().equals("")) {
            // Lookup order is: a non-empty UIConfig default, then the preferences file in the
            // user's home directory, then "".
            return UIConfig.getDefaultUserName();
        }
        if (key.equals(this.AS_ADMIN_PASSWORD) && !UIConfig.getDefaultPassword().equals("")) {
            return UIConfig.getDefaultPassword();
        }
        
        // Otherwise read the value from the preferences file in the user's home directory
		String configFile = System.getProperty("user.home")+ File.separator + this.SAVED_USERPASS_FILE;
        
        // With no preferences file there is nothing to read, so the empty default is returned
        // without opening anything.
        if ( !(new File(configFile)).exists()) {
           return "";
        }
        
        BufferedReader reader = null;
        try {
            // The first matching line in the file wins. An open or read failure falls through to
            // the empty-string result below.
            reader = new BufferedReader(new FileReader(configFile));
            // parse file until {key} is found and return its value
            for (String lineRead = reader.readLine(); lineRead != null ; lineRead = reader.readLine()) {
                // lines have the form name=value
                StringTokenizer tokens = new StringTokenizer (lineRead, "=");
                // Each line is split on "=", and every token is compared to the key. The token
                // after the first match is returned, so "AS_ADMIN_USER=admin" yields "admin", and
                // in "a=b=c" the key "a" yields only "b".
                while (tokens.hasMoreTokens()) {
                    String name = tokens.nextToken();
                    if (name.equals(key)) {
                        return tokens.hasMoreTokens() ? tokens.nextToken() : "";
                    }
                }
            }
        } catch (FileNotFoundException exc) {
        } catch (IOException ioe) {
        } finally {
            try {
                // Closing happens on every path, including the early return of a found value. A
                // failure while closing is ignored.
                if (reader != null) reader.close();
            } catch (Exception exc) { ; }
        }
		return "";
	}

    /**
        Return the currently selected Deployment Platform
        <BR>
        @return the current selection of the 'Platform' list
    */
    public DeploymentPlatform getSelectedPlatform()
    {
        // This returns null when nothing is selected, and callers treat null as "no platform".
        return (DeploymentPlatform) depPlatform.getSelectedItem();
    }

    /**
        Set the selected Deployment Platform.
        <BR>
        @param dp The Deployment Platform to select on this dialog
    */
    public void setSelectedPlatform(DeploymentPlatform dp)
    {
        depPlatform.setSelectedItem(dp);
        // The URI list and credentials must follow the new platform selection.
        refreshUriModel();
    }

    /**
        Set the selected Deployment Manager URI.
        <BR>
        @param managerUri The Deployment Manager URI to select on this dialog
    */
    public void setSelectedURI(DeploymentPlatform.ManagerURI managerUri) 
    {
        // A null URI leaves the current text unchanged.
        if(managerUri != null) {
            Print.dprintln("Selecting " + managerUri);
            depMgrUri.setText(managerUri.toString());
        }
    }

    /**
        Enable the input elements of the dialog to allow user interaction.
    */
    public void setEnabled(boolean state)
    {
        // Only the two selectors are toggled. The check box, credential fields and Settings button
        // keep their state.
        depPlatform.setEnabled(state);
        depMgrUri.setEnabled(state);
    }

    /**
        Does nothing.
    */
    public void setEditable(boolean state)
    {
    }


/********************************************************************************/

    /**
        This inner class renders the items that are displayed in the URI
        selection combo box.  If an item contains the separator "::", only
        the part after the separator is displayed.
    */
    public class URICellRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent(
            JList list,
            Object value,
            int cellIndex,
            boolean isSelected,
            boolean cellHasFocus)
        {
            // Only the text after the first "::" is shown, so "x::y::z" displays as "y::z". Values
            // without "::" are shown whole. The item in the model is not changed.
            int separatorIndex = value.toString().indexOf("::");
            String uri = (separatorIndex >= 0) ?
                value.toString().substring(separatorIndex+2) :
                value.toString();

            return super.getListCellRendererComponent(list, uri, cellIndex, isSelected, cellHasFocus);
        }
    }
}
