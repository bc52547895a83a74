/*
 * Deploys applications and resource adapter (connector) archives from the deploy tool's GUI to an
 * application server. It also undeploys them and refreshes project files. A deploy first runs
 * PreDeployWizard, whose PreDeployPanel picks the object, the target server, an optional client
 * JAR path and the save mode. getSavedFile then produces an archive file, either by saving the
 * descriptor or by writing a temporary copy, and hands it to _deployApplication or
 * _deployStandAlone. Application deploys run on a background thread while a modal ProgressPanel,
 * fed by session notifications, shows progress; connector deploys send the archive bytes
 * synchronously. The saveOnDeploy field is shared: the wizard panel writes it and saveIfDirty
 * reads it.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ConnectorArchivist;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.Project;
import com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.main.Log;
import com.sun.enterprise.tools.deployment.main.ProjectImpl;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelp;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProgressBar;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A class to manage the deployment of an object to an app server
 */
public class DeploymentManager {

    /**
     * local strings manager
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(DeploymentManager.class);

    private static final String PREDEPLOY_INTRO = 
	localStrings.getLocalString(
	"ui.deploymentmanager.predeployment.introduction","Introduction");

    private static final String SAVE_DEPLOY_LABEL = 
	localStrings.getLocalString(
	"ui.deploymentmanager.predeployment.save_deploy_label","Finish");

    private static final String PREDEPLOY_CLICK_FINISH = 
	localStrings.getLocalString(
	"ui.deploymentmanager.predeployment.click_finish_to_deploy",
	"Click the Finish button to begin the deployment.\n");

    private static final String PREDEPLOY_JNDI_NAMES = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.jndinames", "JNDI Names");

    private static final String PREDEPLOY_WAR_ROOT = 
	localStrings.getLocalString(
	"ui.deploymentmanager.predeployment.war_context_root",".WAR Context Root");

    private static final String PREDEPLOY_REVIEW = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.review", "Review");

    private static final String PLEASE_SELECT_SERVER = 
	localStrings.getLocalString(
		"ui.deploymentmanager.please_select_server",
		"Please select a server");

    private static final String PREDEPLOY_RETURN_JAR = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.return_client_jar",
		"Return Client Jar");

    private static String PREDEPLOY_SELECT_SERVER = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.select_server_help",
		"Please select the object to be deployed and the server to which it should be deployed:");

    private static final String PREDEPLOY_TARGET_SERVER = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.target_server",
		"Target Server:");

    private static final String PREDEPLOY_DEPLOYED_OBJECTS = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.deployed_object",
		"Object to Deploy:");

    private static final String PREDEPLOY_CJAR_HELP = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.client_jar_help",
		"The server can send back a client JAR file. It contains the extra RMI/IIOP stub classes that client applications written to access this application will need at runtime.");
    static final String PREDEPLOY_CHOOSE_FILE = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.choose_file",
		"Choose File");

    private static final String PREDEPLOY_SAVE_ON_DEPLOY = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.save_on_deploy",
		"Save object before deploying");

    private static String PREDEPLOY_CJAR_FILE = 
	localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.client_jar_file",
		"Client JAR File Name:");

    private static final String PROGRESS_DIALOG_TITLE = 
	localStrings.getLocalString(
		"ui.deploymentmanager.progress.dialog_title",
		"Deployment Progress");


    private static final String PROGRESS_BOX_TITLE = 
	localStrings.getLocalString(
		"ui.deploymentmanager.progress.box_title",
		"Progress");

    // SaveOnDeploy property values
    private static final int NEVER_SAVE = 0;		// never ask for save
    /**
     * These integers must match the values stored under the ui.deploy.saveOnDeploy configuration
     * key, which the constructor reads.
     */
    private static final int ALWAYS_SAVE = 1;		// always save
    private static final int CONFIRM_SAVE = 2;		// ask for save

    /**
     * Passed as the fallback to UIConfig.getConfigInteger, so a configuration without the key
     * yields the asking mode.
     */
    private static final int DEFAULT_SAVE_ON_DEPLOY = CONFIRM_SAVE;

    // values for SaveOnDeploy property
    private static int SaveOnDeploy = -1;

    // Parent frame for GUI stuff
    private Frame frameOwner = null;

    // Current state of save on deploy (allows changing in the panel as well
    // as static saveOnDeploy)

    int saveOnDeploy = CONFIRM_SAVE;

    /**
     * The frame becomes the parent of every dialog this manager opens. The static setting is read
     * from configuration only while it still holds the -1 sentinel, so the first instance in the
     * JVM loads it and later instances reuse it. Each instance then starts its own saveOnDeploy
     * from that shared value, and the wizard panel may later overwrite it.
     */
    public DeploymentManager(Frame owner) {
	frameOwner = owner;
	if(SaveOnDeploy == -1) {
	    SaveOnDeploy = UIConfig.getConfigInteger(
		"ui.deploy.saveOnDeploy", DEFAULT_SAVE_ON_DEPLOY);
	}
	saveOnDeploy = SaveOnDeploy;
    }


    /**
     * Thin entry point that refreshes the project files of desc; interactive chooses dialogs over
     * console output.
     */
    public void update(Descriptor desc, boolean interactive) {
	updateProjectFiles(desc, interactive);
    }
    
    // ================================================================
    // Routines for saving an object prior to deployment if dirty

    private boolean saveIfDirty(Descriptor desc) {
	
	// Returns true when the object can be deployed from its own archive, meaning it is either not
	// dirty or was saved successfully. False tells getSavedFile to write a temporary copy instead.
	// The mode comes from the instance field, so a choice made in the wizard's checkbox applies
	// here.
	int saveMode = saveOnDeploy;

	boolean isDirty = true; 

	// Only Application and ConnectorDescriptor report a dirty flag; every other type goes down the
	// save path.
	if(desc instanceof Application) {
	    isDirty = ((Application) desc).isDirty();
	} else if(desc instanceof ConnectorDescriptor) {
	    isDirty = ((ConnectorDescriptor)desc).isDirty();
	} else { // other descriptor types are always treated as dirty
	    isDirty = true;
	}

	// if descriptor not dirty we don't need to save it.
	if(!isDirty) {
	    UIUtils.debugPrintln("Object doesn't need to be saved: "+ desc.getName());
	    return true;
	}

	// With NEVER_SAVE a dirty object stays unsaved and false is returned, which sends getSavedFile
	// to the temporary-file branch.
	if(saveMode == NEVER_SAVE) {
	    UIUtils.debugPrintln("NOT Saving Object: " + desc.getName());
	    return false;
	}
	
	boolean okToSave = true;
	// Only CONFIRM_SAVE asks the user; ALWAYS_SAVE keeps okToSave true and saves at once.
	if(saveMode == CONFIRM_SAVE) {
	    okToSave = UIOptionPane.showConfirmDialog(frameOwner,
	        CONFIRM_SAVE_OBJECT(desc.getName()));
	}

	if(okToSave) {
	    UIUtils.debugPrintln("Saving Object: " + desc.getName());
	    return save (desc);
	}

	// Reached only when the user declined the confirmation dialog.
	UIUtils.debugPrintln("NOT Saving Object: "+ desc.getName());
	return false;
    }

