package com.sun.rave.toolbox;

import java.io.File;

import org.openide.ErrorManager;

/**
 * This class assists in importing jar files containing custom components.
 */
public class CustomComponentImporter {
    
    File componentJar = null;
    String tagLibUri = null;
    String dtJarName = null;
    
    /** Creates a new instance of CustomComponentImporter */
    public CustomComponentImporter(File jarFile, String tagLibUri, String dtJarName) {
        this.componentJar = jarFile;
        this.tagLibUri = tagLibUri;
        this.dtJarName = dtJarName;
    }
    
    /**
     * Calls out a script to create design time jars.
     */
    public void createDtJar() {
        String fileName = null;
        String os = System.getProperty("os.name");
        // The .bat script is used on Windows and the .sh script on other systems, both under
        // netbeans.home/startup/bin.
        final boolean windows = (os.startsWith("Windows"));
        if (windows) {
            fileName = "create-dt-jar" + ".bat";
        } else {
            fileName = "create-dt-jar" + ".sh";
        }
        
        String nbHome = System.getProperty("netbeans.home");
        String exe =  nbHome + File.separator
        +"startup"+File.separator+"bin"+File.separator + fileName;
        
        // Each value is passed as a separate argument, so values may contain spaces.
        // Null values become the word "null".
        String[] arg = { exe,
                         "" + componentJar,
                         "" + tagLibUri,
                         "" + dtJarName };
        try {
            // The process is started and not waited for, so the jar may not exist yet when this
            // returns. Launch failures are reported, not thrown.
            Runtime.getRuntime().exec(arg);
        }catch (Exception e) {
            ErrorManager.getDefault().notify(e);
        }
    }
    
    public void compileBeanInfos() {
        
    }
}
