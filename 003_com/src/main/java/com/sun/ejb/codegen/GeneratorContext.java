/*
 * Gives a code generator its file locations: generated Java sources go, one file per class name,
 * under a folder named after the application inside the output root's source directory. Class
 * paths join the system class path, the output archive's writable directory and that folder, plus
 * the application class loader's path when it is a J2EEClassLoader. The constructor makes the
 * source and binary subdirectories of the given root. A static initializer sets a shared binary
 * root that createApplicationTempDirectory uses.
 */
package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.AbstractArchive;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.util.J2EEClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GeneratorContext implements DeploymentContext {

    private static File defaultTmpRootDir;
    private static File defaultTmpBinaryDir;
    
    private File tmpRootDir;
    private File tmpSrcDir;
    private File tmpBinaryDir;    

    private static final String BIN_DIR_NAME = "explodeTMP";
    private static final String SRC_DIR_NAME = "gnrtrTMP";

    private Application application;

    private AbstractArchive outputArchive = null;
    private File appTmpDir = null;
    private DeploymentSession session;

    private boolean useDynamicProxies;


    public GeneratorContext(AbstractArchive outputArchive,
                            Application application,
                            File rootOutputDir) {
        this.application = application;
        this.outputArchive = outputArchive;
        useDynamicProxies = false;
        
	// mkdir creates only the last path level, so these subdirectories are made only when the given
	// root already exists.
	tmpRootDir = rootOutputDir;
        tmpSrcDir = new File(tmpRootDir, SRC_DIR_NAME);
	if (!tmpSrcDir.exists()) {
	    tmpSrcDir.mkdir();
	}
        
	tmpBinaryDir = new File(rootOutputDir, BIN_DIR_NAME);
	if (!tmpBinaryDir.exists()) {
	    tmpBinaryDir.mkdir();
	}
    }


    public Application getApplication() {
        return application;
    }

    public AbstractArchive getOutputArchive() {
        return outputArchive;
    }

    /**
     * Built on first call and then cached, so getFileName, getClassName and getClassPath all use
     * this one folder, for example root/gnrtrTMP/myApp.
     */
    public File getTempDirectory() {
        if (appTmpDir == null) {
            appTmpDir = new File(tmpSrcDir, application.getName());
            appTmpDir.mkdirs();
        }
        return appTmpDir;
    }

    public void setSession(DeploymentSession session) {
        this.session = session;
    }

    public DeploymentSession getSession() {
        return session;
    }

    // get the filename based on the classname
    public String getFileName(String className) {
	// For "a.b.C" this gives the temp folder, then a/b/C.java, with the platform separator.
	return getTempDirectory()+
            File.separator+
            className.replace('.', File.separatorChar)+".java";
    }

    // get the classname based on the filename
    public String getClassName(String fileName) {
        // Reverses getFileName: "<temp>/a/b/C.java" loses the prefix to give "/a/b/C.java", then
        // "/a/b/C", then ".a.b.C", and finally "a.b.C" once the leading dot is dropped.
        String className = fileName;
        if (className.startsWith(getTempDirectory().toString())) {
            className = className.substring(getTempDirectory().toString().length());
        }
	// Everything from the first ".java" onward is cut, and ".class" is checked only when ".java"
	// is absent.
	if (className.indexOf(".java") != -1) {
	    className = className.substring(0, className.indexOf(".java"));
        } else if (className.indexOf(".class") != -1) {
	    className = className.substring(0, className.indexOf(".class"));
        }
	className = className.replace(File.separatorChar,'.');
	// If the name has become empty by this point, charAt(0) throws
	// StringIndexOutOfBoundsException.
	if (className.charAt(0) == '.') {
	    className = className.substring(1);
	}
	return className;
    }

    public OutputStream createOutputStream(String className)
        throws java.io.IOException {

	String fileName = getFileName(className);
	File file = new File(fileName);
	// Package folders are created first because FileOutputStream does not create missing parent
	// directories.
	if(file.getParent() != null) {
	    new File(file.getParent()).mkdirs();
	}
	return new FileOutputStream (fileName);

    }

    public File getOutputDirectory() {
        return outputArchive.getWriteableDirectory();
    }
    
    public File getSourceDirectory(){
       return outputArchive.getSourceDirectory();
    }

    public String getClassPath() {
        // Entries are joined in this order, so the system class path comes before the generated
        // output and temp folders.
        String result = 
            System.getProperty("java.class.path") +
            File.pathSeparator +
            getOutputDirectory().toString() +
            File.pathSeparator +
            getTempDirectory().toString();
        if (getClassLoader() instanceof J2EEClassLoader) {
            result = result + File.pathSeparator +
                ((J2EEClassLoader) getClassLoader()).getClassPath();
        }
        return result;
    }

    public ClassLoader getClassLoader() {
        return application.getClassLoader();
    }


    public boolean getUseDynamicProxies() {
        return useDynamicProxies;
    }

    
    public void setUseDynamicProxies(boolean flag) {
        useDynamicProxies = flag;
    }

    /**
     * Any existing folder for the name is emptied and removed first, so each call returns a fresh
     * empty directory.
     */
    public static File createApplicationTempDirectory(String appName) {
        File appTmpDir = new File(defaultTmpBinaryDir, appName);
        if(appTmpDir.exists()) {
            System.out.println("Warning, binary temp directory already exists, cleaning...");
            deleteDirectory(appTmpDir);
        }
        appTmpDir.mkdirs();
        return appTmpDir;
    } 

    public static void deleteDirectory(File dir) {

        // listFiles returns null for a missing or unreadable directory, and then only the final
        // delete is tried.
        File files[] = dir.listFiles();
        if(files != null) {
            for(int i = 0; i < files.length; i++) {
                File currentFile = files[i];
                // Subdirectories are emptied first because File.delete does not remove a non-empty
                // directory.
                if(currentFile.isDirectory()) {
                    deleteDirectory(currentFile);
                }
                currentFile.delete();
            }
        }
        dir.delete();
    }

    static {
        String eHome = System.getProperty("com.sun.enterprise.home");
        // Without the property, the shared root is the relative path "tmp/repository", resolved
        // from the working directory.
        if (eHome == null) {
            eHome = "tmp";
        }
	defaultTmpRootDir = new File(eHome, "repository");
	defaultTmpBinaryDir = new File(defaultTmpRootDir, BIN_DIR_NAME);
	if (!defaultTmpBinaryDir.exists()) {
	    defaultTmpBinaryDir.mkdir();
	}
    }
}
