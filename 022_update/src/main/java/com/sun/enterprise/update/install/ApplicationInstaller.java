package com.sun.enterprise.update.install;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.ModuleImpl;
import com.sun.enterprise.update.ModuleStateType;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.Container;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.repository.FileUtils;
import com.sun.enterprise.update.status.CommandType;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.util.CommonUtil;
import com.sun.enterprise.update.util.zip.ZipFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CancellationException;

/**
 * Installer for application modules. It installs by copying the payload into domain1's autodeploy
 * directory and uninstalls by renaming it away. Its run() flow mirrors AddonInstaller.
 */
class ApplicationInstaller implements Installer {
    /*
     * This field is incremented as various stages of installation proceeds.
     * Total length of a task has been defined as 10000, an abstract constant
     * that is used to track the progress of an installation task.
     */
    private long _currentSize = 0;

    /**
     * This field represents the Module that is being installed.
     */
    private Module _module = null;

    /**
     * This field represents the ProgressObject using which events related
     * to installation of this Module are published.
     */
    private ProgressObject _progress = null;

    /**
     * This field represents the action to be performed by this Installer. This
     * could be either INSTALL or UNINSTALL. Can be set using the setAction
     * method.
     */
    private String _action = null;

    /**
     * This field specifies the name of the catalog from which this module has
     * been registered to the UpdateManager.
     */
    private String _catalog = null;

    /**
     * This field holds the last runtime exception that may have occured during
     * the various stages of installation process.
     */
    private Exception _exception = null;

        /**
         * This method returns the runtime error stored in this Installer.
         * @return Exception the last runtime error that happened in this installer.
         */
        public Exception getException() {
                return _exception;
        }

        public boolean isException() {
                return (_exception != null);
        }
        /**
         * This method sends the current state of the installer through the progress 
         * object.
         * @param msg the message that describes the current step of installation process
         * @param state StateType Type of the current state either FAILED, RUNNING, 
         * COMPLETED, ERROR etc
         */

        private void sendEvent(String msg, StateType state) {
                // Progress is on the same fixed 10000 scale. A non-null progress object must be an
                // InstallProgressObjectImpl.
                if(_progress!=null) {    
                        InstallStatus status = new InstallStatus(_currentSize, msg);
                        status.setLengthOfTask(10000);
                        status.setStateType(state);
                        status.setCommandType(CommandType.START);
                        ProgressEvent event = new ProgressEvent(status, _module);
                        InstallProgressObjectImpl po = (InstallProgressObjectImpl) _progress;
                        po.sendEvent(event);
                }
        }

