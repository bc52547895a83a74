/*
 * Keeps, for each top-level archive (an application, or a module standing on its own), a project
 * file holding a search root and an ordered list of search paths. It uses them to match archive
 * entries to files on disk, so that files changed on disk can be written back into the archive.
 * Projects are cached in a static weak map keyed by the archivist of the top-level descriptor, and
 * a bundle inside a non-virtual application uses the application's project. Each archive's
 * settings live in a UIConfigProperties object backed by a temp-directory file and copied into the
 * archive as a META-INF or WEB-INF entry. A scan fills nested ProjectHashtables of FileEntry and
 * ArchiveEntry values, the pre-update dialog shows them, and performUpdate pushes the changed
 * files into each archivist. A static archivist listener turns newly added entries into search
 * paths and marks cached content as stale.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ArchiveOperationListener;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A project is a configuration file that records the search root and search paths
 * used to locate an archive's content on disk.
 */


public class UIProject 
{
    
    //
    // Localized strings
    //

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
	    UIProject.uiProjectClass==null ? uiProjectClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIProject") : UIProject.uiProjectClass );


    /**
     * Message texts are looked up by key, with the English text given as the default.
     * updateArchiveFiles uses these in the console report it prints when it runs without a dialog.
     */
    private static final String UPDATE_NONE =
        localStrings.getLocalString("ui.uiproject.update.none", "<none>");

    private static final String UPDATE_NOT_FOUND =
        localStrings.getLocalString("ui.uiproject.update.not_found", "The following entries were not found on disk:");

    private static final String UPDATE_COMPLETE =
        localStrings.getLocalString("ui.uiproject.update.complete", "Update complete.\n(Verify the deployment descriptors are valid, then save the object)");

    /**
     * Public because the pre-update dialog uses it as the label of the button that opens the
     * search path editor for the selected archive.
     */
    public static final String EDIT_SEARCH_PATHS =
        localStrings.getLocalString("ui.uiproject.update.edit_search_paths", "Edit Search Paths...");

    /**
     * Message builders that put the descriptor or archive name into the localized pattern. They
     * are used by the path editor, the console update report and the "nothing to update" dialog.
     */
    private static String NO_PROJECT_FOUND(String name) {
        return localStrings.getLocalString("ui.uiproject.update.no_project_found", "No project found for descriptor ''{0}''.", new Object[] {name});
    }

    private static String UPDATE_MESSAGE(String name) {
        return localStrings.getLocalString("ui.uiproject.update.changed_list", "The following entries in ''{0}'' have changed:", new Object[] {name});
    }

    private static String ALL_UP_TO_DATE(String name) {
        return localStrings.getLocalString("ui.uiproject.update.all_up_to_date", "All entries are up to date for ''{0}''", new Object[] {name});
    }



    /**
     * Keys inside the project file. The root holds a path string. The search path holds an array
     * that setConfigPath writes relative to the root where possible, so the project still resolves
     * when the whole tree is moved.
     */
    public static final String CONFIG_PROJECT_ROOT = "project.root";
    public static final String CONFIG_SEARCHPATH = "project.path";

    private static final String ArchSeparator = "/";
    private static final char ArchSeparatorChar = '/';
    private static final String FileSeparator = File.separator;
    private static final char FileSeparatorChar = File.separatorChar;
    /**
     * True on platforms that use a backslash separator. On those platforms StrFileStartsWith,
     * StrFileEndsWith and StrFileEquals ignore case, because file names there are compared without
     * regard to case.
     */
    private static final boolean IsDosFileSeparator = (FileSeparatorChar=='\\');

    /**
     * Temp layout: project data lives under "<UI temp dir>/project". TEMP_APPLICATION_DIR is the
     * directory name used when neither an archive name nor a descriptor name is available.
     */
    private static String TEMP_PROJECT_SUBDIR = "project";
    private static String TEMP_APPLICATION_DIR = "J2EE_TempApplication";

    public static String PROJECT_FILENAME = "sun-j2ee-ri.project";
    /**
     * Entry names under which the project file is stored: inside WEB-INF for web archives and
     * inside META-INF for all others. getProjectEntryName picks one, and SkipJarEntry skips both
     * when archives are scanned.
     */
    private static String WEB_PROJECT = "WEB-INF" + ArchSeparator + PROJECT_FILENAME;
    private static String META_PROJECT = "META-INF" + ArchSeparator + PROJECT_FILENAME;
    private static String PROJECT_EXTN = ".project";
    /**
     * Joins an archive name and an entry name in FileEntry.getAbsEntryName. For example "cart.jar"
     * and "com/x/A.class" give "cart.jar : com/x/A.class" in the update report.
     */
    private static String ENTRY_SEPARATOR = " : ";

    /**
     * Prefixes built from these are used by NormalizeWarKey and SearchPath to strip
     * "WEB-INF/classes/", "WEB-INF/lib/" or "WEB-INF/" from web entries before looking them up on
     * disk.
     */
    private static String META_INF = "META-INF";
    private static String META_INF_ = META_INF + ArchSeparator;
    private static String DIR_LIB = "lib";
    private static String DIR_CLASSES = "classes";
    private static String WEB_INF = "WEB-INF";
    private static String WEB_INF_ = WEB_INF + ArchSeparator;
    private static String WEB_INF_LIB = WEB_INF_ + DIR_LIB;
    private static String WEB_INF_LIB_ = WEB_INF_LIB + ArchSeparator;
    private static String WEB_INF_CLASSES = WEB_INF_ + DIR_CLASSES;
    private static String WEB_INF_CLASSES_ = WEB_INF_CLASSES + ArchSeparator;

    // Deployment descriptor files skipped when scanning archives
    private static final String XML_APP_CLIENT = "application-client.xml";
    /**
     * The descriptor names are matched only as suffixes after a '/'. So "WEB-INF/web.xml" is
     * skipped, but a bare "web.xml" at the archive top is not matched by this list.
     */
    private static final String XML_EJB_JAR = "ejb-jar.xml";
    private static final String XML_WEB = "web.xml";
    private static final String XML_RAR = "ra.xml";
    private static final String[] XML_FILES = new String[] {
        XML_APP_CLIENT,
        XML_EJB_JAR,
        XML_WEB,
        XML_RAR
    };

    // Cached search path options
    private boolean inclAppPath = false;
    /**
     * When true, getProjectConfig also looks beside the archive for a "<name>.project" file
     * (findArchiveProject) if there is no temp copy of the project file. Only the copy constructor
     * sets it, copying it from the source project.
     */
    private boolean findProjectOnDisk = false;
    /**
     * The top-level archive descriptor, either an Application or a BundleDescriptor that stands on
     * its own. It is null when setDescriptor got an unsupported type, which makes isValid false.
     */
    private Descriptor descriptor = null;
    /**
     * getProjectConfig sets this when it had to write a default project file.
     * getArchivePropertyLists clears it before loading, so its return value covers only that one
     * pass.
     */
    private boolean createdProjectFile = false;
    /**
     * Cache of UIConfigProperties keyed by descriptor (ProjectPropertyKey). It holds one entry for
     * the top-level archive and, for applications, one for each bundle as each is first requested.
     */
    private Hashtable archivePropertiesHash = new Hashtable();
    /**
     * Table from the last scan that read the archive file itself (the entries carry timestamps).
     * It is kept only when every entry was found on disk, and otherwise stays null so the next
     * request rescans.
     */
    private ProjectHashtable updateFilesHash = null;
    /**
     * Content table built from the archivist's entry names. It is created on the first refresh,
     * and set to null by resetArchiveContent or after a scan error.
     */
    private ProjectHashtable archiveFilesHash = null;


    // Archive hashtable keys
    private static int ProjectKeyType = 3;
    /**
     * Static map from top-level archivist to project. Because it is a WeakHashMap, a project is
     * dropped once nothing else holds its archivist key.
     */
    private static WeakHashMap projectHash = new WeakHashMap();
    /**
     * Suffixes that isJar checks after lower-casing the name, so "LIB/X.JAR" also counts.
     */
    private static String[] jars = new String[] {".jar", ".war", ".rar", ".ear"};
    /**
     * A search path whose last name is "*" stands for a recursive search of its parent directory.
     * _getAbsolutePaths also keeps such a path even though no directory "*" exists.
     */
    private static String WILDCARD = "*";


    //
    // Constructors
    //

    private UIProject() {
        inclAppPath = false;

    }

    /**
     * setDescriptor reduces the descriptor to its top-level archive. For unsupported input the
     * project is left invalid rather than throwing.
     */
    private UIProject(Descriptor desc) {
        setDescriptor(desc);
    }

    /**
     * The copy gets its own properties map holding the same UIConfigProperties objects. The
     * descriptor and both content tables are the very same objects, so a scan through either
     * project is seen by both.
     */
    private UIProject(UIProject  p) {
        inclAppPath = p.inclAppPath;
        findProjectOnDisk = p.findProjectOnDisk;
        descriptor = p.descriptor;
        createdProjectFile = p.createdProjectFile;
        archivePropertiesHash.putAll(p.archivePropertiesHash);
        updateFilesHash = p.updateFilesHash;
        archiveFilesHash = p.archiveFilesHash;

    }



    /*
     *  Clones a UIProject object.
     */
    protected Object clone() {
        // Builds the copy through the copy constructor instead of Object.clone, so the class does
        // not need Cloneable and no CloneNotSupportedException can arise.
        return new UIProject(this);
    }



    /*
     * Checks if the UIProject object is valid
     */
    public boolean isValid() {
        // A project counts as valid once setDescriptor accepted an application or bundle. Most
        // instance methods do nothing, or return null or false, when it is not valid.
        return (descriptor != null);
    }

    /*
     * Returns the top level archive descriptor (the application, if any) for the specified object
     */
    private static Descriptor getArchiveDescriptor(Object d) {
        // A bundle inside an application maps to the application, so they share one project; a
        // stand-alone bundle (in no application, or in the one that only wraps it) is its own
        // archive. Unsupported types give null.
        if (d == null) {
            UIUtils.debugPrintln("null descriptor");
            return null;
        }
        // An archivist is swapped for its descriptor first, so callers may pass either an
        // archivist or a descriptor.
        if (d instanceof Archivist)
            d = ((Archivist) d).getDescriptor();
        if (d instanceof Application)
            return (Application) d;
        if (d instanceof BundleDescriptor) {
            Application app = ((BundleDescriptor) d).getApplication();
            return (app != null && !app.isVirtual()) ? app : (Descriptor) d;
        }
        UIUtils.debugLogStackTrace("Unsupported Descriptor: " + d.getClass().getName());
        return null;
    }

    /*
     * Set the specified descriptor as the target of this project
     */
    private void setDescriptor(Descriptor desc) {
        // All projects are keyed on the top-level archive. So passing a bundle that belongs to a
        // real application makes the application the descriptor of this project.
        Descriptor d = getArchiveDescriptor(desc);
        if (d instanceof Application) {
            Application app = (Application) d;
            descriptor = app;
            // TempArchiveDir creates the directory when it is missing, and File.delete then
            // removes it only if it is empty. Extracted files left inside therefore keep the
            // directory in place.
            DeleteTempArchiveDir(descriptor);
        }
        else if (d instanceof BundleDescriptor) {
            BundleDescriptor bd = (BundleDescriptor) d;
            descriptor = bd;
            DeleteTempArchiveDir(descriptor);
        }
        else {
            descriptor = null;
            UIUtils.debugImplementationError("Descriptor not supported: " +
                                          ((desc!=null)?desc.getClass().getName():"<null>"));
        }
    }



    /*
     * Returns the archive descriptor of this project
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }




    /*
     * Returns the File object of the BundleDescriptor's archive
     */
    public File getArchiveFile() {
        // For an application this is the file the application archivist reports. For a bundle it
        // is the archive URI taken as a path. It returns null when the project is invalid, and
        // does not check that the file exists.
        if (descriptor instanceof Application) {
            Archivist arch =  getArchivist(descriptor);
            return ((ApplicationArchivist) arch).getApplicationFile();
        }
        else if (descriptor instanceof BundleDescriptor) {
            Archivist arch = getArchivist(descriptor);
            return new File(arch.getArchiveUri());
        }
        return null;
    }



    /*
     *  Returns the archivist for the BundleDescriptor
     */
    public Archivist getArchivist() {
        return getArchivist(descriptor);
    }



    /*
     *  Returns the archivable descriptors of this project
     */
    public Set getArchiveDescriptors() {
        // For an application this returns its archivable bundle descriptors. For a bundle it
        // returns a fresh one-element set holding the bundle. It returns null when the project is
        // invalid.
        Descriptor d = getDescriptor();
        if (d instanceof Application)
            return ((Application) d).getArchivableDescriptors();
        else if (d instanceof BundleDescriptor) {
            HashSet hs = new HashSet();
            hs.add(d);
            return hs;
        }
        return null;
    }






    /*
     *  Returns the hashtable of the archive's entries.
     *
     *  NOTE: Entries that do not exist on disk have no disk file.
     */
    protected ProjectHashtable getArchiveFilesHash(boolean refresh) {
        // With refresh, this rescans through the archivist into the same table object. scanJar
        // clears and refills only tables flagged needsUpdate, so sub-archive tables that are still
        // current are kept. Without refresh it returns the cached table, which may be null. Any
        // error drops the cache.
        try {
            if (refresh) {
                if (archiveFilesHash == null) {

                    archiveFilesHash = new ProjectHashtable();
                }
                traverseArchive(false, archiveFilesHash);
            }
            return archiveFilesHash;
        }
        catch (Throwable t) {
            UIUtils.printException("Error", t);
            archiveFilesHash = null;
            return null;
        }
    }



    /**
     * Clears cached archive content. This will cause the archive to be dynamically reset
     * the next time content is requested.
     */
    public void resetArchiveContent() {
        // Only the archivist-based content table is dropped here. updateFilesHash and the cached
        // project settings stay as they are.
        archiveFilesHash = null;
    }


    /*
     *  Returns the archive content hashtable for the descriptor
     */
    public ProjectHashtable getArchiveContent(Descriptor desc) {
        return getArchiveContent(desc, true);
    }




    /*
     *  Returns the archive content hashtable for the descriptor
     */
    public ProjectHashtable getArchiveContent(Descriptor obj, boolean refresh) {
        // The top-level table is keyed by sub-archive URI (ArchiveEntry values) and by plain entry
        // name (FileEntry values). Nested tables hold a sub-archive's own entries.
        if (!isValid()) {
            UIUtils.debugImplementationError("Project not valid");
            return null;
        }
        // Either value is null for a null or unsupported argument. A null descriptor is then
        // treated as a request for the whole project table.
        Descriptor desc = ProjectDescriptor(obj);
        Archivist  arch = ProjectArchivist(obj);

        try {
            ProjectHashtable afh = getArchiveFilesHash(refresh);
            if (afh == null)
                return null;
            // An empty table is reported as null, the same as a failed scan, so callers only have
            // to check for null.
            if (afh.isEmpty())
                return null;

            // if requesting the contents of the specified archive return hash
            if (desc == null ||
                desc == getDescriptor() ||
                arch == getArchivist()) {
                // the hashtable is keyed to the archive URIs
                return afh;
            }
            // otherwise get the hash of the subarchive
            Object key = this.ProjectKey(desc);
            // The key is the sub-archive's URI (ProjectKey). A module with a blank URI gets the
            // key "*NEW*", which is only logged briefly. Any other missing key logs a stack trace
            // and dumps the whole table.
            ArchiveEntry ae = (ArchiveEntry) afh.get(key);
            if (ae == null) {
                if (refresh) {
                    String keyName = this.ProjectKeyString(desc);

                    if (keyName.equals("*NEW*"))
                        UIUtils.debugPrintln("ArchiveEntry not found: '" + keyName + "'");
                    else {
                        UIUtils.debugLogStackTrace(
                            "ArchiveEntry not found: '" + keyName + "'\n" +
                            "  Project descriptor=" + this.getDescriptor().getClass().getName() + ", name=" + this.getDescriptor().getName() + ", key=" + ProjectKey(this.getDescriptor()) + "\n" +
                            "  Target  descriptor=" + desc.getClass().getName() + ", name=" + desc.getName() + ", key=" + ProjectKey(desc) + "\n"
                            + "  (ProjDesc == TarDesc)?" +  (desc == this.getDescriptor()));

                        printHashtable(afh,null);
                    }
                }
                return null;
            }
            return ae.getArchiveHash();
        }
        catch(Throwable t) {
            UIUtils.printException("Error", t);
            return null;
        }
    }




