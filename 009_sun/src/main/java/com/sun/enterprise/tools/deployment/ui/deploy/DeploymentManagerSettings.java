package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIDivider;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 *

 Dialog prompting for the platform to use, together with the
 user and password used to connect to the server.
 It has two modes.
 The user can modify the platform, user and password.
 Or the platform is fixed and a warning asks the user to
 provide the user and password.

 Static methods provide the chosen manager URI, falling back
 to the first registered one if no target is set.

 */
public class DeploymentManagerSettings extends UIDialog {

  /****************************** Static Variables ******************************/

  /* Localized strings */
  protected static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(DeploymentManagerSettings.class);

  /* Misc Strings */
  protected static String WINDOW_TITLE = localStrings.getLocalString(
          "ui.deploymentmanagersettings.connect_to_server",
          "Connect to Server");

  protected static String CONNECTION_SETTINGS = localStrings.getLocalString(
          "ui.deploymentmanagersettings.connection_settings",
          "Connection Settings");

  protected static String USERNAME= localStrings.getLocalString(
          "ui.deploymentmanagersettings.user_name",
          "User Name:");

  protected static String PASSWORD = localStrings.getLocalString(
          "ui.deploymentmanagersettings.password",
          "Password:");

  protected static String WARN_REQUIRED_USER_PASSWORD = localStrings.getLocalString(
          "ui.deploymentmanagersettings.require_user_password",
          "You must connect to the deployment manager to perform this function.\n" +
          "Please provide a user name and password, then click OK");

  /* Error Messages */
  private static String NO_USERNAME_PASSWORD_ERROR_MSG = localStrings.getLocalString(
          "ui.deploymoduledialog.please_set_username_password",
          "The user name and password to the Deployment Manager is not set");

  private static String NO_PLATFORMS = localStrings.getLocalString(
          "ui.deploymoduledialog.no_platforms",
          "No available servers found");

  /**
   * detail is substituted for the {0} placeholder at the end of the message.
   */
  private static String UNABLE_TO_CONNECT(Object detail) {
      return localStrings.getLocalString(
              "ui.deploymoduledialog.unable_to_connect_to_server",
              "The server could not be contacted.\n" +
              "Please confirm that the server is running,\n"+
              "and that a valid user/password has been entered.\n" +
              "{0}", new Object[] {detail});
  }

  /* Singleton To show the dialog */
  private static DeploymentManagerSettings dialog = null;


  /****************************** Instance Variables ******************************/

  /* Layout Containers */
  private UITitledBox warningBox = null;
  private UITitledTextArea warningMessage = null;

  /* Main Selector */
  private DeploymentURISelector uriSelector = null;

  /* State */
  private boolean okSelected = false;


  /****************************** Static Methods ******************************/

  public static boolean showDialog() {
    // With no platform given, the selector stays editable and no warning is shown.
    return showDialog(null, null, false);
  }

  public static boolean showDialog(
          DeploymentPlatform.ManagerURI mu,
          boolean userReq) {
    // mu must be non-null, because the platform is taken from it.
    return showDialog(mu.getDeploymentPlatform(), mu, userReq);
  }

  /**
   *  Shows the modal dialog; returns true if OK was chosen.
   */
  public static boolean showDialog(
          DeploymentPlatform dp,
          DeploymentPlatform.ManagerURI mu,
          boolean userReq) {

    // A single dialog is created lazily and reused. Every call therefore resets the result, the
    // selections and the warning mode before showing it.
    if (dialog == null) dialog = new DeploymentManagerSettings(DT.getApplicationFrame());

    /* Use Instance Method */
    dialog.okSelected = false;
    // Reset before showing, so that closing the window without OK reports false.
    dialog.refresh(dp, mu);
    /* 1 = user/password required warning, 0 = no warning */
    dialog.setWarnMode(userReq ? 1 : 0);
    dialog.setLocationRelativeToOwner();
    // The dialog was built modal, so this blocks until OK or Cancel hides it and okSelected holds
    // the result.
    dialog.show();

    return dialog.okSelected;
  }

  /**
   * Pre-existing Target (or app)
   *
   * @return ManagerURI for existing target, otherwise the first registered one, or null
   */
  public static DeploymentPlatform.ManagerURI getManagerURI(boolean showErrors) {

    /* Prefer the current target's manager URI */
    DeploymentPlatform.ManagerURI mu = DeploymentPlatform.getTargetManagerURI();

    /* If no Target set yet, use a registered default */
    if (mu == null) {
      // Falls back to the first registered URI. If none are registered, null is returned, and an
      // error is shown only when showErrors is set.
      List mulist = DeploymentPlatform.getManagerURIs();

      if (mulist.size() > 0) {
        mu = (DeploymentPlatform.ManagerURI) mulist.get(0);
      } else if (showErrors) {
        UIOptionPane.showErrorDialog(null, NO_PLATFORMS);
      }
    }

    return mu;
  }

  /**
   * Use this to make sure that some platform, user, user password is
   * set and is valid to contact a server dependent platform.
   *
   * @return null if no selection is made.
   */
  public static DeploymentPlatform.ManagerURI getConnectedManagerURI() {

    try {
      DeploymentPlatform.ManagerURI mu = getManagerURI(true);
      if (mu == null) {
        return null;
      }

      DeploymentPlatform dp = mu.getDeploymentPlatform();
      // Prompts if credentials are missing, or if the platform is not connected or the server is
      // not running. The dialog opens with the platform fixed and the warning shown.
      if (!dp.hasCurrentUserPassword() || !dp.isConnected() || !dp.isServerRunning()) {
        final boolean okSel = showDialog(dp, mu, true);

        if (!okSel) return null;
      }

      /*  Verify the connection after the dialog */
      if (!dp.isConnected() || !dp.isServerRunning()) {
        // This check runs again because OK only applies the selections and does not prove the
        // server is reachable.
        UIOptionPane.showErrorDialog(null, UNABLE_TO_CONNECT(mu));
        return null;
      } else {
        return mu;
      }
    } catch (final Throwable t) {
      // Any Throwable, including Errors, is logged and turned into a null result.
      Print.dprintStackTrace("Unexpected Exception", t);
    }
    return null;
  }