    /**
     * This method runs the installation steps in its own Thread.
     */
    public void run() {
        try {
            // A null action throws NullPointerException. Unknown actions do nothing and send no
            // event.
            if (_action.equals("INSTALL")) {
                String initMsg = "Initiating installation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
                // Check the status of this module and see if it is ready to be installed?
                if (!_module.isDownloaded()) {
                    String failMsg = "Module status verification failed for " + _module.getManifest().getModuleName();
                    // Progress is set to the full 10000 before every FAILED event, so the task
                    // always appears finished.
                    _currentSize = 10000;
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                // No errors so far, lets start the installation steps.
                _currentSize = 1000;
                String runningMsg = "Extracting " +_module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                // extract() must run first, because install() copies the file that extract()
                // unpacks into the "module" directory.
                extract();

                _currentSize = 5000;
                runningMsg = "Installing " +_module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                install();

        // The module is marked INSTALLED only after the copy succeeds. Any failure goes to the
        // outer handler.
        _currentSize = 10000;
                try {
                    // Tell the ModuleImpl that this module has been installed.
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.INSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the installed status for this module " + _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "Installation completed for " +_module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);

            } else if (_action.equals("UNINSTALL")) {
                String initMsg = "Initiating uninstallation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
                // Only InstallFailureException is caught. Other runtime errors leave run() without
                // a FAILED event.
                uninstall();
                _currentSize = 10000;
                try {
                    // Tell the ModuleImpl that this module has been uninstalled.
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.UNINSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the uninstalled status for this module " + _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "uninstallation completed for " +_module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);
            }
        } catch (InstallFailureException ife) {
            _exception = ife;
            String failMsg = null;
            if (_action.equals("INSTALL")) {
                failMsg = "Installation failed for " + _module.getManifest().getModuleName();
            } else {
                failMsg = "Uninstallation failed for " + _module.getManifest().getModuleName();
            }
            _currentSize = 10000;
            sendEvent(failMsg, StateType.FAILED);
        }
    }
 
    /**
     * This method copies the module payload into the autodeploy folder of domain1.
     */
    public void install() throws InstallFailureException {
        if (_module == null) {
            throw new IllegalStateException();
        }

        if (_catalog == null) {
            throw new IllegalStateException();
        }

        try {
            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();

            UpdateManager mgr = UpdateManager.getInstance();
            // Initialize FileLayout.
            FileLayout fl = mgr.getFileLayout();

            // resolveModuleDir rejects names or versions that would resolve outside the catalog
            // directory.
            String modulePayloadDirName = resolveModuleDir(fl.getCatalogDirByName(_catalog).getCanonicalPath(),
                                    moduleName, moduleVersion) + File.separator + "module";
            File modulePayloadDir = new File(modulePayloadDirName);
            // Get the AppserverInstall dir.
            ConfigManager cMgr = mgr.getConfigManager();
            Container containerList[] = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null) {
                throw new IllegalStateException();
            }
            // No break, so the last APPSERVER container in the array decides the home directory.
            for (int i=0; i<containerList.length; i++) {
                if (containerList[i].getType().equals("APPSERVER")) {
                    appservDirName = containerList[i].getHome();
                }
            }

            if (appservDirName == null) {
                throw new IllegalStateException();
            }

            // Path of the autodeploy folder of domain1
            String autodeployDirName = appservDirName + File.separator + 
                           "domains" + File.separator + "domain1" + File.separator + "autodeploy";

            String modulePayloadJarFile = null;
            String applicationTargetFile = null;
            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                // An empty payload directory makes fileList[0] throw, and this is reported as an
                // install failure.
                if (fileList == null) {
                    throw new IllegalStateException();
                }

                // Lets go with the first file since there is supposed to be just one.
                modulePayloadJarFile = modulePayloadDirName + File.separator + fileList[0];
                // The copy in autodeploy keeps the payload's file name. uninstall() relies on that
                // name to find it again.
                applicationTargetFile = autodeployDirName + File.separator+fileList[0];
            }

            if (modulePayloadJarFile == null) {
                throw new IllegalStateException();
            }


            // Cancellation is checked just before the copy. Once the copy starts, it runs to
            // completion.
            if (_progress != null && ((InstallProgressObjectImpl) _progress).isStopRequested()) {
                ((InstallProgressObjectImpl) _progress).setStopCompleted();
                throw new CancellationException();
            }

            // The autodeploy directory is not created here, so it must already exist under
            // domains/domain1.
            FileUtils.copyFile(new File(modulePayloadJarFile), new File(applicationTargetFile));
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    public void uninstall() throws InstallFailureException {
        if (_module == null) {
            throw new IllegalStateException();
        }

        if (_catalog == null) {
            throw new IllegalStateException();
        }

        try {
            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();

            UpdateManager mgr = UpdateManager.getInstance();
            // Initialize FileLayout.
            FileLayout fl = mgr.getFileLayout();

            String modulePayloadDirName = resolveModuleDir(fl.getCatalogDirByName(_catalog).getCanonicalPath(),
                                    moduleName, moduleVersion) + File.separator + "module";
            File modulePayloadDir = new File(modulePayloadDirName);
            // Get the AppserverInstall dir.
            ConfigManager cMgr = mgr.getConfigManager();
            Container containerList[] = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null) {
                throw new IllegalStateException();
            }
            for (int i=0; i<containerList.length; i++) {
                if (containerList[i].getType().equals("APPSERVER")) {
                    appservDirName = containerList[i].getHome();
                }
            }

            if (appservDirName == null) {
                throw new IllegalStateException();
            }

            // Path of the autodeploy folder of domain1
            String autodeployDirName = appservDirName + File.separator +
                           "domains" + File.separator + "domain1" + File.separator + "autodeploy";

            String applicationTargetFile = null;
            // When the payload directory is missing, applicationTargetFile stays null. new
            // File(null) then throws NullPointerException, which is reported as an uninstall
            // failure.
            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                if (fileList == null) {
                    throw new IllegalStateException();
                }

                applicationTargetFile = autodeployDirName + File.separator+fileList[0];
            }

            //copy the file to .uninstalled
            FileUtils.copyFile(new File(applicationTargetFile), new File(applicationTargetFile+".uninstalled"));
            //delete the target file.
            (new File(applicationTargetFile)).delete();
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    public void extract() throws InstallFailureException {
        if (_module == null) {
            throw new IllegalStateException();
        }

        if (_catalog == null) {
            throw new IllegalStateException();
        }

        try {
            String modUrl = _module.getDistribution();
            modUrl = CommonUtil.resolveTokens(modUrl, _module.getCatalogName()); 
            URL url = new URL(modUrl); 
            UpdateManager uMgr = UpdateManager.getInstance();
            // Initialize FileLayout.
            FileLayout fl = uMgr.getFileLayout();
            // Lets find the name of the module JAR file. It should be the
            // same name (including the extension), in the url. 
            
            String moduleJarName = url.getPath();
            // The jar name is the last URL path segment, for example "foo.jar", and is looked up
            // in the catalog directory.
            int lastSlash = moduleJarName.lastIndexOf('/');
            if(lastSlash != -1)
                moduleJarName = moduleJarName.substring(lastSlash + 1);

            String moduleJarFile = fl.getCatalogDirByName(_catalog).getCanonicalPath() + File.separator 
                                       + moduleJarName;

            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();


            String moduleDirName = resolveModuleDir(fl.getCatalogDirByName(_catalog).getCanonicalPath(),
                                    moduleName, moduleVersion);

            File moduleDir = new File(moduleDirName);
            if (!moduleDir.exists()) {
                // A false result from mkdirs() is ignored. Any failure shows up when extraction
                // runs.
                moduleDir.mkdirs(); 
            }
            ZipFile moduleArchive = new ZipFile(moduleJarFile, moduleDirName);
            // Cancellation is checked only once, before extraction starts. Extraction itself
            // cannot be interrupted.
            if (_progress != null && ((InstallProgressObjectImpl)_progress).isStopRequested()) {
                ((InstallProgressObjectImpl)_progress).setStopCompleted();
                throw new CancellationException();
            }
            moduleArchive.extract();
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }

    }

    /**
     * This method builds the directory of a module version below the catalog
     * directory and makes sure that it does not lie outside of it.
     */
    private static String resolveModuleDir(String catalogDirName, String moduleName,
                                           String moduleVersion) throws IOException {
        String dirName = catalogDirName + File.separator + moduleName + File.separator + moduleVersion;
        // The trailing separator stops a sibling directory with the same prefix from passing the
        // check.
        String prefix = catalogDirName.endsWith(File.separator) ? catalogDirName
                                                                : catalogDirName + File.separator;
        // The check is valid only if catalogDirName is already canonical, as all callers ensure.
        if (!new File(dirName).getCanonicalPath().startsWith(prefix)) {
            throw new IllegalStateException();
        }
        return dirName;
    }

    /**
     * This method sets the Module for which this installer should be working.
     * 
     * @param mod Module for which this installer should be working
     */
    public void setModule(Module mod) {
        _module = mod;
    }

    /**
     * This method sets the catalog name from where this Module has been registered.
     * 
     * @param catalogName String
     */
    public void setCatalog(String catalogName) {	
        _catalog = catalogName;
    }

    /**
     * This method specifies the action to be performed by this Installer.
     * It can be either INSTALL or UNINSTALL only.
     * @param action the action to perform
     */
    public void setAction(String action) {
        _action = action;
    }

    /**
     * This method sets the ProgressObject onto which the progress events 
     * pertaining to the installation of Module handled by this Installer should
     * be posted to.
     * 
     * @param progress ProgressObject onto which the progress events 
     * pertaining to the installation of Module handled by this Installer should
     * be posted to
     */
    public void setProgressObject(ProgressObject progress) {
        _progress = progress;
    }
}