    /**
     * Applications are saved through the application manager and anything else through the
     * stand-alone manager. Only an IOException is caught here: it is shown in an error dialog and
     * reported as false, so the caller falls back to a temporary copy.
     */
    private boolean save(Descriptor desc) {
	UIUtils.debugPrintln("Saving " + desc.getName());
	try {
	    if(desc instanceof Application)
		DT.getApplicationManager().saveApplication(
	            (Application)desc);
	    else {
	        DT.getStandAloneManager().saveStandAlone(desc);
	    }

	} catch(java.io.IOException ioe) {
	    UIOptionPane.showErrorDialog(frameOwner, 
		ERROR_SAVING(desc.getName(), ioe.toString()));
	    return false;
	}
	return true;
    }

    /**
     * Finds the archive file to send to the server. If saveIfDirty succeeds, the object's own EAR
     * or RAR location is used. Otherwise a copy goes to a temporary file and the user's file on
     * disk is left as it was. The result is null for descriptor types other than Application and
     * ConnectorDescriptor, and can be null when writing the temporary copy fails.
     */
    private File getSavedFile(Descriptor desc) {

	File descFile = null;

	if(saveIfDirty(desc)) {

	    // Object has been saved, use the save object directly
	    if(desc instanceof Application) {
		Application app = (Application)desc;
		ApplicationArchivist appArch = 
		    (ApplicationArchivist)app.getApplicationArchivist();
		descFile = appArch.getApplicationFile();
	    } else if(desc instanceof ConnectorDescriptor) {
		    ConnectorDescriptor cd = (ConnectorDescriptor) desc;
		    ConnectorArchivist ca= 
			(ConnectorArchivist) cd.getArchivist();
		    descFile = new File(ca.getArchiveUri());
	    }

	} else {

	    // Object hasn't been saved, so will need to make a temp file.

	    try {

		if(desc instanceof Application) {
		    Application app = (Application) desc;
		    // The dirty flag is captured before the temporary write so it can be put back
		    // afterwards.
		    boolean wasDirty = app.isDirty();
		    ApplicationArchivist appArch =
			(ApplicationArchivist)app.getApplicationArchivist();
		    File appFile = appArch.getApplicationFile();

		    descFile = createTempFile("deploy_application", ".ear");
		    appArch.save(descFile, true);
		    // Unset application file, since we didn't actually save
		    // here.
		    appArch.setApplicationFile(appFile);
		    // Marking the application changed again keeps it flagged as unsaved, since its real
		    // EAR still lacks the edits.
		    if (wasDirty) {
                    app.changed(true);
		}
	    } else if(desc instanceof ConnectorDescriptor) {
		    ConnectorDescriptor cd = (ConnectorDescriptor) desc;
		    boolean wasDirty = cd.isDirty();
		    ConnectorArchivist ca= 
			(ConnectorArchivist) cd.getArchivist();
		    descFile = createTempFile("deploy_connector", ".rar");
		    // The archive URI is read before the save and restored after it, for the same reason
		    // the application's file is restored: the temporary RAR must not become the
		    // connector's recorded location.
		    String cdFile = ca.getArchiveUri();
		    ca.save(descFile);
		    ca.setArchiveUri(cdFile);
		    if (wasDirty) {
			// Setting the vendor name to its own value is the step used here to restore the
			// modified state, and it runs only when the connector was dirty before the temporary
			// save.
			cd.setVendorName(cd.getVendorName());
		    }
	    } else {
		UIUtils.printImplementationError(
		    "Unsupported descriptor type: " +
		    desc.getClass().getName());
	    }


	    } catch(java.lang.Throwable t) {
		// Any failure, including an unchecked one, ends in this dialog. descFile keeps whatever
		// was assigned before the failure, so it can be null or a temp file whose save did not
		// finish.
		UIOptionPane.showErrorDialog(frameOwner, 
		    localStrings.getLocalString(
		    "ui.deploymentmanager.error_creating_temp",
		    "Error creating temporary deployment file\n{0}",
		    new Object[] {t.toString()}));
	    }

	}

	return descFile;
    }

    /**
     * Names come out as prefix, a generated part and extn inside UIConfig's temp directory, for
     * example deploy_application12345.ear.
     */
    private File createTempFile(String prefix, String extn) throws IOException {
	// Make the temp file in the configured temp directory
	File tmpDir = UIConfig.getTempDirectory();
        File tmpFile = File.createTempFile(prefix, extn, tmpDir);
	// The file is removed when the JVM exits, not after deployment, so temporary archives remain
	// for the rest of the session.
	tmpFile.deleteOnExit();
	return tmpFile;
    }

    // =====================================================================
    // Project file management
    
    public void updateProjectFiles(Descriptor desc, boolean interactive) {
	// Asks the project for the entries it refreshed and reports them, in a dialog when interactive
	// and through UIUtils.println otherwise. Any exception is printed and sent to the console, and
	// is shown in a dialog only when interactive. This includes a ClassCastException if the
	// project is not a ProjectImpl.
	try {
	    ProjectImpl proj = (ProjectImpl)Project.getProject(desc);
	    if(proj != null) {
		Vector updatedEntries = proj.updateProjectFiles();
		String updatedString = null;
		if(updatedEntries.size() > 0) {
		    // Each entry becomes a space, its name and a newline, so two refreshed entries print
		    // as two indented lines inside the message.
		    StringBuffer sb = new StringBuffer("");
		    for (Enumeration e = updatedEntries.elements(); 
						e.hasMoreElements(); ) {
		        sb.append(" ");
		        sb.append(((String)e.nextElement()));
		        sb.append("\n");
		    }
		    updatedString = APP_UPDATE_MESSAGE(desc.getName(),
		        sb.toString());
		} else {
		    updatedString = ALL_UP_TO_DATE(desc.getName());
		}

		if(interactive) {
		    UIOptionPane.showInfoDialog(frameOwner, updatedString);
	        } else {
		    UIUtils.println(updatedString);
		}
	    } else {
		String noProj = NO_PROJECT(desc.getName());

		if(interactive) {
		    UIOptionPane.showErrorDialog(frameOwner, noProj);
		} else {
		    UIUtils.println(noProj);
		}
	    }
	} catch(Exception ioe) {
	    ioe.printStackTrace();
	    String updFail = UPDATE_FAILED(desc.getName(), ioe.getMessage());
	    UIUtils.println(updFail);
	    if(interactive) {
		UIOptionPane.showErrorDialog(frameOwner, updFail);
	    }
	}
    }

    // ===========================================================
    // Deployment routines used by other modules.

