/*
 * Drives deployment of module archives from the tool's UI and runs undeploy, start and stop on
 * modules already on a server. Deploying starts from a descriptor's archive file name.
 * DeployModuleDialog then supplies the target DeploymentPlatform and config file, and a name
 * lookup on that platform chooses between deploy and redeploy, with a save of unsaved changes and
 * a pre-deployment validation along the way. The save policy is read from the tool configuration
 * into a static field on first construction and copied into each instance, and SaveAndDeployDialog
 * asks the user whether unsaved changes may be saved first. Undeploy, start and stop all funnel
 * into _moduleOperation, which requires every module to share one platform and asks the user to
 * confirm before calling it.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployapi.SunDeploymentManager;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.swing.JLabel;

/**
 * Per-instance state is the owner frame, the save mode copied at construction and a validator
 * built on first use; the message texts and the first-read save mode are static, so every instance
 * in the process shares them.
 */
public class DeploymentManagerImpl implements DeploymentManager 
{
	/**
	 * Every text constant and message method below pairs a resource key with English default text;
	 * the constants are resolved once when the class is initialized, while the message methods
	 * resolve on each call so they can substitute their arguments.
	 */
	private static LocalStringManagerImpl localStrings =
		    new LocalStringManagerImpl(DeploymentManagerImpl.class);
    
