/*
 * Runs a modal dialog that asks for an EAR file path and a display name and then creates a new
 * application through the module manager. createNewApplication reuses one lazily built dialog:
 * each call clears the display name and the previous result, and blocks in show until the dialog
 * hides, then returns whatever okAction stored, or null if nothing was created. Browsing fills in
 * the path and derives a display name from the file name. okAction checks the path, replaces any
 * existing archive at that path, creates the application, records its directory, and only then
 * hides the dialog.
 */
package com.sun.enterprise.tools.deployment.ui.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.help.CSH;
import javax.swing.JButton;

/**
 *  A modal dialog for creating new application archive. The basic 
 *  UI consists of only two components the application name component
 *  where the user can type, or browse the name of the new application
 *  archive, and the application display name, which is defaulted
 *  to a prettified name of the application archive.
 *  The results of the operation are returned in createNewApplication(). If the result 
 *  of this function is null, then nothing was created, otherwise the app is 
 *  a newly created application.
 */

public class NewAppDialog extends UIDialog {

	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(NewAppDialog.class);

	private static final String 
		DIALOG_TITLE = localStrings.getLocalString("ui.newappdialog.title", "New Application"),
		DIALOG_ACC_DESC = localStrings.getLocalString("at.newappdialog.acc_desc", "Dialog to create a new Application. Please enter application name with path and display name"),
		BROWSER_TITLE = DIALOG_TITLE,
		FILE_NAME = localStrings.getLocalString("ui.newappdialog.location", "Application File Name:"),
		FILE_NAME_TOOLTIP = localStrings.getLocalString("at.applicationgeneralinspector.location_label.tooltip", "Application name including path"),
		DISPLAY_NAME = localStrings.getLocalString("ui.newappdialog.appname", "Application Display Name:"),
		DISPLAY_NAME_TOOLTIP = localStrings.getLocalString("at.applicationgeneralinspector.display_name_label.tooltip", "Display name of Application");


	private static final String helpSetMapID = "NewApp";

	private static String
	ERROR_CREATING(String reason) {
		return(localStrings.getLocalString("ui.newappdialog.error_creating_new_app","Error creating new application: {0}",new Object[] { reason }));
	}

	// ----------------------------------------------------------------------

	private UITitledTextField	appDisplayName = null,
								appArchiveFileName = null;

	private Application			newApplication = null;

	/**
	 * A single instance is shared by all calls, so the file name field keeps the last path typed
	 * between uses.
	 */
	private static NewAppDialog	dialog = null;

	/** Shows the dialog and creates a new application */
	public static Application
	createNewApplication() {
		if (dialog == null) {
			dialog = new NewAppDialog( DT.getApplicationFrame() );
		}
		return(dialog._createNewApplication());
	}

	private NewAppDialog(Frame owner) {
		// The true argument makes the dialog modal, which lets _createNewApplication block in show
		// until okAction or Cancel hides it.
		super( (owner != null) ? owner : DT.getApplicationFrame(), true);
		CSH.setHelpIDString(this, helpSetMapID);
		initLayout();
	}

	private void
	initLayout() {
		setTitle(DIALOG_TITLE);
		getAccessibleContext().setAccessibleName(DIALOG_TITLE);
		getAccessibleContext().setAccessibleDescription(DIALOG_ACC_DESC);
		UIControlButtonBox content = new UIControlButtonBox(null, false);
		content.setControlButtonLocation(101);
		setContentPane( content );

		UITitledBox	textFields = new UITitledBox(null,false);
		content.setView(textFields);
		textFields.getGBConstraints().insets = new Insets(3,5,3,5);

		appArchiveFileName = new UITitledTextField(FILE_NAME, false);
		appArchiveFileName.setToolTipText(FILE_NAME_TOOLTIP);
		appArchiveFileName.setBrowserActionListener( new ActionListener() {
		    public void 
		    actionPerformed(ActionEvent ae) {
			browseApplicationName();
		    }
		});
		textFields.addWithGBConstraints( appArchiveFileName );

		{
			// The field is pre-filled once with the starting directory plus a trailing separator,
			// so the browser opens in that directory and the user only needs to add a file name.
			String dir = UIConfig.getStartingDirectory().getPath();
			if (!dir.endsWith(File.separator))
				dir = dir + File.separator;
			appArchiveFileName.setText(dir);
		}

		appDisplayName = new UITitledTextField(DISPLAY_NAME, false);
		appDisplayName.setToolTipText(DISPLAY_NAME_TOOLTIP);
		textFields.addWithGBConstraints( appDisplayName );

		UIButton okBtn = UIButton.createOkButton( new ActionListener() {
				public void
				actionPerformed(ActionEvent e) {
					okAction();
		}
		});
		content.addControlButton(okBtn);
		okBtn.makeDefaultButton(true);

		JButton canBtn = UIButton.createCancelButton( new ActionListener() {
				public void actionPerformed(	ActionEvent e) {
					// Cancel hides the dialog without setting newApplication, so the caller
					// receives null.
					hide();
		}
		});
		content.addControlButton(canBtn);

		JButton help_btn = new UIHelpButton(helpSetMapID);
		content.addControlButton(help_btn);

		// Size the dialog and offset it from the owner frame
		Rectangle pb = getOwner().getBounds();
		// The dialog is placed 20 pixels right of and below the owner's top-left corner.
		setBounds (pb.x + 20, pb.y + 20, 420, 180);
	}

