/*
 * Installs and uninstalls a module delivered as a zip archive, running as a task that reports
 * progress to a progress object. For an install, run first checks that the module is downloaded.
 * Then extract unpacks the downloaded archive from the catalog directory into a module/version
 * directory. Then install unpacks the payload archive found there into the application server
 * home, puts the home path into XML and properties files, and records every extracted path in a
 * list file. Uninstall reads that list back to delete the files. The setters supply module,
 * catalog, action and progress object before run, and a failure is kept for getException.
 */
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
import com.sun.enterprise.update.util.TokenUtil;
import com.sun.enterprise.update.util.zip.ZipFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * This class provides basic install / uninstall handling for a simple module packaged as an archive
 */
class ArchiveInstaller implements Installer {
    
    /**
     * Carries out the action chosen by setAction; an action other than INSTALL or UNINSTALL sends
     * no event and does nothing. InstallFailureException from extract, install or uninstall
     * reaches the outer catch, which stores it and sends a single FAILED event.
     */
    public void run() {
        try {
            if (_action.equals(InstallConstants.INSTALL)) {
                String initMsg = "Initiating installation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);
                // Only a downloaded module can go on, because extract reads the archive file that
                // must already sit in the catalog directory.
                if (!_module.isDownloaded()) {
                    // verification failure
                    String failMsg = "Module status verification failed for " + _module.getManifest().getModuleName();
                    // Progress is set to its final value before the FAILED event so a listener
                    // sees the task as ended; every completion and failure path in run reaches
                    // this value before its last event.
                    _currentSize = 10000;
                    sendEvent(failMsg, StateType.FAILED );
                    return;
                }

                // extract
                _currentSize = 1000;
                // _currentSize is the amount each event reports against
                // InstallConstants.MODULE_INSTALL_TOTAL_SIZE; an install steps it through 1000,
                // 5000, 7500 (set inside install) and 10000.
                String runningMsg = "Extracting " + _module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                // extract must run before install, since install looks for the payload directory
                // that extract unpacks under the catalog's module/version directory.
                extract();

                _currentSize = 5000;
                runningMsg = "Installing " + _module.getManifest().getModuleName();
                sendEvent(runningMsg, StateType.RUNNING);
                install();
                _currentSize = 10000;
                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.INSTALLED);
                } catch (Exception e) {
                    // The state change comes only after the files are in place, so if it fails the
                    // files stay installed while the run is still reported as failed, with the
                    // cause kept for getException.
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the installed status for this module " +
                             _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "Installation completed for " + _module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);
            } else if (_action.equals(InstallConstants.UNINSTALL)) {
                String initMsg = "Initiating uninstallation for " + _module.getManifest().getModuleName();
                sendEvent(initMsg, StateType.RUNNING);

                // Uninstall sends no intermediate progress events; the amount goes from its
                // current value straight to the final one.
                uninstall();
                _currentSize = 10000;
                
                // update state of module
                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.UNINSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the uninstalled status for this module " +
                             _module.getManifest().getModuleName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "uninstallation completed for " + _module.getManifest().getModuleName();
                sendEvent(completedMsg, StateType.COMPLETED);
            }
        } catch (InstallFailureException ife) {
            // Keeping the exception lets a caller check, after the FAILED event, whether and why
            // the task failed through isException and getException.
            _exception = ife;
            String failMsg = null;
            if (_action.equals(InstallConstants.INSTALL)) {
                failMsg = "Installation failed for " + _module.getManifest().getModuleName();
            } else {
                failMsg = "Uninstallation failed for " + _module.getManifest().getModuleName();
            }
            _currentSize = 10000;
            sendEvent(failMsg, StateType.FAILED );
        }
    }

    /**
     * @return the exception associated with this installer
     */
    public Exception getException() {
        return _exception;
    }
    /**
     * @return true if an exception has been recorded
     */
    public boolean isException() {
        return _exception != null;
    }
    /**
     * helper method to send a progress event
     * @param msg the message string
     * @param state the state type of the current task
     */
    private void sendEvent(String msg, StateType state) {
        // Events are sent only when a progress object has been set; otherwise progress changes are
        // silent.
        if (_progress != null) {           
            // Each event carries the current amount, the fixed total length, the given state and
            // the module, and its command type is always START.
            InstallStatus status = new InstallStatus(_currentSize, msg);
            status.setLengthOfTask( InstallConstants.MODULE_INSTALL_TOTAL_SIZE );
            status.setStateType( state );
            status.setCommandType( CommandType.START );  
            ProgressEvent event = new ProgressEvent( status, _module);
            ((InstallProgressObjectImpl)_progress).sendEvent( event );
        }
    }
    
    /**
     * makes sure that the given path lies within the given base directory
     * @param baseDir the base directory
     * @param path the path to check
     */
    private static void checkInside(File baseDir, String path) throws IOException {
        // Both paths are made canonical, which resolves '..' segments and links, before comparing.
        // A module name or version such as '../x' therefore cannot place files outside the catalog
        // directory.
        String base = baseDir.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/cat2 from passing for base
        // /data/cat; it also means the base directory itself is rejected.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!new File(path).getCanonicalPath().startsWith(base)) {
            throw new IOException("Path is outside of the catalog directory: " + path);
        }
    }

    /**
     * installs this module
     */
    public void install() throws InstallFailureException {
        // These checks run before the try block, so their IllegalStateException is not wrapped in
        // InstallFailureException.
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
            FileLayout fl = mgr.getFileLayout();
       
            // first get the module payload dir
            String modulePayloadDirName = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                File.separator + moduleName + File.separator + moduleVersion + File.separator +
                InstallConstants.MODULE_DIR;
            // The payload directory is <catalog>/<name>/<version>/MODULE_DIR, inside the tree that
            // extract unpacked.
            checkInside(fl.getCatalogDirByName(_catalog), modulePayloadDirName);
            
            File modulePayloadDir = new File(modulePayloadDirName);
            String modulePayloadJarFile = null;
            String modulePropertiesFile = null;
            // If the directory is missing, no payload name is found and the null check below
            // rejects the install.
            if (modulePayloadDir.isDirectory()) {
                String[] fileList = modulePayloadDir.list();
                if (fileList == null) {
                    throw new IllegalStateException();
                }
                // The properties file is recognised by its exact name and every other entry counts
                // as the payload. With several such entries the last one listed wins, and
                // File.list gives no set order.
                for (int i = 0; i<fileList.length; i++) {
                    if (InstallConstants.ARCHIVE_PROPERTIES_FILE.equals(fileList[i])) {
                        modulePropertiesFile = modulePayloadDirName + File.separator +  fileList[i];
                    } else {
                        modulePayloadJarFile = modulePayloadDirName + File.separator +  fileList[i];
                    }
                }
            }
            if (modulePayloadJarFile == null) {
                throw new IllegalStateException();
            }
            // get the appserv home directory
            ConfigManager cMgr = mgr.getConfigManager(); 
            Container[] containerList = cMgr.getContainers();
            String appservDirName = null;
            if (containerList == null) {
                throw new IllegalStateException();                          
            }
            // The last container whose type equals APPSERVER supplies the home directory that
            // receives the payload.
            for (int i = 0; i < containerList.length; i++) {
                if (containerList[i].getType().equals(InstallConstants.APPSERVER)) {
                    appservDirName = containerList[i].getHome(); 
                }
            }
            if (appservDirName == null) {
                throw new IllegalStateException();                          
            }
            
            // Check to see if this module requires a values to be input
            if (modulePropertiesFile != null) {
                // hand the property file to the progress object and pause for input
                ((InstallProgressObjectImpl)_progress).setPropertyFile(modulePropertiesFile);
                // The PAUSED event tells the listener that the property file now set on the
                // progress object needs answers; the file is unset again once the wait returns.
                String promptMsg = "Requesting user input";
                sendEvent(promptMsg, StateType.PAUSED);
                // wait up to 20 seconds for the values to be asked for, then until they are answered
                ((InstallProgressObjectImpl)_progress).awaitAnswer(20000);
                ((InstallProgressObjectImpl)_progress).setPropertyFile(null);
                String resumeMsg = "Resuming installation";
                sendEvent(resumeMsg, StateType.RUNNING);
            }

            // extract the payload into the appserver directory
            ZipFile modulePayloadArchive = new ZipFile(modulePayloadJarFile, appservDirName);
            // A stop request is checked once, before any payload file is written. The
            // CancellationException is caught below and wrapped, so run reports it as a failed
            // installation.
            if (_progress != null && ((InstallProgressObjectImpl)_progress).isStopRequested()) {
                ((InstallProgressObjectImpl)_progress).setStopCompleted();
                String stopMsg = "Installation cancelled for " + _module.getManifest().getModuleName();
                throw new CancellationException();
            }
            
            // The returned names are relative to the server home, which is prefixed to each of
            // them below and in the list file.
            ArrayList installedFiles =  modulePayloadArchive.extract();
            
            String targetFileName = null;
            // need to tokenize any xml or properties file
            for (int i = 0; i < installedFiles.size(); i++) {
                targetFileName = (String)installedFiles.get(i);
                // The name is lower-cased but the extension constants are not, so the match
                // ignores case only as far as the constants are lower case.
                if (targetFileName.toLowerCase().endsWith(InstallConstants.XML_EXT)
                    ||  targetFileName.toLowerCase().endsWith(InstallConstants.PROPERTIES_EXT)) {
                    TokenUtil fileHandle = new TokenUtil(appservDirName + File.separator + targetFileName);
                    fileHandle.init();
                    // Every APPSERVER_HOME_TOKEN is replaced by the home path, e.g. with home
                    // /opt/as a token inside config/domain.xml becomes /opt/as, and the file is
                    // rewritten in place.
                    fileHandle.findandReplace(InstallConstants.APPSERVER_HOME_TOKEN, appservDirName);
                    fileHandle.updateFile(appservDirName + File.separator + targetFileName);
                }
            }
            _currentSize = 7500;
            String runningMsg = "Extracted module content for " + _module.getName();
            sendEvent(runningMsg, StateType.RUNNING);
            // write out the list of installed files
            // make sure that uninstall directory tree exists
            String archiveListFileName =  fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                File.separator + moduleName + File.separator + File.separator + moduleVersion +
                File.separator + InstallConstants.UNINSTALL_DIR + File.separator +
                InstallConstants.ARCHIVE_LIST_FILE;
            // The list file under <catalog>/<name>/<version>/UNINSTALL_DIR is what uninstall reads
            // to find the installed files; it holds one full path per line.
            checkInside(fl.getCatalogDirByName(_catalog), archiveListFileName);
            File archiveListFile = new File(archiveListFileName);
            // The uninstall directory is not part of the extracted archive, so it may need
            // creating here before the writer opens the file.
            if (!archiveListFile.getParentFile().exists()) {
                archiveListFile.getParentFile().mkdirs();
            }
            // FileWriter replaces any existing list, so reinstalling the same version overwrites
            // the earlier record.
            BufferedWriter out = new BufferedWriter(new FileWriter(archiveListFileName));

            // write out the list of files
            for (int i = 0; i < installedFiles.size(); i++) {
                out.write( appservDirName + File.separator + (String)installedFiles.get(i) + "\n");
            }
            out.close();
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }
    
    /**
     * uninstalls this module
     */
    public void uninstall() throws InstallFailureException {
        // Relies entirely on the list file that install wrote for the same catalog, name and
        // version; without it the reader fails and the failure is wrapped in
        // InstallFailureException.
        if (_module == null) {
            throw new IllegalStateException();
        }
        try {
            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();

            UpdateManager mgr = UpdateManager.getInstance();
            FileLayout fl = mgr.getFileLayout();
                        
            // read in the list of files that this module has
            String archiveListFileName =  fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                File.separator + moduleName + File.separator + File.separator + moduleVersion +
                File.separator + InstallConstants.UNINSTALL_DIR + File.separator +
                InstallConstants.ARCHIVE_LIST_FILE;
            checkInside(fl.getCatalogDirByName(_catalog), archiveListFileName);
            BufferedReader in = new BufferedReader(new FileReader(archiveListFileName));
           
            String fileName = null;
            File installedFile = null;
            // Each line is a full path written by install; a file that is already gone is skipped,
            // but its parent directories are still examined.
            while ((fileName = in.readLine()) != null) {
                // delete the file
                installedFile = new File(fileName);
                if  ( installedFile.exists()) { 
                    installedFile.delete();
                }                        
                // delete all empty parent directories
                while (installedFile.getParentFile().list().length == 0) {
                    installedFile.getParentFile().delete();
                    installedFile = installedFile.getParentFile();
                }
                    
            }
            in.close();

        } catch (Exception e) {
            // The trace is printed here and the exception is also wrapped, so run still records it
            // and sends a FAILED event.
            e.printStackTrace();
            throw new InstallFailureException(e);
        }
    }
    /**
     * extracts this module payload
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
            // Tokens in the distribution string are resolved with the module's catalog name before
            // it is parsed as a URL.
            modUrl = CommonUtil.resolveTokens(modUrl, _module.getCatalogName());
            URL url = new URL(modUrl);
  
            UpdateManager uMgr = UpdateManager.getInstance();
            FileLayout fl = uMgr.getFileLayout();
            String moduleJarName = url.getPath();
            int lastSlash = moduleJarName.lastIndexOf('/');
            if (lastSlash != -1) {
                moduleJarName = moduleJarName.substring(lastSlash + 1);
            }
            String moduleJarFile = fl.getCatalogDirByName(_catalog).getCanonicalPath() + 
                               File.separator + moduleJarName;
            String moduleName = _module.getName();
            String moduleVersion = _module.getVersion();

            // make sure module directory tree exists
            String moduleDirName = fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                               File.separator + moduleName + File.separator + moduleVersion;
            
            // Both the archive path and the target directory come from module data, so each is
            // checked to stay inside the catalog directory.
            checkInside(fl.getCatalogDirByName(_catalog), moduleJarFile);
            checkInside(fl.getCatalogDirByName(_catalog), moduleDirName);
            File moduleDir = new File(moduleDirName);
            if (!moduleDir.exists()) {
                moduleDir.mkdirs();
            }                   
            
            // Unpacks into <catalog>/<name>/<version>; install later expects this tree to contain
            // MODULE_DIR.
            ZipFile moduleArchive = new ZipFile(moduleJarFile, moduleDirName);
            // A stop request is checked before extraction; the CancellationException is wrapped by
            // the catch below like any other error.
            if (_progress != null && ((InstallProgressObjectImpl)_progress).isStopRequested()) {
                ((InstallProgressObjectImpl)_progress).setStopCompleted();
                String stopMsg = "Installation cancelled for " + _module.getManifest().getModuleName();
                throw new CancellationException();
            }
            moduleArchive.extract();
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }
    
    /**
     * set the module for this installer
     * @param mod the module
     */
    public void setModule(Module mod) {
        _module = mod;
    }
    
    /**
     * set the catalog name for this installer
     * @param catalogName the catalog name this module is part of
     */
    public void setCatalog(String catalogName) {
        _catalog = catalogName;
    }
    
    /**
     * set the action to perform
     * @param action can be INSTALL or UNINSTALL
     */
    public void setAction(String action) {
        // Compared with equals against InstallConstants.INSTALL and UNINSTALL in run.
        _action = action;    
    }
    
    /**
     * set the progress object for this installer
     * @param progress the progress object associated with the task
     */
    public void setProgressObject(ProgressObject progress) {
        // Must be an InstallProgressObjectImpl, because the event sending, stop handling and input
        // prompt all cast it to that type.
        _progress = progress;
    }
    
    /**
     * Progress amount reported by sendEvent; both run and install advance it.
     */
    private long _currentSize = 0;
    private Module _module = null;
    private ProgressObject _progress = null;
    private String _action = null;
    private String _catalog = null;
    /**
     * Null until run records a failure; read through getException and isException.
     */
    private Exception _exception = null;
  
}
