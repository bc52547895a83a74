/*
 * Shows one shared modal dialog that collects what a module deployment needs: a target platform
 * and URI with connection settings, and optionally a directory for the application client stub
 * jar. getDeployModuleInfo creates the dialog on first use, resets it for the given descriptor and
 * blocks until it closes, returning the dialog only when the user confirmed. okAction checks the
 * input in a fixed order and keeps the dialog open on the first failure. Callers then read the
 * choices through the public getters.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * A dialog to prompt the user for information to perform a module deployment.
 */
@SuppressWarnings("serial")
public class DeployModuleDialog extends UIDialog {

    private static final boolean SHOW_FILE_LOCATION  = false;

    // localized strings
    protected static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
            DeployModuleDialog.class
            );

    /**
     * Each text is looked up by its key, with the literal after the key used as the fallback text.
     */
    protected static String FILE_LOCATION_HELP =
    localStrings.getLocalString("ui.deploymoduledialog.ds_file_name.help", "You must provide a deployment settings file that contains the platform-specific information needed to deploy this module.<br><B>Note:</B><I>If this module was created using a previous version of the Deployment Tool, and it already contains a version of this platform-specific deployment file (\"sun-j2ee-ri.xml\"), you can leave the Deployment Settings File field blank</I><br><hr>");
    
    protected static String FILE_LOCATION =
    localStrings.getLocalString("ui.deploymoduledialog.ds_file_name", "Deployment Settings File Name:");

    protected static String APP_CLIENT_STUB_DIR =
    localStrings.getLocalString("ui.deploymoduledialog.app_client.stub_dir", "Application Client Stub Directory");

    protected static String APP_CLIENT_STUB_JAR =
    localStrings.getLocalString("ui.deploymoduledialog.app_client.stub_jar", "Application Client Stub Jar");

    private static final String RETURN_CLIENT_JAR = 
    localStrings.getLocalString("ui.deploymoduledialog.app_client.return_jar", "Return Client Jar");
    
    private static String NO_USERNAME_PASSWORD_ERROR_MSG =
        localStrings.getLocalString("ui.deploymoduledialog.please_set_username_password",  "The user name and password to the Deployment Manager is not set");
    
    /**
     * Fills the module name into the {0} placeholder, so "MyApp" gives "Deploy Module MyApp"; the
     * constructor passes an empty name until showDialog supplies the real one.
     */
    protected static String DEPLOY_TITLE(Object moduleName) { return 
    localStrings.getLocalString("ui.deploymoduledialog.window_title.deploy", "Deploy Module {0}", new Object[] {moduleName});};

    /**
     * The single instance reused by every call, so the layout is built only once.
     */
    private static DeployModuleDialog dialog = null;

    /**
     * Get deployment module information for deploy.
     *
     * @param    rd                 The deployment descriptor
     */
    public static DeployModuleDialog getDeployModuleInfo
        (RootDeploymentDescriptor rd) {
	// Passes redeploy false, so the stub-directory section may be shown for applications, EJB
	// bundles and client modules.
	return getDeployModuleInfo(rd, false);
    }
     
    /**
     * Get deployment module information for deploy.
     *
     * @param    rd                 The deployment descriptor
     * @param    redeploy           redeploy?
     */
    public static DeployModuleDialog getDeployModuleInfo
        (RootDeploymentDescriptor rd, boolean redeploy) {
        // Created lazily on the first call, owned by the frame from DT.getApplicationFrame.
        if ( dialog == null ) {
            dialog = new DeployModuleDialog
                    (DT.getApplicationFrame());
        }
        // Blocks until OK or Cancel hides the modal dialog; isOk then tells which one closed it.
        dialog.showDialog(rd, redeploy);
        return dialog.isOk ? dialog : null;
    }

    protected DeployModuleDialog(Frame parentFrame) {
        super(parentFrame, true); // Modal

        setTitle(DEPLOY_TITLE(""));

        _initLayout();
    }

    /**
     * Builds the layout once: a button row with OK, Cancel and help around a form holding the URI
     * selector and the stub-directory section; showDialog later only toggles and refills these
     * parts.
     */
    protected void _initLayout() {
        UITitledBox content = (UITitledBox) getContentPane();
        UIControlButtonBox control = new UIControlButtonBox(null, false);
        control.setControlButtonLocation(101);
        content.addWithGBConstraints(control);
        UITitledBox box = new UITitledBox(null, false);
        // Zero vertical weight, horizontal fill and a north anchor keep the form at its natural
        // height at the top.
        box.getGBConstraints().weighty = 0;
        box.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
        box.getGBConstraints().anchor = GridBagConstraints.NORTH;
        box.getGBConstraints().insets.top = 5;
        control.setView(box);
        UIButton okBtn = UIButton.createOkButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    DeployModuleDialog.this.okAction();
                }
            });
        control.addControlButton(okBtn);

        UIButton cancelBtn = UIButton.createCancelButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    DeployModuleDialog.this.cancelAction();
                }        
            });
        control.addControlButton(cancelBtn);

     control.addControlButton(new UIHelpButton("DeployModule"));    // NOI18N
    
        // Supplies the platform, URI, username and password that okAction checks.
        uriSelector = new DeploymentURISelector(true);
        uriSelector.setConnectionSettingsVisible(true);
        box.addWithGBConstraints(uriSelector);
        
        appClientStubBox = new UITitledBox(APP_CLIENT_STUB_DIR, true);
        box.addWithGBConstraints(appClientStubBox);
        returnClientJar = new UICheckBox(RETURN_CLIENT_JAR);
        appClientStubBox.addWithGBConstraints(returnClientJar);
        // The stub directory field is editable only while the return-jar box is checked, and
        // getAppClientStubDir returns a directory only then.
        returnClientJar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                clientStubDir.setEnabled(returnClientJar.isSelected());
            }        
        });
        
        clientStubDir = new UITitledTextField(null, false);
        clientStubDir.setBrowserFilterKey(null);
        appClientStubBox.addWithGBConstraints(clientStubDir);
        clientStubDir.setClearWhenDisabled(true);

        // When the field fires an action while visible and empty, the temporary directory from
        // UIConfig is filled in.
        clientStubDir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if ( clientStubDir.isVisible() && 
                     clientStubDir.getText().equals("") ) {
                    clientStubDir.setText(UIConfig.getTempDirectory().toString());
                }
            }        
        });

    }

    /**
     * Resets the shared dialog for one descriptor: retitles it, clears the previous result, shows
     * or hides the stub section, reloads platforms and finally shows it modally.
     */
    private void showDialog(RootDeploymentDescriptor rd, boolean redeploy) {
        // Reset the dialog's appearance.
        
        setTitle(DEPLOY_TITLE(((Descriptor) rd).getDisplayName()));
        
        // Cleared first so a dialog closed without OK reports not confirmed.
        isOk = false;
        
        // Its parent folder becomes the default stub directory below.
        archiveFile = ModuleArchive.getArchiveFile(rd);
        
        // Check if we should even show the app client stuff
        if(rd instanceof ConnectorDescriptor) {
            appClientStubBox.setVisible(false);
            clientStubDir.setText("");
            dialog.pack();
            // pack sizes the dialog to its content, then the width is fixed at 470 while the
            // packed height is kept.
            dialog.setSize(470, dialog.getSize().height);
            
        } else {
            // This setting will need to take into account any redeployment info.
            if ( !redeploy && 
                (rd instanceof Application || 
                 rd instanceof EjbBundleDescriptor || 
                 rd instanceof ApplicationClientDescriptor) ) {
                // Only a first deployment of an application, EJB bundle or client module shows the
                // stub section, prefilled with the archive's folder or the home directory when the
                // archive file is unknown.
                appClientStubBox.setVisible(true);
                clientStubDir.setText((archiveFile != null) ? 
                    archiveFile.getParent():UIConfig.getHomeDirectory().toString());
            } else {
                appClientStubBox.setVisible(false);
                clientStubDir.setText("");
            }
            dialog.pack();
            dialog.setSize(470, dialog.getSize().height);
            
        }
        
        // We've got to refresh the platforms -- this might have changed
        // since the last run.
        uriSelector.refreshPlatforms();
        // Preselects the target manager URI from DeploymentPlatform each time the dialog opens.
        uriSelector.setSelectedURI
            (DeploymentPlatform.getTargetManagerURI());
        
        // Each showing starts with the return-jar option off, so getAppClientStubDir returns null
        // unless the user checks it.
        returnClientJar.setSelected(false);
        clientStubDir.setEnabled(false);
        
        dialog.setLocationRelativeToOwner();
        // Calls UIDialog's show directly, blocking until okAction or cancelAction hides the
        // dialog.
        super.show();
    }
    
    /**
     * This controls whether the user has to enter in a deployment settings file
     * as part of the Deployment dialog. It currently always returns false,
     * so the user may deploy without specifying a deployment settings file.
     */
    private boolean isFileLocationRequired()
    {
      return false;
    }

    public DeploymentPlatform getDeploymentPlatform() {
        return uriSelector.getSelectedPlatform();
    }

    /**
     * Returns null while isFileLocationRequired is false, which it is for every call here;
     * otherwise blank text gives null and other text is made absolute and written back, so
     * "ds.xml" becomes its full path under the working directory.
     */
    public File getFileLocation() {
        if ( !isFileLocationRequired() ) {
            return null;
        }
        String fn = fileLocation.getText();
        if ( fn.equals("") ) {
            return null;
        }
        File f = new File(fn).getAbsoluteFile();
        if ( ! fn.equals(f.toString()) ) {
            fileLocation.setText(f.toString());
        }
        return f;
    }

    public File getAppClientStubDir() {
        // The path is taken from the field as typed; okAction checks that it is writable.
        return ( returnClientJar.isSelected() ) ?  new File(clientStubDir.getText()) : null;
    }    
    
    private void browseFileLocation()  {
        UIFileChooser fc =
            UIFileChooser.getFileChooser(getFileLocation());
        int rtn = fc.showDialog(this, null);
        if ( rtn == JFileChooser.APPROVE_OPTION ) {
            File file = fc.getSelectedFile();
            fileLocation.setText(file.toString());
        }   
    }

    /**
     * Validates in order: settings file when required, stub directory, username and password, then
     * the URI; the first failure shows an error and leaves the dialog open.
     */
    private void okAction() {
        if ( isFileLocationRequired() ) {
            File f = getFileLocation();
            if ( f == null || !f.isFile() ) {
                UIOptionPane.showErrorDialog(this,localStrings.getLocalString("ui.deploymoduledialog.please_select_existing_file", "Please select an existing file.")
                    );
                return;
            }
        }
            
        File stubDir = getAppClientStubDir();
        
        // canWrite is false for a path that does not exist, so a missing directory is also
        // rejected.
        if ( (stubDir != null) && !stubDir.canWrite() ) {
            UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.deploymoduledialog.appclient_dir_error", "The Application Client Stub Directory {0} \ndoes not exist or you have no write permission.", new Object[] { stubDir.getAbsolutePath() }));
            
            return;
        }
        
        if ( !uriSelector.isValidUsernamePassword() ) {
            UIOptionPane.showErrorDialog(this, NO_USERNAME_PASSWORD_ERROR_MSG);
            return;
        }
        
        if ( !uriSelector.isValidURI() ) {
            // The selected platform reports the bad URI itself, told whether the selector is set
            // to always connect.
            getDeploymentPlatform().showInvalidURI
                (this, uriSelector.getAlwaysConnect());
            return;
        }
        
        // Selections are committed only after every check has passed.
        uriSelector.applySelections();
        
        isOk = true;
        hide();
    }
    
    /**
     * Hides without any checks; with isOk false, getDeployModuleInfo returns null.
     */
    protected void cancelAction() {
        isOk = false;
        hide();
    }

    private File archiveFile = null;

    private UITitledBox fileLocationBox = null;
    private UITitledTextField fileLocation = null;
    private DeploymentURISelector uriSelector = null;
    private UITitledBox appClientStubBox = null;
    private UICheckBox returnClientJar = null;
    private UITitledTextField clientStubDir = null;
    /**
     * True only after okAction passes every check; reset at the start of each showDialog.
     */
    private boolean isOk = false;
    
}