    private static String RETURN_CLIENT_JAR_UNSUPPORTED = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.return_client_jar_unsupported",
        "(WARNING: Returning the client jar is not supported for redeployment.)");
    
    /**
     * Shown by deployObject and redeployObject when the chosen platform is not connected or
     * reports its server as not running.
     */
    private static String UNABLE_TO_CONNECT = localStrings.getLocalString("ui.deploymentmanagerimpl.unable_to_connect_to_server",
        "The server could not be contacted.\nPlease confirm that the server is running,\nand that a valid user/password has been entered.");

    private static final String PREDEPLOY_INTRO = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.introduction",
        "Introduction");

    private static final String SAVE_DEPLOY_LABEL = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.save_deploy_label",
        "Finish");

    private static final String PREDEPLOY_CLICK_FINISH = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.click_finish_to_deploy",
        "Click the Finish button to begin the deployment.\n");

    private static final String PREDEPLOY_JNDI_NAMES = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.jndinames",
        "JNDI Names");

    private static final String PREDEPLOY_WAR_ROOT = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.war_context_root",
        ".WAR Context Root");

    private static final String PREDEPLOY_REVIEW = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.review",
        "Review");

    private static final String PLEASE_SELECT_SERVER = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.please_select_server",
        "Please select a server");

    private static final String PLEASE_SELECT_DEPLOYABLE = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.please_select_deployable",
        "Please select object to deploy");

    private static final String PREDEPLOY_RETURN_JAR = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.return_client_jar",
        "Return Client Jar");

    private static String PREDEPLOY_SELECT_SERVER = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.select_server_help",
        "Please select the object to be deployed and the server to which it should be deployed:");

    private static final String PREDEPLOY_TARGET_SERVER = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.target_server",
        "Target Server:");

    private static final String PREDEPLOY_DEPLOYED_OBJECTS = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.deployed_object",
        "Object to Deploy:");

    private static final String PREDEPLOY_CJAR_HELP = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.client_jar_help",
        "The server can send back a client JAR file. It contains the extra RMI/IIOP stub classes that client applications written to access this application will need at runtime.");

    private static final String PREDEPLOY_CHOOSE_FILE = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.choose_file",
        "Choose File");

    private static final String PREDEPLOY_SAVE_ON_DEPLOY = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.save_on_deploy",
        "Save object before deploying");

    private static String PREDEPLOY_CJAR_FILE = localStrings.getLocalString(
        "ui.deploymentmanagerimpl.predeployment.client_jar_file",
        "Client JAR File Name:");
    
    // All Error and Status Messages

    private static String ERROR_SERVER_COMMUNICATION(String param0) 
    {
    	// Patterns use MessageFormat syntax: {0} and {1} take the arguments in array order, and a
    	// doubled quote as in ''{0}'' prints one literal quote, so ERROR_SAVING("app", "x") starts
    	// with Error encountered while saving 'app'.
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_server_communication",
            "There was an error communicating with {0}\nto establish whether this object was already deployed.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",  
        	new Object[] {param0});
    }
    
    private static String ERROR_SERVER_CONNECTION(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_server_connection",
            "There was a server connection error\n {0}\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information.",
        	new Object[] {param0});
    }
    
    private static String ERROR_SERVER_DEPLOY(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_server_deploy",
            "There was a deployment error\n {0}\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",
        	new Object[] {param0});
    }

    /**
     * Used by undeployModuleNamed with the module name as {0} and the server string as {1}; it
     * carries no detail of the underlying failure.
     */
    private static String ERROR_SERVER_UNDEPLOY(String param0, String param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_server_undeploy",
            "Error uninstalling {0} from {1}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",  
        	new Object[] {param0, param1});
    }
    
    /**
     * save passes the IOException's toString as {1}, so the dialog shows the exception class name
     * followed by its message.
     */
    private static String ERROR_SAVING(String param0, String param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_saving",
            "Error encountered while saving ''{0}''\n {1}.\n Please refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",                            
        	new Object[] {param0, param1});
     }

    /**
     * deployObject shows this as a yes/no question before redeploying a name that the platform
     * already knows.
     */
    private static String ASK_REDEPLOY( String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_already_deployed",
            "{0} has already been deployed.\nDo you wish to redeploy?",                  
            new Object[] {param0});
    }
    
    private static String ERROR_ALREADY_DEPLOYED(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.error_already_deployed",
            "A module with this name has already been deployed:\n  {0}",                  
            new Object[] {param0});
   }
    
    private static String PLEASE_CONNECT_DEPLOY(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.deploy.connect_to_server",
            "Please connect to a server before deploying ''{0}''",                                                            
        	new Object[] {param0});
    }
    
    private static String PLEASE_CONNECT_REDEPLOY(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.redeploy.connect_to_server",
            "Please connect to a server before redeploying ''{0}''",                                                               
        	new Object[] {param0});
    }
    
    /**
     * updateProjectFiles passes Throwable.getMessage as {1}, which is null for exceptions built
     * without a message.
     */
    private static String UPDATE_FAILED(String param0, String param1)
    {
        return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.update_failed",
            "Update failed for ''{0}''\n {1}\nPlease refer to \n<J2EE_HOME>/logs/<machine-name>/j2ee/j2ee/error.log\n for more information. Please verify your Application with the Verifier tool.",
            new Object[] {param0, param1});
    }

    // PreDeploy String
   
    private static String PREDEPLOY_TITLE(String param0) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.predeployment.deploy_title",
            "Deploy {0}",                                   
            new Object[] {param0});
    }
    
    
    private static String READY_TO_DEPLOY(String param0) 
    {
        return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.predeployment.ready_to_deploy_object",
            "''{0}'' is ready to be deployed to the selected server.",
            new Object[] {param0});
    }

    private static String NO_SQL(String param0, String param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.sql_missing_for_cmpejb",
            "Application: {0}\nSQL has not been generated for the following EJBs:\n{1}\nDo you wish to continue?",                            
            new Object[] {param0, param1});
     }
    
    private static String RAR_DEPLOY_SUCCEEDED( String param0, String param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.connector.deployed_successfully",
            "Resource Adapter ''{0}'' was successfully deployed to server ''{1}''",
            new Object[] {param0, param1});
    }
    
    /**
     * _moduleOperation passes the server's short product version and the StringBuffer of indented
     * module IDs; the Object parameters let the buffer go in without a toString call at the call
     * site.
     */
    private static String CONFIRM_UNDEPLOY(Object param0, Object param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.confirm_undeploy",
            "Server: {0}\nConfirm undeploy of the following modules\n{1}",                            
            new Object[] {param0, param1});
    }

    private static String CONFIRM_START(Object param0, Object param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.confirm_start",
            "Server: {0}\nConfirm start of the following modules\n{1}",                            
            new Object[] {param0, param1});
    }

    private static String CONFIRM_STOP(Object param0, Object param1) 
    {
    	return localStrings.getLocalString(
            "ui.deploymentmanagerimpl.confirm_stop",
            "Server: {0}\nConfirm stop of the following modules\n{1}",                            
            new Object[] {param0, param1});
    }

    /**
     * Parent for the error and confirm dialogs raised by deploy, save and update; _moduleOperation
     * passes null instead, and saveIfDirty parents its dialog on DT.getApplicationFrame.
     */
    private Frame frameOwner = null;
    
    public DeploymentManagerImpl(Frame owner) 
    {
        frameOwner = owner;
        
        // If we have not checked out our save mode, get the configured value.
        if (SaveOnDeploy == -1)
        {            
            SaveOnDeploy = UIConfig.getConfigInteger("ui.Deploy.saveOnDeploy", 
            											DEFAULT_SAVE_ON_DEPLOY);
        }

        // Each instance works from its own copy, so saveIfDirty reads the instance field and never
        // touches the static one.
        saveOnDeploy = SaveOnDeploy;
    }
    
    // Save Related Options
    /** Constant showing never Save the Object */
    private static final int NEVER_SAVE = 0;                
    /** Constant showing always Save the Object */
    private static final int ALWAYS_SAVE = 1;               
    /** Constant showing to confirm by user before Save the Object */
    private static final int CONFIRM_SAVE = 2;              
    // The default setting for prompting with option to Save on Deployment
    private static final int DEFAULT_SAVE_ON_DEPLOY = CONFIRM_SAVE;
    
    private int saveOnDeploy = DEFAULT_SAVE_ON_DEPLOY;
    private static int SaveOnDeploy = -1;
    
    /**
     * Returns true when the archive on disk may be deployed, either because nothing was unsaved or
     * because a save just succeeded. It returns false when the mode or the user refuses the save
     * or the save fails, and getSavedFile turns that false into a null file, which stops
     * deployment. Worked cases: clean with CONFIRM_SAVE gives true with no save; dirty with
     * NEVER_SAVE gives false; clean with ALWAYS_SAVE still goes on to the dialog and a save.
     */
    private boolean saveIfDirty(Descriptor desc)
    {
        int saveMode = saveOnDeploy;
        boolean isDirty = DT.isDirty(desc); 
        
        /* 
         * if DD is not dirty, no need to save nor is
         * there any need to ask anybody's permission.
         */
        if(isDirty == false && saveMode != ALWAYS_SAVE)
        {
            Print.dprintln("Object doesn't need to be saved: "
                                            + desc.getDisplayName());
            return true;   
        }

        // Reached only with unsaved changes or ALWAYS_SAVE, so refusing here cancels the
        // deployment rather than deploying the archive without those changes.
        if(saveMode == NEVER_SAVE)
        {
            Print.dprintln("NOT Saving Object: " + desc.getDisplayName());
            return false; 
        }
        
        Frame frame = DT.getApplicationFrame();
        SaveAndDeployDialog dialog = new SaveAndDeployDialog(frame);  
        
        /**
         * Fix me !!!
         * For now, put the preference bit into the config file
         * once we have a GUI way to set the option, we should
         * have the preference stored in the RecentFilesManager 
         * or in the ModuleManager.
         */
        boolean dontShowAgain = 
            UIConfig.getConfigBoolean("ui.dontShowAgain_SaveAndDeploy", false);
        if(dontShowAgain)
        {
            dialog.okToSave = true;
        }
        else
        {
            // okToSave is read right after this returns, so the result depends on show blocking
            // until a button hides the dialog; inside the dialog only okAction sets it true.
            dialog.show();
        }
        
        if(dialog.okToSave)
        {
            Print.dprintln("Saving Object: " + desc.getDisplayName());   
            return save(desc);
        }
        
        Print.dprintln("NOT Saving Object: " + desc.getDisplayName());  
        return false;
    }
    
    /**
     * Saves through the module manager and handles only IOException, with an error dialog on
     * frameOwner and a false result; any other exception from saveModule reaches the caller.
     */
    private boolean save(Descriptor desc)
    {
        Print.dprintln("Saving " + desc.getDisplayName());

        try
        {
            DT.getModuleManager().saveModule(desc);
        }
        catch(IOException ioe)
        {
            UIOptionPane.showErrorDialog(frameOwner,
                            ERROR_SAVING(desc.getDisplayName(),
                                         ioe.toString()));
            return false;
        }
        return true;
    }
    
    /**
     * Returns the archive file to deploy, or null when saving was refused or failed or when desc
     * is not a RootDeploymentDescriptor. The save runs before the type check, so a non-root
     * descriptor can still be saved and yet yield null.
     */
    private File getSavedFile(Descriptor desc)
    {
        File descFile = null;
        
        if(saveIfDirty(desc)) 
        {
            if(desc instanceof RootDeploymentDescriptor)
            {
                descFile = ModuleArchive.getArchiveFile(desc);
            }
            else
            {
                // DoNothing - return null for descFile
            }
        }
        
        return descFile;
    }
    
    /**
     * Creates the file at once in the configured temp directory and registers it with FileUtil for
     * removal at exit; File.createTempFile needs a prefix of at least three characters and uses
     * .tmp when extn is null, and any IOException reaches the caller.
     */
    private File createTempFile(String prefix, String extn)
        throws IOException
    {
        File tmpDir = UIConfig.getTempDirectory();
        final File tmpFile = File.createTempFile(prefix, extn, tmpDir);
        
        /** Make sure it's deleted on exit */
        FileUtil.deleteOnExit(tmpFile, true); 
        
        return tmpFile;
    }
    
    /* update modules associated with the Project for passed Descriptor */
    public boolean updateProjectFiles(Descriptor desc, boolean interactive)
    {
        // A null descriptor is reported only by the false result, with no message, since the
        // failure text needs its display name.
        if(desc == null)
        {
            return false;
        }
        
        try
        {
            UIProject prj = UIProject.getProject(desc);
        
            if(prj != null)
            {
                return prj.updateArchiveFiles(interactive);
            }
            
            // A descriptor without a project is routed through the same catch as a real failure,
            // so it is logged and reported like one.
            throw(new RuntimeException("No Project found"));
        }
        catch(Throwable t)
        {
            // Catching Throwable means errors as well as exceptions end in a logged message and a
            // false result, never a throw.
            Print.printStackTrace("Update Failed", t);
            String updFail = UPDATE_FAILED(desc.getDisplayName(), t.getMessage());
            Print.println(updFail);
            
            // Only interactive callers get a dialog; the message is printed either way.
            if(interactive)
            {
                UIOptionPane.showErrorDialog(frameOwner, updFail);            
            }
        }
        
        return false;
    }

    private PreDeploymentValidation preDeploymentValidator = null;
    private Hashtable clientCodeHash = new Hashtable();
    
    /**
     * Builds the validator on the first call and reuses it for every later validation by this
     * instance; a false result makes both deploy entry points return without deploying.
     */
    private boolean preDeploymentValidation(RootDeploymentDescriptor desc)
    {
        if(preDeploymentValidator == null)
        {
            preDeploymentValidator = new PreDeploymentValidation(frameOwner);
        }
        
        return preDeploymentValidator.validate(desc);
    }

    /** 
     * Deploy module to a server.
     */
    public void deployObject(RootDeploymentDescriptor desc)
    {
        // A null descriptor is ignored with no message.
        if(desc == null)
        {
            return;
        }
        
        File f = ModuleArchive.getArchiveFile(desc);
        String fileName = f.getName();       
        // The module name is the archive file name without its last extension, as in hello.ear to
        // hello or my.app.war to my.app; it is the name looked up on the server, so archives with
        // the same base name map to the same deployed module. The file name must contain a dot,
        // since lastIndexOf returns -1 otherwise and substring then throws.
        String descName = fileName.substring(0, fileName.lastIndexOf("."));
        
        // Only module descriptors are deployed; anything else is logged with a stack trace and
        // dropped without a dialog.
        if(DescriptorTools.isModuleDescriptor(desc) == false)
        {
            Print.printStackTrace("Not a deployable module: " + descName);
            return;
        }
                
        // A null result ends the call with nothing deployed; otherwise the dialog also supplies
        // the config file and app client stub directory used below.
        DeployModuleDialog dmd = DeployModuleDialog.getDeployModuleInfo(desc, false);

        if(dmd == null)
        {
            return;
        }

        DeploymentPlatform platform = dmd.getDeploymentPlatform();
        
        // Both a live connection and a running server are required before any lookup, save or
        // validation; otherwise only UNABLE_TO_CONNECT is shown.
        if(platform.isConnected() && platform.isServerRunning())
        {  
            DeploymentModule depModule = null;
            
            try
            {
                depModule = platform.getDeploymentModuleForName(descName);
            }
            catch(DeploymentConnectionException dce)
            {
                // A failed lookup counts as not deployed, so the code falls through to a fresh
                // deploy instead of reporting the connection error.
                depModule = null;
            }

            File descCfgFile = dmd.getFileLocation();
            File appClientStub = dmd.getAppClientStubDir();
            
            // A null module means the platform knows no module by this name, so this is a first
            // deploy and no question is asked.
            if(depModule == null) // Deploy
            {
                // Saving comes before validation, so unsaved changes reach disk even when
                // validation then rejects the module.
                File descSavedFile = getSavedFile(desc);
                if(descSavedFile == null)
                {
                    return;
                }

                if(!preDeploymentValidation((RootDeploymentDescriptor)DT.getActiveModule())) 
                {
                    return;
                }
                
                try
                {
                    platform.deploy(descName, descSavedFile, descCfgFile, descName, appClientStub );
                }
                catch(Throwable t)
                {
                    // Deploy failures of any kind are only printed with a stack trace; the user
                    // gets no dialog from this method.
                    Print.printStackTrace("Unable to deploy: " + descName, t);
                }
            }
            else // Redeploy
            {
                String s = ASK_REDEPLOY(descName);
                // Declining leaves the deployed module as it is, with nothing saved or validated.
                if(UIOptionPane.showConfirmDialog(frameOwner,s))
                {
                    File descSavedFile = getSavedFile(desc);
                    if(descSavedFile == null)
                    {
                        return;
                    }
                    
                    if(!preDeploymentValidation((RootDeploymentDescriptor)DT.getActiveModule()))
                    {
                        return;
                    }
                    
                    // The server-side identity comes from the lookup by name, wrapped as a
                    // one-element array for the platform call.
                    TargetModuleID module = depModule.getTargetModuleID();
                    TargetModuleID[] modules = { module };
                    try
                    {
                        platform.redeploy(descName, modules, descSavedFile, descCfgFile, appClientStub );
                    }
                    catch(Throwable t)
                    {
                        Print.printStackTrace("Unable to redeploy: " + descName, t);
                    }
                }
            }
        }
        else
        {
            // Not connected to server
            UIOptionPane.showErrorDialog(frameOwner, UNABLE_TO_CONNECT);
        }
    }

    
    /** 
     * Redeploy a module to a server, deploying it if it is not yet deployed.
     */
    public void redeployObject(RootDeploymentDescriptor desc)
    {
        // DoNothing if there is no Descriptor.
        if(desc == null)
        {
            return;
        }
        
        File f = ModuleArchive.getArchiveFile(desc);
        String fileName = f.getName();            
        // Same name rule as deployObject: the archive's base name without its last extension,
        // which must exist.
        String descName = fileName.substring(0, fileName.lastIndexOf("."));
        
        if(DescriptorTools.isModuleDescriptor(desc) == false)
        {
            Print.printStackTrace("Not a deployable module: " + descName);
            return;
        }

        // Unlike deployObject, validation here comes before the target dialog and before any save,
        // so a rejected module never prompts for a target or writes to disk.
        if(!preDeploymentValidation(desc))
        {
            return;
        }

        // The true flag is the one difference from deployObject's call; a null result again means
        // nothing happens.
        DeployModuleDialog dmd = 
            DeployModuleDialog.getDeployModuleInfo(desc, true);

        if(dmd == null)
        {
            // Canceled by user - DoNothing
            return;
        }

        DeploymentPlatform platform = dmd.getDeploymentPlatform();
        
        if(platform.isConnected() && platform.isServerRunning())
        {
            DeploymentModule depModule = null;
            
            try
            {
                depModule = platform.getDeploymentModuleForName(descName);
            }
            catch(DeploymentConnectionException dce)
            {
                depModule = null;
            }
            
            // The save runs whether or not the name turns out to be deployed, and a null file
            // stops the call before either branch.
            File descSavedFile = getSavedFile(desc);
            if(descSavedFile == null)
            {
                return;
            }
            
            File descCfgFile = dmd.getFileLocation();

            // No confirmation is asked here, and both platform calls below use the overloads that
            // take no app client stub directory.
            if(depModule != null) // Redeploy
            {
                TargetModuleID module = depModule.getTargetModuleID();
                TargetModuleID[] modules = { module };
                
                try
                {
                    platform.redeploy(modules, descSavedFile, descCfgFile);                
                }
                catch(Throwable t)
                {
                    Print.printStackTrace(
                            "Unable to redeploy: " + descName, t);
                }
            }
            else // Deploy
            {
                try
                {
                    platform.deploy(descName, descSavedFile, descCfgFile);                
                }
                catch(Throwable t)
                {
                    Print.printStackTrace("Unable to deploy: " + descName, t);
                }
            }
        }
        else
        {
            // Not connected to server
            UIOptionPane.showErrorDialog(frameOwner, UNABLE_TO_CONNECT);
        }
    }
    
    /**
     * Wraps one module into a one-element array; a null module is skipped quietly, so undeploy,
     * start or stop of a single null module does nothing.
     */
    private void _moduleOperation(DeploymentModule depMod, CommandType cmd) 
    {
        if (depMod != null) {
            _moduleOperation(new DeploymentModule[] {depMod}, cmd);
        }
    }
    
    /**
     * Perform deployment operation specified by command on all the
     * DeploymentModules. The operation could be UNDEPLOY, START or STOP.
     * 
     */
    public void _moduleOperation(DeploymentModule[] depMod, CommandType cmd) 
    {
        // A null or empty array returns before any prompt or server call.
        if (depMod == null || depMod.length <= 0)
            return;

        StringBuffer modNames = new StringBuffer();
        TargetModuleID modules[] = new TargetModuleID[depMod.length];
        DeploymentPlatform platform = null;
        // The first module fixes the platform; any later module whose platform is not equal to it
        // aborts the whole operation before a prompt, so a mixed selection has no partial effect.
        for(int i=0; i<depMod.length; i++) {
            if(platform == null)
                platform = depMod[i].getDeploymentPlatform();
            else if(!platform.equals(depMod[i].getDeploymentPlatform())) {
                Print.printStackTrace(
                    "All DeploymentModules must belong to the same DeploymentPlatform");
                return;
            }
            modules[i] = depMod[i].getTargetModuleID();
            // Each ID is indented by two spaces with newlines only between entries, so IDs a and b
            // give the two lines "  a" and "  b" for the confirm text.
            if (i > 0)
                modNames.append("\n");
            modNames.append("  ").append(modules[i].getModuleID());
        }

        boolean status = false;

        // The server label is the short product version from the platform's manager, which must be
        // a SunDeploymentManager or the cast throws; this runs before the command is checked, so
        // an unsupported command makes the call too.
        String serverName= ((SunDeploymentManager)platform.getDeploymentManager(true)).getShortProductVersion();
        
        if (cmd.equals(CommandType.UNDEPLOY)) {
            // Confirm before executing the command
            String msg = CONFIRM_UNDEPLOY(serverName, modNames);
            // Each command asks first with a confirm dialog parented on null; declining returns
            // with no server call.
            if (! UIOptionPane.showConfirmDialog(null, msg))
                return;
            status = platform.undeploy(modules);
        }
        else if (cmd.equals(CommandType.START)) {
            // Confirm before executing the command
            String msg = CONFIRM_START(serverName, modNames);
            if (! UIOptionPane.showConfirmDialog(null, msg))
                return;
            status = platform.start(modules);
        }
        else if (cmd.equals(CommandType.STOP)) {
            // Confirm before executing the command
            String msg = CONFIRM_STOP(serverName, modNames);
            if (! UIOptionPane.showConfirmDialog(null, msg))
                return;
            status = platform.stop(modules);
        }
        else {
            // Commands other than UNDEPLOY, START and STOP are logged with a stack trace and
            // ignored.
            Print.printStackTrace("Unsupported CommandType: " + cmd);
            return;
        }
    }
    
    /**
     * Perform undeploy operation on DeploymentModule
     */
    public void undeployObject(DeploymentModule depMod) 
    {
        _moduleOperation(depMod, CommandType.UNDEPLOY);
    }
    
    /**
     * Undeploys the named application from the target platform (the server it stands for), or,
     * where the tool's servers are J2EE servers (its ServerManager), from the server through the
     * server manager; a server that can't be reached is a ServerException.
     */
    public void undeployApplication(String appName, String server) throws ServerException
    {
        // The branch follows the runtime type of DT.getServerManager(); a null manager fails
        // instanceof and takes the platform path.
        if (DT.getServerManager() instanceof ServerManager) {
            ((ServerManager) DT.getServerManager()).undeployApplication(appName, server);
        } else {
            undeployModuleNamed(appName, server);
        }
    }

    /**
     * Stand-alone modules always take the platform path by name, whatever server manager DT holds.
     */
    public void undeployStandAlone(String moduleName, String server) throws ServerException
    {
        undeployModuleNamed(moduleName, server);
    }

    /**
     * Looks the module up by name on the current target platform and undeploys it through
     * undeployObject, so the user still gets the confirm dialog; server is used only in the error
     * text.
     */
    private void undeployModuleNamed(String moduleName, String server) throws ServerException
    {
        DeploymentPlatform platform = DeploymentPlatform.getTargetDeploymentPlatform();
        try {
            // A missing platform is thrown as the same exception the lookup raises, so both cases
            // become one ServerException in the catch below.
            if (platform == null) {
                throw new DeploymentConnectionException("No target platform");
            }
            // If the lookup returns null, as deployObject treats an unknown name, the
            // single-module _moduleOperation skips it and this method returns without error or
            // prompt.
            undeployObject(platform.getDeploymentModuleForName(moduleName));
        } catch (DeploymentConnectionException dce) {
            throw new ServerException(ERROR_SERVER_UNDEPLOY(moduleName, server));
        }
    }

    /**
     * Perform undeploy operation on all the DeploymentModules
     */
    public void undeployObject(DeploymentModule[] depMod)  
    {
        _moduleOperation(depMod, CommandType.UNDEPLOY);
    }
    
    /**
     * Perform start operation on DeploymentModule
     */
    public void startObject(DeploymentModule depMod)  
    {
        _moduleOperation(depMod, CommandType.START);
    }
    
    /**
     * Perform start operation on all the DeploymentModules
     */
    public void startObject(DeploymentModule[] depMod) 
    {
        _moduleOperation(depMod, CommandType.START);
    }
    
    /**
     * Perform stop operation on DeploymentModule
     */
    public void stopObject(DeploymentModule depMod) 
    {
        _moduleOperation(depMod, CommandType.STOP);
    }
    
    /**
     * Perform stop operation on all the DeploymentModules
     */
    public void stopObject(DeploymentModule[] depMod) 
    {
        _moduleOperation(depMod, CommandType.STOP);
    }
    
    /**
     * Asks whether unsaved changes may be saved before deployment; saveIfDirty builds a fresh one
     * for each call and reads okToSave after show returns.
     */
    private static class SaveAndDeployDialog extends UIDialog 
    {	
        private static final String TITLE = 			

        			localStrings.getLocalString(
                            "ui.deploymentmanagerimpl.saveanddeploydialog.title",
                                "Confirm Save and Deploy");
        
        private static final String SAVE_AND_DEPLOY_MSG =
        			localStrings.getLocalString(
                            "ui.deploymentmanagerimpl.saveanddeploydialog.msg",
                                "This module has unsaved changes. These changes will be saved prior to deployment.");
         
        public static final String SAVE_AND_DEPLOY = 
        			localStrings.getLocalString(
                            "ui.deploymentmanagerimpl.saveanddeploydialog.btn.save_and_deploy",
                                "Save and Deploy");
        
        private static final String SAVE_AND_DEPLOY_MNEMONIC = 
					localStrings.getLocalString(
                        "ui.deploymentmanagerimpl.saveanddeploydialog.btn.save_and_deploy.mnemonic",
                            "S");
        
        private static final String CANCEL_DEPLOY = 
		localStrings.getLocalString(
            "ui.deploymentmanagerimpl.saveanddeploydialog.btn.cancel_deploy",
                "Cancel Deployment");

        private static final String CANCEL_DEPLOY_MNEMONIC = 
        	localStrings.getLocalString(
                 "ui.deploymentmanagerimpl.saveanddeploydialog.btn.cancel_deploy.mnemonic",
                 "C");

        private static final String DONT_ASK_LABEL = 
		localStrings.getLocalString(
            "ui.deploymentmanagerimpl.saveanddeploydialog.lbl.dont_ask",
                "Don't ask me this again");
        
        private static final String DONT_ASK_LABEL_MNEMONIC = 
			localStrings.getLocalString(
                "ui.deploymentmanagerimpl.saveanddeploydialog.lbl.dont_ask.mnemonic",
                "D");

        /**
         * Inside the dialog only okAction sets this true; saveIfDirty reads false as a refusal,
         * which stops the deployment.
         */
        boolean okToSave = false;
        /**
         * Read by okAction to decide whether to store the don't-ask flag, and cleared by
         * cancelAction.
         */
        UICheckBox dontAskCheckBox;
        
        public SaveAndDeployDialog(Frame owner)
        {
            // initDialog builds the whole content pane at construction, so show only has to size
            // and place it.
            super(owner, true);
            initDialog(owner);
        }
        
        private void initDialog(Window window)
        {
            setTitle(TITLE);
                                
            UIPanel contentPane = new UIPanel();
            GridBagLayout gridbag = new GridBagLayout();
            contentPane.setLayout(gridbag);
            setContentPane(contentPane);
            
            GridBagConstraints c = new GridBagConstraints();
            // One constraints object is reused for every component with its fields overwritten per
            // row: row 0 holds the message across both columns, row 1 the two buttons, row 2 the
            // checkbox, all with 5-pixel insets and equal horizontal weight.
            c.weightx = 0.5;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,5);
            
            c.gridwidth = 2;
            JLabel label = new JLabel(SAVE_AND_DEPLOY_MSG);
            contentPane.add(label, c);
            
            // charAt(0) takes the mnemonic from the localized string, which must therefore be
            // non-empty; the same holds for the cancel and checkbox mnemonics.
            UIButton saveBtn = new UIButton(SAVE_AND_DEPLOY,
                SAVE_AND_DEPLOY_MNEMONIC.charAt(0));
            c.gridx = 0; c.gridy = 1; c.gridwidth = 1;
            // Save anchored EAST in column 0 and Cancel anchored WEST in column 1 pull the two
            // buttons together at the middle of the row.
            c.anchor = GridBagConstraints.EAST;
            saveBtn.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    okAction();
                }
            });
            contentPane.add(saveBtn, c);
            
            UIButton cancelBtn = new UIButton(CANCEL_DEPLOY,
                	CANCEL_DEPLOY_MNEMONIC.charAt(0));
            c.gridx = 1; c.gridy = 1; c.gridwidth = 1;
            c.anchor = GridBagConstraints.WEST;
            cancelBtn.addActionListener(new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    cancelAction();
                }
            });
            contentPane.add(cancelBtn, c);
            
            dontAskCheckBox = new UICheckBox(
                DONT_ASK_LABEL, DONT_ASK_LABEL_MNEMONIC.charAt(0));
            // The checkbox sits alone at the lower left of row 2, under the Save button's column.
            c.gridx = 0; c.gridy = 2; c.gridwidth = 1;  
            c.anchor = GridBagConstraints.SOUTHWEST;
            contentPane.add(dontAskCheckBox, c);
        }
        
        public void show()
        {
            setLocationRelativeToOwner(150,300);

            // pack runs before super.show so the dialog is sized to its content before it appears.
            pack();
            super.show();
        }
        
        /**
         * Marks the save as accepted and stores true under ui.dontShowAgain_SaveAndDeploy only
         * when the box is ticked; an unticked box leaves any stored value as it is, so this dialog
         * never clears the flag.
         */
        private void okAction()
        {
            okToSave = true;
            
            /**
             * Fix me !!!
             * For now, put the preference bit into the config file
             * once we have a GUI way to set the option, we should
             * have the preference stores in the RecentFilesManager 
             * or in the ModuleManager.
             */
            if(dontAskCheckBox.isSelected())
            {
                UIConfig.setConfigBoolean("ui.dontShowAgain_SaveAndDeploy",
                        dontAskCheckBox.isSelected());
            }
            // Hiding ends the dialog; saveIfDirty then reads okToSave as true and saves.
            hide();
        }
        
        /**
         * Refusal path: saveIfDirty returns false, getSavedFile returns null, and the deployment
         * stops without saving and without storing the don't-ask flag.
         */
        protected void cancelAction()
        {
            okToSave = false;
            
            // A cancelled dialog never keeps the "don't ask" choice
            if(dontAskCheckBox.isSelected())
            {
                dontAskCheckBox.setSelected(false);
            }
            hide();
        }
    }
}