    /**
     * Deploy an object to the current server. We allow multiple servers to be
     * defined by the Deployment Manager so the current one is whatever the
     * user last set.
     */
    public void deployObject(Descriptor desc) {

	// sanity check for now for the top level
	if(desc == null) return;

	// Deployment needs at least one server registered with the server manager; without one the
	// wizard is never opened.
	if(DT.getServerManager().getServerNames().size() <= 0) {
	    UIOptionPane.showErrorDialog(frameOwner, 
		PLEASE_CONNECT_DEPLOY(desc.getName()));
	    return;
	}

	PreDeployWizard preDeployWizard = new PreDeployWizard(this, frameOwner,desc);

	// didComplete and the chosen values are read straight after this call, which relies on show()
	// returning only once the wizard has closed.
	preDeployWizard.show();

	// Wizard not completed
	if(!preDeployWizard.didComplete()) {
	    return;
	}

	// The user may pick a different object in the wizard than the one passed in, so desc is
	// replaced with the wizard's choice.
	desc = preDeployWizard.getDescriptor();

	// Saving or writing the temporary copy happens only after the wizard completes, so cancelling
	// the wizard writes nothing.
	File descSavedFile = getSavedFile(desc);

	if(desc instanceof Application) {

	    Application app = (Application)desc;
	    File clientCodeFile = null;
	    // The filename is null unless the return-client-JAR box was checked.
	    String clientFileName = preDeployWizard.getClientFilename();
	    if (clientFileName != null) {
		clientCodeFile = new File(clientFileName);
	    }

	    // Application deployment is handed to background threads, so this returns before
	    // deployment finishes. The client code file below is recorded on the project whatever the
	    // outcome.
	    _deployApplication(app, descSavedFile, clientCodeFile, 
	        DT.getServerManager().getCurrentServer());

	    // Remembering the client JAR path on the project lets redeployObject reuse it without
	    // asking again.
	    if (clientCodeFile != null) {
		ProjectImpl proj = (ProjectImpl)Project.getProject(app);
		if (proj != null) {
		    proj.setClientCodeFile(clientCodeFile);
		} else
                    UIUtils.debugPrintln("No Project! - " + app.getName());
	    }

	} else if (desc instanceof ConnectorDescriptor) {
	    ConnectorDescriptor cd = (ConnectorDescriptor) desc;
	    _deployStandAlone(cd, descSavedFile, 
	        DT.getServerManager().getCurrentServer());
        } else {
	    _deployStandAlone(desc, descSavedFile, 
	        DT.getServerManager().getCurrentServer());
	}
    }

    /**
     * Redeploy an object on the current server. This is really the same thing
     * as deploying, except that we first check whether the current server
     * already has it deployed. If not, a regular deployment is done.
     */
    public void redeployObject(Descriptor desc) {

	// sanity check for now for the top level
	if(desc == null) return;

	// Make sure we have a server connected
	Vector serverNames = DT.getServerManager().getServerNames();

	// Uses the same server check as deployObject, with a redeploy-specific message.
	if(serverNames.size() <= 0) {
	    UIOptionPane.showErrorDialog(frameOwner,
		PLEASE_CONNECT_REDEPLOY(desc.getName()));
	    return;
	}
	
	// Make sure we actually have a current server
	String currentServer = DT.getServerManager().getCurrentServer();
	// With no current server chosen, the first registered server becomes current, because the
	// wizard, where a server would normally be picked, may be skipped below.
	if(currentServer == null) {
	    currentServer = (String)serverNames.elementAt(0);
	    DT.getServerManager().setCurrentServer(currentServer);
	}

	// Check to make sure the project files are up to date.
	updateProjectFiles(desc, false);

	// First we check to see whether we're already deployed on the current server
	boolean isInstalled = false;
	// A failure to query the server is treated as a lost connection: after the error dialog the
	// server is dropped from the manager's list.
	try {
	    isInstalled = DT.getServerManager()
	      .isInstalled(desc.getName(), currentServer);
	} catch (Exception e) {
	    UIOptionPane.showErrorDialog(frameOwner,
		ERROR_SERVER_COMMUNICATION(currentServer));
		DT.getServerManager().removeServer(currentServer);
	    return;
	}
	
	// Not already installed, so try a regular deployment
	if(!isInstalled) {
	    // deployObject opens the wizard, so a first deployment always goes through the full
	    // pre-deployment steps.
	    deployObject(desc);
	    return;
	}
	
	// Already installed, so deploy again.
	File descSavedFile = getSavedFile(desc);

	// An object that is already installed is sent again without the wizard. It uses the save mode
	// currently held in saveOnDeploy and, for applications, the client JAR path stored on the
	// project by the last wizard run.
	if(desc instanceof Application) {

	    Application app = (Application)desc;
	    ProjectImpl proj = (ProjectImpl)Project.getProject(app);

	    _deployApplication(app, descSavedFile, 
		(proj != null) ? proj.getClientCodeFile() : null, currentServer);

	} else if (desc instanceof ConnectorDescriptor) {
	    ConnectorDescriptor cd = (ConnectorDescriptor) desc;
	    _deployStandAlone(cd, descSavedFile, currentServer);
	} else {
	    _deployStandAlone(desc, descSavedFile, currentServer);
	}
    }

    /**
     * Actually perform deployment of an application
     */
    private void _deployApplication(Application app, File appSavedFile,
			     File clientCodeFile, final String currentServer) {

	// The counts only shape the progress bars in ProgressPanel; they do not affect the deployment
	// itself.
	int ejbs, webComps;
	ejbs = app.getEjbDescriptors().size();
	webComps = app.getWebBundleDescriptors().size();
        final ProgressPanel progressPanel = new ProgressPanel(this, 
	    frameOwner, ejbs, webComps);

	try {
	    // The cast requires the server manager to return a DeploymentSessionImpl. A failure here,
	    // or any other in this block, lands in the catch below and is logged against the frame,
	    // and the progress dialog is never shown.
	    DeploymentSessionImpl session = 
	      (DeploymentSessionImpl) 
	      DT.getServerManager().createDeploymentSession(currentServer);
	    // The panel is registered before either thread starts, so no notification from doDeploy is
	    // missed.
	    session.addNotificationListener(progressPanel);
	    // The progress dialog is modal and its run() calls show(), so it gets its own thread;
	    // showing it here would block until it was closed, before the deploy thread could start.
	    new Thread(progressPanel).start();
	    // Final copies let the anonymous thread below use these values.
	    final Application fapp = app;
	    final File ffile = appSavedFile;
	    final File fcode = clientCodeFile;
	    final DeploymentSessionImpl fsession = session;
	    final String fServer = currentServer;

	    Thread t = new Thread() { 
		public void run() {
		    // doDeploy runs on this worker thread; once it returns, done() fills the bars and
		    // swaps Cancel for OK, whether the deploy succeeded, failed or was cancelled.
		    fsession.doDeploy(TransactionManager.applicationManager(), 
			fapp, ffile, fcode, fServer);
		    progressPanel.done();
	    	    // Checked after deployment because the deployed archive may have been a temporary
	    	    // copy, which leaves the user's edits only in memory.
	    	    if (fapp.isDirty()) {
			UIUtils.println("Warning: Application has been modified but not saved!");
		    }
		}
	    };
	    t.start();
	} catch (Exception e) {
	    Log.print(frameOwner, e);
	}
    }
   
    /**
     * Undeploy an application from a given target.
     */
    public void undeployApplication(String appName, String srvName) 
      throws ServerException {

	// Any Throwable from the server manager, checked or not, goes to debug output and is replaced
	// by a ServerException with a localized message, so callers see one exception type.
	UIUtils.debugPrintln("Undeploy application '" + appName + "' from '"
		+ srvName + "'");

	try {
	        DT.getServerManager().undeployApplication(appName, srvName);
	} catch (Throwable t) {
		UIUtils.debugPrintln("Error undeploying: " + t.toString());
		throw new ServerException(ERROR_SERVER_UNDEPLOY(appName, srvName));
	}

    }

