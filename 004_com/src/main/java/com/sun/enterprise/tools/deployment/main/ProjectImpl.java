/*
 * Records, for one application, the local file each archive entry was built from, and uses that
 * record to refresh entries whose source files have changed. The origins map holds, per top-level
 * entry name, either a File (a plain entry) or a nested Hashtable of inner entry name to File (a
 * module archive). addFiles and removeEntries edit the map, save writes it as flat properties to a
 * per-application file under the user's home directory, and load reads it back only if the saved
 * EAR length still matches. updateApp compares each entry's stored time with its origin file's
 * modification time and passes stale entries to the matching archivist.
 */
package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Project;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Keeps track of the origin files of an application's archive entries.
 *
 */

public class ProjectImpl extends Project {

    /**
     * Cache for the Class used to build localStrings; it is filled on first use inside the
     * initializer below.
     */
    static Class projectClass;
    /**
     * Messages are looked up against the Project class, resolved by name through classForName.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl((projectClass != null?projectClass:(projectClass=classForName("com.sun.enterprise.deployment.Project"))));
    private static final boolean debug = false;
    private static final String EAR_SIZE_PROP = "EAR_SIZE";
    /**
     * Keys are top-level EAR entry names or module archive URIs; values are a File or a Hashtable
     * of inner entry name to File.
     */
    private Hashtable appOrigins = new Hashtable();
    private Application app;
    private String appName;
    private File originsFile;
    private File clientCodeFile;


    /**
     * Create a new ProjectImpl object.
     */
    public ProjectImpl(Application app) {
	this.app = app;
	appName = app.getName();
	// The saved record lives at <user.home>/.j2eedeploymenttool/<appName>.proj, so applications
	// with the same name share one file.
	String filename = System.getProperty("user.home") +
	                  File.separator + ".j2eedeploymenttool" +
	                  File.separator+appName+".proj";

	originsFile = new File(filename);
	appOrigins = new Hashtable(); 
    }


    /**
     * Add selected files for the given Archivist to the project
     *
     * @param	arch	the Archivist to add the files for
     * @param	files	the list of selected files
     */
    public void addFiles(Archivist arch, Hashtable files) { 
	// Application-level files go straight into the top map, while module files go into a sub-table
	// keyed by the module's archive URI, created on first use; later additions with the same key
	// replace earlier ones.
	if (arch instanceof ApplicationArchivist) {
	    appOrigins.putAll(files);
	} else {
	    String bundleUri = arch.getArchiveUri();
	    Hashtable bundleTable = (Hashtable)appOrigins.get(bundleUri);
	    if (bundleTable == null) {
		bundleTable = new Hashtable();
		appOrigins.put(bundleUri, bundleTable);
	    }
	    bundleTable.putAll(files);
	}
    } 


    /*
     * Static utility method to implement the Class.forName() call that
     * must be wrapped in a try/catch block in core reflection.
     */
    static Class classForName(String className) {
	try {
	    return (Class.forName(className));
	} catch (ClassNotFoundException e) {    
	    // Turns the checked exception into an Error so the call can run inside a static field
	    // initializer.
	    throw new NoClassDefFoundError(e.getMessage());
	}    
    }


    public File getClientCodeFile() {
	return clientCodeFile;
    } 


