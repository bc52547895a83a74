/*
 * Applies an update to the update center client itself. run chains extract, backup and install,
 * and raises progress to 2500, 5000 and 10000 after each step. extract unpacks the downloaded
 * bundle into catalog/name/version. install unpacks the client archive from the module
 * subdirectory into the update center home, records the written paths in an uninstall file list,
 * and then runs the main class of an optional configuration jar. Setters must supply module,
 * catalog, action and progress object before run, and failures are stored for getException and
 * isException.
 */
package com.sun.enterprise.update.install;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.ModuleImpl;
import com.sun.enterprise.update.ModuleStateType;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.status.CommandType;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.util.CommonUtil;
import com.sun.enterprise.update.util.zip.ZipFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * This class provides install / uninstall handling for an update of the update center client
 */
class ClientUpdateInstaller implements Installer {
    
    /**
     * Step failures are stored in _exception and reported as FAILED rather than thrown; unchecked
     * exceptions from the null checks outside the try blocks are not caught.
     */
    public void run() {
        try {
            if (_action.equals(InstallConstants.INSTALL)) {
                String initMsg = "Initiating installation for " + _module.getName();
                sendEvent(initMsg, StateType.RUNNING);
                // A module that is not downloaded fails at once with full progress and no recorded
                // exception.
                if (!_module.isDownloaded()) {
                    // verification failure
                    String failMsg = "Module status verification failed for " + _module.getName();
                    _currentSize = 10000;
                    sendEvent(failMsg, StateType.FAILED );
                    return;
                }
                // extract this module
                extract();
                // Unlike the archive installer, this one sends its progress event after each step
                // rather than before it: 2500 after extract.
                _currentSize = 2500;
                String runningMsg = "Extracted " + _module.getName();
                sendEvent(runningMsg, StateType.RUNNING);
                // backup this module
                backup();
                // 5000 marks the end of backup, halfway through the fixed total of 10000.
                _currentSize = 5000;
                String backupMsg= "Completed backup";
                sendEvent(backupMsg, StateType.RUNNING);
                // finally, install the module
                install();
                // The module state is set only after install has finished, including the
                // configuration jar's main method.
                _currentSize = 10000;
                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.INSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the installed status for this module " +
                             _module.getName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "Installation completed for " + _module.getName();
                sendEvent(completedMsg, StateType.COMPLETED);
            } else if (_action.equals(InstallConstants.UNINSTALL)) {
                String initMsg = "Initiating uninstallation for " + _module.getName();
                sendEvent(initMsg, StateType.RUNNING); 
                // The state is marked UNINSTALLED once uninstall returns.
                uninstall();
                _currentSize = 10000;
                
                // update state of module
                try {
                    ((ModuleImpl) _module).setModuleState(ModuleStateType.UNINSTALLED);
                } catch (Exception e) {
                    _exception = new InstallFailureException(e);
                    String failMsg = null;
                    failMsg = "Could not update the uninstalled status for this module " +
                             _module.getName();
                    sendEvent(failMsg, StateType.FAILED);
                    return;
                }
                String completedMsg = "uninstallation completed for " + _module.getName();
                sendEvent(completedMsg, StateType.COMPLETED);
            }
        } catch (InstallFailureException ife) {
            // One catch serves both actions, so the message is chosen again from _action.
            _exception = ife;
            String failMsg = null;
            if (_action.equals(InstallConstants.INSTALL)) {
                failMsg = "Installation failed for " + _module.getName();
            } else {
                failMsg = "Uninstallation failed for " + _module.getName();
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
        // Events are dropped when no progress object is set; each one reports _currentSize against
        // the fixed total.
        if (_progress != null) {
            InstallStatus status = new InstallStatus(_currentSize, msg);
            status.setLengthOfTask( InstallConstants.MODULE_INSTALL_TOTAL_SIZE );
            status.setStateType( state );
            status.setCommandType( CommandType.START );
            ProgressEvent event = new ProgressEvent( status, _module );
            ((InstallProgressObjectImpl)_progress).sendEvent( event );
        }
    }
    
    /**
     * makes sure that the given path lies within the given base directory
     * @param baseDir the base directory
     * @param path the path to check
     */
    private static void checkInside(File baseDir, String path) throws IOException {
        // The separator is appended so that a sibling such as "/data/catalog2" cannot pass as
        // lying inside "/data/cat". The canonical form resolves ".." before the prefix test.
        String base = baseDir.getCanonicalPath();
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
        // These checks come before the try, so IllegalStateException escapes unwrapped.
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
                File.separator + moduleName + File.separator + File.separator + moduleVersion +
                File.separator + InstallConstants.MODULE_DIR;

            // The name and version come from the module, so the joined path must stay under the
            // catalog directory.
            checkInside(fl.getCatalogDirByName(_catalog), modulePayloadDirName);

            // check to makes sure that the updatecenter archive exists
            String updateZipFile = modulePayloadDirName + File.separator +
                                    InstallConstants.UC_CLIENT_UPDATE_ARCHIVE;
            // A payload without the client archive fails here, and the failure is wrapped as
            // InstallFailureException below.
            if (!new File(updateZipFile).exists()) {
                throw new IllegalStateException();
            }
            // extract update archive into update center directory
            ZipFile modulePayloadArchive = new ZipFile(updateZipFile, 
                                                       fl.getUpdateCenterHomeDir().getCanonicalPath());
            // The archive is unpacked into the update center home, and the returned entries are
            // treated as relative to that home.
            ArrayList installedFiles =  modulePayloadArchive.extract();
            // 7500 marks the client files as written, before the file list and the configuration
            // jar.
            _currentSize = 7500;
            String runningMsg = "Extracted module content for " + _module.getName();
            sendEvent(runningMsg, StateType.RUNNING);
            
            // write out the list of installed files
            // make sure that uninstall directory tree exists
            String archiveListFileName =  fl.getCatalogDirByName(_catalog).getCanonicalPath() +
                File.separator + moduleName + File.separator + File.separator + moduleVersion +
                File.separator + InstallConstants.UNINSTALL_DIR + File.separator +
                InstallConstants.ARCHIVE_LIST_FILE;
            // The file list sits under the uninstall directory of this module version, one
            // absolute path per line.
            checkInside(fl.getCatalogDirByName(_catalog), archiveListFileName);
            File archiveListFile = new File(archiveListFileName);
            if (!archiveListFile.getParentFile().exists()) {
                archiveListFile.getParentFile().mkdirs();
            }
            // FileWriter overwrites any list written earlier for this version.
            BufferedWriter out = new BufferedWriter(new FileWriter(archiveListFileName));

            // write out the list of files
            for (int i = 0; i < installedFiles.size(); i++) {
                out.write(fl.getUpdateCenterHomeDir().getCanonicalPath() +
                          File.separator + (String)installedFiles.get(i) + "\n");
            }
            out.close();

            // next check to see if there is a config archive (update.jar)
            String updateJarFileName =  modulePayloadDirName + File.separator +
                                        InstallConstants.UC_CLIENT_UPDATE_CONFIG_JAR; 

            // The configuration jar is optional; without it, install ends once the file list is
            // written.
            File updateJarFile = new File(updateJarFileName);
            if (updateJarFile.exists()) {
                // get the main class
                JarFile file = new JarFile(updateJarFile);
                Manifest mf = file.getManifest();
                Attributes attributes = null;
                if (mf != null) {
                    attributes = mf.getMainAttributes();
                    if (attributes != null) {
                        // Only a jar whose manifest names a Main-Class is run; a missing manifest,
                        // attribute set or entry skips the step silently.
                        String mainClass = attributes.getValue(Attributes.Name.MAIN_CLASS);
                        if (mainClass != null) {
                            // found config jar, so create a url from the jar and execute
                            URL url = updateJarFile.toURI().toURL();
                        
                            List<URL> classPath = new ArrayList<URL>();
                            // add the jar
                            classPath.add(url);
                            URL[] urls = classPath.toArray(new URL[0]);

                            // The loader holds only the configuration jar; with this constructor,
                            // its parent is the system class loader.
                            URLClassLoader loader = new URLClassLoader(urls);
                            Class main = loader.loadClass(mainClass);
                            // newInstance needs a public no-argument constructor on the main
                            // class.
                            Object obj = main.newInstance();
                            
                            // Set up arguments.
                            String[] argu = { fl.getUpdateCenterHomeDir().getCanonicalPath() };
                            // Set up the signature
                            Class[] types = { argu.getClass() };
                            // main is looked up with a single String[] parameter, and the update
                            // center home is passed as its only argument.
                            Method method = main.getMethod("main", types);
                            
                            // Invoke the method
                            Object[] args = { argu };
                            // The instance is passed as the target, and reflection ignores it if
                            // main is static. An exception thrown by main arrives wrapped and
                            // becomes an InstallFailureException.
                            method.invoke(obj, args);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Every failure in install, including a rejected path or a missing archive, is
            // rethrown as InstallFailureException.
            throw new InstallFailureException(e);
        }
    }
    
    /**
     * uninstalls this module
     */
    public void uninstall() throws InstallFailureException {
        if (_module == null) {
            throw new IllegalStateException();
        }
    }
    
    /**
     * backs up any files this module will change
     */
    public void backup() throws InstallFailureException {
        if (_module == null) {
            throw new IllegalStateException();
        }
        if (_catalog == null) {
            throw new IllegalStateException();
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
            // Tokens in the distribution URL are resolved with the catalog name, and only the file
            // name of the URL path is used. "/repo/uc.zip" gives "uc.zip", which is expected to be
            // in the catalog directory.
            String modUrl = _module.getDistribution();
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
            
            // Both the bundle location and the target directory must stay under the catalog
            // directory.
            checkInside(fl.getCatalogDirByName(_catalog), moduleJarFile);
            checkInside(fl.getCatalogDirByName(_catalog), moduleDirName);
            File moduleDir = new File(moduleDirName);
            if (!moduleDir.exists()) {
                moduleDir.mkdirs();
            }                   

            // Unlike the archive installer, this extract makes no stop-request check before
            // unpacking.
            ZipFile moduleArchive = new ZipFile(moduleJarFile, moduleDirName);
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
        _action = action;    
    }
    
    /**
     * set the progress object for this installer
     * @param progress the progress object associated with the task
     */
    public void setProgressObject(ProgressObject progress) {
        _progress = progress;
    }
    
    /**
     * _currentSize is the progress value carried by the next event, from 0 up to 10000.
     */
    private long _currentSize = 0;
    private Module _module = null;
    private ProgressObject _progress = null;
    private String _action = null;
    private String _catalog = null;
    private Exception _exception = null;
  
}
