package com.sun.enterprise.tools.packager;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/** Enterprise application assembly descriptor helper class
 */
class ApplicationAssemblyDescriptor {
    
    //Table mapping jar file names to the names of their external deployment descriptors.
    private  Hashtable jarToInfoMap = new Hashtable();
    
    //The collection of all library jars to add to the application
    private Vector libraryJars = new Vector();
    
    /** Add the jar identified by its filename, with no external deployment descriptor
     */
    void addJarFilename(String jarfilename) {           
        // An empty string marks a jar with no external descriptor, because a Hashtable accepts no
        // null values. Adding a jar that is already present resets its descriptor to "".
        jarToInfoMap.put(jarfilename, "");
    }
    
    /** Add the components, identified by their filesname with the fully qualified path,
     * to the Application
     */
    void addJarFilenames(Vector jarfilenames) {
        // Every element must be a String or the cast fails. A name given twice ends up as a single
        // entry in the table.
        for (Enumeration e = jarfilenames.elements(); e.hasMoreElements();) {
            addJarFilename((String) e.nextElement());
        }
    }
    
    /*
     * Adds the library jars
     * @param libraryJarFilename the name of the jar file to add to the application 
     */
    void addLibraryJarFilename(String libraryJarFilename) {
        // Duplicates are kept here; getLibraryJarFilenames collapses them.
        libraryJars.addElement(libraryJarFilename);
    }
    
    /** Get the filename for the external deployment descriptor of a ejb jar
     * which is in the application.
     * @param the name of the jar file in the package
     * @return the filename of the external deployment descriptor.
     *         This is not a fully qualifed path.
     */
    String getExternalDDFilenameFor(String jarFilename) {            
        // Returns null for a jar that was never added, and "" for one added without a descriptor.
        return (String) jarToInfoMap.get(jarFilename);
    }        
    
    /** Get all the filenames of the jars in the AssemblyDescriptor.
     * @return the set of all filenames in the application.
     */
    Set getJarFilenames() {
        Set filenames = new HashSet();
        // The result is a new set, so changing it leaves the table untouched. Its iteration order
        // is unspecified.
        for (Enumeration e = jarToInfoMap.keys(); e.hasMoreElements();) {
            filenames.add(e.nextElement());            
        }
        return filenames;
        
    }
    
    /*
     * @param filename the fully qualified path to the file which will be added to the application
     * @return the name of the entry given to it in the jar.
     */
    public static String getLibraryJarEntryNameFrom(String filename) {
        // Only the last path element is kept, so "/a/b/util.jar" becomes "lib/util.jar". Two
        // library jars with the same file name in different directories get the same entry name.
        return new StringBuffer("lib/")
        .append(new File(filename).getName()).toString();        
    }
    
    /*
     * Give back a mapping of the jar file to the name it's supposed
     * to get put into the EAR at.
     */
    Hashtable getLibraryJarFilenameToEntryNameMap() {
        Hashtable all = new Hashtable();       
        for (Iterator itr = getLibraryJarFilenames().iterator(); itr.hasNext();) {
            String filename = (String) itr.next();
            // The keys are File objects and the values are entry names. This uses the same naming
            // rule that assembleApplication writes into the module manifests, so the two stay
            // consistent.
            all.put(new File(filename), getLibraryJarEntryNameFrom(filename));          
        }
        return all;
    }
    
    
    /**@return the set of all jar files names which are being added to the application archive
     */
    Set getLibraryJarFilenames() {
        return new HashSet(libraryJars);
    }
    
    /** Set the external descriptor for this file in the application.
     * @param filename the name of the file in the archive
     * @param externalDDfilename the name of the external deployment descriptor.
     */
    void setExternalDDFilenameFor(String filename, String externalDDFilename) {
        // Also adds the jar if it was not present yet.
        jarToInfoMap.put(filename, externalDDFilename);
    }
    
    /** Pretty print data about assembly descriptor */
    public String toString() {
        // The two parts are joined with no separator between them.
        return new StringBuffer()
        .append(jarToInfoMap.toString())
        .append(libraryJars.toString())
        .toString();
    }
    
}
