/*
 * Reads and writes the palette XML files kept in the snippets and components folders under the
 * directory named by the netbeans.user system property. The load method passes every matching file
 * in both folders to a PaletteXmlReader; the save method creates the folders if needed and
 * rewrites snippets.xml and components.xml with a PaletteXmlWriter.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.PaletteXmlReader;
import com.sun.rave.palette.PaletteXmlWriter;

import java.io.File;
import java.io.FileFilter;

/**
 * This class is responsible for loading and saving the ToolBox Palletes
 *
 */

public class ToolBoxPersistenceManager {
    
    /**
     * Both paths are resolved once, when the manager is built, from the property value at that
     * moment.
     */
    private File snippetDir = new File(System.getProperty("netbeans.user"), "snippets");
    private File componentDir = new File(System.getProperty("netbeans.user"), "components");
    
    public void load(){
        PaletteXmlReader pxr = new PaletteXmlReader();
        // listFiles returns null when the folder is missing or cannot be read, so a first run with
        // no saved palettes loads nothing.
        File [] files = snippetDir.listFiles(new PaletteFileFilter());
        if (files != null) {
            for (int i=0; i<files.length; i++) {
                // The filter ignores case and accepts folders, while this check is case-sensitive:
                // "a.XML" passes the filter but is skipped here, and a folder passes only if its
                // name ends in ".xml".
                if (checkFile(files[i]))
                    pxr.read(files[i].getAbsolutePath());
            }
        }
        files = componentDir.listFiles(new PaletteFileFilter());
        if (files != null) {
            for (int i=0; i<files.length; i++) {
                if (checkFile(files[i]))
                    pxr.read(files[i].getAbsolutePath());
            }
        }
    }
    
    private boolean checkFile(File toCheck) {
        return toCheck.getName().endsWith(".xml");
    }
    
    /**
     * Any old file is deleted before the writer runs, so each save fully replaces snippets.xml and
     * then components.xml.
     */
    public void save(){
        if (!snippetDir.exists()) {
            snippetDir.mkdirs();
        }
        File myFile = new File(snippetDir, "snippets.xml");
        if (myFile.exists()) {
            myFile.delete();
        }
        PaletteXmlWriter pxw = new PaletteXmlWriter();
        pxw.writeSnippets(myFile.getAbsolutePath());
        
        if (!componentDir.exists()) {
            componentDir.mkdirs();
        }
        myFile = new File(componentDir, "components.xml");
        if (myFile.exists()) {
            myFile.delete();
        }
        pxw.writeComponents(myFile.getAbsolutePath());
        
    }
    
    // Accepts directories and files with an "xml" extension.
    class PaletteFileFilter implements FileFilter {
        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            String extension = null;
            String s = f.getName();
            // The extension is taken after the last dot only when that dot is neither first nor
            // last: "clips.xml" gives "xml", while ".xml" and "clips." give none and are rejected.
            int i = s.lastIndexOf('.');
            
            if (i > 0 &&  i < s.length() - 1) {
                extension = s.substring(i+1).toLowerCase();
            }
            
            if (extension != null) {
                if (extension.equals("xml"))
                    return true;
                else
                    return false;
            }
            return false;
        }
    }
}
