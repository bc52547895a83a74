package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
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

/**
    This Dialog can be used to edit (or override) a Deployment Settings File.
*/
public class NewDeploymentSettingsFile extends UIDialog
{
    // Constants and Statics
    public static String NEW = "newConfigMode";
    /**
     * These are the values okAction compares editMode with.
     */
    public static String EDIT = "editConfigMode";
    public static String SAVE = "saveConfigMode";

    protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            NewDeploymentSettingsFile.class);

    protected static String NEW_WINDOW_TITLE =
        localStrings.getLocalString(
            "ui.newdeploymentsettingsfile.window_title.new",
            "New Deployment Settings File");
    protected static String EDIT_WINDOW_TITLE =
        localStrings.getLocalString(
            "ui.newdeploymentsettingsfile.window_title.edit",
            "Edit Deployment Settings File");
    protected static String SAVE_WINDOW_TITLE =
        localStrings.getLocalString(
            "ui.newdeploymentsettingsfile.window_title.save",
            "Save Deployment Settings File");
    protected static String CLOSE_WITHOUT_SAVING =
        localStrings.getLocalString(
            "ui.newdeploymentsettingsfile.close_without_saving",
            "Close Without Saving");
    protected static String FILE_LOCATION =
        localStrings.getLocalString(
            "ui.newdeploymentsettingsfile.file_location",
            "File Location:");

    // Local Instance fields
    private static NewDeploymentSettingsFile dialog = null;
    private String editMode = "";
    private boolean isOk = false;
    /**
     * Close Without Saving leaves both isOk and isCancel false, so callers can tell it apart from
     * OK and Cancel.
     */
    private boolean isCancel = false;

    private UITitledTextField fileLocation = null;
    private DeploymentURISelector uriSelector = null;

    private UIButton okBtn = null;
    private UIButton saveBtn = null;
    private UIButton cancelBtn = null;
    private UIButton closeBtn = null;


    /**
        Create a modal Dialog to create a new Deployment Settings File.
        <BR>
    */
    protected NewDeploymentSettingsFile(Frame parentFrame)
    {
        // The dialog is modal.
        super(parentFrame, true); // Modal
        editMode = NEW;
        setTitle(NEW_WINDOW_TITLE);
        _initLayout();
    }

    /**
        Size and place all of the GUI elements of this dialog.
    */
    protected void _initLayout() {
        UITitledBox content = (UITitledBox) getContentPane();

        UIControlButtonBox control = new UIControlButtonBox(null, false);
        control.setControlButtonLocation(101);
        content.addWithGBConstraints(control);


        UITitledBox box = new UITitledBox(null, false);
        box.getGBConstraints().weighty = 0;
        box.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
        box.getGBConstraints().anchor = GridBagConstraints.NORTH;
        box.getGBConstraints().insets.top = 5;
        control.setView(box);


        // Create the Control Buttons and place in content
        okBtn = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                okAction();
            }
        });
        control.addControlButton(okBtn);

        // Save performs the same checks and apply as OK.
        saveBtn = UIButton.createSaveButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                okAction();
            }
        });
        control.addControlButton(saveBtn);

        cancelBtn = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelAction();
            }
        });
        control.addControlButton(cancelBtn);

        closeBtn = new UIButton(CLOSE_WITHOUT_SAVING, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                closeAction();
            }
        });
        control.addControlButton(closeBtn);

        control.addControlButton(new UIHelpButton("DepMgrSettings"));


        // File Location Input
        fileLocation = new UITitledTextField(FILE_LOCATION, false);
        fileLocation.setBrowserActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                browseFileLocation();
            }
        });
        box.addWithGBConstraints(fileLocation);


        // Deployment Manager Selection and URI
        uriSelector = new DeploymentURISelector(false);
        box.addWithGBConstraints(uriSelector);
        uriSelector.refreshPlatforms();
    }


    /**
        Return the selected file location
        <BR>
        @return the File holding the selected file location for the Settings file
    */
    public File getFileLocation()
    {
        String fileName = fileLocation.getText();
        if(fileName.equals("")) {
            return null;
        }

        // A relative name is resolved to an absolute path, and the field is rewritten so the user
        // sees the path actually used. An empty field gives null.
        File file = new File(fileName).getAbsoluteFile();
        if(!fileName.equals(file.toString())) {
            fileLocation.setText(file.toString());
        }

        return file;
    }


    /**
        Return the selected deployment platform.
        <BR>
        @return the DeploymentPlatform that was selected on this dialog
    */
    public DeploymentPlatform getDeploymentPlatform()
    {
        return uriSelector.getSelectedPlatform();
    }


    /**
        Return state of "Ok" action
        <BR>
        @return <CODE> true </CODE> if the user selected Ok
                <CODE> false </CODE> otherwise
    */
    public boolean isOk()
    {
        return isOk;
    }


    /**
        Return state of "Cancel" action
        <BR>
        @return <CODE> true </CODE> if the user selected Cancel
                <CODE> false </CODE> otherwise
    */
    public boolean isCancelled()
    {
        return isCancel;
    }


    private void browseFileLocation()
    {
        UIFileChooser chooser = UIFileChooser.getFileChooser(getFileLocation());
        int result = chooser.showDialog(this, null);

        // Okay Button (0 = approve)
        if (result == 0) {
            // A cancelled chooser leaves the field unchanged.
            File file = chooser.getSelectedFile();
            fileLocation.setText(file.toString());
        }
    }


    /**
        Check the file and uri and close the dialog
    */
    private void okAction()
    {
        // Save / New / Edit?
        File f = getFileLocation();
        // NEW and SAVE need a file name. Once the URI is valid, an existing file must be confirmed
        // for overwrite and then deleted. Refusing either step returns with the dialog still open.
        if(editMode.equals(NEW) || editMode.equals(SAVE)) {
            if(f == null) {
                UIOptionPane.showErrorDialog(this, localStrings.getLocalString(
                    "ui.newdeploymentsettingsfile.please_select_valid_filename",
                    "Please select a valid filename."));
                return;

            } else if(f.exists() && uriSelector.isValidURI()) {
                if(!FileTools.checkFileOverwrite(this, f)) {
                    return;
                }
                if(!FileTools.deleteFile(this, f)) {
                    return;
                }
            }
        } else if(editMode.equals(EDIT) && (f == null || !f.isFile())) {
            UIOptionPane.showErrorDialog(
                this, 
                localStrings.getLocalString(
                    "ui.newdeploymentsettingsfile.please_select_existing_file",
                    "Please select an existing file."));
            return;
        }


        // Valid URI?
        if(!uriSelector.isValidURI()) {
            // The message shown depends on whether the URI was checked in connected mode.
            getDeploymentPlatform().showInvalidURI(this, uriSelector.getAlwaysConnect());
            return;
        }

        // Selections are applied only after the file and URI checks pass. A rejected OK leaves the
        // platform data untouched.
        uriSelector.applySelections();
        isOk = true;
        hide();
    }


    /**
        Just close the dialog
    */
    protected void cancelAction()
    {
        isCancel = true;
        hide();
    }


    /**
        Just close the dialog
    */
    private void closeAction()
    {
        // Note we don't set isCancel, because this is a special type of cancel action
        hide();
    }

}