    /**
     * Actually perform the deployment of a stand-alone
     */
    private void _deployStandAlone(Descriptor desc, File descSavedFile, 
				   String currentServer) {

	// Only resource adapters are acted on here; for any other descriptor type the method returns
	// without contacting a server or showing a message. A connector is deployed synchronously on
	// the calling thread.
	try {

	    if (desc instanceof ConnectorDescriptor) {
	    
	        ConnectorDescriptor cd = (ConnectorDescriptor) desc;

		// Currently, jar deployment is done synchronously so there is 
		// no progress window created.
		
		UIUtils.debugPrintln("Deploying " + desc.getName());
	    	    
		File file = descSavedFile;
		// The array is sized from the file length and filled by readFully, which throws
		// EOFException if the file is shorter, so the whole RAR travels to the backend as one byte
		// array.
		byte[] data = new byte[(int)file.length()];
		DataInputStream ds = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		ds.readFully(data);

		String connectorName = null;

		// The configuration flag chooses the name the server receives: the descriptor's display
		// name, or the archive's file name, such as deploy_connector123.rar when a temporary copy
		// was made.
		if (UIConfig.getConfigBoolean("ui.deploy.connectors.useDisplayName")){
		    connectorName = cd.getName();
		} else {
		    connectorName = file.getName();
		}

		JarInstaller backend = 
		    DT.getServerManager().getServerForName(currentServer);
		backend.deployConnector(data, connectorName);
		// Called only after deployConnector returns without throwing.
		DT.getServerManager().deployedStandAlone(desc);
            
		UIUtils.debugPrintln("Deployment succeeded");

		UIOptionPane.showInfoDialog(frameOwner,
		    RAR_DEPLOY_SUCCEEDED(desc.getName(), currentServer));
	    }
        } catch(com.sun.enterprise.tools.deployment.main.ServerException se) {
	    // A ServerException is treated as a lost connection and removes the server from the list;
	    // every other failure only shows a deploy error.
	    UIUtils.debugPrintln(se.toString());
	    UIOptionPane.showErrorDialog(frameOwner, 
	          ERROR_SERVER_CONNECTION(se.getMessage()));
	    DT.getServerManager().removeServer(currentServer);
	    return;
	} catch(java.lang.Throwable t) {
	    UIUtils.debugPrintln(t.toString());
	    UIOptionPane.showErrorDialog(frameOwner, 
	            ERROR_SERVER_DEPLOY(t.toString()));
	    return;
	}       
    }

   /**
    * Undeploy a stand-alone from a given target.
    */
   public void undeployStandAlone(String descName, String serverName)
     throws ServerException {

	// If server name is null, it means we should use current server.
	if (serverName == null) {
	    // A null server name falls back to the current server; if that is also null, the error
	    // message shows the server as <null>.
	    serverName = DT.getServerManager().getCurrentServer();
	    if (serverName == null) {
		throw new ServerException(ERROR_SERVER_UNDEPLOY(descName, "<null>"));
	    }
	}

	UIUtils.debugPrintln("Undeploy stand-alone '" + descName + "' from '"
		+ serverName + "'");

	try {
	    // Stand-alones are undeployed through undeployConnector, and failures are wrapped the same
	    // way as in undeployApplication.
	    UIUtils.debugPrintln("Undeploying connector");
	    DT.getServerManager().undeployConnector(descName, serverName);
	} catch (Throwable t) {
		UIUtils.debugPrintln("Error undeploying: " + t.toString());
		throw new ServerException(ERROR_SERVER_UNDEPLOY(descName,
		  serverName));
	}
    }

    // ---------------------------- error text

    private static String ERROR_SERVER_COMMUNICATION(String serverName) {
	// Shown by redeployObject when asking the server whether the object is installed throws.
	return localStrings.getLocalString(
	    "ui.deploymentmanager.error_server_communication", "There was an error communicating with {0}\nto establish whether this object was already deployed.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.", new Object[] { serverName });
    }

    /**
     * Shown by _deployStandAlone when the backend throws a ServerException; the detail is that
     * exception's message.
     */
    static String ERROR_SERVER_CONNECTION(String detail) {
	return localStrings.getLocalString(
	    "ui.deploymentmanager.error_server_connection", "There was a server connection error\n {0}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information.", new Object[]{detail});
    }

    /**
     * Shown for any other deploy failure, with the throwable's toString as the detail.
     */
    static String ERROR_SERVER_DEPLOY(String detail) {
	return localStrings.getLocalString(
	    "ui.deploymentmanager.error_server_deploy", "There was a deployment error\n {0}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for  more information. Please verify your Application with the Verifier tool.", new Object[]{detail});
    }