    /*
     *  Returns a single-entry hashtable mapping the entry to its disk file
     */
    public ArchiveHashtable getArchiveEntry(Descriptor d, String entry) {
        // Only plain entries give a result. A sub-archive name, or a name not in the table, gives
        // null. Because getArchiveContent refreshes, every call rescans the tables that are marked
        // stale.
        ProjectHashtable h = getArchiveContent(d);
        Object value = (h != null) ? h.get(entry) : null;

        if (value instanceof FileEntry) {
            ArchiveHashtable item = new ArchiveHashtable();
            File file = ((FileEntry) value).getDiskFile();
            item.putEntry(entry, file);
            return item;
        }
        return null;
    }



    /**
     * Returns the project file for an archivable.
     */
    public ArchiveHashtable getArchiveProjectEntry(Descriptor d) {
        // Looks up the archive's own project entry (META-INF or WEB-INF). It treats a recorded
        // disk file that has since disappeared as no entry.
        String entry = getProjectEntryName(d);
        ArchiveHashtable ht = getArchiveEntry(d, entry);
        if (ht != null) {
            File f = (File) ht.get(entry);
            if (!f.exists()) {
                UIUtils.debugPrintln("Project file !exists: " + entry + " ==> " + f);
                return null;
            }
        }
        return ht;
    }



    /*
     *  Adds the descriptor's entries to the application's project
     */
    public void addArchiveHash(UIProject subProj) {
        // Moves a stand-alone bundle project's content into this application's project. The
        // content is read before removeProject drops the sub-project from the static map, because
        // it could not be reached afterwards.
        Descriptor d = subProj.getDescriptor();
        if (!(d instanceof BundleDescriptor) || !(this.getDescriptor() instanceof Application))
            UIUtils.printImplementationError("Can only add a 'BundleDescriptor' to an 'Application'");
        else {
            addArchiveHash(d, subProj.getArchiveContent(null));
            removeProject(subProj);
        }
    }



    /**
     * Adds an archive's entries into the project hashtable
     */
    public void addArchiveHash(Descriptor d, ProjectHashtable contents) {
        // Stores the given content as an ArchiveEntry under the bundle's URI key. This is the same
        // key scanJar uses, so later getArchiveContent calls for the bundle find it.
        if (!(d instanceof BundleDescriptor) || !(this.getDescriptor() instanceof Application))
            UIUtils.printImplementationError("Can only add a 'BundleDescriptor' to an 'Application'");
        else {
            Archivist arch = getArchivist(d);
            getArchiveName(d);
            ArchiveEntry ae = new ArchiveEntry(arch, d.getName(), contents);
            // getArchiveContent(null) refreshes the top-level table and returns it, so the new
            // sub-archive entry lands in the table the project keeps.
            this.getArchiveContent(null).putEntry(ProjectKey(d), ae);
        }
    }



    /**
     * Returns the hashtable of archive entries that require updating.
     */
    private ProjectHashtable getUpdateArchiveEntries(boolean reset) throws Exception {
        // This scan reads the archive file as a zip stream, so entry times are known and changed
        // disk files can be flagged. The result is cached only when every entry was found. Passing
        // reset forces a rescan.
        if (!reset && updateFilesHash != null)
            return updateFilesHash;
        ProjectHashtable h = new ProjectHashtable();
        updateFilesHash = traverseArchive(true, h) ? h : null;
        return h;
    }




    /**
     * Gets the list of project configs for this archive (including sub-archives)
     */
    protected boolean getArchivePropertyLists(Vector cfgProps) {
        // Loads the project settings of the top-level archive and, for an application, of each
        // bundle. getProjectConfig creates and saves a default project wherever none exists. It
        // returns whether any was created in this call. cfgProps may be null when only the loading
        // is wanted.
        UIConfigProperties cfg = null;
        createdProjectFile = false;
        if (isValid()) {
            cfg = getProjectConfig(descriptor);
            if (cfgProps != null)
                cfgProps.add(cfg);
            // only check application
            if (descriptor instanceof Application) {
                Set list = ((Application) descriptor).getArchivableDescriptors();
                Iterator itr = list.iterator();
                while (itr.hasNext()) {
                    BundleDescriptor bd = (BundleDescriptor) itr.next();
                    cfg  = getProjectConfig(bd);
                    if (cfgProps != null)
                        cfgProps.add(cfg);
                }
            }
        }
        return createdProjectFile;
    }


    /**
     * Traverse the specified descriptor.
     */
    protected boolean traverseArchive(boolean useArchiveFile, ProjectHashtable archiveHash) throws Exception {
        if (isValid()) {
            boolean foundAllEntries = true;
            // The root SearchPath holds the top-level archive's absolute search paths. Nested
            // scans derive their own paths from it.
            SearchPath sp = new SearchPath((SearchPath) null, descriptor);
            // Reading the archive file gives entries with timestamps, so changed files can be
            // marked. Walking the archivist gives names only, so every FileEntry is created with
            // needsUpdate false.
            if (useArchiveFile) {
                ZipInputStream zs = new ZipInputStream(new FileInputStream(getArchiveFile()));
                foundAllEntries &= scanJar(null, sp, zs, archiveHash);
                zs.close();
            }
            else {
                Archivist arch = getArchivist();
                foundAllEntries &= scanJar(null, sp, arch, archiveHash);
            }
            return foundAllEntries;
        }
        return false;
    }



    /**
     * Scans zip/jar files.
     */
    private boolean scanJar(ArchiveEntry archEntry, SearchPath searchPath, Object source, ProjectHashtable updateMap) throws Exception {
        // Walks one archive's entries from a zip stream, an application archivist or a plain
        // archivist, and fills updateMap. Sub-archives become ArchiveEntry values keyed by URI,
        // each filled by a recursive call. Other entries become FileEntry values keyed by entry
        // name, holding the disk file found on the search path. It returns false when any plain
        // entry was missing on disk.
        ZipInputStream zis = null;
        Enumeration entryEnum = null;
        boolean foundAllEntries = true;

        // With a zip stream the entries come from getNextEntry, so a nested jar's entries can be
        // read from the same stream by wrapping it.
        if (source instanceof ZipInputStream) {
            zis = (ZipInputStream) source;
            entryEnum = null;
        }
        else if (source instanceof ApplicationArchivist) {
            zis = null;
            // For an application the entry names are rearranged so that each bundle appears as its
            // archivist object, not as a name string.
            ApplicationArchivist appArch = (ApplicationArchivist) source;
            Application app = (Application) appArch.getDescriptor();
            if (app != null) {
                // sub-archives are placed ahead of the plain entries
                Vector names = ((Archivist) appArch).getEntryNames();
                Set bdList = app.getArchivableDescriptors();
                Iterator i = bdList.iterator();
                while (i.hasNext()) {
                    Archivist arch = getArchivist(i.next());
                    String n = arch.getArchiveUri();
                    names.remove(n);
                    if (names.isEmpty())
                        names.add(arch);
                    else
                        names.insertElementAt(arch, 0);
                }
                // For an application without a descriptor, and for any plain archivist, only the
                // entry name strings are walked.
                entryEnum = names.elements();
            }
            else
                entryEnum = ((Archivist) source).getEntryNames().elements();
        }
        else if (source instanceof Archivist) {
            // Plain archivists list names only, so sub-archives are recognised by
            // findNamedArchivist matching a name against bundle URIs.
            zis = null;
            entryEnum = ((Archivist) source).getEntryNames().elements();
        }

        // clear update list if it needs updating
        if (updateMap.needsUpdate())
            updateMap.clear();

        // Each pass takes the next entry from whichever source was set above. Both branches must
        // break when their source is exhausted.
        while (true) {
            long entryTime = 0;
            Object entryObject = null;
            if (zis != null) {
                ZipEntry entry = zis.getNextEntry();
                if (entry == null)
                    break; // group same as below!!
                entryObject = entry.getName();
                entryTime = entry.getTime();
            }
            else {
                if (!entryEnum.hasMoreElements())
                    break; // group same as above!!
                entryObject = entryEnum.nextElement();
            }

            // skip straight to the next entry if it is jar related
            if (entryObject instanceof String &&
                SkipJarEntry((String) entryObject))
                continue;

            // Sub-archives are only looked for at the top level. Inside a nested archive
            // (archEntry set) every entry is treated as a plain file. A name such as "cart.jar"
            // that equals a bundle URI yields that bundle's archivist.
            Archivist arch = archEntry == null ? findNamedArchivist(entryObject) : null;
            // An archivist object has no name string, so its URI names the entry. arch is never
            // null in that case, because findNamedArchivist returns archivist objects unchanged.
            String  entryName = entryObject instanceof String ? (String) entryObject : arch.getArchiveUri();
            
            if (arch != null) {
                // With ProjectKeyType 3 this is the archive URI, or "*NEW*" for a blank URI,
                // matching the keys getArchiveContent looks up.
                Object archKey = ProjectKey(arch);


                // get-create the project entry
                ArchiveEntry oldArchEntry = (ArchiveEntry) updateMap.get(archKey);
                // A sub-archive table that is already current is left completely alone, including
                // its own nested entries.
                if (oldArchEntry != null && !oldArchEntry.getArchiveHash().needsUpdate()) {
                    // skipping if this guy has already been traversed
                    continue;
                }

                ProjectHashtable entryHash = null;
                ArchiveEntry newArchEntry = null;
                // A stale table is reused rather than replaced, so the ArchiveEntry and callers
                // holding the table see it refilled in place by the recursive scan.
                if (oldArchEntry != null) {
                    entryHash = oldArchEntry.getArchiveHash();
                    newArchEntry = oldArchEntry;
                } else {
                    entryHash = new ProjectHashtable();
                    newArchEntry = new ArchiveEntry(arch, entryName, entryHash);
                    updateMap.putEntry(archKey, newArchEntry);
                }
                // A sub-archive's own configured paths always come first. The parent's paths
                // follow only when inclAppPath is set, and that field starts false.
                SearchPath sp = new SearchPath(inclAppPath ? searchPath : null, arch.getDescriptor());
                if (zis != null) {
                    // The wrapper reads the nested archive's bytes from the current outer entry.
                    // The nested scan must therefore finish before the outer loop calls
                    // getNextEntry again.
                    ZipInputStream zs = new ZipInputStream(zis);
                    foundAllEntries &= scanJar(newArchEntry, sp, zs, entryHash);
                } else
                    foundAllEntries &= scanJar(newArchEntry, sp, arch, entryHash);
            }
            else if (updateMap.needsUpdate()) {
                if (isJar(entryName)) {
                }
                
                // Plain entries are only recorded while this table is flagged as needing an
                // update. A current table keeps its existing FileEntry values.
                FileEntry fileEntry = null;
                // findFile tries each search path in order. For names under "WEB-INF/" it then
                // tries again with that prefix stripped, for example "WEB-INF/classes/a/B.class"
                // as "a/B.class".
                File file = searchPath.findFile(entryName);
                // entryTime stays 0 for archivist scans, so only zip scans can flag an update. For
                // example, entry time 1000 and disk time 2000 flags it, while equal times do not.
                if (file != null && file.isFile()) {
                    // Update if disk file time is later than entry time
                    boolean upd = entryTime > 0 && file.lastModified() > entryTime;
                    fileEntry = new FileEntry(archEntry, entryName, file, upd);
                }
                else {
                    // A missing file clears the overall result but is still recorded without a
                    // disk file, so it can be listed under "not found".
                    foundAllEntries = false;
                    fileEntry = new FileEntry(archEntry, entryName, null, false);
                }
                // Keys are archive entry names, for example "com/x/A.class", unique within one
                // archive's table.
                updateMap.putEntry(entryName, fileEntry);
            }
        }
        // Marks the table as current. Later scans skip it until clear(), or until
        // setNeedsUpdate(true) from addArchiveEntries or removeArchiveEntries, flags it again.
        updateMap.setNeedsUpdate(false);
        return foundAllEntries;
    }



    /**
     * Updates the archive with the final contents of the archive files
     */
    public boolean updateArchiveFiles(boolean interactive) throws Exception {
        // showPreUpdate rescans the archive file first, through getArchiveEntryNodes with reset.
        // It returns false when nothing changed or nothing is missing, or when the user cancels
        // the dialog.
        if (!showPreUpdate(interactive))
            return false;
        // Reuses the table cached by the pre-update scan when that scan found every entry.
        // Otherwise it scans again.
        ProjectHashtable archList = getUpdateArchiveEntries(false);
        if (!interactive) {
            String descName = getArchiveName(descriptor);
            List needsUpd = new Vector();
            List foundOk = new Vector();
            List notFound = new Vector();
            _parseFileTypes(archList, needsUpd, foundOk, notFound, true);

            StringBuffer sb = new StringBuffer(UPDATE_MESSAGE(descName));
            if (needsUpd.size() > 0) {
                Enumeration e = Collections.enumeration(needsUpd);
                while (e.hasMoreElements()) {
                    sb.append("\n   ").append((String) e.nextElement());
                }
            }
            else
                sb.append("\n    ").append(UPDATE_NONE);
            if (notFound.size() > 0) {
                sb.append("\n");
                sb.append(UPDATE_NOT_FOUND);
                Enumeration e = Collections.enumeration(notFound);
                while (e.hasMoreElements()) {
                    sb.append("\n   ").append((String) e.nextElement());
                }
            }
            UIUtils.println(sb.toString());
        }
        // Writes every flagged disk file into its archive, level by level, before the completion
        // message is shown.
        performUpdate(getDescriptor(), archList);
        if (interactive)
            UIOptionPane.showInfoDialog(DT.getApplicationFrame(), UPDATE_COMPLETE);
        else
            UIUtils.println(UPDATE_COMPLETE);
        return true;
    }


    /**
     * Parses the pre-update file types.
     */
    private void _parseFileTypes(ProjectHashtable h, Object nu, Object ok, Object nf, boolean sort) throws Exception {
        // Sorts every FileEntry of this table and of nested tables into one of three targets: not
        // found, needs update, or up to date. The targets may be Lists of names or tree nodes.
        // Only the outermost call sorts, after all the recursion is done.
        Enumeration keys = h.keys();
        while (true)
        {
            if (!keys.hasMoreElements())
                break;
            Object e = keys.nextElement();
            Object v = h.get(e);

            // Parse file types to corresponding hashtable
            if (v instanceof FileEntry) {
                // A missing disk file takes precedence. Since such entries are never flagged for
                // update, each entry lands in exactly one target.
                FileEntry ev = (FileEntry) v;
                _addParsedEntry(!ev.exists() ? nf
                                             : (ev.needsUpdate() ? nu : ok),
                                ev);
            }

            // recursivly parse sub archives
            else if (v instanceof ArchiveEntry) {
                // Nested archives add to the same three targets. _addParsedEntry groups them under
                // a child node per archive when the targets are trees.
                ArchiveEntry ae = (ArchiveEntry) v;
                _parseFileTypes(ae.getArchiveHash(), nu, ok, nf, false);
            }
            else {
                UIUtils.printImplementationError("Unknown type: " + e.getClass().getName());
            }
        }
        // Sorting only at the top level avoids re-sorting the shared targets once for every nested
        // archive.
        if (sort) {
            _sortParsedFiles(nu);
            _sortParsedFiles(ok);
            _sortParsedFiles(nf);
        }
    }




    /**
     * Adds a parsed file types.
     */
    private void _addParsedEntry(Object list, FileEntry fe) {
        // For lists this adds the "archive : entry" name. For trees, entries of a sub-archive go
        // under a child node for that archive, created on first use, while entries of the
        // top-level archive go directly under the root.
        if (list instanceof List)
            ((List) list).add(fe.getAbsEntryName());
        else if (list instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode topRoot = (DefaultMutableTreeNode) list;
            // Nodes are matched by the ArchiveEntry object itself, so all files of one sub-archive
            // gather under one node.
            ArchiveEntry archEntry = fe.getArchiveEntry();
            if (archEntry != null) {
                DefaultMutableTreeNode archRoot = UITitledTree.getNodeForUserObject(topRoot, archEntry);
                if (archRoot == null) {
                    archRoot = new ArchiveEntryTreeNode(this, archEntry);
                    topRoot.add(archRoot);
                }
                archRoot.add(new FileEntryTreeNode(this, fe));
            }
            else
                topRoot.add(new FileEntryTreeNode(this, fe));
        }
    }