  /****************************** Constructor ******************************/

  /** Initializes UI elements */
  protected DeploymentManagerSettings(Frame parentFrame) {
    // Modal, which showDialog relies on to read okSelected after the user closes the dialog.
    super(parentFrame, true);

    /* Properties */
    setTitle(WINDOW_TITLE);

    /* Layout Components */
    _initLayout();
  }


  /****************************** UI Methods ******************************/

  /** Initialize layout. */
  protected void _initLayout() {

    // Get the root container
    final UITitledBox content = (UITitledBox)getContentPane();

    // Control Button Box to contain all the option pane divisions and OK, etc. buttons
    final UIControlButtonBox control = new UIControlButtonBox(null, false);
    control.setControlButtonLocation(101);
    content.addWithGBConstraints(control);

    // Box to contain options panes and help text
    final UITitledBox box = new UITitledBox(null, false);
    // Zero vertical weight keeps the options box at its natural height at the top.
    box.getGBConstraints().weighty = 0.0;
    box.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
    box.getGBConstraints().anchor = GridBagConstraints.NORTH;
    box.getGBConstraints().insets.top = 5;
    control.setView(box);

    // Add ok, cancel, help to control button box
    final UIButton okBtn = UIButton.createOkButton(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            okAction();
        }
    });
    control.addControlButton(okBtn);

    final UIButton cancelBtn = UIButton.createCancelButton(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            cancelAction();
        }
    });
    control.addControlButton(cancelBtn);
    control.addControlButton(new UIHelpButton("DepMgrSettings"));

    /* Put in the warning box at the top */
    box.addWithGBConstraints(_createWarningBox());

    /* Add Platform, User/Pass */
    uriSelector = new DeploymentURISelector(true);
    box.addWithGBConstraints(uriSelector);
  }

  /** Builds the warning icon and message area. */
  private UITitledBox _createWarningBox() {

    // setWarnMode and okAction use these fields, so this must run during construction before
    // either is called.
    warningBox = new UITitledBox(null, false);
    final GridBagConstraints c = warningBox.getGBConstraints();


    /* Icon */
    final JLabel warnIcon = new JLabel(UIManager.getIcon("OptionPane.warningIcon"));
    warnIcon.getAccessibleContext().setAccessibleName(
            localStrings.getLocalString("ui.deplmgrsettings.label_name", "Warning Label"));
    warnIcon.getAccessibleContext().setAccessibleDescription(
            localStrings.getLocalString("ui.deplmgrsettings.label_desc", "Warning Label"));

    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;

    warningBox.add(warnIcon, c);

    /* Message */
    warningMessage = new UITitledTextArea(null, false, false);
    warningMessage.setFont(new Font("SansSerif", Font.BOLD, 12));
    warningMessage.setText("");

    c.weightx = .5;
    c.weighty = .5;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = 1;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;

    warningBox.add(warningMessage, c);

    /* Divider Under Icon & Message */
    c.weightx = .5;
    c.weighty = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridx = 0;
    // The divider is placed in row 2, and gridwidth 2 makes it span both the icon column and the
    // message column.
    c.gridy = 2;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.insets = new Insets(7, 0, 7, 0);

    warningBox.add(new UIDivider(1), c);

    return warningBox;
  }

  /**
   *  Set Selected Platform
   */
  protected void refresh(DeploymentPlatform dp, DeploymentPlatform.ManagerURI mu) {

    /* Reload the available platforms */
    uriSelector.refreshPlatforms();

    /* Show selections if given */
    if (dp != null) {
      Print.dprintln("Default platform: " + dp + " [" + mu + "]");
      uriSelector.setSelectedPlatform(dp);
      uriSelector.setSelectedURI(mu);
      // The platform passed in by the caller is fixed here. With none, the user may choose any
      // platform.
      uriSelector.setEnabled(false);
    } else {
      uriSelector.setEnabled(true);
    }
  }

  /**
   * Set the warning message region to the correct mode
   */
  protected void setWarnMode(int mode) {

    // Mode 0 hides the warning and mode 1 shows it. Any other value is only logged and leaves the
    // dialog unchanged.
    switch (mode) {

      case 0:
        /* No warning */
        warningMessage.setText("");
        warningBox.setVisible(false);
        setSize(325, 370);
        break;

      case 1:
        /* User and password required */
        warningMessage.setText(WARN_REQUIRED_USER_PASSWORD);
        warningBox.setVisible(true);
        setSize(325, 340);
        break;

      default:
        Print.dprintStackTrace("Unsupported warning mode: " + mode);
        break;
    }
  }

  /*
   *   Applies the selector's current choices
   */
  private void applyAction() {
    uriSelector.applySelections();
  }

  private void okAction() {

    /* Make sure we have user and password if showing those fields */
    if (warningBox.isVisible() && !uriSelector.isValidUsernamePassword()) {
      UIOptionPane.showErrorDialog(this, NO_USERNAME_PASSWORD_ERROR_MSG);
      return;
    }

    // Selections are applied only on OK and before the result is set. Cancel leaves the previous
    // settings in place.
    applyAction();
    okSelected = true;
    hide();
  }

  protected void cancelAction() {
    okSelected = false;
    hide();
  }
}
