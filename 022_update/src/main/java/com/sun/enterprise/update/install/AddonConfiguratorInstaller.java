/*
 * Installs or uninstalls an add-on configurator module for the application server. Callers set the
 * module, catalog name, action and an optional progress object, then call run(), which dispatches
 * on the action string. An install checks that the module was downloaded, extract() unpacks its
 * downloaded archive into the catalog's name/version directory, and install() copies the payload
 * jar into the server's lib/addons directory. An uninstall copies that jar into
 * lib/addons/.deleted and then deletes it. Each step reports progress out of 10000, and failures
 * are kept in _exception and announced as FAILED events.
 */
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
import com.sun.enterprise.update.util.LoggerUtil;
import com.sun.enterprise.update.util.zip.ZipFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

/**
 * AddonConfiguratorInstaller installs (De-)Addon Configurator modules
 */
class AddonConfiguratorInstaller implements Installer {

    public void run() {

        try {

            // The action is compared exactly and case-sensitively; any value other than "INSTALL"
            // or "UNINSTALL" sends no events and does nothing. A null action throws
            // NullPointerException here, so setAction must be called before run.
            if (_action.equals("INSTALL")) {
                String initMsg = "Initiating installation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
                loggerUtil.log(Level.INFO, "InstallationInit", _module.getManifest().getModuleName());
            } else if (_action.equals("UNINSTALL")) {
                String initMsg = "Initiating uninstallation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
            }

            if (_action.equals("INSTALL")) {
                // A module that is not yet downloaded fails before anything is extracted. Progress
                // jumps to 10000, so the FAILED event shows the task as finished.
                if (!_module.isDownloaded()) {
                    String failMsg = "Module status verification failed for " + _module.getManifest().getModuleName();
                    _currentSize = 10000;
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                // Progress milestones are 1000 before extraction, 5000 before copying and 10000 at
                // the end. With a task length of 10000, these read as 10%, 50% and 100%.
                _currentSize = 1000;
                String runningMsg = "Extracting " + _module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);

                //~ Extract payloads now
                extract();

                _currentSize = 5000;

                runningMsg = "Installing " + _module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);

                //~ Install by copying the payload jar
                install();

                _currentSize = 10000;

                // The module state is set only after the jar has been copied. If this fails, the
                // copied jar stays in lib/addons while the state is not updated.
                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.INSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the installed status for this module " + _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }

                String completedMsg = "Installation completed for " + _module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);
            } else if (_action.equals("UNINSTALL")) {
                //~ Uninstall by moving the jar to .deleted
                uninstall();

                _currentSize = 10000;

                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.UNINSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the uninstalled status for this module " + _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }

                String completedMsg = "uninstallation completed for " + _module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);
            }
        } catch (InstallFailureException ife) {
            // Cancellation and every other failure inside install, extract or uninstall reach here
            // wrapped as InstallFailureException. Storing it lets isException and getException
            // report the failure after run returns.
            _exception = ife;
            String failMsg = null;
            if (_action.equals("INSTALL")) {
                failMsg = "Installation failed for " + _module.getManifest().getModuleName();
            } else {
                failMsg = "Uninstallation failed for " + _module.getManifest().getModuleName();
            }
            _currentSize = 10000;
            sendEvent(failMsg, StateType.FAILED);
            return;
        }
    }

    /**
     * Returns null until a failure has been recorded.
     */
    public Exception getException() {
        return _exception;
    }

    public boolean isException() {
        return (_exception != null);
    }

    /**
     * Does nothing when no progress object is set. Otherwise the progress object must be an
     * InstallProgressObjectImpl, or the cast fails. Each event carries the current size against a
     * fixed length of 10000 and the START command type.
     */
    private void sendEvent(String msg, StateType state) {
        if (_progress != null) {
            InstallStatus status = new InstallStatus(_currentSize, msg);
            status.setLengthOfTask(10000);
            status.setStateType(state);
            status.setCommandType(CommandType.START);
            ProgressEvent event = new ProgressEvent(status, _module);
            ((InstallProgressObjectImpl) _progress).sendEvent(event);
        }
    }

    /**
     * The null checks sit outside the try block, so a missing module or catalog throws an
     * unwrapped IllegalStateException, which run does not catch.
     */
    public void install() throws InstallFailureException {
        if (_module == null)
            throw new IllegalStateException();
        if (_catalog == null)
            throw new IllegalStateException();

        try {

            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();
            UpdateManager mgr = UpdateManager.getInstance();
            FileLayout fl = mgr.getFileLayout();

            //construct the payloads location
            String modulePayloadDirName = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                    File.separator + moduleName + File.separator + moduleVersion + File.separator + "module";
            // For catalog directory /c, module foo and version 1.0, the payload directory is
            // /c/foo/1.0/module. checkInside rejects a name or version, such as one containing
            // "..", that resolves outside the catalog directory.
            File modulePayloadDir = new File(modulePayloadDirName);
            checkInside(fl.getCatalogDirByName(_catalog), modulePayloadDir);

            ConfigManager cMgr = mgr.getConfigManager();
            Container[] containerList = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null)
                throw new IllegalStateException();

            // If several containers have the type APPSERVER, the home of the last one found is
            // used.
            for (int i = 0; i < containerList.length; i++) {
                if (containerList[i].getType().equals("APPSERVER")) {
                    appservDirName = containerList[i].getHome();
                }
            }
            if (appservDirName == null)
                throw new IllegalStateException();

            String addonConfiguratorDirName = appservDirName + File.separator +
                    "lib" + File.separator + "addons";
            String modulePayloadJarFile = null;
            String addonTargetJarFile = null;

            // Only the first name returned by list() is used as the jar, and list() promises no
            // order. An empty directory makes fileList[0] throw. A missing directory leaves the
            // jar path null, and the check below then fails with IllegalStateException.
            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                if (fileList == null)
                    throw new IllegalStateException();

                modulePayloadJarFile = modulePayloadDirName + File.separator + fileList[0];
                addonTargetJarFile = addonConfiguratorDirName + File.separator + fileList[0];
            }

            if (modulePayloadJarFile == null)
                throw new IllegalStateException();

            // A requested stop is honoured just before the copy. The CancellationException is
            // wrapped by the catch below, so run reports it as a failed installation.
            if (_progress != null && ((InstallProgressObjectImpl) _progress).isStopRequested()) {
                ((InstallProgressObjectImpl) _progress).setStopCompleted();
                throw new CancellationException();
            }

            //copy the jar file
            FileUtils.copyFile(new File(modulePayloadJarFile), new File(addonTargetJarFile));

        }
        catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    /**
     * Finds the jar name from the extracted payload directory, so that directory must still exist
     * when uninstalling. Missing inputs fail the same way as in install.
     */
    public void uninstall() throws InstallFailureException {
        if (_module == null)
            throw new IllegalStateException();
        if (_catalog == null)
            throw new IllegalStateException();

        try {

            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();
            UpdateManager mgr = UpdateManager.getInstance();
            FileLayout fl = mgr.getFileLayout();

            //construct the payloads location
            String modulePayloadDirName = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                    File.separator + moduleName + File.separator + moduleVersion + File.separator + "module";
            File modulePayloadDir = new File(modulePayloadDirName);
            checkInside(fl.getCatalogDirByName(_catalog), modulePayloadDir);

            ConfigManager cMgr = mgr.getConfigManager();
            Container[] containerList = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null)
                throw new IllegalStateException();

            for (int i = 0; i < containerList.length; i++) {
                if (containerList[i].getType().equals("APPSERVER")) {
                    appservDirName = containerList[i].getHome();
                }
            }
            if (appservDirName == null)
                throw new IllegalStateException();

            String addonConfiguratorDirName = appservDirName + File.separator +
                    "lib" + File.separator + "addons";
            String addonTargetJarFile = null;
            String addonDeletedJarFile = null;

            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                if (fileList == null)
                    throw new IllegalStateException();

                // For server home /as and payload file x.jar, the target is /as/lib/addons/x.jar
                // and the backup is /as/lib/addons/.deleted/x.jar.
                addonTargetJarFile = addonConfiguratorDirName + File.separator + fileList[0];
                addonDeletedJarFile = addonConfiguratorDirName + File.separator +
                       ".deleted" + File.separator + fileList[0];
            }

            if (addonTargetJarFile == null)
                throw new IllegalStateException();

            //~ Copy to .deleted directory before deleting.
            FileUtils.copyFile(new File(addonTargetJarFile), new File(addonDeletedJarFile));

            //delete the target addon jar file
            if (!new File(addonTargetJarFile).delete())
                throw new IOException("Could not delete " + addonTargetJarFile);
        }
        catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    /**
     * Expects the archive to already sit in the catalog directory under the last path segment of
     * the module's distribution URL. It unpacks the archive into the module's name/version
     * directory.
     */
    public void extract() throws InstallFailureException {
        if (_module == null)
            throw new IllegalStateException();
        if (_catalog == null)
            throw new IllegalStateException();

        try {
            String modUrl = _module.getDistribution();
            // resolve the tokens to Catalog's site url root address if any
            modUrl = CommonUtil.resolveTokens(modUrl, _module.getCatalogName());
            // A distribution string that is not a valid URL, even after token resolution, throws
            // MalformedURLException here, which is wrapped as InstallFailureException.
            URL url = new URL(modUrl);
            UpdateManager uMgr = UpdateManager.getInstance();
            FileLayout fl = uMgr.getFileLayout();

            //construct the jar name
            String moduleJarName = url.getPath();
            // Keeps only the last path segment. For example, "/repo/mods/foo-1.0.jar" becomes
            // "foo-1.0.jar"; a path with no slash is kept whole.
            int lastSlash = moduleJarName.lastIndexOf('/');
            if (lastSlash != -1) {
                moduleJarName = moduleJarName.substring(lastSlash + 1);
            }

            //construct the jar file location
            String moduleJarFile = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                    File.separator + moduleJarName;

            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();

            //create the directory based on the module version
            String moduleDirName = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                    File.separator + moduleName + File.separator + moduleVersion;

            File moduleDir = new File(moduleDirName);
            // Both the archive path and the target directory are checked, because the file name
            // comes from the URL and the directory from the module's name and version.
            checkInside(fl.getCatalogDirByName(_catalog), new File(moduleJarFile));
            checkInside(fl.getCatalogDirByName(_catalog), moduleDir);
            // The result of mkdirs is not checked; if the directory could not be created, the
            // failure shows up later during extraction.
            if (!moduleDir.exists()) {
                moduleDir.mkdirs();
            }

            ZipFile moduleArchive = new ZipFile(moduleJarFile, moduleDirName);
            // The stop check happens after the archive object is built but before any entries are
            // written.
            if (_progress != null && ((InstallProgressObjectImpl) _progress).isStopRequested()) {
                ((InstallProgressObjectImpl) _progress).setStopCompleted();
                throw new CancellationException();
            }
            moduleArchive.extract();
        }
        catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }

    /**
     * Compares canonical paths, so "..", and links that resolve elsewhere, are judged by where
     * they end. A separator is appended so that base /c/cat does not accept /c/catalog2/x. Because
     * of that separator, the base directory itself is also rejected.
     */
    private static void checkInside(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Path " + file + " is outside of " + baseDir);
        }
    }

    public void setModule(Module mod) {
        _module = mod;
    }

    /**
     * Takes a catalog name, not a path; install, extract and uninstall turn it into a directory
     * through FileLayout.getCatalogDirByName.
     */
    public void setCatalog(String catalogName) {
        _catalog = catalogName;
    }

    public void setAction(String action) {
        _action = action;
    }

    public void setProgressObject(ProgressObject progress) {
        _progress = progress;
    }

    /**
     * Progress numerator read by sendEvent. run sets it to milestones against the fixed total of
     * 10000.
     */
    private long _currentSize = 0;
    private Module _module = null;
    private ProgressObject _progress = null;
    private String _action = null;
    private String _catalog = null;
    private Exception _exception = null;
    private final static LoggerUtil loggerUtil = new LoggerUtil("com.sun.enterprise.update.logging.installer");

}