    /**
     * Sorts the parsed file types.
     */
    private void _sortParsedFiles(Object c) {
        // Lists are sorted with the UI string comparator. Trees are rebuilt in place: the children
        // are detached, sorted, sorted again recursively where they have children, and then
        // re-attached in order.
        if (c instanceof List)
            Collections.sort((List) c, UIUtils.getStringComparator());
        else if (c instanceof DefaultMutableTreeNode) {
            // sort the tree as it is
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) c;
            Vector v = new Vector();
            Enumeration e = node.children();
            while (e.hasMoreElements()) {
                v.add(e.nextElement());
            }
            // The children are copied out before removeAllChildren, because the children
            // enumeration cannot be used once the node is cleared.
            node.removeAllChildren();
            Collections.sort(v, UIUtils.getStringComparator());
            e = v.elements();
            while (e.hasMoreElements()) {
                DefaultMutableTreeNode mtn = (DefaultMutableTreeNode) e.nextElement();
                if (mtn.getChildCount()>0)
                    _sortParsedFiles(mtn);
                node.add(mtn);
            }
        }
    }




    /**
     * Performs the archive update
     */
    private void performUpdate(Descriptor desc, ProjectHashtable filesHash) throws Exception {
        // Collects this level's flagged FileEntries as an entry name to disk file map and hands it
        // to this level's archivist in one call. Sub-archives are updated recursively as they are
        // met, which is before their parent's own batch is written.
        ArchiveHashtable updEntries = new ArchiveHashtable();
        Enumeration keys = filesHash.keys();
        while (true)
        {
            if (!keys.hasMoreElements())
                break;
            Object e = keys.nextElement();
            Object v = filesHash.get(e);

            // build an update buffer
            if (v instanceof FileEntry) {
                FileEntry ev = (FileEntry) v;
                // Only entries flagged during a zip scan carry needsUpdate, so files that were
                // missing or unchanged are never written.
                if (ev.needsUpdate()) {
                    updEntries.putEntry(ev.getEntryName(), ev.getDiskFile());
                }
            }

            // recursivly update sub archives
            else if (v instanceof ArchiveEntry) {
                ArchiveEntry ae = (ArchiveEntry) v;
                performUpdate(ae.getDescriptor(), ae.getArchiveHash());
            }
        }
        // check the archive for updates
        if (updEntries.size() > 0) {
            // A level with no flagged entries is never touched, so an unchanged archive is not
            // rewritten.
            Archivist arch = getArchivist(desc);
            UIUtils.debugPrintln("Updating archive: " + arch.getArchiveUri());
            arch.updateFiles(updEntries);
        }
    }


    /**
     * Utility method called to construct a file name to support both
     * absolute and relative file names.
     */
    private static File MakeFile(File root, String file) {
        // Joins a configured path to a root. A null, blank or "." path gives the root itself. An
        // absolute path is returned unchanged. A relative path with no root gives null. For
        // example, root "/w" and "src/gen" give "/w/src/gen".
        if (file==null)
            return root;
        file = file.trim();
        if (file.equals("") || file.equals(".")) {
            return root;
        }
        // Stored paths may use '/' whatever the platform, so they are converted before building
        // the File.
        file = ToFileSep(file);
        File af = new File(file);
        if (af.isAbsolute())
            return af;
        return root != null ? new File(root, file) : null;
    }




    /**
     * Returns the archivist whose archive uri matches the entry
     */
    private Archivist findNamedArchivist(Object entry) {
        // null stands for this project's own archivist, and an archivist is returned as it is. A
        // name gives the bundle whose archive URI equals it exactly, or null when no bundle
        // matches.
        if (entry == null)
            return getArchivist();
        if (entry instanceof Archivist)
            return (Archivist) entry;
        // For a stand-alone bundle project this set holds just the bundle, so only its own URI can
        // match.
        Iterator it = getArchiveDescriptors().iterator();
        while (it.hasNext()) {
            BundleDescriptor bd = (BundleDescriptor)it.next();
            Archivist arch = getArchivist(bd);
            if (arch.getArchiveUri().equals(entry))
                return arch;
        }
        return null;
    }




    /**
     * Returns the archivist object for the associated descriptor
     */
    private static Archivist getArchivist(Object d) {
        // Accepts an archivist, an application or a bundle descriptor. null gives null, and any
        // other type is reported as an implementation error and also gives null.
        if (d == null)
            return null;
        if (d instanceof Archivist)
            return (Archivist) d;
        if (d instanceof Application) {
            return ((Application) d).getApplicationArchivist();
        } else if (d instanceof BundleDescriptor)
            return ((BundleDescriptor) d).getArchivist();
        UIUtils.printImplementationError("Unsupported descriptor: " +
                                       d.getClass().getName());
        return null;
    }



    /**
     * Returns the base name of the archive uri.
     */
    private static String getArchiveName(Object d) {
        // Only the platform separator is searched. Example on a '/' platform: "apps/shop.ear"
        // gives "shop.ear".
        // a new module (the wizard's, wrapped in an application without a file) has no archivist yet
        Archivist archivist = getArchivist(d);
        // The URI may be null, in which case null is returned and DelExtn later treats it as an
        // empty name.
        String uri = (archivist != null) ? archivist.getArchiveUri() : null;
        if (uri != null) {
            int p = uri.lastIndexOf(FileSeparator);
            if (p >= 0)
                uri = uri.substring(p + 1);
        }
        return uri;
    }

    /**
     * Returns the jar file for this archive
     */
    private static File getArchiveFile(Object d) {
        // Takes the archive URI as a path without checking that it exists. It returns null when
        // there is no archivist or URI.
        Archivist arch = getArchivist(d);
        String uri = arch != null  ? arch.getArchiveUri() : null;
        return uri != null ? new File(uri) : null;
    }

    /*
     * Returns true if entry references a jar file.
     */
    public static boolean isJar(String name) {
        // The name must not be null. The match is on the lower-cased suffix, so "app.EAR" counts
        // as an archive.
        boolean isJar = false;
        String n = name.toLowerCase();
        for (int i=0; i < jars.length; i++) {
            if (n.endsWith(jars[i])) {
                isJar = true;
                break;
            }
        }
        return isJar;
    }



    /**
     * Returns the reserved project file name for the specified bundle descriptor (including applications)
     */
    public static String getProjectEntryName(Object d) {
        // Web modules, given as a descriptor or an archivist, keep their project under WEB-INF.
        // Every other type, including unknown ones, uses META-INF.
        if (d instanceof Application)
            return META_PROJECT;
        else if (d instanceof WebBundleDescriptor || d instanceof WebBundleArchivist)
            return WEB_PROJECT;
        else if (d instanceof BundleDescriptor || d instanceof Archivist)
            return META_PROJECT;

        return META_PROJECT;


    }


    /**
     * Removes the file extension from the filename and returns just the name portion.
     */
    private static String DelExtn(String name) {
        // Only the last dot counts, and a leading dot is not an extension. For example "a.b.war"
        // gives "a.b", ".cfg" stays ".cfg", and null gives "".
        if (name!=null) {
            int p = name.lastIndexOf(".");
            return p>0 ? name.substring(0,p) : name;
        }
        return "";
    }




    /**
     * Returns the temporary directory to be used for storing project related content
     */
    private static File TempDirectory() {
        // Created on every call, so callers can write into it at once.
        File tmpDir = new File(UIConfig.getTempDirectory(), TEMP_PROJECT_SUBDIR);
        tmpDir.mkdirs();
        return tmpDir;
    }


    /**
     * Deletes the temporary archive directory so that it gets recreated on 'new' files.
     */
    private static boolean DeleteTempArchiveDir(Descriptor d) {
        // Returns the result of File.delete, or true if the directory is absent. It returns false
        // when deleting throws.
        File dir = TempArchiveDir(d);
        try {
            // TempArchiveDir has just created the directory if it was missing, so this normally
            // deletes an empty directory or fails on a non-empty one.
            return dir.exists() ? dir.delete() : true;
        }
        catch (Throwable t) {
            UIUtils.debugPrintln("Temp Archive Dir name may not have been deleted: " + dir);
        }
        return false;
    }


    /*
     *  Returns the temporary archive directory for this project
     */
    private static File TempArchiveDir(Descriptor d) {
        // The directory is named after the archive file without its extension, else the descriptor
        // name, else the shared default. For example "shop.ear" gives "<temp>/project/shop", and
        // its bundle "cart.jar" gives "<temp>/project/shop/cart".
        String dirName = TEMP_APPLICATION_DIR;
        if (d != null) {
            // getArchiveName may give null, which DelExtn turns into "", so the descriptor name is
            // tried next.
            String s = DelExtn(getArchiveName(d));
            if (!s.equals("")) {
                dirName = s;
            }
            else {
                s = d.getName();
                dirName = s.equals("") ? dirName : s;
            }
        }
        // Applications and stand-alone bundles sit directly under the project temp directory.
        // Newly made directories are marked deleteOnExit, which removes them at exit only if they
        // are empty.
        if (d instanceof Application) {
            File dir = new File(TempDirectory(), dirName);
            if (!dir.exists()) {
                dir.mkdirs();
                dir.deleteOnExit();
            }
            return dir;
        }
        else if (d instanceof BundleDescriptor && ((BundleDescriptor) d).getApplication() == null) {
            // A bundle that has no application is handled like an application.
            File dir = new File(TempDirectory(), dirName);
            if (!dir.exists()) {
                dir.mkdirs();
                dir.deleteOnExit();
            }
            return dir;
        }
        else if (d instanceof BundleDescriptor) {
            // A bundle inside an application nests under the application's directory, so bundles
            // of different applications cannot collide.
            File appDir  = TempArchiveDir(((BundleDescriptor) d).getApplication());
            File dir = new File(appDir, dirName);
            if (!dir.exists()) {
                dir.mkdirs();
                dir.deleteOnExit();
            }
            return dir;
        }
        // Other types still get a directory under the temp root, so callers always receive a
        // usable File.
        UIUtils.debugPrintln("Unsupported descriptor: " +  (d!=null ? d.getClass().getName() : "null"));
        File dir = new File(TempDirectory(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
            dir.deleteOnExit();
        }
        return dir;
    }


    /*
     *  Returns the file handle to the temporary project file.
     */
    private static File TempProjectFile(Descriptor d, boolean deleteIfExists) {
        // The file name inside the temp directory is the project entry name, so a web module's
        // copy sits at "<dir>/WEB-INF/...".
        File tmpDir = TempArchiveDir(d);
        File proj = new File(tmpDir, getProjectEntryName(d));
        // always delete the file if it is in the default temporary directory
        if (!deleteIfExists && tmpDir.getName().equals(TEMP_APPLICATION_DIR)) {
            // The default directory name can be shared by several archives that have no names, so
            // a copy found there may belong to another archive and is always removed.
            deleteIfExists = true;
        }
        if (deleteIfExists && proj.exists()) {
            try {
                proj.delete();
            }
            catch (Throwable t) {
                UIUtils.debugPrintln("Temp project file may not have been deleted: " + proj);
            }
        }
        return proj;
    }


    /**
     *  Returns a file of the given name in the descriptor's temporary archive directory.
     */
    public static File createTempFilename(Descriptor d, String name, boolean deleteIfExists) {
        // Gives a file in the descriptor's temp directory. When asked to delete an existing one, a
        // failed delete is only logged and the same File is still returned.
        File f = new File(TempArchiveDir(d), name);
        if (deleteIfExists && f.exists() && !f.delete()) {
            UIUtils.debugPrintln("Temp file may not have been deleted: " + f);
        }
        return f;
    }


    /**
     * Returns the archive jar file, or with dir the directory it stands in.
     */
    public static File getJarFile(Descriptor desc, boolean dir) {
        // With dir set this returns the parent directory of the archive file. It returns null when
        // there is no file.
        File f = getJarFile(desc);
        return (dir && f != null) ? f.getParentFile() : f;
    }

    /**
     * Returns the archive jar file.
     */
    public static File getJarFile(Descriptor desc) {
        // An application gives its archive file. A bundle inside an application gives a copy
        // extracted into the application's temp directory. A stand-alone bundle gives its URI
        // file. The result is null unless the file exists.
        File jfile = null;
        if (desc instanceof Application) {
            jfile = ((ApplicationArchivist) getArchivist(desc)).getApplicationFile();
        }
        else if (desc instanceof BundleDescriptor) {
            BundleDescriptor bd = (BundleDescriptor) desc;
            Application app = bd.getApplication();
            if (app != null) {
                ApplicationArchivist appArch = (ApplicationArchivist) getArchivist(app);
                if (appArch != null) {
                    // The ear's modification time decides whether the extracted copy is still
                    // current.
                    long earModTime =  appArch.getApplicationFile().lastModified();
                    String archiveName = getArchiveName(bd);
                    File tmpJar = new File(TempArchiveDir(app), archiveName);
                    // The bundle is extracted again when the copy is missing or the ear is newer.
                    // For example, ear time 6000 and copy time 5000 extracts again, while 5000 and
                    // 5000 reuses the copy.
                    if (!tmpJar.exists() || earModTime > tmpJar.lastModified()) {
                        try {
                            // The copy is then stamped with the ear's time so that the next call
                            // sees them as equal and skips the extraction.
                            appArch.extractBundleToFile(bd, tmpJar);
                            // Set the temp archive modification time to match the ear
                            tmpJar.setLastModified(earModTime);
                            tmpJar.deleteOnExit();
                            jfile = tmpJar;
                        }
                        catch(Throwable t) {
                            UIUtils.debugPrintln("Error extracting archive: " + archiveName + " => " + t);
                        }
                    }
                    else
                        jfile = tmpJar;
                }
                else
                    UIUtils.debugPrintln("Bundle does not have an Application/Archivist: " + desc.getName());
            }
            else
                jfile = getArchiveFile(bd);
        }
        else if (desc == null) {
            UIUtils.printImplementationError("Descriptor is null");
        }
        else
            UIUtils.printImplementationError("Invalid descriptor");
        // A failed extraction leaves jfile null, and an extraction that wrote nothing fails the
        // exists check, so both give null.
        return (jfile != null && jfile.exists()) ? jfile : null;
    }




    /**
     * Early exit for jar entries that are not needed.
     */
    private static boolean SkipJarEntry(String n) {
        // Skips directory entries (trailing '/'), both project file entries, everything under
        // META-INF/, and the four descriptor XML files. For example "META-INF/MANIFEST.MF" and
        // "WEB-INF/web.xml" are skipped, while "WEB-INF/classes/a/B.class" is kept.
        if (n.endsWith(ArchSeparator)) {
            return true;
        }
        if (n.equals(WEB_PROJECT) || n.equals(META_PROJECT))
            return true;

        // This also covers META-INF entries such as "META-INF/ejb-jar.xml", so the XML check below
        // matters mainly for WEB-INF and nested names.
        if (n.startsWith(META_INF_))
            return true;
        // skip XML files
        for (int x = 0; x < XML_FILES.length; x++)
            if (n.endsWith(ArchSeparator + XML_FILES[x]))
                return true;
        return false;
    }










    //
    // Property Configuration methods ...
    //


    /**
     * Gets the specified project boolean property, default value is 'dftVal'
     */
    public boolean getConfigBoolean(Descriptor d, String key, boolean dftVal) {
        // Reads a boolean from the descriptor's project settings. A null descriptor means the
        // project's top-level archive.
        UIConfigProperties p = getProjectConfig(d);
        return p.getPropertyBoolean(key, dftVal);
    }


    /**
     * Gets the specified project root, falling back to the archive root.
     */
    public File getConfigRoot(Descriptor d) {
        // A null descriptor means the project's own. A root property that is empty or missing
        // falls back to findArchiveRoot, so some root is normally returned even for a new project.
        File root = null;
        if (d==null)
            d = descriptor;
        UIConfigProperties p = getProjectConfig(d);
        String r = p.getProperty(CONFIG_PROJECT_ROOT, null);
        if (r != null && !r.equals(""))
            root = new File(r);

        if (root == null)
            root = findArchiveRoot(d);
        return root;
    }


    /**
     * Changes only the in-memory settings. saveProjectConfig must be called afterwards to write
     * them to disk and into the archive.
     */
    public void setConfigRoot(Descriptor d, File root) {
        UIConfigProperties p = getProjectConfig(d);
        p.setProperty(CONFIG_PROJECT_ROOT, root.getPath());
    }



    /**
     * Gets the specified project search path
     */
    public File[] getConfigPaths(Descriptor d) {
        // Looks in three places in order: the project's search path, a type-specific key in the
        // project file (for example "ui.update.searchPath.war"), and finally the global UI
        // configuration under that key. The paths come back as stored, usually relative to the
        // root.
        UIConfigProperties p = getProjectConfig(d);
        String[] list = null;
        list = (String[]) p.getPropertyArray(CONFIG_SEARCHPATH, null);
        if (list == null)
            list = (String[]) p.getPropertyArray(GetPathKey(d), null);
        if (list == null)
            list = UIConfig.getConfigArray(GetPathKey(d));

        // Each stored string becomes a File as it is. Resolving against the root is left to
        // _getAbsolutePaths.
        File[] fileList = new File[list.length];
        for (int i = 0; i < list.length; ++i) {
            fileList[i] = new File(list[i]);
        }
        return fileList;
    }




    /**
     * Gets the absolute project search path. Only existing directories (or wildcards) are included.
     */
    public File[] getAbsolutePaths(Descriptor d) {
        // Keeps only search paths that exist as directories, plus wildcard paths.
        return getAbsolutePaths(d, true);
    }





    /**
     * Gets the absolute project search path. If 'mustExist' is false, the files in the list need not exist.
     */
    public File[] getAbsolutePaths(Descriptor d, boolean mustExist) {
        // The Vector built by _getAbsolutePaths is turned into an array in search order.
        Vector fullPath = _getAbsolutePaths(d, mustExist, null);
        return (File[]) fullPath.toArray(new File[fullPath.size()]);
    }

    /**
     * Adds the absolute project search path to 'fullPath'. If 'mustExist' is false, the files in the list need not exist.
     */
    public Vector _getAbsolutePaths(Descriptor d, boolean mustExist, Vector fullPath) {
        // Resolves each configured path against the root and appends it to fullPath, unless it is
        // already there. Callers can pass one Vector for several descriptors to merge their paths
        // in order.
        if (fullPath == null)
            fullPath = new Vector();
        File root = getConfigRoot(d);
        File[] pathList = getConfigPaths(d);

        for (int i=0; i < pathList.length; ++i) {
            // MakeFile leaves absolute paths as they are and joins relative ones to the root. With
            // no root a relative path gives null and is dropped.
            File dir = MakeFile(root, pathList[i].getPath());
            // With mustExist, only existing directories and paths ending in "*" survive. Without
            // it, every resolvable path is kept.
            if (dir == null ||
                (mustExist && !(dir.getName().equals(WILDCARD) || dir.isDirectory())))
                continue;
            File absDir = dir.getAbsoluteFile();
            // The first occurrence wins, so the search order stays that of the configuration.
            if (!fullPath.contains(absDir))
                fullPath.add(absDir);
        }
        return fullPath;
    }





    /**
     * Returns a relative lists of directorys for the project
     */
    protected File[] getRelativePaths(Descriptor d, File[] paths) {
        // Rewrites absolute paths under the root as relative ones. For example, with root
        // "/w/app", "/w/app" gives ".", "/w/app/src" gives "src", and "/opt/lib" stays as it is.
        // Duplicates after rewriting are dropped.
        File rootFile = getConfigRoot(d);
        String rootPath = rootFile!=null ? rootFile.getAbsolutePath() : null;
        // Without a root the same array object is returned, so callers must not assume a copy.
        if (rootPath == null || rootPath.equals("")) {
            // return the paths without change because the root has no value
            return paths;
        }

        // The trailing separator stops "/w/application" from being treated as lying under the root
        // "/w/app".
        String rp = rootPath.endsWith(FileSeparator) ? rootPath : rootPath + FileSeparator;

        Vector newPaths = new Vector();
        for (int i=0; i<paths.length; i++) {
            String pathName = paths[i].toString();

            // Equal strings mean the root itself. The comparison is case-sensitive here, unlike
            // the prefix test below, which ignores case on backslash platforms.
            if (pathName.equals(rootPath))
                pathName = ".";
            else if (StrFileStartsWith(pathName, rp)) {
                pathName = pathName.substring(rp.length());
                // remove any leading file separators
                while (pathName.startsWith(FileSeparator))
                    pathName = pathName.substring(1);
            }

            File pathDir = new File(pathName);
            if (!newPaths.contains(pathDir))
                newPaths.add(pathDir);
        }
        // The result keeps the first-seen order, which is the search order saved by setConfigPath.
        return (File[]) newPaths.toArray(new File[newPaths.size()]);
    }




    /**
     * Sets the specified project search path, converting the paths to paths relative to the root.
     */
    public void setConfigPath(Descriptor d, File[] paths) {
        // The paths are made relative against the current root. Setting a new root therefore has
        // to happen first, as showEditor does.
        Object[] newPaths = getRelativePaths(d, paths);
        UIConfigProperties p = getProjectConfig(d);
        p.setPropertyArray(CONFIG_SEARCHPATH, newPaths);
    }




    /*
     *  Adds the project path to the projects search path.
     */
    public void addConfigPath(Descriptor d, File pathFile) {
        // A path already in the list, compared as absolute Files whether or not they exist, is
        // ignored. A new path goes to the front so it is searched first. For example, root "/w"
        // with ["src"] and adding "/w/gen" gives ["gen", "src"].
        if (pathFile==null)
            return;

        // add the path to the search list
        File[] pathList = getAbsolutePaths(d, false);
            // pathFile is compared as it was given, so callers pass absolute Files for duplicates
            // to be found.
            for (int i=0; i<pathList.length; ++i) {
            if (pathList[i].equals(pathFile)) {
                return;
            }
        }
        File[] newPath = new File[pathList.length + 1];
        for (int i=0; i<pathList.length; ++i) {
            newPath[i+1] = pathList[i];
        }
        // The shift by one above leaves index 0 free for the new path.
        newPath[0] = pathFile;
        // The combined list is written relative to the root, but only in memory. Callers save
        // afterwards.
        setConfigPath(d, newPath);
    }





    /**
     * Starts from every configured path and removes each one through which some archive entry is
     * found. What remains is the set of paths no entry needs. It returns null when the archive's
     * entry names cannot be read.
     */
    private File[] getUnusedConfigPaths(Descriptor d) {
        File root = getConfigRoot(d);
        String rootStr = root.getPath();

        File[] paths = getConfigPaths(d);
        Vector pathList = new Vector();
        for (int i=0; i < paths.length; i++)
            pathList.add(paths[i]);

        // A fresh SearchPath with no parent uses only this descriptor's own paths.
        SearchPath sp = new SearchPath((SearchPath) null, d);
        Archivist arch = getArchivist(d);
        try {
            Vector names = arch.getEntryNames();
            Iterator i = names.iterator();
            while (i.hasNext()) {
                String entry = (String) i.next();
                if (SkipJarEntry(entry))
                    continue;
                // findPath returns the search directory the entry was found through, not the file.
                // A wildcard path comes back as the "*" directory.
                File dir = sp.findPath(entry);
                if (dir != null) {
                    String dirStr = dir.getPath();
                    // The found directory is rewritten into the stored relative form, so remove()
                    // can match it. For example, root "/w" and "/w/src" give "src".
                    if (StrFileStartsWith(dirStr, rootStr)) {
                        dirStr = dirStr.substring(rootStr.length());

                        // remove any leading file separators
                        while (dirStr.startsWith(FileSeparator))
                            dirStr = dirStr.substring(1);
                        // A directory equal to the root becomes ".", matching how getRelativePaths
                        // stores it.
                        dir = new File(!dirStr.equals("") ? dirStr : ".");
                    }
                    pathList.remove(dir);
                }
            }
        } catch (IOException x) {
            return null;
        }
        return (File[]) pathList.toArray(new File[pathList.size()]);
    }






    /**
     * Saves the config file to disk, and optionally updates the jar entry.
     */
    private boolean saveProjectConfig(Descriptor d, boolean saveProjectEntry) {
        // Loads or creates the descriptor's settings through getProjectConfig, then saves them.
        return saveProjectConfig(getProjectConfig(d), d, saveProjectEntry);
    }






    /**
     * Saves the config file to disk, and optionally updates the jar entry.
     */
    private boolean saveProjectConfig(UIConfigProperties cfgProps, Descriptor d, boolean saveProjectEntry) {
        // Writes the properties to their temp file, with a header naming the descriptor, and then
        // optionally into the archive. It returns false when there are no settings, no file is
        // set, or the write fails.
        if (cfgProps != null) {
            try {
                File cfgFile = cfgProps.getConfigFile();
                if (cfgFile != null) {
                    cfgProps.save(cfgFile, " " + d.getName() + " Project File");
                    // Recording the file's new time stops getProjectConfig from taking this write
                    // as an outside change and reloading it.
                    cfgProps.setLastModified(cfgFile.lastModified());
                    if (saveProjectEntry)
                        saveProjectEntry(cfgProps, d, true);
                    return true;
                }
                UIUtils.printImplementationError("Project config file not specified");
            } catch (IOException ioe) {
                UIUtils.debugPrintln("Unable to save project config: " + ioe);
            }
        }
        else
            UIUtils.debugPrintln("'cfgProps' is null");
        return false;
    }





    /**
     * Adds the config file to the archive, or updates it there if 'okToUpdate' is set
     */
    private void saveProjectEntry(UIConfigProperties cfgProps, Descriptor d, boolean okToUpdate) {
        // Adds the project entry when the archive lacks it. It replaces an existing entry only
        // when okToUpdate is set. Callers pass true after a reload or a save, and false when they
        // only need the entry to be present.
        File cfgFile = cfgProps.getConfigFile();
        if (cfgFile != null) {
            String projectFileEntry = getProjectEntryName(d);

            // this guy is special and needs to be added/replaced from the
            // configuration properties

            ArchiveHashtable projectEntry = new ArchiveHashtable();
            // The map holds a single entry: the reserved project entry name mapped to the temp
            // file that holds the settings.
            projectEntry.putEntry(projectFileEntry, cfgFile);

            Archivist arch = getArchivist(d);
            try {
                // add the 'ProjectFile' if it is not in the archive
                if (!arch.getEntryNames().contains(projectFileEntry)) {
                    // If the archivist reports this addition to its listeners, the static listener
                    // passes it on to addArchiveEntries. That method skips keys ending in the
                    // project file name, so no search path is derived from this entry.
                    arch.addFiles(projectEntry);
                } else if (okToUpdate) {
                    arch.updateFiles(projectEntry);
                }
            } catch (java.io.IOException ioe) {
                UIUtils.debugLogStackTrace("Error updating jar: " + d.getName(), ioe);
            }
        }
        else
            UIUtils.printImplementationError("Project config file not specified");
    }




    /*
     *  Returns the UIConfigProperties file representing this descriptor
     */
    private UIConfigProperties getProjectConfig(Descriptor d) {
        // A null descriptor means this project's own. Without an archivist there is no archive to
        // mirror into, so null is returned.
        if (d == null) {
            if (descriptor == null) {
                UIUtils.debugImplementationError("Descriptor is null");
                return null;
            }
            else
                d = descriptor;
        }
        Archivist arch = getArchivist(d);
        if (arch == null) {
            UIUtils.debugImplementationError("Archivist is null");
            return null;
        }
        // Cached settings are reused. Each call reloads them first if their temp file was changed
        // on disk since the last load or save, and each call makes sure the archive carries the
        // entry.
        UIConfigProperties cfgProps = (UIConfigProperties) archivePropertiesHash.get(ProjectPropertyKey(d));
        if (cfgProps != null) {
            File cfgFile = cfgProps.getConfigFile();
            // reload if the project file has changed on disk.
            if (cfgFile != null && (cfgFile.lastModified() > cfgProps.lastModified())) {
                UIUtils.debugPrintln("Updating project file from disk (has it changed?)");

                // reload the config file from disk
                try {
                    // A failed reload is logged, and the previously loaded values stay in use.
                    cfgProps.loadFile();
                } catch (Throwable t) {
                    UIUtils.debugLogStackTrace("Error reloading project file: " + cfgFile, t);
                }

               // After a reload the archive entry is replaced so it matches the disk copy.
               // Otherwise it is only added when missing.
               saveProjectEntry(cfgProps, d, true);
            } else
                saveProjectEntry(cfgProps, d, false);
            return cfgProps;
        }

        // The new object is cached before loading. A failure below still leaves this (possibly
        // empty) entry, which later calls reuse instead of loading again.
        cfgProps = new UIConfigProperties();
        // The key is the descriptor itself, so each bundle of an application keeps its own
        // settings.
        archivePropertiesHash.put(ProjectPropertyKey(d), cfgProps);

        // The entry name chosen here is also the one the archive is searched for below.
        String projectFileEntry = getProjectEntryName(d);

        // get the disk cached Project file from the temp directory
        File diskProject = TempProjectFile(d, true);
        // TempProjectFile has just been asked to delete any existing copy, so a disk copy normally
        // comes only from findArchiveProject, when that is enabled.
        if (!diskProject.exists() && findProjectOnDisk) {
            // Were allowed to search the disk for the Project File, do so here
            File projFile = findArchiveProject(d);
            if (projFile.exists()) {
                diskProject = projFile;
            }
        }

        // always create a directory for the Project files
        diskProject.getParentFile().mkdirs();
        // All later saves write to this file, whether it is the temp copy or the project file
        // found beside the archive.
        cfgProps.setConfigFile(diskProject);

        // A missing disk copy counts as time 0, so any archived copy is newer.
        long diskProjectTime = diskProject.exists() ? diskProject.lastModified() : 0;

        // Open the jar file to check for the Project file in the archive
        File jarFile = getJarFile(d);
        // A bundle inside an application is read from its extracted copy (getJarFile), so the
        // entry can be looked up with JarFile.
        JarFile jar = null;
        try  {
            // An archive that cannot be opened is only logged. It is then treated as having no
            // project entry.
            jar = jarFile!=null ? new JarFile(jarFile) : null;
        }
        catch(Throwable t) {
            UIUtils.debugPrintln("Error openning JarFile: " + jarFile + " => " + t);
        }

        // No jar, or no entry, leaves the time at 0, so the disk copy or the defaults are used.
        ZipEntry jarProject = jar!=null ? jar.getEntry(projectFileEntry) : null;
        long jarProjectTime = jarProject!=null ? jarProject.getTime() : 0;

        // check last modified time of jar and disk projects
        try {
            // The archived copy wins when it is newer than the disk copy. For example, jar 2000
            // and disk 0 loads from the jar and then writes the temp file without touching the
            // archive.
            if (jarProject != null && jarProjectTime > diskProjectTime) {
                // use the jar's time stamp
                if (jarProjectTime > cfgProps.lastModified()) {
                    // The archived entry is read straight from the jar, and its time is recorded
                    // as the load time.
                    InputStream projInput = jar.getInputStream(jarProject);
                    cfgProps.loadStream(projInput);
                    cfgProps.setLastModified(jarProjectTime);
                    projInput.close();
                    // temp file will be same as jarFile
                    saveProjectConfig(cfgProps, d, false);
                }
            } else if (diskProject.exists())  {
                // A disk copy newer than what was loaded is read and then pushed into the archive.
                // Otherwise it is only added there when missing.
                if (diskProjectTime > cfgProps.lastModified()) {
                    cfgProps.loadFile();
                    saveProjectEntry(cfgProps, d, true);
                } else
                    saveProjectEntry(cfgProps, d, false);
            } else {

                // Reset/Initialize the current Config to defaults.
                File root = findArchiveRoot(d);
                // Defaults: the root comes from findArchiveRoot, and the paths come from an old
                // ".proj" file or else from the global configuration for this archive type.
                if (root != null)
                    cfgProps.setProperty(CONFIG_PROJECT_ROOT, root.getPath());

                // First convert any old project paths found by previous versions of this tool,
                // if anything is found, project paths get written to project file
                String[] paths = extractObsoleteProjectPaths(d);

                // if no old project paths are found to be converted, use paths from config directory
                if (paths == null)
                    paths = UIConfig.getConfigArray(GetPathKey(d));

                // Convert or set the project paths to the project file
                cfgProps.setPropertyArray(CONFIG_SEARCHPATH, paths);

                // use the default 'search path'
                saveProjectConfig(cfgProps, d, true);
                // Reported by getArchivePropertyLists, so checkProject can tell that a new project
                // file was written.
                this.createdProjectFile = true;
            }
        }
        catch(Exception ex) {
            UIUtils.debugLogStackTrace("Unable to read Project file: " + diskProject, ex);
        }

        // The jar is closed only after all reads from its stream are done. Errors on close are
        // ignored.
        if (jar != null) {
            try { jar.close(); } catch (Throwable t) {}
        }

        // May hold defaults only, if the load failed. It is never null on this path.
        return cfgProps;
    }




    /**
     * Returns the root directory for the archive. Below the directory of the archive
     * (or of its application) the first existing directory is used of:
     * <p>  1> The descriptor name
     * <p>  2> The archive name without extension, '_' and the extension
     * <p>  3> The archive name without extension
     * <p>  otherwise the directory itself, or a temporary directory if none is known.
     */
    private File findArchiveRoot(Descriptor archDesc) {
        // Worked example, for "/apps/shop.ear" whose descriptor is named "Shop": try "/apps/Shop",
        // then "/apps/shop_ear", then "/apps/shop", taking the first that is a directory, else
        // "/apps". A null descriptor means the project's own.
        if (archDesc == null)
            archDesc = descriptor;
        File root = null;
        if (archDesc instanceof Application) {
            ApplicationArchivist aa = (ApplicationArchivist) getArchivist(archDesc);
            File af = (aa != null) ? aa.getApplicationFile() : null;
            if (af != null)
                root = af.getParentFile();
        }
        else if (archDesc instanceof BundleDescriptor) {
            Application app = ((BundleDescriptor) archDesc).getApplication();
            // A bundle inside an application starts from the application's chosen root, so its
            // directory is looked for below it, for example "/apps/shop/cart_jar".
            if (app != null)
                root = findArchiveRoot(app);
            else {
                File rf = getArchiveFile((BundleDescriptor) archDesc);
                if (rf != null)
                    root = rf.getParentFile();
            }
        }
        else
            UIUtils.debugPrintln("Unsupported descriptor: " + archDesc.getClass().getName());
        // An archive with no known file location gets its temp directory as the root.
        if (root == null)
            return TempArchiveDir(archDesc);

        // The descriptor name is tried first as a subdirectory of the root.
        String name = archDesc.getName();
        // 1> Use the descriptor name
        if (name != null && !name.equals("")) {
            // MakeFile returns an absolute name as it is, so a descriptor name that is an absolute
            // path is tested directly.
            File dir = MakeFile(root, name);
            if (dir != null && dir.isDirectory())
                return dir;
        }
        // 2> Use the archive name with the '_[TYPE]' extension from the uri
        String archUriName = getArchiveName(archDesc);
        // The archive base name is used for the remaining two candidates.
        if (archUriName != null) {
            int p = archUriName.lastIndexOf(".");
            // Without an extension, the descriptor name stands in for the base name and the
            // extension is empty.
            String n = (p>0) ? archUriName.substring(0,p) : name;
            String e = (p>0) ? archUriName.substring(p+1) : "";
            // For example "cart.jar" gives "cart_jar".
            File dir = MakeFile(root, n + "_" + e);
            if (dir != null && dir.isDirectory())
                return dir;

            // 3> Use the archive name without extension
            dir = MakeFile(root, n);
            if (dir != null && dir.isDirectory())
                return dir;
        }
        // Use the directory itself
        return root;
    }


    /**
     * Returns the Project file found in the archive root, named after the first of:
     * <p>  1> The descriptor name
     * <p>  2> The archive name without extension, '_' and the extension
     * <p>  3> The archive name without extension
     */
    private File findArchiveProject(Descriptor d) {
        // Looks in the archive root for "<descriptor name>.project", then "<base>_<ext>.project",
        // then "<base>.project". For example, for "cart.jar" the second candidate is
        // "cart_jar.project". It returns null when none is a file.
        if (d == null) {
            d = descriptor;
        }
        // The root itself is chosen by findArchiveRoot, so the project file is looked for inside
        // the chosen directory.
        File root = findArchiveRoot(d);
        if (root == null)
            return null;

        // These candidate names mirror the directory names tried by findArchiveRoot, each with the
        // ".project" suffix added.
        String name = d.getName();
        // 1> Use the descriptor name
        if (name != null && !name.equals("")) {
            // The first candidate uses the descriptor name.
            File proj = MakeFile(root, name + PROJECT_EXTN);
            if (proj != null && proj.isFile())
                return proj;
        }
        // 2> Use the archive name with the '_[TYPE]' extension from the uri
        String archUriName = getArchiveName(d);
        if (archUriName != null) {
            int p = archUriName.lastIndexOf(".");
            String n = (p>0) ? archUriName.substring(0,p) : name;
            String e = (p>0) ? archUriName.substring(p+1) : "";
            // The second candidate uses the archive base name, an underscore and the extension.
            File proj = MakeFile(root, n + "_" + e + PROJECT_EXTN);
            if (proj != null && proj.isFile())
                return proj;

            // 3> Use the archive name without extension
            proj = MakeFile(root, n + PROJECT_EXTN);
            if (proj != null && proj.isFile())
                return proj;
        }
        // Give up
        return null;
    }










    //
    // Archive Update
    //


    private static final String PREUPDATE_CHANGED_TITLE = localStrings.getLocalString(
                    "ui.uiproject.pre_update.changed_title",
                    "The following entries have changed:");

    private static final String PREUPDATE_NOTFOUND_TITLE = localStrings.getLocalString(
                    "ui.uiproject.pre_update.notfound_title",
                    "The following entries were not found on disk:");

    private static final String PREUPDATE_CONTINUE = localStrings.getLocalString(
                    "ui.uiproject.pre_update.continue",
                    "Click 'Ok' to update changed files, otherwise 'Cancel' to return without updating.");

    private static final String PREUPDATE_CANCEL = localStrings.getLocalString(
                    "ui.uiproject.pre_update.return",
                    "Nothing to update, click 'Cancel' to return.");


    private static String PREUPDATE_TITLE(Object name) {
        return localStrings.getLocalString("ui.uiproject.pre_update.title", "Update Files: {0}", new Object[] {name});
    }


    /**
     * Built on first need and then reused for this project, so its trees are refilled on each
     * showing.
     */
    private PreUpdateDialog preUpdateDialog = null;


    /**
     * Shows the pre-update dialog when needed; returns true if the update should proceed.
     */
    private boolean showPreUpdate(boolean interactive) {
        // Rescans the archive file and splits the entries into three trees. When nothing has
        // changed and nothing is missing, it shows an up-to-date notice and returns false.
        ArchiveEntryTreeNode[] archNodes = getArchiveEntryNodes();
        ArchiveEntryTreeNode needsUpdate = archNodes[0];
        ArchiveEntryTreeNode foundOk = archNodes[1];
        ArchiveEntryTreeNode notFound = archNodes[2];
        // Up-to-date entries alone never trigger an update.
        if (needsUpdate.getChildCount()==0 && notFound.getChildCount()==0) {
            String archName = getArchiveName(descriptor);
            UIOptionPane.showInfoDialog(DT.getApplicationFrame(), ALL_UP_TO_DATE(archName));
            return false;
        }
        // The user is asked when running interactively, or whenever some entries are missing.
        // Otherwise the update goes ahead without a dialog.
        if (interactive || notFound.getChildCount()>0) {
            if (preUpdateDialog == null)
                preUpdateDialog = new PreUpdateDialog(this);
            return preUpdateDialog.show(archNodes);
        }
        return true;
    }




    /**
     * Returns three tree nodes: roots containing files needing update, up to date files, and files not found on disk.
     */
    private ArchiveEntryTreeNode[] getArchiveEntryNodes() {
        // Builds the three trees (changed, up to date, missing). A scan error is reported and
        // leaves the trees empty, which showPreUpdate then reports as up to date.
        String descName = getArchiveName(descriptor);
        // The three roots share one label entry for the top-level archive. Its null table is never
        // read, only its name.
        ArchiveEntry appArchEntry = new ArchiveEntry(getArchivist(), descName, (ProjectHashtable) null);
        ArchiveEntryTreeNode needsUpd = new ArchiveEntryTreeNode(this, appArchEntry);
        ArchiveEntryTreeNode foundOk = new ArchiveEntryTreeNode(this, appArchEntry);
        ArchiveEntryTreeNode notFound = new ArchiveEntryTreeNode(this, appArchEntry);
        try {
            // reset forces a fresh scan of the archive file, so the dialog reflects the current
            // disk state.
            ProjectHashtable archList = getUpdateArchiveEntries(true);
            _parseFileTypes(archList, needsUpd, foundOk, notFound, true);
        }
        catch(Exception ex) {
            UIUtils.printException("Getting archive nodes", ex);
        }
        return new ArchiveEntryTreeNode[] { needsUpd, foundOk, notFound};
    }









    //
    // Search path editor strings
    //
    private static final String EDITPATHS_ROOT =
        localStrings.getLocalString("ui.uiproject.edit_paths.search_root", "Search Root");

    private static final String EDITPATHS_TABLE_TITLE =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.title", "Search Paths");

    private static final String EDITPATHS_PATH_DIRECTORY =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.column_title", "Path Directory");

    private static final String EDITPATHS_TABLE_MOVE_UP =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.move_up", "Move Up");

    private static final String EDITPATHS_TABLE_MOVE_DOWN =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.move_down", "Move Down");

    private static final String EDITPATHS_TABLE_BROWSE =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.browse", "Browse...");

    private static final String EDITPATHS_TABLE_UNUSED_PATHS = "Unused Paths";

    private static final String EDITPATHS_BROWSE_DIR =
        localStrings.getLocalString("ui.uiproject.edit_paths.table.browse_dir", "Select a directory");

    private static String EDITPATHS_TITLE(Object name) {
        return localStrings.getLocalString("ui.uiproject.edit_paths.title", "Edit Search Paths: {0}", new Object[] {name});
    }

    private static String EDITPATHS_NOT_A_DIRECTORY(Object dir) {
        return localStrings.getLocalString("ui.uiproject.edit_paths.table.not_a_directory", "Specified path is not a directory\n {0}", new Object[] {dir});
    }


    /**
     * One editor is shared by all projects. It is rebuilt when the owner window changes, because a
     * dialog's owner is fixed when it is constructed.
     */
    private static SearchPathEditor globalPathEditor = null;


    /**
     * Edits the list search paths for the associated descriptor
     */
    public static boolean editSearchPaths(Component c, Descriptor d) {
        // The owner is the window containing c, or the application frame. The call returns whether
        // the user pressed OK, and with update set the new root and paths are saved.
        Window win = c != null ? UIUtils.getAncestorWindow(c) : DT.getApplicationFrame();
        // Disposing the old dialog before replacing it frees its window resources.
        if (globalPathEditor == null || globalPathEditor.getOwner() != win) {
            if (globalPathEditor != null) {
                globalPathEditor.dispose();
            }
            if (win == null)
                globalPathEditor = new SearchPathEditor(DT.getApplicationFrame());
            else if (win instanceof Dialog)
                globalPathEditor = new SearchPathEditor((Dialog) win);
            else if (win instanceof Frame)
                globalPathEditor = new SearchPathEditor((Frame) win);
            else {
                UIUtils.debugPrintln("Not a Frame/Dialog: " + win.getClass().getName());
                globalPathEditor = new SearchPathEditor(DT.getApplicationFrame());
            }
        }
        return globalPathEditor.showEditor(d, true);
    }










    //
    // Debug Utilities
    //



    /**
     * Print's the content of the hashtable to standard output.
     */
    public static void printHashtable(Hashtable hash, String title) {
        // Prints only in debug mode. Nested archive tables are printed under their entry, indented
        // one more level.
        if (UIUtils.debugMode()) {
            UIUtils.debugPrintln("Printing Hashtable contents ...");
            String t = title != null ? title : "";
            UIUtils.println("\n=== " + UIUtils.debugClassName(hash) + " contents: " + t);
            _printHashtable(hash, 0);
            UIUtils.println("");
        }
    }


    /**
     * Print's the content of the hashtable to standard output.
     */
    private static void _printHashtable(Hashtable hash, int level) {
        // Four spaces of indent per nesting level. Level 0 already starts with four spaces.
        String indent = "    ";
        for (int i=0; i<level; i++)
            indent += "    ";
        if (hash == null) {
            UIUtils.println(indent + "<null>");
            return;
        }
        if (hash.isEmpty()) {
            UIUtils.println(indent + "<empty>");
            return;
        }
        Enumeration e = hash.keys();
        while (e.hasMoreElements()) {
            Object key = e.nextElement();
            String keyClass = UIUtils.debugClassName(key);
            Object val = hash.get(key);
            String valClass = UIUtils.debugClassName(val);
            UIUtils.println(indent +
                "(" + keyClass + ")'" + key + "'" +
                " ==> " +
                "(" + valClass + ")'" + val + "'");
            // Recursion follows ArchiveEntry values only, matching the table nesting built by
            // scanJar.
            if (val instanceof ArchiveEntry)
                _printHashtable(((ArchiveEntry) val).getArchiveHash(), level+1);
        }
    }








    //
    // Platform dependent utility methods
    //

    /** convert '/' to system file separator */
    private static String ToFileSep(String n) {
        // On platforms that use '/' this returns the string unchanged.
        return n.replace(ArchSeparatorChar, FileSeparatorChar);
    }
    /** convert system file separator to '/' */
    private static String ToArchSep(String n) {
        return n.replace(FileSeparatorChar, ArchSeparatorChar);
    }
    /** uses case sensitive startsWith for some platforms and insensitive for others */
    private static boolean StrFileStartsWith(String target, String test) {
        // A null target gives false. For example, on a backslash platform "C:\Work\src" starts
        // with "c:\work\".
        if (target == null)
            return false;
        return !IsDosFileSeparator ? target.startsWith(test) : target.toLowerCase().startsWith(test.toLowerCase());
    }
    /** uses case sensitive endsWith for some platforms and insensitive for others */
    private static boolean StrFileEndsWith(String target, String test) {
        if (target == null)
            return false;
        return !IsDosFileSeparator ? target.endsWith(test) : target.toLowerCase().endsWith(test.toLowerCase());
    }
    /** uses case sensitive equals for some platforms and insensitive for others */
    private static boolean StrFileEquals(String target, String test) {
        if (target == null)
            return false;
        return !IsDosFileSeparator ? target.equals(test) : target.equalsIgnoreCase(test);
    }



    //
    // Conversion of old '.proj' project files
    //

    private static final String ENTRY = ".entry";
    /**
     * Key suffixes in an old ".proj" properties file: "<key>.entry" holds an entry name and
     * "<key>.origin" the disk file it came from.
     */
    private static final String ORIGIN = ".origin";


    /**
     * Returns the search paths recorded in an old project file for the descriptor, null if none.
     */
    public static String[] extractObsoleteProjectPaths(Descriptor d) {
        // The old file is named after the application for a bundle inside one, and after the
        // descriptor otherwise. The archive is then picked out by its archive file name.
        getArchiveName(d);
        String name = d.getName();
        // A bundle's settings were kept in its application's file, so the application name picks
        // the file to read.
        if (d instanceof BundleDescriptor) {
            Application app = ((BundleDescriptor) d).getApplication();
            if (app != null)
                name = app.getName();
        }
        return extractObsoleteProjectPaths(name, getArchiveName(d));
    }


    /**
     * Returns the search paths recorded for the archive in the old project file of the application, null if none.
     */
    public static String[] extractObsoleteProjectPaths(String appName, String archName) {
        // Reads "<config dir>/<appName>.proj" as properties. It returns null when the file is
        // absent, unreadable, or yields no paths.
        File projFile = new File(UIConfig.getConfigDirectory(), appName + ".proj");
        if (!projFile.exists())
            return null;
        // The keys of one archive share a prefix whose "<prefix>name" property holds the archive
        // file name.
        Properties props = new Properties();
        try {
            FileInputStream fis = new FileInputStream(projFile);
            props.load(fis);
            fis.close();
        } catch (Exception ex) {
            UIUtils.debugPrintln("Old project exists, but cannot be read: " + projFile);
            return null;
        }
        // Directory strings in first-seen order, without duplicates.
        Vector paths = new Vector();
        String archPrefix = null;
        Enumeration ke = props.keys();
        while (ke.hasMoreElements()) {
            String entryKey = (String) ke.nextElement();
            // Once an archive prefix is fixed, keys outside it are skipped. Keys not ending in
            // ".entry" are always skipped.
            if ((archPrefix != null && !entryKey.startsWith(archPrefix)) || !entryKey.endsWith(ENTRY))
                continue;
            if (archPrefix == null) {
                // the archive's keys share the prefix of its 'name' property
                int a = entryKey.indexOf(".");
                // The prefix is everything up to the first dot, dot included. A key starting with
                // a dot has no prefix and is skipped.
                String ap = a > 0 ? entryKey.substring(0, a) + "." : null;
                if (ap == null)
                    continue;
                String name = props.getProperty(ap + "name");
                // The first ".entry" key whose prefix names this archive fixes the prefix. Keys of
                // other archives met before that are passed over.
                if (!archName.equals(name))
                    continue;
                // From now on only keys with this prefix are read.
                archPrefix = ap;
            }
            // The origin key is the entry key with ".entry" replaced by ".origin".
            String entry = props.getProperty(entryKey);
            // ep is where the ".entry" suffix starts in the key.
            int ep = entryKey.length() - ENTRY.length();
            String originKey = entryKey.substring(0, ep) + ORIGIN;
            String origin = props.getProperty(originKey);
            // The origin must end with the entry name in platform form. For example, entry
            // "com/x/A.class" and origin "/src/com/x/A.class" give the directory "/src".
            if (origin == null || !StrFileEndsWith(origin, ToFileSep(entry)))
                continue;
            // the directory is the origin without the entry name
            String relDir = origin.substring(0, origin.length() - entry.length());
            // Trailing separators are trimmed, so "/src/" and "/src" count as one path.
            while (relDir.endsWith(FileSeparator))
                relDir = relDir.substring(0, relDir.length() - 1);
            if (!paths.contains(relDir))
                paths.add(relDir);
        }
        // No matching entries means there is nothing to convert, and the caller falls back to the
        // global defaults.
        if (paths.size() == 0)
            return null;
        UIUtils.debugPrintln("Loaded v1.3 project paths: " + archName + " => " + projFile);
        return (String[]) paths.toArray(new String[paths.size()]);
    }



    //
    // Object Key and property utilities
    //


    private static String NormalizeWarKey(String warKey) {
        // normalize the package structure
        if (warKey.startsWith(WEB_INF_)) {
            // For example "WEB-INF/classes/com/A.class" gives "com/A.class", "WEB-INF/lib/x.jar"
            // gives "x.jar", and "WEB-INF/web.xml" gives "web.xml". Other names come back
            // unchanged.
            if (warKey.startsWith(WEB_INF_CLASSES_))
                return warKey.substring(WEB_INF_CLASSES_.length());
            else if (warKey.startsWith(WEB_INF_LIB_))
                return warKey.substring(WEB_INF_LIB_.length());
            return warKey.substring(WEB_INF_.length());
        }
        return warKey;
    }





    /**
     * Chooses the per-type key for default search paths. It is read from the project file and from
     * the global configuration. Unknown types use the default key and are logged.
     */
    private static String GetPathKey(Descriptor d) {
        String key = null;

        if (d instanceof WebBundleDescriptor) {
            key = "ui.update.searchPath.war";
        }
        else if (d instanceof EjbBundleDescriptor) {
            key = "ui.update.searchPath.ejb";
        }
        else if (d instanceof ConnectorDescriptor) {
            key = "ui.update.searchPath.rar";
        }
        else if (d instanceof ApplicationClientDescriptor) {
            key = "ui.update.searchPath.appClient";
        }
        else if (d instanceof Application) {
            key = "ui.update.searchPath.app";
        }
        else {
            key = "ui.update.searchPath.default";
            UIUtils.debugPrintln("Unsupported Descriptor = " + ((d!=null) ? d.getClass().getName() : "<null>"));
        }
        return key;
    }











    /**
     * Returns the key to use for the properties hashtable
     */
    private static Object ProjectPropertyKey(Object k) {
        // The descriptor itself is the key, so each archive of a project has its own settings.
        return ProjectDescriptor(k);
    }




    /**
     * Returns the key to use in the list archives for the archive hashtable
     */
    private static Object ProjectArchiveKey(Object k) {
        // Projects are keyed by the top-level archivist object. The WeakHashMap holds the key
        // weakly, so the key is released once that archivist is no longer referenced.
        return ProjectArchivist(k);
    }




    /**
     * Returns the key to use in the archive property hash table
     */
    private static Object ProjectKey(Object k) {
        // ProjectKeyType is 3, so this returns the archivist's URI. A blank URI becomes "*NEW*" so
        // that a new module still has a usable key.
        switch(ProjectKeyType) {
            case 1:
                return ProjectDescriptor(k);
            case 2:
                return ProjectArchivist(k);
            case 3:{
                // ProjectArchivist is null for unsupported objects, and there is no fallback here.
                String uri = ProjectArchivist(k).getArchiveUri();
                return uri.equals("") ? "*NEW*" : uri;
                  }
        }
        return null;
    }

    /**
     * Returns the human readable key for this descriptor or archive
     */
    private static String ProjectKeyString(Object k) {
        // Turns any key kind into readable text for log messages. A blank archivist URI shows as
        // "*blank*".
        Object key = ProjectKey(k);
        if (key instanceof String)
            return (String) key;
        if (key instanceof Descriptor)
            return ((Descriptor) key).getName();
        if (key instanceof Archivist) {
            String uri = ((Archivist) key).getArchiveUri();
            return uri.equals("") ? "*blank*" : uri;
        }
        return key.toString();
    }

    /**
     * Returns the BundleDescriptor key to use for maping this project.
     */
    private static Descriptor ProjectDescriptor(Object k) {
        // Normalises to a descriptor. An archivist gives its descriptor, and any other object
        // gives null.
        if (k instanceof Application)
            return (Descriptor) k;
        if (k instanceof BundleDescriptor)
            return (Descriptor) k;
        if (k instanceof Archivist)
            return ((Archivist) k).getDescriptor();
        return null;
    }

    /**
     * Returns the Archivist key to use for maping this project.
     */
    private static Archivist ProjectArchivist(Object k) {
        // Normalises to an archivist. Descriptors go through getArchivist, and any other object
        // gives null.
        if (k instanceof Application)
            return getArchivist(k);
        if (k instanceof BundleDescriptor)
            return getArchivist(k);
        if (k instanceof Archivist)
            return (Archivist) k;
        return null;
    }

    /**
     * Returns a copy of the specified UIProject.
     */
    public static UIProject copyProject(UIProject p) {
        // The copy is not registered in the static map. addProject must be called for getProject
        // to find it.
        return (UIProject) p.clone();
    }

    /**
     * Returns a new UIProject
     */
    public static UIProject newProject(Descriptor desc) {
        // The new project is not registered. getProject registers projects when it creates them.
        return new UIProject(desc);
    }


    /**
     * Registers under the top-level archivist, replacing any project already there. Invalid
     * projects are refused and false is returned.
     */
    public static boolean addProject(UIProject prj) {
        if (prj.isValid()) {
            // A later getProject for any bundle of the same application reaches this entry,
            // because lookups are reduced to the top-level archive first.
            projectHash.put(ProjectArchiveKey(prj.getDescriptor()), prj);
            return true;
        }
        UIUtils.debugPrintln("Invalid project");
        return false;
    }

    /*
     * Returns the UIProject for the specified descriptor
     */
    public static UIProject getProject(Descriptor desc) {
        return getProject(desc, true);
    }

    /*
     * Returns the UIProject for the specified descriptor.
     */
    public static UIProject getProject(Descriptor desc, boolean createNew) {
        // Reduces the descriptor to its top-level archive first, so every bundle of a real
        // application shares one project. When asked to, it creates and registers a missing
        // project, but only if it is valid.
        Descriptor d = getArchiveDescriptor(desc);
        if (d == null)
            return null;
        UIProject prj = (UIProject) projectHash.get(ProjectArchiveKey(d));
        // Creation happens only on a miss, so repeated calls return the same instance while its
        // key stays referenced.
        if (prj == null && createNew) {
            UIProject p = newProject(d);
            if (p.isValid()) {
                addProject(p);
                prj = p;
            }
            else
                UIUtils.debugPrintln("No project for " + desc.getName());
        }
        return prj;
    }



    /**
     * getProject creates a project if none exists, so this may register a new, empty project.
     */
    public static void resetProject(Descriptor d) {
        UIProject prj = getProject(d);
        if (prj != null)
            prj.resetArchiveContent();
    }



    /**
     * Removes by the project's descriptor, which is reduced to the same archivist key used at
     * registration.
     */
    public static void removeProject(UIProject proj) {
        removeProject(proj.getDescriptor());
    }

    /*
     * Removes the specified project from the UIProject hashtable
     */
    public static void removeProject(Descriptor desc) {
        // Reducing to the top-level archive means passing any bundle of an application removes the
        // whole application's project.
        Descriptor d = getArchiveDescriptor(desc);
        if (d!= null)
            projectHash.remove(ProjectArchiveKey(d));
    }


    /**
     * Saves the settings of the given descriptor, which may be one bundle of an application, to
     * disk and into its archive.
     */
    public static boolean saveArchiveProject(Descriptor desc) {
        UIProject prj = getProject(desc);
        return prj != null ? prj.saveProjectConfig(desc, true) : false;
    }

    /**
     * Loads every settings file of the project. When any had to be created it shows a notice, and
     * when there is no project it shows an error.
     */
    public static void checkProject(Descriptor desc) {
        UIProject prj = getProject(desc);
        if (prj != null) {
            Vector list = new Vector();
            // The list is filled with each archive's settings, top-level archive first.
            boolean createdNew = prj.getArchivePropertyLists(list);
            // Nothing is shown when every project file already existed.
            if (createdNew) {
                StringBuffer sb = new StringBuffer("New Properties: "+desc.getName());
                Enumeration e = list.elements();
                while (e.hasMoreElements()) {
                    UIConfigProperties p = (UIConfigProperties) e.nextElement();
                    String root = p.getProperty(CONFIG_PROJECT_ROOT, null);
                    String path = p.getProperty(CONFIG_SEARCHPATH, null);
                    sb.append("  Descriptor: ?\n");
                    sb.append("      Root = " + root + "\n");
                    sb.append("      Path = " + path + "\n");
                }
                UIOptionPane.showInfoDialog(null, "Created new projects for " + desc.getName());
            }
            else
                return;
        }
        else
            UIOptionPane.showErrorDialog(null, "No Project for " + desc.getName());

    }



    /*
     * Returns hashtable of project file and disk file
     */
    public static ArchiveHashtable getProjectFileEntry(Descriptor d) {
        // Gives the project entry name mapped to its disk file. It is null when there is no
        // project, no entry, or the disk file is missing.
        UIProject prj = getProject(d);
        return prj != null ? prj.getArchiveProjectEntry(d) : null;
    }


    /*
     *  Returns the search root for the requested archive descriptor
     */
    public static File getArchiveRoot(Descriptor desc) {
        // The root is that of the given descriptor, which may be one bundle of an application, not
        // just the top-level archive.
        UIProject prj = getProject(desc);
        return prj != null ? prj.getConfigRoot(desc) : null;
    }



    /*
     *  Returns the absolute search path for the requested archive descriptor.
     *  NOTE: The paths MUST exist on the file system.
     */
    public static File[] getArchivePaths(Descriptor desc) {
        // Only existing directories and wildcard paths are returned.
        UIProject prj = getProject(desc);
        return prj != null ? prj.getAbsolutePaths(desc) : null;
    }



    /*
     *  Returns the absolute search path for the requested archive descriptor.
     *  .. including all subarchives of an Application
     *  NOTE: The paths MUST exist on the file system.
     */
    public static File[] getAllArchivePaths(Descriptor desc) {
        // For an application, the application's own paths come first and then each bundle's, in
        // set order, with duplicates dropped. Otherwise only the descriptor's paths are returned.
        UIProject prj = getProject(desc);
        if (prj == null)
            return null;
        // Only applications have sub-archives to merge.
        if (prj.getDescriptor() instanceof Application) {
            Vector fullPath = new Vector();
            // One Vector gathers every descriptor's paths, so _getAbsolutePaths skips paths
            // already added by an earlier descriptor.
            prj._getAbsolutePaths(prj.getDescriptor(), true, fullPath);
            Set allDesc = prj.getArchiveDescriptors();
            for (Iterator i = allDesc.iterator(); i.hasNext();) {
                Descriptor d = (Descriptor) i.next();
                prj._getAbsolutePaths(d, true, fullPath);
            }
            return (File[]) fullPath.toArray(new File[fullPath.size()]);
        }
        return prj.getAbsolutePaths(desc, true);
    }




    /**
     * Adds an absolute search path to the search configuration.
     * The list is reinitialied with the root to minimize search path and save
     * the revised properties file to disk.
     */
    public static void addArchivePath(Descriptor desc, File path) {
        // The path goes to the front of the search list and is saved to disk and into the archive
        // at once.
        UIProject prj = getProject(desc);
        if (prj != null) {
            // Made absolute before comparing, so addConfigPath can find duplicates among the
            // resolved paths.
            prj.addConfigPath(desc, path.getAbsoluteFile());
            prj.saveProjectConfig(desc, true);
        }
    }




    /**
     * Adds a list of absolute search paths to the search configuration.
     * The list is reinitialied with the root to minimize search path and save
     * the revised properties file to disk.
     */
    public static void addArchivePaths(Descriptor desc, File[] paths) {
        // The paths are added one at a time, each going to the front, so the last one given ends
        // up searched first. The settings are saved once at the end.
        if (paths!= null && paths.length > 0) {
            UIProject prj = getProject(desc);
            if (prj != null) {
                for (int i=0; i<paths.length; ++i)
                    prj.addConfigPath(desc, paths[i].getAbsoluteFile());
                prj.saveProjectConfig(desc, true);
            }
        }
    }




    /**
     * Adds an array of directories to the search configuration.
     * The list is reinitialied with the root to minimize search path and save
     * the revised properties file to disk.
     */
    public static void addArchivePaths(Descriptor desc, FileContentsDescriptor fcd) {
        // Adds every directory listed by the contents descriptor, then saves once.
        UIProject prj = getProject(desc);
        if (prj != null) {
            for (Iterator dirs = fcd.getDirectories(); dirs.hasNext();) {
                File dir = (File) dirs.next();
                prj.addConfigPath(desc, dir.getAbsoluteFile());
            }
            prj.saveProjectConfig(desc, true);
        }
    }



    /**
     * Adds the array of file content to the search configuration.
     * The list is reinitialied with the root to minimize search path and save
     * the revised properties file to disk.
     */
    public static void addArchiveEntry(Descriptor desc, String name, File file) {
        // Wraps a single entry, mapping its name to its disk file, and passes it on.
        Hashtable ht = new Hashtable();
        ht.put(name, file);
        addArchiveEntries(desc, ht);
    }


    /**
     * The map is copied into a Hashtable, so its keys must be Strings and its values Files.
     */
    public static void addArchiveEntries(Descriptor desc, Map entries) {
        addArchiveEntries(desc, new Hashtable(entries));
    }


    /**
     * For each added entry except the project file, works out the directory the entry sits in on
     * disk and adds it as a search path. It then saves the settings and marks the cached content
     * as stale.
     */
    public static void addArchiveEntries(Descriptor desc, Hashtable ht) {
        if (ht != null && ht.size() > 0) {
            UIProject prj = getProject(desc);
            if (prj != null) {
                // ArchiveHashtable's copy constructor casts the keys to String and the values to
                // File.
                ArchiveHashtable aht = (ht instanceof ArchiveHashtable) ?
                                        (ArchiveHashtable) ht :
                                        new ArchiveHashtable(ht);
                for (Enumeration i = aht.keys(); i.hasMoreElements();) {
                    String key = (String) i.nextElement();
                    // The project file entry itself must never add a search path. This check also
                    // stops the listener round trip started by saveProjectEntry.
                    if (!key.endsWith(PROJECT_FILENAME)) {
                        // For example "WEB-INF/classes/com/x/A.class" becomes "com/x/A.class" in
                        // platform form, which is what the disk path should end with.
                        String fKey = ToFileSep(NormalizeWarKey(key));
                        File file = (File) aht.get(key);
                        String fileStr = file.toString();
                        // For example, the file "/src/com/x/A.class" ends with "com/x/A.class", so
                        // the directory is "/src".
                        if (StrFileEndsWith(fileStr, fKey)) {
                            // Cutting off the entry name leaves the search root of the package
                            // tree, with its trailing separator trimmed next.
                            String dirStr = fileStr.substring(0, fileStr.length()-fKey.length()); 
                            if (dirStr.endsWith(FileSeparator))
                                dirStr = dirStr.substring(0, dirStr.length()-1);
                            File dir = new File(dirStr);
                            // When the disk path does not end with the entry name, its parent
                            // directory is added instead.
                            prj.addConfigPath(desc, dir.getAbsoluteFile());
                        }
                        else
                            prj.addConfigPath(desc, file.getParentFile());
                    }
                }
                // The new paths are saved to disk and into the archive before the content is
                // marked stale.
                prj.saveProjectConfig(desc, true);

                // Update entries
                ProjectHashtable pht = prj.getArchiveContent(desc, false);
                // refresh false means no scan now. The table is only flagged, so the next
                // refreshing request rescans it with the new paths.
                if (pht != null)
                    pht.setNeedsUpdate(true);
            }
        }
    }



    /**
     * Marks the archive content as needing an update after entries were removed.
     */
    public static void removeArchiveEntry(Descriptor desc, String name) {
        // Wraps a single name and passes it on.
        Vector v = new Vector();
        v.add(name);
        removeArchiveEntries(desc, v);
    }


    public static void removeArchiveEntries(Descriptor desc, List entries) {
        if (entries != null && entries.size() > 0) {
            UIProject prj = getProject(desc);
            if (prj != null) {
                // Update the entries
                ProjectHashtable pht = prj.getArchiveContent(desc, false);
                // Removals change no search paths. The cached content is only flagged so the next
                // refresh drops the removed entries.
                if (pht != null)
                    pht.setNeedsUpdate(true);
            }
        }
    }





    /**
     *  UIProject's archive event listener
     */
    static {
        // Registered once when the class loads, and called for additions to and removals from any
        // archivist's entries.
        Archivist.addArchiveOperationListener(
            new ArchiveOperationListener() {
                // Depth counter: while a handled addition is running, further addition events,
                // such as the project entry written by saveProjectEntry, are ignored so the
                // handler does not re-enter itself.
                private int _addRecurse = 0;
                public void addArchiveEntries(Object source, Hashtable entries) {
                    // Events from sources other than archivists are ignored.
                    if (!(source instanceof Archivist) || _addRecurse>0)
                        return;
                    Archivist arch = (Archivist) source;
                    _addRecurse++;
                    UIProject.addArchiveEntries(arch.getDescriptor(), entries);
                    _addRecurse--;
                }
                // Removals need no guard, because the handler only flags tables and writes nothing
                // to an archive.
                public void removeArchiveEntries(Object source, Vector entries) {
                    if (!(source instanceof Archivist))
                        return;
                    Archivist arch = (Archivist) source;
                    UIProject.removeArchiveEntries(arch.getDescriptor(), entries);
                }
            }
        );
    }







    /**
     *  Utility class implementing a recursive search path
     */
    private class SearchPath
    {
        /**
         * Non-static because the search paths come from the enclosing project's getAbsolutePaths.
         */
        private Descriptor archDesc = null;
        private File rootDir = null;
        /**
         * Absolute search directories in order: this archive's own first, then any inherited from
         * the parent.
         */
        private Vector pathList = new Vector();

        /**
         * Initializes the search path specifiying a parent and JarArchive.
         */
        public SearchPath(SearchPath sp, Descriptor d) {
            archDesc = d;
            // The parent's paths are copied first, then _setSubPaths puts this archive's paths
            // ahead of them. For example, parent [/a, /b] and own [/c, /d] give [/c, /d, /a, /b].
            if (sp != null)
                pathList.addAll(sp.pathList);
            _setSubPaths();
        }


        public Descriptor getDescriptor() {
            return archDesc;
        }

        /**
         * Sets the search paths as specified by the UIProject.
         */
        private void _setSubPaths() {
            // Only existing directories and wildcard paths are used, so nonexistent paths cost
            // nothing during a search.
            File[] path = getAbsolutePaths(archDesc);
            for (int i=0; i<path.length; i++) {
                // Inserting at index i keeps this archive's own paths in their configured order,
                // ahead of the inherited ones.
                if (pathList.size()==i)
                    pathList.add(path[i]);
                else
                    pathList.insertElementAt(path[i], i);
            }
        }

        public Enumeration getPaths() {
            return pathList.elements();
        }

        /**
         * Recursive search for a filename.
         * Searches a matching directory for a filename recursively searching subdirectories.
         */
        private File _recursiveFind(File root, String entry) {
            // Depth-first: the entry is tried in the directory itself, then in each subdirectory
            // in the order listFiles returns. It gives null when root is not a directory or cannot
            // be listed.
            if (root.isDirectory()) {
                // Entries containing '/' are matched as relative paths below each directory, for
                // example "com/x/A.class".
                File file =  MakeFile(root, entry); // Search current directory first.
                if (file != null && file.exists())
                    return file;

                // Now search subdirectories
                File[] dirFiles = root.listFiles();
                // listFiles gives null when the directory cannot be read, and then the search ends
                // with null.
                if (dirFiles != null) {
                    for (int i=0; i<dirFiles.length; i++) {
                        if (dirFiles[i].isDirectory()) {
                            file = _recursiveFind(dirFiles[i], entry);
                            if (file != null)
                                return file;
                        }
                    }
                    return null;
                }
            }
            return null;
        }

        /**
         * Internal method to find a file in a search path. A path named '*'
         * searches its parent directory recursively.
         */
        private File _findFile(String entry, boolean fullFile) {
            // The first search path containing the entry wins. fullFile chooses between returning
            // the file and returning the search directory it was found through.
            Enumeration paths = getPaths();
            while (paths.hasMoreElements()) {
                File dir = (File) paths.nextElement();
                File file =  (dir.getName().equals(WILDCARD)) ?
                             _recursiveFind(dir.getParentFile(), entry) :
                             MakeFile(dir, entry);
                // Any existing file or directory counts as found.
                if (file != null && file.exists())
                    return fullFile ? file : dir;
            }
            return null;
        }

        /**
         *  Searches the search path directories for a full filename
         */
        public File findFile(String entry) {
            // Web entries get a second try with their WEB-INF prefix stripped, since sources on
            // disk are usually laid out as plain package trees.
            File file = _findFile(entry, true);
            if (file == null && entry.startsWith(WEB_INF_)) {
                String rp = NormalizeWarKey(entry);

                file = _findFile(rp, true);
            }
            return file;
        }

        /**
         *  Searches the search path directories for a partial filename
         */
        public File findPath(String entry) {
            // Same two tries as findFile, but returns the search directory the entry was found
            // through.
            File file =  _findFile(entry, false);
            if (file == null && entry.startsWith(WEB_INF_)) {
                String rp = NormalizeWarKey(entry);
                file = _findFile(rp, false);
            }
            return file;
        }

        public String toString() {
            // Joins the paths with ';' for debug output.
            String ps = ";";
            StringBuffer sb = new StringBuffer();
            Enumeration paths = getPaths();
            for (int i=0; paths.hasMoreElements(); i++) {
                if (i > 0)
                    sb.append(ps);
                sb.append(paths.nextElement());
            }
            return sb.toString();
        }
    }


    //
    // Gui Update Dialog (and supporting utilities)
    //


    static class PreUpdateDialog extends UIDialog {

        private UITitledTree needsUpdateTree = null;
        private UITitledTextField diskFileText = null;
        private UITitledTree notFoundTree = null;
        private UITitledControlButtonBox buttons = null;
        private JButton okBtn = null;
        private JButton cancelBtn = null;
        private JButton editBtn = null;
        /**
         * Set by the OK or Cancel button before the dialog is hidden. show() returns it once the
         * modal dialog closes.
         */
        boolean ok = false;
        /**
         * The project whose archive is being updated. It supplies the title and the rescans done
         * after search path edits.
         */
        private final UIProject project;

        public PreUpdateDialog(UIProject project) {
            this(project, DT.getApplicationFrame());
        }

        /**
         * The dialog is modal, so show() blocks until OK or Cancel hides it.
         */
        public PreUpdateDialog(UIProject project, Frame win) {
            super(win, true);
            this.project = project;
            needsUpdateTree = null;
            diskFileText = null;
            notFoundTree = null;
            buttons = null;
            okBtn = null;
            cancelBtn = null;
            editBtn = null;
            ok = false;
            init();
            setSize(new Dimension(750, 500));
            setLocationRelativeToOwner();
        }

        /**
         * Lays out three rows: the changed-files tree with a read-only field for the selected
         * file's disk path, the not-found tree with the edit-paths button, and a bar whose title
         * explains what OK will do.
         */
        private void init() {
            JPanel content = new JPanel();
            GridBagConstraints c = new GridBagConstraints();
            content.setLayout(new GridBagLayout());
            setContentPane(content);

            // Parsed files needing update
            needsUpdateTree = new UITitledTree(PREUPDATE_CHANGED_TITLE, true);
            needsUpdateTree.setTreeView(new JTree());
            needsUpdateTree.setRootVisible(false);
            needsUpdateTree.setShowsRootHandles(true);

            // Read-only. It only shows the disk file of the entry selected in the changed tree.
            diskFileText = new UITitledTextField(null, false);
            diskFileText.setReadOnly(true);
            needsUpdateTree.getGBConstraints().weighty = 0.0;
            needsUpdateTree.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
            needsUpdateTree.addWithGBConstraints(diskFileText);
            // Selecting an entry in the changed tree fills the disk-file field.
            needsUpdateTree.addTreeSelectionListener(
                new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        selectedNeedsUpdateFile();
                    }
                });
            c.weightx = 0.5;
            c.weighty = 0.5;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,5);
            c.fill = GridBagConstraints.BOTH;
            content.add(needsUpdateTree, c);

            // The missing-files tree shows its root, so the top-level archive can be selected and
            // its search paths edited.
            notFoundTree = new UITitledTree(PREUPDATE_NOTFOUND_TITLE, true);
            notFoundTree.setTreeView(new JTree());
            notFoundTree.setRootVisible(true);
            notFoundTree.setShowsRootHandles(true);
            notFoundTree.setControlButtonLocation(101);
            notFoundTree.addTreeSelectionListener(
                new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        selectedNotFoundFile();
                    }
                });
            editBtn = new UIButton(UIProject.EDIT_SEARCH_PATHS, 'E', "edit",
                new ActionListener() {
                    public void actionPerformed(ActionEvent c) {
                        editSearchPathsAction();
                    }
                });
            // The button is enabled only while an archive node is selected in the not-found tree
            // (selectedNotFoundFile).
            editBtn.setEnabled(false); // initialy
            notFoundTree.addControlButton(editBtn);
            c.weightx = 0.5;
            c.weighty = 0.5;
            c.gridx = 0;
            c.gridy = 1;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,5);
            c.fill = GridBagConstraints.BOTH;
            content.add(notFoundTree, c);

            // Placeholder title. refreshUpdateTrees sets the real one each time the dialog is
            // shown.
            buttons = new UITitledControlButtonBox("<updated later>", false);
            buttons.setEnabledTitleColor(Color.black);
            buttons.setControlButtonLocation(101);
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 0;
            c.gridy = 2;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,5);
            c.fill = GridBagConstraints.HORIZONTAL;
            content.add(buttons, c);

            // OK records acceptance and hides the dialog, which lets show() return.
            okBtn = UIButton.createOkButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  c) {
                        ok = true;
                        hide();
                    }
                });
            buttons.addControlButton(okBtn);

            cancelBtn = UIButton.createCancelButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  c) {
                        ok = false;
                        hide();
                    }
                });
            buttons.addControlButton(cancelBtn);
        }

        /**
         * The title names the project's top-level descriptor. ok is reset first, so closing the
         * window without a button counts as a cancel.
         */
        public boolean show(ArchiveEntryTreeNode[] archNodes) {
            setTitle(PREUPDATE_TITLE(project.getDescriptor().getName()));
            ok = false;
            refreshUpdateTrees(archNodes);
            super.show();
            return ok;
        }

        /**
         * A null argument means rescanning the archive through the project. The not-found tree is
         * hidden when empty, and OK is hidden when nothing is left to update.
         */
        public void refreshUpdateTrees(ArchiveEntryTreeNode[] archNodes) {
            if (archNodes==null)
                archNodes = project.getArchiveEntryNodes();

            ArchiveEntryTreeNode needsUpdate = archNodes[0];
            ArchiveEntryTreeNode foundOk = archNodes[1];
            ArchiveEntryTreeNode notFound = archNodes[2];

            // Decides both whether OK is visible and which instruction is shown in the button bar.
            boolean hasUpdates = needsUpdate.getChildCount()>0;
            needsUpdateTree.setRootNode(needsUpdate);

            notFoundTree.setRootNode(notFound);
            notFoundTree.setVisible(notFound.getChildCount()>0);

            okBtn.setVisible(hasUpdates);
            buttons.setTitle(hasUpdates ? PREUPDATE_CONTINUE : PREUPDATE_CANCEL);
        }

        // Shows the disk file of the selected entry
        final void selectedNeedsUpdateFile() {
            // A blank field means no file entry is selected. "?" marks an entry that has no disk
            // file.
            String pathName = "";
            Object entry = needsUpdateTree.getSelectedUserObject();
            if (entry instanceof FileEntry) {
                File file = ((FileEntry) entry).getDiskFile();
                pathName = file!=null ? file.getPath() : "?";
            }
            diskFileText.setText(pathName);
        }

        // Enables the edit button when an archive entry is selected
        final void selectedNotFoundFile() {
            // Only archive nodes have search paths, so file nodes leave the edit button disabled.
            Object entry = notFoundTree.getSelectedUserObject();
            editBtn.setEnabled(entry instanceof ArchiveEntry);
        }


        // Display path editor
        final void editSearchPathsAction() {
            // Opens the shared path editor for the selected archive. After OK, the trees are
            // rebuilt from a fresh scan so that newly found files leave the missing list.
            Object entry = notFoundTree.getSelectedUserObject();
            if (!(entry instanceof ArchiveEntry))
                return;

            if (editSearchPaths(this, ((ArchiveEntry) entry).getDescriptor())) {
                refreshUpdateTrees(null);
            }
        }


    } // class PreUpdateDialog








    /**
     *  Dialog Editor for the UIProject
     */
    private static class SearchPathEditor extends UIDialog {

        private Descriptor currentDescriptor = null;
        private UIProject currentProject = null;

        private UITitledTextField editPathRoot = null;
        private UITitledTable editPathTable = null;
        private SearchPathTable searchPathTable = null;
        private File searchRoot = null;
        /**
         * Table rows as wrapped data items in search order. This order is what getSearchPaths
         * hands to setConfigPath.
         */
        private Vector searchPaths = null;
        /**
         * Set by OK or Cancel before hiding. showEditor reads it once the modal dialog returns.
         */
        private boolean ok = false;

        /**
         * Two constructors, since the modal dialog may be owned by a frame or by another dialog.
         */
        public SearchPathEditor(Frame win) {
            super(win, true);
            _winInit();
        }

        public SearchPathEditor(Dialog win) {
            super(win, true);
            _winInit();
        }

        /**
         * Builds the content first, then sizes and centres the dialog on its owner.
         */
        private void _winInit() {
            _init();
            setSize(new Dimension(750, 500));
            setLocationRelativeToOwner();

        }

        /**
         * A button box holds the root field, the search path table with its row buttons, and the
         * OK/Cancel buttons.
         */
        private void _init() {
            UITitledControlButtonBox dialogBox = new UITitledControlButtonBox(null, false);
            dialogBox.setControlButtonLocation(101);
            setContentPane(dialogBox);

            UITitledBox content = new UITitledBox(null, false);
            dialogBox.setView(content);

            GridBagConstraints c = content.getGBConstraintsCopy();
            editPathRoot = new UITitledTextField(EDITPATHS_ROOT, true);
            // A typed root that is not a directory draws a warning but is still accepted, made
            // absolute. Empty text keeps the previous root and just redisplays it.
            editPathRoot.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent c) {
                        String pathName = editPathRoot.getText();
                        if (!pathName.equals("")) {
                            File dir = new File(pathName);
                            if (!dir.isDirectory()) {
                                UIOptionPane.showWarningDialog(SearchPathEditor.this, EDITPATHS_NOT_A_DIRECTORY(dir));
                            }
                            searchRoot = dir.getAbsoluteFile();
                        }
                        refreshRoot();
                    }
                });

            // The browse button only accepts a chosen directory. Anything else is logged and
            // ignored.
            editPathRoot.setBrowserActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent c) {
                        String dirName = editPathRoot.getText();
                        UIFileChooser dc = UIFileChooser.getDirChooser(new File(dirName));
                        int rtn = dc.showDialog(SearchPathEditor.this, EDITPATHS_BROWSE_DIR);
                        if (rtn == 0) { // approved
                            File dir = dc.getSelectedFile().getAbsoluteFile();
                            if (dir.isDirectory()) {
                                searchRoot = dir;
                                refreshRoot();
                            }
                            else
                                UIUtils.debugPrintln("Not a Dir: " + dir);
                        }
                    }
                });

            c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,0,5);
            c.fill = GridBagConstraints.HORIZONTAL;
            content.add(editPathRoot, c);

            editPathTable = new UITitledTable(EDITPATHS_TABLE_TITLE, true);
            // Table Cannot be sorted because of index positioning on Search Path
            searchPathTable = new SearchPathTable(this, new SearchPathTableModel(this));
            // The table shows one column of path text. Its rows come from searchPaths through
            // refreshTable.
            editPathTable.setTableView(searchPathTable);
            c.weightx = 0.5;
            c.weighty = 0.5;
            c.gridx = 0;
            c.gridy = 1;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(5,5,5,5);
            c.fill = GridBagConstraints.BOTH;
            content.add(editPathTable, c);

            // Add and Delete sit with the table. Delete, move and browse are only enabled while a
            // row is selected.
            JButton addBtn = UIButton.createAddButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        addAction();
                    }
                }
            );
            editPathTable.addControlButton(addBtn);
            JButton delBtn = UIButton.createDeleteButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        deleteAction();
                    }
                },
                true
            );
            editPathTable.addSelectionEnabledButton(delBtn);

            JButton mvUpBtn = new UIButton(EDITPATHS_TABLE_MOVE_UP, (Icon) null,
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        moveUpAction();
                    }
                }
            );
            editPathTable.addSelectionEnabledButton(mvUpBtn);
            JButton mvDnBtn = new UIButton(EDITPATHS_TABLE_MOVE_DOWN, (Icon) null,
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        moveDownAction();
                    }
                }
            );
            editPathTable.addSelectionEnabledButton(mvDnBtn);

            JButton browseBtn = new UIButton(EDITPATHS_TABLE_BROWSE, (Icon) null,
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        browseDirAction();
                    }
                }
            );
            editPathTable.addSelectionEnabledButton(browseBtn);

            // Select (temporary developement aid) ------------------------
            if (UIUtils.debugMode()) {
                // The extra button that selects unused paths is only added in debug mode.
                JButton unusedBtn = new UIButton(EDITPATHS_TABLE_UNUSED_PATHS, (Icon) null,
                    new ActionListener(){
                        public void actionPerformed(ActionEvent  ae) {
                            selectUnusedPathsAction();
                        }
                    }
                );
                editPathTable.addControlButton(unusedBtn);
            }
            // ---------------------------------------------------

            JButton okBtn = UIButton.createOkButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        ok = true;
                        hide();
                    }
                }
            );
            // OK and Cancel live in the outer button box and only set ok before hiding. showEditor
            // does the saving.
            dialogBox.addControlButton(okBtn);
            JButton cancelBtn = UIButton.createCancelButton(
                new ActionListener(){
                    public void actionPerformed(ActionEvent  ae) {
                        ok = false;
                        hide();
                    }
                }
            );
            dialogBox.addControlButton(cancelBtn);
        }


        /**
         * Loads the descriptor's stored paths (usually relative) and root, then shows the dialog
         * modally. On OK with update set, it writes the new root and paths to disk and into the
         * archive. It returns whether OK was pressed.
         */
        public boolean showEditor(Descriptor d, boolean update) {
            currentDescriptor = d;
            UIProject prj = getProject(currentDescriptor);
            if (prj == null) {
                UIOptionPane.showErrorDialog(getOwner(), NO_PROJECT_FOUND(d.getName()));
                return false;
            }
            currentProject = prj;
            setTitle(EDITPATHS_TITLE(d.getName()));
            // The paths are shown as stored, so relative entries read relative to the root field.
            File[] paths = prj.getConfigPaths(currentDescriptor);
            searchPaths = new Vector();
            for (int i=0; i < paths.length; i++) {
                searchPaths.add(searchPathTable.wrapDataItem(paths[i].getPath()));
            }
            // The root falls back to findArchiveRoot when none is configured, so the field is
            // normally filled.
            searchRoot = prj.getConfigRoot(currentDescriptor);
            refreshRoot();
            refreshTable();
            searchPathTable.clearSelection();
            ok = false;
            // Blocks until OK or Cancel hides the modal dialog.
            super.show();
            if (ok && update) {
                // Update the search root
                File root = getSearchRoot();
                // The root is set before the paths, because setConfigPath makes paths relative
                // against the root currently stored.
                prj.setConfigRoot(d, root);

                // Update the search paths
                Vector dirList = getSearchPaths();
                File[] dirs = (File[]) dirList.toArray(new File[dirList.size()]);
                // Absolute paths chosen with Browse become relative here when they lie under the
                // root.
                prj.setConfigPath(d, dirs);
                // Saved at once to disk and into the archive, so the new search takes effect
                // without a separate save.
                prj.saveProjectConfig(d, true);
            }
            return ok;
        }

        private File getSearchRoot() {
            return searchRoot;
        }

        /**
         * Converts the rows to Files in table order, dropping blank rows such as an unfilled one
         * added by Add.
         */
        private Vector getSearchPaths() {
            Vector paths = new Vector();
            Iterator i = searchPaths.iterator();
            while (i.hasNext()) {
                String fileName = i.next().toString();
                if (fileName.equals(""))
                    continue;
                paths.add(new File(fileName));
            }
            return paths;
        }

        private void addAction() {
            // can only add a blank entry once to avoid confusion
            if (searchPathTable.getRowWithValue(0, "")==null) {
                // Only one blank row may exist at a time. Pressing Add again just selects the
                // existing blank row.
                searchPaths.add(searchPathTable.wrapDataItem(""));
            }
            refreshTable();
            searchPathTable.selectRowWithValue(0, "");
        }


        private void deleteAction() {
            // The table asks for confirmation and returns the rows to delete, or null if
            // cancelled.
            Object[] list = searchPathTable.confirmDeleteSelection(null, null);
            if (list != null)
                for (int i=0; i < list.length; i++)
                    searchPaths.remove(list[i]);
            refreshTable();
        }


        /**
         * The first row cannot move up. For example, rows [a, b, c] with b selected become [b, a,
         * c], and b stays selected.
         */
        private void moveUpAction() {
            Object sel = searchPathTable.getSelectedRowObject();
            int p = sel!=null ? searchPaths.indexOf(sel) : -1;
            if (p > 0) {
                searchPaths.remove(sel);
                searchPaths.insertElementAt(sel, p-1);
                refreshTable();
                searchPathTable.setSelectedRowObject(sel);
            }
        }


        private void moveDownAction() {
            Object sel = searchPathTable.getSelectedRowObject();
            int p = sel!=null ? searchPaths.indexOf(sel) : -1;
            // The last row cannot move down. The selection follows the moved row.
            if (p >= 0 && p < searchPaths.size()-1) {
                searchPaths.remove(sel);
                searchPaths.insertElementAt(sel, p+1);
                refreshTable();
                searchPathTable.setSelectedRowObject(sel);
            }
        }


        /**
         * A relative row value is resolved against the current root to start the chooser there.
         * The chosen absolute directory replaces the row and stays absolute until saving makes it
         * relative.
         */
        private void browseDirAction() {
            Object sel = searchPathTable.getSelectedRowObject();
            if (sel != null) {
                String dirName = searchPathTable.getObjectValue(sel, 0).toString();
                File dirFile = new File(dirName);
                if (!dirFile.isAbsolute())
                    dirFile = new File(getSearchRoot(), dirName);
                UIFileChooser dc = UIFileChooser.getDirChooser(dirFile);
                int rtn = dc.showDialog(this, EDITPATHS_BROWSE_DIR);
                if (rtn == 0) { // approved
                    // Only directories are accepted. Anything else is logged and the row is left
                    // unchanged.
                    File dir = dc.getSelectedFile().getAbsoluteFile();
                    if (dir.isDirectory()) {
                        searchPathTable.setObjectValue(sel, 0, dir.getPath());
                        searchPathTable.repaint();
                    } else {
                        UIUtils.debugPrintln("Not a Dir: " + dir);
                    }
                }
            }
        }

        // (temporary developement aid)
        private void selectUnusedPathsAction() {
            // The selection is cleared first, so only the unused paths end up selected.
            searchPathTable.clearSelection();
            File[] paths = currentProject.getUnusedConfigPaths(currentDescriptor);
            if (paths != null) {
                for (int i=0; i < paths.length; i++) {
                    int ndx = searchPathTable.findRowWithValue(0, paths[i].getPath());
                    searchPathTable.addSelectedIndex(ndx);
                }
            }
        }
        // ---------------------------------------------------

        private void refreshRoot() {
            // A null root shows as an empty field.
            editPathRoot.setText(searchRoot!=null ? searchRoot.getPath() : "");
        }


        private void refreshTable() {
            // The whole table is reloaded from searchPaths after every change, so the list and the
            // table never drift apart.
            searchPathTable.updateTableData(searchPaths);
        }




        private static class SearchPathTable extends InspectorTable {

            private final SearchPathEditor editor;

            public SearchPathTable(SearchPathEditor editor, SearchPathTableModel model) {
                super(model);
                this.editor = editor;
            }

        } // class SearchPathTable



        private static class SearchPathTableModel extends InspectorTableModel {

            private final SearchPathEditor editor;

            /**
             * A single column titled "Path Directory".
             */
            public SearchPathTableModel(SearchPathEditor editor) {
                super(new String[] {EDITPATHS_PATH_DIRECTORY});
                this.editor = editor;
                setDataOrdering(2);
            }

            /**
             * Every row shows the wrapped value's text in its one column.
             */
            public Object getObjectValue(Object obj, int col) {
                return obj.toString();
            }

            /**
             * The edited text is stored as a File. A relative value is checked against the current
             * root. Non-directories draw only a warning, and names ending in "*" are allowed as
             * wildcards.
             */
            public void setObjectValue(Object obj, int col, Object value) {
                String pathName = value.toString();
                File dir = new File(pathName);
                File checkDir = dir.isAbsolute() ? dir : new File(editor.getSearchRoot(), pathName);
                if (!checkDir.getName().equals(WILDCARD) && !checkDir.isDirectory()) {
                    UIOptionPane.showWarningDialog(editor, EDITPATHS_NOT_A_DIRECTORY(checkDir));
                }
                ((InspectorDataWrapper) obj).setObject(dir);
            }
        } // class SearchPathTableModel

    } // class SearchPathEditor








    //
    // Parsed TreeNode Entries
    //



    /**
     * Tree node to display a file entry.
     */
    private static class FileEntryTreeNode extends DefaultMutableTreeNode {

        private final UIProject project;

        /**
         * Holds the FileEntry as its user object. The tree label is the entry name.
         */
        public FileEntryTreeNode(UIProject project, FileEntry fe) {
            super(fe);
            this.project = project;
        }

        public FileEntry getFileEntry() {
            return (FileEntry) getUserObject();
        }

        public String toString() {
            return getFileEntry().getEntryName();
        }
    }



    /**
     * Archive entry with its file on disk, if found.
     */
    public class FileEntry extends ProjectHashtableEntry {

        /**
         * The sub-archive this file belongs to. It is null for entries of the top-level archive.
         */
        private ArchiveEntry parentEntry = null;
        /**
         * null when the file was not found on any search path. exists() reports exactly that.
         */
        private File diskFile = null;
        /**
         * True only when a zip scan found the disk file newer than the archived entry.
         */
        private boolean needsUpdate = false;

        /**
         * Non-static because getArchiveName falls back on the enclosing project's archive file.
         */
        public FileEntry(ArchiveEntry parent, String name, File file, boolean upd) {
            super();
            parentEntry = parent;
            entryName = name;
            diskFile = file;
            needsUpdate = upd;
        }

        public boolean exists() {
            return diskFile != null;
        }

        public boolean needsUpdate() {
            return needsUpdate;
        }

        public ArchiveEntry getArchiveEntry() {
            return parentEntry;
        }

        public String getParentName() {
            return (getArchiveEntry()!=null) ? getArchiveEntry().getEntryName() : null;
        }

        public String getArchiveName() {
            // Entries of the top-level archive use the project archive file's name.
            return getParentName() != null ? getParentName() : getArchiveFile().getName();
        }

        public File getDiskFile() {
            return diskFile;
        }


        /**
         * For example "cart.jar : com/x/A.class" for a sub-archive entry, or just "com/x/A.class"
         * for an entry of the top-level archive.
         */
        public String getAbsEntryName() {
            return ((getParentName()!=null) ? (getParentName() + ENTRY_SEPARATOR) : "") + entryName;
        }

        /**
         * Shows the disk path when the file was found, otherwise the entry name.
         */
        public String toString() {
            return (diskFile != null) ? diskFile.toString() : entryName;
        }
    }




    /**
     * Tree node to display an archive entry.
     */
    private static class ArchiveEntryTreeNode extends DefaultMutableTreeNode {

        private final UIProject project;

        /**
         * The node allows children, because _addParsedEntry hangs the archive's files under it.
         */
        public ArchiveEntryTreeNode(UIProject project, ArchiveEntry ae) {
            super(ae, true);
            this.project = project;
        }

        public ArchiveEntry getArchiveEntry() {
            return (ArchiveEntry) getUserObject();
        }

        public String toString() {
            return getArchiveEntry().getEntryName();
        }
    }



    /**
     * Associates an archive's entry hashtable with an entry name
     */
    public class ArchiveEntry extends ProjectHashtableEntry {

        private Archivist archivist = null;
        /**
         * The entries of this sub-archive. It may be null for the label-only entries built by
         * getArchiveEntryNodes.
         */
        private ProjectHashtable archiveHash = null;

        /**
         * The name is the archive URI when built by scanJar, or a display name for the label
         * entries.
         */
        public ArchiveEntry(Archivist arch, String name, ProjectHashtable archHash) {
            super();
            archivist = arch;
            entryName = name;
            archiveHash = archHash;
        }

        public Archivist getArchivist() {
            return archivist;
        }

        /**
         * Reached through the archivist, which must therefore be set.
         */
        public Descriptor getDescriptor() {
            return archivist.getDescriptor();
        }

        public ProjectHashtable getArchiveHash() {
            return archiveHash;
        }
    }




    


    //
    // Project Hashtable utility classes
    //



    /**
     * Base class for named project hashtable entries.
     */
    private static class ProjectHashtableEntry {

        /**
         * The entry name within its archive, or an archive name. Subclasses set it in their
         * constructors.
         */
        protected String entryName = null;

        public String getEntryName() {
            return entryName;
        }
    }



    /**
     * Use to maintain key indexed objects of FileEntry and ArchiveEntry.
     */
    public static class ProjectHashtable extends Hashtable
    {
        /**
         * Starts as needing an update, so the first scan fills it. scanJar sets it false after
         * filling, and clear() sets it back to true.
         */
        private boolean needsUpdate = true;

        public ProjectHashtable() {
            setNeedsUpdate(true);
        }

        /**
         * Copies the entries and the flag, so the copy is rescanned only if the source was stale.
         */
        public ProjectHashtable(ProjectHashtable pht) {
            super(pht);
            this.needsUpdate = pht.needsUpdate;
        }

        /**
         * The typed way in, which limits the values to FileEntry and ArchiveEntry.
         */
        public Object putEntry(Object key, ProjectHashtableEntry val) {
            Object rtn = super.put(key, val);
            return rtn;
        }

        /**
         * A plain put is logged with a stack trace and its value is cast, so a value of another
         * type fails with ClassCastException.
         */
        public Object put(Object key, Object val) {
            UIUtils.debugLogStackTrace("Use 'putEntry' instead!!");
            return putEntry(key, (ProjectHashtableEntry) val);
        }

        /**
         * Clearing always marks the table for a rescan, which scanJar relies on when it empties
         * stale tables.
         */
        public void clear() {
            super.clear();
            setNeedsUpdate(true);
        }

        public void setNeedsUpdate(boolean upd) {
            needsUpdate = upd;
        }

        public boolean needsUpdate() {
            return needsUpdate;
        }
    }







    /**
     * List of archive entries.
     */
    public static class ArchiveHashtable extends Hashtable {

        public ArchiveHashtable() {}

        /**
         * Copies a plain table, expecting String keys and File values.
         */
        public ArchiveHashtable(Hashtable ht) {
            for (Enumeration i = ht.keys(); i.hasMoreElements();) {
                String key = (String) i.nextElement();
                File file = (File) ht.get(key);
                this.putEntry(key, file);
            }
       }

        /**
         * Maps an entry name to the disk file whose contents are to be added to or replaced in an
         * archive.
         */
        public Object putEntry(String key, File file) {
            return super.put(key, file);
        }

        /**
         * Plain puts are logged, then cast to a String key and a File value.
         */
        public Object put(Object key, Object val) {
            UIUtils.debugLogStackTrace("Use 'putEntry' instead!!");
            return putEntry((String) key, (File) val);
        }
    }

    /**
     * Assigned while localStrings is initialised. It has no initializer of its own, so static
     * initialisation does not reset it to null afterwards.
     */
    static Class uiProjectClass;
    
    /**
     * Loads the class by name. A ClassNotFoundException becomes a NoClassDefFoundError, an
     * unchecked error, so a field initializer can call it.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} 
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