    /**
     * load project info from saved file
     */
    public void load() {
	// With no saved file, or if reading fails below, the current in-memory map is kept unchanged.
	if (!originsFile.exists()) return;

	Properties origins = new Properties();
	try {
	    FileInputStream fis = new FileInputStream(originsFile);
	    origins.load(fis);
	    fis.close();
	} catch (Exception e) {
	    return;
	}

	ApplicationArchivist archivist = app.getApplicationArchivist();
	// The EAR length serves as a cheap stamp that the archive is the one the record was saved for.
	Long earFileLength = new Long(archivist.getApplicationFile().length());

	String oldEarFileLengthStr = origins.getProperty(EAR_SIZE_PROP);
	if (oldEarFileLengthStr == null) return;
	    
	// Long.decode reads the decimal string written by save; a malformed value throws
	// NumberFormatException out of load.
	Long oldEarFileLength = Long.decode(oldEarFileLengthStr);

	// If the saved size is 1024 and the EAR is now 2048, the record is treated as stale and
	// deleted, and the map is left as it was.
	if (!earFileLength.equals(oldEarFileLength)) {
	    originsFile.delete();
	    return;
	}

	// The map is replaced only after the size check, so each earlier return keeps the existing
	// origins.
	appOrigins = new Hashtable();
	String count = origins.getProperty("numArchives");
	if (count == null) return;

	int numArchives = Integer.parseInt(count);
	// Keys follow save's layout, e.g. archive0.name, archive0.numfiles=2, archive0.entry0.entry,
	// archive0.entry0.origin, archive0.entry1.entry and so on.
	for (int i=0; i<numArchives; i++) {
	    String arPrefix = "archive"+i+".";
	    String archive = origins.getProperty(arPrefix+"name");
	    String numfiles = origins.getProperty(arPrefix+"numfiles");	
	    // A numfiles property marks a module with nested origins; without it the archive is a
	    // plain entry with a single origin.
	    if (numfiles != null) {
		int numEntries = Integer.parseInt(numfiles);
		Hashtable arOrigins = new Hashtable();
		appOrigins.put(archive, arOrigins);
		for (int j=0; j<numEntries; j++) {
		    String entryPrefix = arPrefix+"entry"+j+".";
		    String jarEntry = origins.getProperty(entryPrefix+"entry");
		    String origin = origins.getProperty(entryPrefix+"origin");
		    File originFile = new File(origin);
		    arOrigins.put(jarEntry, originFile);
		}
	    } else {  // not jar file
		String arOrigin = origins.getProperty(arPrefix+"origin");
		if (arOrigin != null) {
		    File originFile = new File(arOrigin);
		    appOrigins.put(archive, originFile);
		}
	    }
	}
    }


    /**
     * Discard all the project information
     */
    public void remove() {
	// After this, updateApp throws its no-project exception instead of scanning.
	appOrigins = null;
    } 


    /**
     * Remove selected files for the given Archivist from the project
     *
     * @param	arch	the Archivist to remove the files for
     * @param	entries	the list of selected file names to be removed
     */
    public void removeEntries(Archivist arch, Vector entries) { 
	// For the application archivist the names are top-level keys, so naming a module URI drops
	// that module's whole sub-table.
	if (arch instanceof ApplicationArchivist) {
	    for (int i=0; i < entries.size(); i++) {
		appOrigins.remove(entries.elementAt(i));
	    }
	    return;
	}

	String bundleUri = arch.getArchiveUri();
	Hashtable bundleTable = (Hashtable)appOrigins.get(bundleUri);
	// A module with no recorded files has nothing to remove.
	if (bundleTable == null) {
	    return;
	}
	for (int i=0; i < entries.size(); i++) {
	    bundleTable.remove(entries.elementAt(i));
	}
    } 


    /**
     * save the project info into a file
     */
    public void save() {
	Enumeration entries = appOrigins.keys(); 
	
	// The old record is deleted before the new one is written, so a failed write leaves no saved
	// file at all.
	if (originsFile.exists()) originsFile.delete();
    
	Properties origins = new Properties();
	origins.setProperty("appName", appName);

	ApplicationArchivist archivist = app.getApplicationArchivist(); 
	File earFile = archivist.getApplicationFile();
	Long earFileLength = new Long(earFile.length());
	origins.setProperty(EAR_SIZE_PROP, earFileLength.toString());   
	// Only non-null values are counted, so archive indices run 0..nArchives-1 with no gaps, as
	// load's loop expects.
	int nArchives = 0;
	while (entries.hasMoreElements()) {
	    String entry = (String)entries.nextElement();
	    Object arOrigins = appOrigins.get(entry);
	    if (arOrigins != null) {
		String arPrefix = "archive"+nArchives+".";
		origins.setProperty(arPrefix+"name", entry);
		// A File value gets one origin property; a Hashtable gets numfiles plus numbered
		// entry/origin pairs, mirroring load's two branches.
		if (arOrigins instanceof File) { // not jar file
		    origins.setProperty(arPrefix+"origin", 
				    ((File)arOrigins).getAbsolutePath());
		} else if (arOrigins instanceof Hashtable) {
		    Hashtable jarOrigins = (Hashtable)arOrigins;
		    origins.setProperty(arPrefix+"numfiles", 
					String.valueOf(jarOrigins.size()));
		    Enumeration jarEntries = jarOrigins.keys();
		    int entrycount = 0;
		    while (jarEntries.hasMoreElements()) {
			String entryPrefix = arPrefix+"entry"+entrycount+".";
			String jarEntry = (String)jarEntries.nextElement();
			String origin = ((File)(jarOrigins.get(jarEntry))).getAbsolutePath();
			origins.setProperty(entryPrefix+"entry", jarEntry);
			origins.setProperty(entryPrefix+"origin", origin);
			entrycount++;
		    }
		}
		// A value of any other type still uses an index and a name, but load finds neither
		// numfiles nor origin for it and skips it.
		nArchives++;
	    }
	}
	origins.setProperty("numArchives", String.valueOf(nArchives));
		
	try {
	    FileOutputStream fos = new FileOutputStream(originsFile);
	    origins.store(fos, " File origins for application "+appName);
	    fos.close();
	} catch (Exception ex) {
	    // A write failure is only printed; callers get no error.
	    ex.printStackTrace();
	}
    }
    

