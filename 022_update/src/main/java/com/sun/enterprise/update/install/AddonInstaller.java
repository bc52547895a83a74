package com.sun.enterprise.update.install;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.ModuleImpl;
import com.sun.enterprise.update.ModuleStateType;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.Container;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.status.CommandType;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.util.CommonUtil;
import com.sun.enterprise.update.util.zip.ZipFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

/**
 * AddonInstaller class implements the Installer and performs installation and 
 * uninstallation tasks for addon modules, publishing progress notification events 
 * through the ProgressObject.
 *
 */

class AddonInstaller implements Installer {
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
        // Without a progress object the installer runs silently. When one is set, it must be an
        // InstallProgressObjectImpl or the cast throws ClassCastException.
        if (_progress != null) {    
            InstallStatus status = new InstallStatus(_currentSize, msg);
            // Progress is on a fixed scale of 10000, so _currentSize 1000 means 10%, 5000 means
            // 50% and 10000 means done.
            status.setLengthOfTask(10000);
            status.setStateType(state);
            status.setCommandType(CommandType.START);
            ProgressEvent event = new ProgressEvent(status, _module);
            ((InstallProgressObjectImpl) _progress).sendEvent(event);
        }
    }

    /**
     * This method runs the installation steps in its own Thread.
     */
    public void run() {

        try {
            // A null action makes this throw NullPointerException. Any action other than INSTALL
            // or UNINSTALL sends no event at all.
            if (_action.equals("INSTALL")) {
                String initMsg = "Initiating installation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
                // Check the status of this module and see if it is ready to be installed?
                if (!_module.isDownloaded()) {
                    String failMsg = "Module status verification failed for " + _module.getManifest().getModuleName();
                    // Progress is pushed to the full 10000 before every FAILED event, so listeners
                    // always see a finished task, whether it succeeded or not.
                    _currentSize = 10000;
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                // No errors so far, lets start the installation steps.
                _currentSize = 1000;
                String runningMsg = "Extracting " +_module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                // Extraction must come first, because install() reads the payload from the
                // "module" directory that extract() unpacks.
                extract();

                _currentSize = 5000;
                runningMsg = "Installing " +_module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                install();

		// The module is marked INSTALLED only after install() returns normally. Any
		// InstallFailureException skips this step and goes to the outer handler.
		_currentSize = 10000;
                try {
                    // Tell the ModuleImpl that this module has been installed.
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.INSTALLED);
                } catch (Exception e) {
                    // A state update that fails is wrapped and recorded, but it does not undo the
                    // files already installed.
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
                // Only InstallFailureException is caught here. Runtime exceptions such as
                // NullPointerException escape run() without any FAILED event.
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
            // Every action other than INSTALL is reported as an uninstallation failure.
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
     * This method has the logic to install an AddonModule.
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

            // resolveModuleDir throws IllegalStateException if the name or version escapes the
            // catalog directory, for example a version of "../../x". That exception is wrapped as
            // InstallFailureException below.
            String modulePayloadDirName = resolveModuleDir(fl.getCatalogDirByName(_catalog).getCanonicalPath(),
                                    moduleName, moduleVersion) + File.separator + "module";
            File modulePayloadDir = new File(modulePayloadDirName);
            String modulePayloadJarFile = null;
            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                // list() returns null only on an I/O error. An empty directory gives an empty
                // array, and fileList[0] then throws, which is reported as an install failure.
                if (fileList == null) {
                    throw new IllegalStateException();
                }

                // Lets go with the first file since there is supposed to be just one.
                modulePayloadJarFile = modulePayloadDirName + File.separator + fileList[0];
            }

            if (modulePayloadJarFile == null) {
                throw new IllegalStateException();
            }

            // Get the AppserverInstall dir.
            ConfigManager cMgr = mgr.getConfigManager();
            Container containerList[] = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null) {
                throw new IllegalStateException();
            }
            // No break, so when several APPSERVER containers exist, the last one in the array
            // wins.
            for (int i=0; i<containerList.length; i++) {
                if (containerList[i].getType().equals("APPSERVER")) {
                    appservDirName = containerList[i].getHome();
                }
            }

            if (appservDirName == null) {
                throw new IllegalStateException();
            }

            // Cancellation is checked once, just before the facade is loaded. After this point the
            // install cannot be stopped.
            if (_progress != null && ((InstallProgressObjectImpl) _progress).isStopRequested()) {
                ((InstallProgressObjectImpl) _progress).setStopCompleted();
                // CancellationException is caught by the generic handler and wrapped, so a cancel
                // shows up as an install failure.
                throw new CancellationException();
            }

            // Invoke the AddonFacade
            // We build a new classloader and avoid creating any dependencies
            // between the Addon Service APIs and Update Tool.
            List<URL> classPath = new ArrayList<URL>();
            addAppserverClasspath(appservDirName, classPath);
            URL[] urls = classPath.toArray(new URL[0]);
            // The facade is loaded only from the appserver lib jars, so update-tool code has no
            // compile-time dependency on it. If lib is empty, loadClass fails and the install
            // fails.
            URLClassLoader loader = new URLClassLoader(urls);
            Class addonFacade = loader.loadClass("com.sun.enterprise.addons.AddonFacade");
            Object obj = addonFacade.newInstance();
            // The signature must match AddonFacade.install(File, File, Logger) exactly, or
            // getMethod throws NoSuchMethodException.
            Class types [] = {Class.forName("java.io.File"), Class.forName("java.io.File"),
                              Class.forName("java.util.logging.Logger")};
            Method method = addonFacade.getMethod("install", types);
            Object[] args = {new File(appservDirName), 
                             new File(modulePayloadJarFile),
                             Logger.getLogger("com.sun.enterprise.update.logging.installer")};
            // Errors thrown inside the facade arrive wrapped in InvocationTargetException, and are
            // then wrapped again as InstallFailureException.
            method.invoke(obj,args);
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    /**
     * This method adds all classpath jar URLs to a java.util.List
     */
    private void addAppserverClasspath(String installDir, List classPath) {
        try
	{
            // lib
            File installLib = new File(installDir  + File.separator + "lib");
            // listFiles() returns null when lib is missing. The resulting NullPointerException is
            // swallowed below, leaving the classpath empty.
            File installLibArray[] = installLib.listFiles();
            for (int i=0; i < installLibArray.length; i++) {
                // Only the top-level *.jar files in lib are added. Subdirectories and other file
                // types are skipped.
                if (installLibArray[i].getName().endsWith(".jar")) {
                    URL url = installLibArray[i].toURI().toURL();
                    classPath.add(url);
                }
            }
	} catch (Exception e) {
            // Ignore it .. The classpath may be wrong.
	}
    }

    /**
     * This method has the logic to uninstall an AddonModule.
     * It invokes the AddonFacade's uninstall and deletes the addon JAR
     * copy from the addons directory.
     */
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
            String modulePayloadJarFile = null;
            String addonName = null;
            if (modulePayloadDir.isDirectory()) {
                String fileList[] = modulePayloadDir.list();
                if (fileList == null) {
                    throw new IllegalStateException();
                }
                // Lets go with the first file since there is supposed to be just one.
                modulePayloadJarFile = fileList[0];
            }

            if (modulePayloadJarFile == null) {
                throw new IllegalStateException();
            }

             // Extract addonName substring from modulePayloadJarFile
            String regex = "(_installer)\\.([j|J][a|A][r|R])";

            if (modulePayloadJarFile.matches(".*"+regex)) {
                // The name before the suffix becomes the addon name: "foo_installer.jar" gives
                // "foo". Names without the suffix leave addonName null and are rejected.
                addonName = modulePayloadJarFile.split(regex)[0];
            }

            if (addonName == null) {
                throw new IllegalStateException();
            }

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

            // Invoke the AddonFacade
            // We build a new classloader and avoid creating any dependencies
            // between the Addon Service APIs and Update Tool.
            List<URL> classPath = new ArrayList<URL>();
            addAppserverClasspath(appservDirName, classPath);
            URL[] urls = classPath.toArray(new URL[0]);
            URLClassLoader loader = new URLClassLoader(urls);
            Class addonFacade = loader.loadClass("com.sun.enterprise.addons.AddonFacade");
            Object obj = addonFacade.newInstance();
            // The uninstall signature is (File, String, Logger). The second argument is the addon
            // name, not a file, unlike install.
            Class types [] = {Class.forName("java.io.File"), Class.forName("java.lang.String"),
                              Class.forName("java.util.logging.Logger")};
            Method method = addonFacade.getMethod("uninstall", types);
            Object[] args = {new File(appservDirName),
                             addonName,
                             Logger.getLogger("com.sun.enterprise.update.logging.installer")};
            method.invoke(obj,args);

            // There is supposed to be a copy of this file inside the addons directory
            // of the appserver. Lets delete it from there too.
            File moduleAddonJarFile = new File(appservDirName + File.separator + "addons"+
                                               		 File.separator + modulePayloadJarFile);

            // The addons copy is deleted only after the facade succeeds. A false result from
            // delete() is ignored, so a leftover file is not reported.
            if (moduleAddonJarFile.exists()) {
                moduleAddonJarFile.delete();
            }
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    /**
     * This method has logic to extract module JAR present in the repository.
     */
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
            int lastSlash = moduleJarName.lastIndexOf('/');
            if (lastSlash != -1)
                moduleJarName = moduleJarName.substring(lastSlash + 1);

            String moduleJarFile = fl.getCatalogDirByName(_catalog).getCanonicalPath() + File.separator 
                                       + moduleJarName;

            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();


            String moduleDirName = resolveModuleDir(fl.getCatalogDirByName(_catalog).getCanonicalPath(),
                                    moduleName, moduleVersion);

            File moduleDir = new File(moduleDirName);
            if (!moduleDir.exists()) {
                // A false result from mkdirs() is ignored. Any failure surfaces later, when the
                // extract step runs.
                moduleDir.mkdirs(); 
            }

	    ZipFile moduleArchive = new ZipFile(moduleJarFile, moduleDirName);
            // The stop check sits between opening the archive and extracting it. When stopped, the
            // directory may already exist but stays empty.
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
        // A separator is appended to the prefix so that a sibling such as "catalogX" does not pass
        // the prefix check for "catalog".
        String prefix = catalogDirName.endsWith(File.separator) ? catalogDirName
                                                                : catalogDirName + File.separator;
        // Only the candidate is made canonical. catalogDirName must already be canonical, as every
        // caller passes getCanonicalPath(), or the check would reject valid paths.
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