    /**
     * Used by both undeploy methods; undeployStandAlone passes the literal <null> when no server
     * is known.
     */
    private static String ERROR_SERVER_UNDEPLOY(String appName, String serverName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.error_server_undeploy",
		"Error uninstalling {0} from {1}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",
		new Object[] { appName, serverName });
    }

    /**
     * Shown by save when an IOException occurs, with the exception's toString as the detail.
     */
    private static String ERROR_SAVING(String descName, String detail) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.error_saving",
		"Error encountered while saving ''{0}''\n {1}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",
		new Object[] { descName, detail });
    }

    // -------------------------------- UI interaction text

    private static String PLEASE_CONNECT_DEPLOY(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.deploy.connect_to_server",
		"Please connect to a server before deploying ''{0}''",
		new Object[] { descName });
    }

    private static String PLEASE_CONNECT_REDEPLOY(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.redeploy.connect_to_server",
		"Please connect to a server before redeploying ''{0}''",
		new Object[] { descName });
    }

    /**
     * entries is the list already built by updateProjectFiles, one indented name per line.
     */
    private static String APP_UPDATE_MESSAGE(String appName, String entries) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.app_updated_message",
		"The following entries in ''{0}'' were changed:\n  {1}\nPlease ensure the deployment descriptors are valid,\nthen save the application to update its EAR file.",
		new Object[] { appName, entries });
    }

    private static String ALL_UP_TO_DATE(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.all_up_to_date",
		"All entries are up to date for ''{0}''",
		new Object[] { descName });
    }

    private static String NO_PROJECT(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.no_project_info",
		"No project information available for ''{0}''", 
		new Object[] { descName });
    }

    private static String UPDATE_FAILED(String descName, String reason) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.update_failed",
		"Update failed for ''{0}''\n  {1}.\nPlease refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",
		new Object[] { descName, reason });
    }

    /**
     * Title of the wizard; refreshTitle passes ? when no object is selected.
     */
    private static String PREDEPLOY_TITLE(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.deploy_title",
		"Deploy {0}", new Object[] { descName });
    }

    /**
     * Text for the review page, set each time that page becomes acceptable.
     */
    private static String READY_TO_DEPLOY(String descName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.predeployment.ready_to_deploy_object",
		"''{0}'' is ready to be deployed to the selected server.",
		new Object[] { descName });
    }

    /**
     * sqlList is the indented, newline-separated list built by checkSQLGenerated.
     */
    private static String NO_SQL(String appName, String sqlList) {
	return localStrings.getLocalString(
                "ui.deploymentmanager.sql_missing_for_cmpejb",
                "Application: {0}\nSQL has not been generated for the following EJBs:\n{1}\nDo you wish to continue?",
		new Object[] { appName, sqlList });
    }

    private static String RAR_DEPLOY_SUCCEEDED(String connectorName, 
	String serverName) {
	return localStrings.getLocalString(
		"ui.deploymentmanager.connector.deployed_successfully", 
		"Resource Adapter ''{0}'' was successfully deployed to server ''{1}''",
		new Object[] {connectorName, serverName});
    }

    /**
     * The question saveIfDirty asks in CONFIRM_SAVE mode.
     */
    private static String CONFIRM_SAVE_OBJECT(String descName) {
	return localStrings.getLocalString(
	    	"ui.deploymentmanager.confirm_save",
	    	"''{0}'' has been modified.  Do you wish to save prior to deployment?",
		new Object[] { descName });
    }
    

    // =========================================================================
    // =========================================================================
    // ==================================== progress panel

    static class ProgressPanel extends UIDialog
        implements NotificationListener, Runnable {

	/**
	 * Appended to by notification, one status message per line.
	 */
	private JTextArea progressTextArea;
	private JScrollPane scrollPane;
	/**
	 * Vertical bar of scrollPane, pushed to its maximum after each append so the newest line stays
	 * in view.
	 */
	private JScrollBar scrollBar;
	private JPanel buttonsPanel;
	/**
	 * ejbBar stays null when the application has no EJBs and webBar when it has no web components;
	 * appBar is always created.
	 */
	private UIProgressBar ejbBar;
	private UIProgressBar webBar;
	private UIProgressBar appBar;
	/**
	 * Filled from the source of each session notification, so cancelAction has no effect until the
	 * first notification has arrived.
	 */
	private DeploymentSessionImpl session;
	private final DeploymentManager manager;

        // Default constructor always creates modal dialog
	public ProgressPanel(DeploymentManager manager, Frame frameOwner, int ejbs, int webComponents) {
	    // true makes the dialog modal, which is why _deployApplication shows it from a separate
	    // thread.
	    super(frameOwner, true);
	    this.manager = manager;
	    progressTextArea = null;
	    buttonsPanel = null;
	    ejbBar = null;
	    webBar = null;
	    appBar = null;
	    session = null;
	    super.dialogInit();
	    super.setTitle(PROGRESS_DIALOG_TITLE);
	    // The dialog takes two thirds of the owner's width and height with a sixth as margin on
	    // each side, so it is centred: an owner at (0,0) sized 1200x900 gives bounds at (200,150)
	    // sized 800x600.
	    if(frameOwner != null) {
		Rectangle frb = frameOwner.getBounds();
		int x = frb.x + frb.width/6;
		int y = frb.y + frb.height/6;
		int w = (int)((double)frb.width/1.5);
		int h = (int)((double)frb.height/1.5);
		setBounds(x, y, w, h);
	    } else {
		setBounds(100, 100, 200, 200);
	    }
	    initializeWidgets(ejbs, webComponents);
	}

	private void initializeWidgets(int ejbs, int webComponents) {

	    // Set the layout manager for the content pane.
	    getContentPane().setLayout( new BorderLayout());

	    // Create the text area for displaying progress.
	    JPanel displayPanel = UIUtils.createBorderedPanel(
	        PROGRESS_BOX_TITLE, null);
	    displayPanel.setLayout(new GridLayout(1,1));
	    progressTextArea = new JTextArea("");
	    // The area is disabled so it cannot be edited, and the disabled text colour is set to
	    // black so the log stays readable.
	    progressTextArea.setEnabled(false);
	    progressTextArea.setSelectionColor(getBackground());
	    progressTextArea.setBackground(getBackground());
	    progressTextArea.setLineWrap(false); 
	    progressTextArea.setWrapStyleWord(false); 
	    progressTextArea.setDisabledTextColor(Color.black);

	    scrollPane = new JScrollPane(progressTextArea);
	    scrollBar = scrollPane.getVerticalScrollBar();
	    
	    displayPanel.add(scrollPane);
	    getContentPane().add("Center",displayPanel);

	    // Create the buttons area.
	    buttonsPanel = new JPanel();
	    JButton canBtn = UIButton.createCancelButton( new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    cancelAction();
		}
	    });
	    buttonsPanel.add(canBtn);

	    getContentPane().add("South",buttonsPanel);

	    // Create the progress bar area.
	    UITitledBox eastPanel = new UITitledBox( null , false );
	    GridBagConstraints progGbc = eastPanel.getGBConstraints();
	    progGbc.weightx = 0.0;
	    progGbc.weighty = 1.0;
	    progGbc.gridx = 0;
	    progGbc.gridy = GridBagConstraints.RELATIVE;
	    progGbc.fill = GridBagConstraints.VERTICAL;
	    progGbc.insets = new Insets(5, 3, 5, 2);	

	    // The EJB bar's maximum is fixed at 3 whatever the number of EJBs, while the web bar gets
	    // one step per web component.
	    int ejbLength =3;
	    int webLength = webComponents;

	    // The application bar's maximum is the other two maxima plus 5; two web components, for
	    // example, give 3 + 2 + 5 = 10.
	    int appLength = ejbLength + webLength + 5;

	    // Bars are placed left to right by advancing gridx: web first, then EJB, then application;
	    // a bar whose count is zero is skipped and takes no column.
	    if(webComponents > 0) {
	        webBar = newProgressBar(UIIcons.WEB_BUNDLE_ICON,
		    		webLength,
				Color.cyan);
		eastPanel.add(webBar,progGbc);
		progGbc.gridx += 1;
	    } 
	    if(ejbs > 0) {
	    	ejbBar = newProgressBar(UIIcons.EJB_BUNDLE_ICON,
		    	    	ejbLength,
				Color.blue);
	    	eastPanel.add(ejbBar,progGbc);
		progGbc.gridx += 1;
	    }

	    // Application progress bar comes last.
	    appBar = newProgressBar(UIIcons.APPLICATION_ICON,
	 		    appLength,
			    Color.green);
	    eastPanel.add(appBar,progGbc);
	    progGbc.gridx += 1;

	    // Add the progress area to the west part of the border pane
	    getContentPane().add("West",eastPanel);
	}

	/**
	 * Shared factory so every bar has the same 30-pixel width and an icon looked up by name.
	 */
	public UIProgressBar newProgressBar(String iconName,
				      int max,
				      Color color) {
	    UIProgressBar bar = new UIProgressBar( UIIcons.getImageIconFor(
		iconName), true, max, color );
	    bar.setBarWidth(30);

	    return bar;
	}
	
	/**
	 * The session used here is the one learned from notifications, and true as the second argument
	 * distinguishes this user cancel from the error path.
	 */
	public void cancelAction() {
	    if(session != null) session.setCancelled(true, true);
	}

	/**
	 * Runs on its own thread from _deployApplication; because the dialog is modal, show() returns
	 * only when the dialog is closed.
	 */
	public void run() {
	    show();
	}

        /**
         * Events from anything other than a DeploymentSessionImpl change no text or bars, but they
         * still trigger the relayout at the end. The event type is compared as a string: each step
         * event advances appBar, EJB events also advance ejbBar, web events also advance webBar,
         * and unknown types only reach debug output.
         */
        public void notification(NotificationEvent ne ) {
	    if ( ne.getSource() instanceof DeploymentSessionImpl ) { 
		Object t = ne.getType();
		session =  (DeploymentSessionImpl) ne.getSource();
		if( t.equals("Status Changed")) {
		    progressTextArea.append(session.getStatusMessage());
		    progressTextArea.append("\n");
		    // Force the scrollBar to its max value.
		    scrollBar.setValue( scrollBar.getMaximum() );
		} else if( t.equals("Error") ) {
		    session.getException();
		    // Errors are set apart by a blank line before the message. The session is then
		    // cancelled with false as the second argument, unlike the Cancel button, which passes
		    // true.
		    progressTextArea.append("\n" 
			+ session.getStatusMessage() + "\n");
		    // Force the scroll bar to its max value.
		    scrollBar.setValue( scrollBar.getMaximum() );
		    // Make sure we cancel the thread.
		    session.setCancelled(true, false);
		} else if( t.equals("Ejb Code Generation complete")
		  || t.equals("Ejb Compilation complete")) {
		    ejbBar.increment();
		    appBar.increment();
		} else if( t.equals("Web Component Deployed")
		  ) {  
		    webBar.increment();
		    appBar.increment();
		} else if( t.equals("Application Transferred")  
		  ) {  
		    appBar.increment();
		} else if( t.equals("Server JARs made")) {
		    appBar.increment();
		} else if( t.equals("Client JARs made")) {
		    appBar.increment();
		} else if( t.equals("Done Deploying")) {
		    appBar.increment();
		} else if( t.equals("Client Code Saved")) {
		    appBar.increment();
		} else {
		    // Only reported in debug output.
		     UIUtils.debugPrintln("DeploymentManager.ProgressPanel.notification", 
			"Unrecognized notification type: " + t.toString());
		}
	    }
	    doLayout();
	    validate();
	    repaint();		
	}

	/**
	 * Sets the EJB bar to an absolute value instead of stepping it.
	 */
	public void notificationEjb(int value) {
	    ejbBar.setValue(value);
	    validate();
	}

	/**
	 * Sets the web bar to an absolute value instead of stepping it.
	 */
	public void notificationWebComponent(int value) {
	    webBar.setValue(value);
	    validate();
	}

	public void notificationTransferDone() {
	}

	// Called when done to reset up the OK button

	public void done() {

	    // Make sure progress bars all show filled
            if(ejbBar != null) ejbBar.setValue(ejbBar.getMaximum());
            // Every existing bar is forced to full, so the dialog ends complete even if some step
            // events never arrived or the deploy stopped early.
            if(webBar != null) webBar.setValue(webBar.getMaximum());
            if(appBar != null) appBar.setValue(appBar.getMaximum());

	    // The Cancel button is replaced by an OK button that hides and disposes the dialog, which
	    // also lets the modal show() in run() return and end that thread.
	    buttonsPanel.removeAll();
	    JButton okBtn = UIButton.createOkButton(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    setVisible(false); dispose();
		}});
	    buttonsPanel.add(okBtn);

	    buttonsPanel.doLayout();
	    buttonsPanel.validate();
	    buttonsPanel.repaint();
        }
    }

    // =========================================================================
    // ================================ PreDeployPanel for the pre deploy
    // ================================ wizard

    static class PreDeployPanel extends UITitledBox {

	/**
	 * Context-sensitive help ID for this page; the wizard points its help button at it.
	 */
	private String helpSetMapID;
	UITitledTextField clientCode;
	JCheckBox checkBox;
	JCheckBox saveOnDeployCB;
	/**
	 * Combo of deployable objects taken from the main window's descriptor tree.
	 */
	private TreeCombo deployables;
	UITitledComboBox serverList;
	private UITitledHTMLText cjarFile;
	PreDeployWizard wizard;
	private Descriptor defaultDescriptor;
	final DeploymentManager manager;

	/**
	 * The wizard must be passed in because selectedDescriptor, called at the end of layout,
	 * updates its title.
	 */
	public PreDeployPanel(DeploymentManager manager, PreDeployWizard wizard, Descriptor desc) {
	    super(null, false);
	    this.manager = manager;
	    helpSetMapID = "DServer";
	    clientCode = null;
	    checkBox = null;
	    saveOnDeployCB = null;
	    deployables = null;
	    serverList = null;
	    cjarFile = null;
	    this.wizard = null;
	    defaultDescriptor = null;

	    this.wizard = wizard;
	    defaultDescriptor = desc;

	    CSH.setHelpIDString(this, helpSetMapID);

	    initializeLayout();
	}

	/**
	 * Builds three sections stacked by incrementing gbc.gridy: object and server choice, client
	 * JAR, and save option, separated by dividers. It ends by selecting the default descriptor and
	 * running selectedDescriptor, so the client JAR fields and the wizard title match the initial
	 * choice.
	 */
	private void initializeLayout() {

	    setLayout(new GridBagLayout());

	    GridBagConstraints gbc = getGBConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = GridBagConstraints.RELATIVE;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;

	    gbc.weightx = 0.5;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 5, 10, 10);


	    // =============================================
	    // Object to deploy / target server pieces

	    // Instruction panel
	    UITitledBox objectBox = new UITitledBox(null, false);
	    gbc.gridy++;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    add(objectBox, gbc);

	    UITitledHTMLText serverInstr = new UITitledHTMLText(null, false);
	    objectBox.addWithGBConstraints(serverInstr);
	    serverInstr.setText(PREDEPLOY_SELECT_SERVER, "h3");

	    // List boxes for deployed object and target server
	    deployables = DeployToolWindow.getDeployToolWindow()
		.getDescriptorTreeView().getDeployableObjectsCombo(PREDEPLOY_DEPLOYED_OBJECTS, false);
	    objectBox.addWithGBConstraints(deployables);
	    // Picking another object re-runs selectedDescriptor, which resets the client JAR defaults
	    // and the wizard title.
	    deployables.getComboBox().addActionListener(new ActionListener() { 
		public void actionPerformed(ActionEvent e) { 
		    selectedDescriptor();
		}
	    }); 

	    serverList = new UITitledComboBox(PREDEPLOY_TARGET_SERVER, false);
	    objectBox.getGBConstraints().insets.top = 5;
	    objectBox.addWithGBConstraints(serverList);
	    // With no servers registered the combo gets a single empty entry, so it never has an empty
	    // model.
	    Object srvNames[] = DT.getServerManager()
		.getServerNames().toArray();
	    if(srvNames == null || srvNames.length == 0) {
		srvNames = new Object[1];
		srvNames[0] = "";
	    }
	    serverList.setModel(srvNames);
	    // Choosing a server makes it the server manager's current server at once, before Finish is
	    // pressed.
	    serverList.getComboBox().addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { 
		    String selServer = (String)(serverList.getSelectedItem());
		    DT.getServerManager().setCurrentServer(selServer);
		}
	    });


	    // When no current server is set, the first entry becomes current, so the combo and the
	    // server manager agree from the start.
	    String selServer = DT.getServerManager().getCurrentServer();
	    if(selServer == null || selServer.equals("")) {
		selServer = (String)srvNames[0];
		DT.getServerManager().setCurrentServer(selServer);
	    }
	    serverList.setSelectedItem(selServer);

	    // ====================================================== 
	    // Client Jar stuff
	    _addDivider(this, gbc);

	    UITitledBox clientJarBox = new UITitledBox(null, false);
	    gbc.gridy++;
	    add(clientJarBox, gbc);

	    cjarFile = new UITitledHTMLText(null, false);
	    clientJarBox.addWithGBConstraints(cjarFile);
	    cjarFile.setText(PREDEPLOY_CJAR_HELP, "h3");

	    checkBox = new JCheckBox(PREDEPLOY_RETURN_JAR);
	    clientJarBox.addWithGBConstraints(checkBox);
	    // The file field follows the checkbox and is editable only while the box is selected.
	    checkBox.addChangeListener( new ChangeListener() {
	        public void stateChanged(ChangeEvent e) {
		    clientCode.setEnabled(checkBox.isSelected());
	        }
	    });
	    checkBox.setSelected(false);

	    clientCode = new UITitledTextField(PREDEPLOY_CJAR_FILE, false);
	    clientJarBox.addWithGBConstraints(clientCode);
	    // Browse opens a save dialog in the last used save directory. A chosen name goes into the
	    // field and is remembered as the new directory; cancelling returns null and changes
	    // nothing.
	    clientCode.setBrowserActionListener( new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    String fname = UIUtils.getNativeDirFileName(
			UIConfig.getLastSaveFileDialogDir(), clientCode.getText(), true);
		    if(fname != null) {
			clientCode.setText(fname);
		        UIConfig.setLastSaveFileDialogDir(fname);
		    }
		}
	    });
	    clientCode.setEnabled(false);

	    // ========================================================
	    // Save option
	    _addDivider(this, gbc);

	    UITitledBox deploySaveBox = new UITitledBox(null, false);
	    gbc.gridy++;
	    gbc.anchor = GridBagConstraints.SOUTHWEST;
	    add(deploySaveBox, gbc);
	    
	    UITitledHTMLText deploySaveInstr = new UITitledHTMLText(null, false);
	    deploySaveBox.addWithGBConstraints(deploySaveInstr);

	    saveOnDeployCB = new JCheckBox(PREDEPLOY_SAVE_ON_DEPLOY);
	    deploySaveBox.addWithGBConstraints(saveOnDeployCB);
	    // The checkbox collapses three save modes into two. NEVER_SAVE starts unchecked;
	    // ALWAYS_SAVE and CONFIRM_SAVE both start checked and set the manager to ALWAYS_SAVE, so a
	    // deploy through the wizard never shows the save confirmation. The start state comes from
	    // the static configured value, not the instance field, so each wizard run begins from the
	    // configured mode.
	    if(SaveOnDeploy == NEVER_SAVE) {
		manager.saveOnDeploy = NEVER_SAVE;
		saveOnDeployCB.setSelected(false);
	    } else {
		manager.saveOnDeploy = ALWAYS_SAVE;
		saveOnDeployCB.setSelected(true);
	    }
	    // Toggling writes straight to the manager's field, which saveIfDirty reads after the
	    // wizard closes.
	    saveOnDeployCB.addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent e) {
		    manager.saveOnDeploy = saveOnDeployCB.isSelected() ? ALWAYS_SAVE : NEVER_SAVE;
		}
	    });

	    // ====================================================================

	    if(defaultDescriptor != null) {
		deployables.setSelectedDescriptor(defaultDescriptor);
	    }
	    selectedDescriptor();
	}

	/**
	 * Advances the shared gbc row, then adds the divider with a clone so its own fill, anchor and
	 * insets stay out of the caller's constraints; only the gridy change is shared.
	 */
	private void _addDivider(JPanel panel, GridBagConstraints gbc) {
    
	    gbc.gridy++;
	    GridBagConstraints c = (GridBagConstraints)gbc.clone();
	    c.weightx = 0.5;
	    c.weighty = 0.0;
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.anchor = GridBagConstraints.CENTER;
	    c.insets= new Insets(0, 3, 0, 5);
	    panel.add(new JPanel() {

	        public Dimension getMinimumSize() {
		    return new Dimension(10, UIConstants.TEXT_FIELD_HEIGHT / 2);
	        }

	        public Dimension getPreferredSize() {
		    // The preferred width is the full screen width so the line spans whatever width the
		    // panel grants; the minimum is 10.
		    int width = UIUtils.getScreenDimension().width;
		    return new Dimension(width, UIConstants.TEXT_FIELD_HEIGHT / 2);
	        }

	        public void paintComponent(Graphics g) {
		    Dimension dim = getSize();
		    g.setColor(Color.lightGray);
		    // A light gray line under a white one draws a thin etched rule.
		    g.drawLine(0, 2, dim.width, 2);
		    g.setColor(Color.white);
		    g.drawLine(0, 1, dim.width, 1);
	        }
	    }, c);
	}

	final void selectedDescriptor() {

            Descriptor desc = 
              (Descriptor)deployables.getSelectedDescriptor();
	    // Only applications can return a client JAR, so the checkbox is enabled just for them.
	    if(desc instanceof Application) {
		defaultDescriptor = desc;
		checkBox.setEnabled(true);
		// Build the entire client jar name here
		File descFile = ((ApplicationArchivist)
		 ((Application)defaultDescriptor).getApplicationArchivist()).getApplicationFile();
		// The default client JAR sits beside the EAR and is named from the file name up to its
		// first dot plus Client.jar: /work/shop.ear gives /work/shopClient.jar, and
		// /work/my.shop.ear gives /work/myClient.jar.
		String dir = new File(descFile.getAbsolutePath()).getParentFile().toString();
		String name = descFile.getName();
		int p;
		if((p = name.indexOf(".")) >= 0)
		    name = name.substring(0, p);
		clientCode.setText(dir + File.separator + name + "Client.jar");
		clientCode.setEnabled(checkBox.isSelected());
	    } else if(desc instanceof ConnectorDescriptor) {
		defaultDescriptor = desc;
		checkBox.setEnabled(false);
		clientCode.setEnabled(false);
		clientCode.setText("");
	    } else { 
		// Any other selection clears the descriptor, so getDescriptor returns null and the title
		// shows ?. A null selection passes silently, while other types are reported as
		// implementation errors.
		defaultDescriptor = null;
		checkBox.setEnabled(false);
		clientCode.setEnabled(false);
		clientCode.setText("");
		if(desc != null) {
		    UIUtils.printImplementationError(
			"Unsupported descriptor type: " +
			desc.getClass().getName());
		}
	    }

	    // So we always match the descriptor
	    wizard.refreshTitle(defaultDescriptor);
	}

	public Descriptor getDescriptor() {
	    return defaultDescriptor;
	}

	/**
	 * Null unless the return box is checked, even when the field holds a name.
	 */
	public String getFilename() {
	    return checkBox.isSelected() ? clientCode.getText() : null;
	}
    }

    // =========================================================================
    // =========================================================================
    // ============================================== PreDeployWizard

    static class PreDeployWizard extends Wizard {

	private PreDeployPanel preDeploymentPanel;

	private ApplicationWebContextInspector webContextsInspector;

	private JndiNameInspector jndiNamesInspector; 

	private UIHelpPanel helpPanel;
	private final DeploymentManager manager;


        public String getHelpGroup() {
	    return "D";
	}

	/**
	 * Pages are added in wizard order: the pre-deploy panel, JNDI names, web context roots and a
	 * review page. isInspectorAcceptable compares indexes against these pages, so it depends on
	 * this order.
	 */
	public PreDeployWizard(DeploymentManager manager, Frame owner,
				Descriptor desc) {
	    super(owner);
	    this.manager = manager;
	    preDeploymentPanel = null;
	    webContextsInspector = null;
	    jndiNamesInspector = null;
	    helpPanel = null;

	    super.setDoneLabelString(SAVE_DEPLOY_LABEL);
	    // The window is 500x500 with its corner a sixth of the owner's width and height in from
	    // the owner's corner, or at (100,100) without an owner; an owner at (60,30) sized 1200x900
	    // puts it at (260,180).
	    Rectangle ob = (owner != null) ? owner.getBounds() : null;
	    int x = (ob != null) ? ob.x + ob.width/6 : 100;
	    int y = (ob != null) ? ob.y + ob.height/6 : 100;
	    super.setBounds(x, y, 500, 500);

	    // 1. Introduction / select target server
	    preDeploymentPanel = new PreDeployPanel(manager, this, desc);
	    addComponent(preDeploymentPanel, PREDEPLOY_INTRO, "");
	    okToEnableFinish(preDeploymentPanel);

	    super.setFastForward(true);

	    // 2. JNDI name viewer
	    jndiNamesInspector = (JndiNameInspector)
	      JndiNameInspector.newInspectorPane("DeploymentMode", null);
	    addInspectorPane(jndiNamesInspector, PREDEPLOY_JNDI_NAMES, "");

	    // 3. .war root context
	    webContextsInspector = (ApplicationWebContextInspector)
	      ApplicationWebContextInspector.newInspectorPane("DeploymentMode", null);
	    addInspectorPane(webContextsInspector, PREDEPLOY_WAR_ROOT, "");

	    // 4. Review ready to deploy
	    helpPanel = new UIHelpPanel();
	    CSH.setHelpIDString(helpPanel, getHelpGroup() + "Ready");
	    addComponent(helpPanel, PREDEPLOY_REVIEW, "");

	    // The help button starts on the first page's help ID; goForward and goBackward point it at
	    // each page they land on.
	    UIHelp.getInstance().enableHelpOnButton(helpButton, 
		CSH.getHelpIDString(preDeploymentPanel));

	}

	public void refreshTitle(Descriptor d) {
	    super.setTitle(PREDEPLOY_TITLE(
		(d != null) ? d.getName() : "?"));
	}

	/**
	 * Delegates to the first page, where the object choice is held.
	 */
	public Descriptor getDescriptor() {
	    return preDeploymentPanel.getDescriptor();
	}

	public String getClientFilename() {
	    return preDeploymentPanel.getFilename();
	}

	public void goForward() {
	    super.goForward();
	    UIHelp.getInstance().enableHelpOnButton(helpButton, 
		CSH.getHelpIDString(super.getCurrentComponent()));
	}

	public void goBackward() {
	    super.goBackward();
	    UIHelp.getInstance().enableHelpOnButton(helpButton, 
		CSH.getHelpIDString(super.getCurrentComponent()));
	}

	// Override to determine whether past preDeployPanel one above
	// or not.

	protected boolean isInspectorAcceptable(int inspIndex) {

	    // Pages up to and including the first page are always shown.
	    if(inspIndex <= getIndexOf(preDeploymentPanel)) {
		return true;
	    }

	    Descriptor d = preDeploymentPanel.getDescriptor();

	    // this is top level check
	    if(inspIndex == getIndexOf(helpPanel)) {
	        // The review page is always shown, and its text is refreshed on each visit with the
	        // current object's name.
	        helpPanel.setHelpText(PREDEPLOY_CLICK_FINISH, READY_TO_DEPLOY((d != null) ? d.getName() : "?"));
		return true;
	    }

	    // For connectors or a null selection, the JNDI and web context pages are skipped.
	    if(!(d instanceof Application)) {
		// We currently don't inspect these
		return false;
	    }

	    // Otherwise, application based inspector checks
	    Application app = (Application)d;
	    // Each inspector is shown only when the application has something for it, and it receives
	    // the application just before display.
	    if(inspIndex == getIndexOf(jndiNamesInspector)) {
		if(app.getNamedDescriptors().size() > 0) {
		    jndiNamesInspector.setDescriptor(app);
		    return true;
	        } else 
		    return false;
	    } else if(inspIndex == getIndexOf(webContextsInspector)) {
		if(app.getWebBundleDescriptors().size() > 0) {
		    webContextsInspector.setDescriptor(app);
		    return true;
		} else
		    return false;
	    }
    
	    // Any other index is accepted.
	    return true;
	}

	// Make sure a server is selected and SQL has been run.

	public boolean validateComponent(Component oldComponent) {

	    // Checks run only when leaving the first page; every other page passes.
	    if(oldComponent == preDeploymentPanel) {

		// Make sure we actually have a current server
		if(DT.getServerManager().getCurrentServer() == null) {
		    UIOptionPane.showErrorDialog(this, 
			PLEASE_SELECT_SERVER);
		    return false;
		}

		// Check for CMP EJBS in applications that don't have SQL
		Descriptor d = preDeploymentPanel.getDescriptor();
		if(d instanceof Application) {
		    String list = checkSQLGenerated((Application)d);
		    if(list != null) {
			// Missing SQL only warns: confirming continues, and declining keeps the user on the
			// page.
			if(!UIOptionPane.showConfirmDialog(this,
			    NO_SQL(d.getName(), list))) {
			    return false;
			}
		    }
		}
	    }
	    return true;
	}

	/**
	 * Walks every EJB in every EJB bundle and lists the CMP entity beans whose persistence
	 * descriptor has no CMP data, one per line with four spaces of indent. Null means none were
	 * found.
	 */
	private String checkSQLGenerated(Application app) {

	    StringBuffer sb = new StringBuffer();
	    Vector ejbDescs = new Vector();

	    for (Iterator bundleItr = app.getEjbBundleDescriptors().
		iterator(); bundleItr.hasNext(); ) {
		EjbBundleDescriptor bundle = 
		    (EjbBundleDescriptor) bundleItr.next();
		for (Iterator ejbItr = bundle.getEjbs().iterator();
		     ejbItr.hasNext();) {
		    EjbDescriptor ejb = (EjbDescriptor) ejbItr.next();
		    if (ejb instanceof EjbCMPEntityDescriptor) {
			EjbCMPEntityDescriptor ejbCmp = 
			    (EjbCMPEntityDescriptor) ejb;
			// We will assume that if SQL IS generated at all, no
			// fields have been left out, although this may be
			// a faulty assumption.
			if(!ejbCmp.getPersistenceDescriptor().hasCMPData()) { 
			    sb.append("    " + ejbCmp.getName() + "\n");
			}
		    }
		}
	    }

	    return sb.length() > 0 ? sb.toString() : null;
	}
    }


}