    /**
     * set the generated file in this project
     */
    public void setClientCodeFile(File ccf) {
	clientCodeFile = ccf;
    }


    /**
     * update the archives whose origin files have been modified
     */
    public Vector updateApp() throws Exception {
	// The map is null only after remove().
	if (appOrigins == null) {
	    throw new RuntimeException(localStrings.getLocalString(
									       "enterprise.tools.deployment.main.noproject",
									       "No project information for this application."));
	}

	String earFileName = app.getApplicationArchivist().getApplicationFile().getAbsolutePath();
	File earFile = new File(earFileName);
	ZipInputStream earStream = 
	    new ZipInputStream(new FileInputStream(earFile));
	ZipEntry earEntry;

	Vector changedEntries = new Vector();

	Hashtable updateEarEntries = new Hashtable();

	Set archiveDescriptors = app.getArchivableDescriptors();

	while ((earEntry = earStream.getNextEntry()) != null) {

	    Object arOrigin = appOrigins.get(earEntry.getName());
	    if (arOrigin == null) {
		continue;
	    }
	    if (arOrigin instanceof File) {
		// standard file
		File originFile = (File)arOrigin;
		long zipTime = earEntry.getTime();
		// An entry is stale only if its stored time is known (positive) and its origin was
		// modified later; a missing origin file reports 0 and so never counts.
		if (zipTime > 0 && originFile.lastModified() > zipTime) {
		    updateEarEntries.put(earEntry.getName(), originFile);
		    changedEntries.add(earEntry.getName());
		}
	    } else if (arOrigin instanceof Hashtable) {
		// jar file
		ZipInputStream zis = new ZipInputStream(earStream);
		Hashtable origins = (Hashtable)arOrigin;
		ZipEntry jarEntry;
		Hashtable updateJarEntries = new Hashtable();

		while ((jarEntry = zis.getNextEntry()) != null) {
		    Object origin = origins.get(jarEntry.getName());
		    if (origin == null) {
			continue;
		    }
		    File originFile = (File)origin;
		    long zipTime = jarEntry.getTime();
		    if (zipTime > 0 && originFile.lastModified() > zipTime) {
			updateJarEntries.put(jarEntry.getName(), originFile);
			// Nested changes are reported as "moduleUri!innerEntry", top-level ones by entry name
			// alone.
			changedEntries.add(earEntry.getName()+"!"+jarEntry.getName());
		    }
		}


		if (updateJarEntries.size() > 0) {
		    
		    Archivist bundleArch = null;
		    
		    // The module archivist is the one whose archive URI equals this EAR entry's name; if
		    // none matches, the changes are reported but not applied.
		    Iterator it = archiveDescriptors.iterator();
		    while (it.hasNext()) {
			BundleDescriptor bd = (BundleDescriptor)it.next();
			Archivist candidate = bd.getArchivist();
			if (candidate.getArchiveUri().equals(earEntry.getName())) {
			    bundleArch = candidate;
			    break;
			}
		    }
		    
		    if (bundleArch != null) bundleArch.updateFiles(updateJarEntries);
		}
	    }
	}

	// Top-level updates are collected during the scan and applied in one call after all entries
	// are read.
	if (updateEarEntries.size() > 0) {
	    ApplicationArchivist appArch = app.getApplicationArchivist();
	    appArch.updateFiles(updateEarEntries);
	}

	if ( earStream != null ) {
	    earStream.close();
	}

	// Lists every changed entry found, including nested ones whose module archivist was not found.
	return changedEntries;
    }
}