	private Application
	_createNewApplication() {
		// Both fields are reset on every call so that a cancelled or earlier run cannot leak its
		// result into this one.
		appDisplayName.setText("");
		newApplication = null;
		show();

		return(newApplication);
	}

	private void
	browseApplicationName() {
		File entry = new File (appArchiveFileName.getText());
		// When the typed path is not an existing directory, its parent is used as the browser's
		// starting point.
		File dir = entry.isDirectory() ? entry : entry.getParentFile();

		UIFileChooser chooser = UIFileChooser.getFileChooser(dir,"EarFiles");
		int rtn = chooser.showDialog(this,BROWSER_TITLE);
	
		// 0: the user approved the selection
		if (rtn == 0) {
		    appArchiveFileName.setText(chooser.getSelectedFile().getAbsolutePath());
			// Passing true discards any typed display name and derives a new one from the chosen
			// file.
			getDisplayName(true);
		}
	}

	private String
	getDisplayName(boolean reset) {
		// A name is derived only when dn is empty. For example, "/tmp/shop.EAR" gives fn
		// "shop.EAR", which ends in ".ear" ignoring case, so dn is "shop". "my.app.zip" gives
		// "my.app". ".hidden" stays as it is because its dot is at index 0. A path ending in the
		// separator gives "". Names of one character or fewer are used unchanged.
		String dn = reset ? "" : appDisplayName.getText();
		
		if (dn.equals("")) {
			String fp = appArchiveFileName.getText();
			int fs = fp.lastIndexOf (File.separator);
			String fn = (fs >= 0) ? (fs >= fp.length() - 1) ? "" : fp.substring(fs + 1) : fp;
			if (fn.length() <= 1) {
				dn = fn;
			} else {
				if (fn.toLowerCase().endsWith(".ear")) {
					dn = fn.substring(0, fn.length() - ".ear".length());
				} else {
					if (fn.lastIndexOf (".") > 0) {
						dn = fn.substring(0, fn.lastIndexOf(".") );
					} else {
						dn = fn;
					}
				}
			}
			appDisplayName.setText(dn);
		}
		return (dn);
	}

	private void
	okAction() {
		// dont create new application if the dialog is invisible!
		if (! isVisible()) {
			Print.dprintStackTrace ("Dialog is not visible!");
			return;
		}

		// An empty path is refused before any suffix is added.
		if (appArchiveFileName.getText() .equals("")) {
			UIOptionPane.showErrorDialog (
				this, localStrings.getLocalString("ui.newappdialog.no_app_location", "You must fill in the location to add an application."));
				return;
		} 
		
		String archName = appArchiveFileName.getText();
		
		// The suffix test ignores case, so "a.EAR" is kept while "a" becomes "a.ear".
		if (! archName.toLowerCase().endsWith(".ear")) {
			archName = archName + ".ear";
		}
		
		// If either check fails, the dialog stays open with newApplication still null.
		if ( ! FileTools.validateFileName(this, archName)) return;

		File archFile = new File (archName);
		if ( ! FileTools.checkFileOverwrite(this, archFile)) return;
		
		// The module loaded from the old archive is removed from the manager before the file is
		// deleted, so no module stays tied to a deleted file.
		if (archFile.exists()) {
			ModuleManager modMgr = DT.getModuleManager();
			modMgr.removeModule(modMgr.getModuleWithJar (archFile));
			archFile.delete();
		}

		try {
			// The display name field is derived from the path only if it is empty.
			// getCanonicalPath can throw the IOException handled below.
			String 	dispName = getDisplayName(false),
					fileName = archFile.getCanonicalPath();

			newApplication = DT.getModuleManager().createNewApplication(
				dispName, fileName);

			// The archive's directory is saved as the starting directory for later dialogs.
			UIConfig.addStartingDirectory (archFile.getParentFile());
			UIConfig.saveConfig();
			
			// The dialog is hidden only when creation succeeds, which releases the blocked show
			// call in _createNewApplication.
			hide();
		}
		catch (IOException ioe) {
			// On failure an error dialog shows the exception message and this dialog stays open so
			// the user can retry.
			UIOptionPane.showErrorDialog(this,  ERROR_CREATING(ioe.getMessage()) );
		}
	}

	public Dimension
	getPreferredSize() {
		return(new Dimension(350, 180));
	}

}
