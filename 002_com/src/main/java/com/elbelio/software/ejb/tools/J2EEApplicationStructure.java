/*
 * Reads the layout of one stored J2EE application and hands out its files. The constructor scans
 * the five module directories once and keys each module by the original archive name recorded in
 * its fileinfo.properties. Every later getter works from those maps and builds fresh maps or sets,
 * so callers may change what they get. getApplication assembles the Application model from the
 * stored descriptors in a fixed order and caches it; getRefLibArchiveFiles reads through it.
 * Nothing rescans the disk, so modules added after construction are not seen.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.server.ExceptionUtil;
import com.elbelio.software.ejb.server.FileInfoProperties;
import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The files of one J2EE application in the server's store, read from its directory (apps/ID):
 * application.xml, hitachi-j2ee-app.xml, app.properties and stubs.jar at the top, and one
 * directory per module under ejbjars, wars, clientjars, rars and libjars. A module directory holds
 * the stored archive (a generated name, its original name in fileinfo.properties), the module's
 * descriptors and its hitachi-annotations.xml. Each map is keyed by the module's original file
 * name; the inner JARs of resource adapters lie in the server's rarjars directory, two levels
 * above the application directory.
 */
public class J2EEApplicationStructure {

    /**
     * Extensions that mark a stored archive; archiveIn checks every file in a module directory
     * against each of them.
     */
    private static final String[] ARCHIVE_EXTENSIONS = {".jar", ".war", ".rar", ".zip", ".ear"};

    private static final String ANNOTATIONS_XML = "hitachi-annotations.xml";

    /**
     * The application's directory; getRarjarFiles takes its parent's parent as the server's store
     * root.
     */
    private final File appDir;

    /**
     * Each map goes from a module's original archive name to its directory; the constructor fills
     * them once and they are only read afterwards.
     */
    private final Map ejbModules;
    private final Map warModules;
    private final Map cliModules;
    private final Map rarModules;
    private final Map libModules;

    /**
     * The model built by getApplication; null until a build succeeds.
     */
    private Application application;

    public J2EEApplicationStructure(File appDir) {
        this.appDir = appDir;
        // Any of these scans throws IllegalStateException when a module's fileinfo.properties
        // cannot be read, since modules reads the original name through fileInfo.
        ejbModules = modules("ejbjars");
        warModules = modules("wars");
        cliModules = modules("clientjars");
        rarModules = modules("rars");
        libModules = modules("libjars");
    }

    /** The module directories of one kind, keyed by the original name of the archive each holds. */
    private Map modules(String kind) {
        Map modules = new HashMap();
        File[] dirs = new File(appDir, kind).listFiles();
        for (int i = 0; dirs != null && i < dirs.length; i++) {
            if (dirs[i].isDirectory()) {
                File archive = archiveIn(dirs[i]);
                // A directory with no archive is keyed by its own name instead. Two directories
                // whose archives share an original name collide here: the one listed later
                // replaces the other, and listFiles gives no fixed order.
                modules.put(archive == null ? dirs[i].getName() : originalName(archive), dirs[i]);
            }
        }
        return modules;
    }

    private static File archiveIn(File moduleDir) {
        // The first file with an archive extension is returned; when a directory holds several,
        // which one that is depends on the listing order. A missing or unreadable directory gives
        // null.
        File[] files = moduleDir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            for (int j = 0; j < ARCHIVE_EXTENSIONS.length; j++) {
                if (files[i].isFile() && files[i].getName().endsWith(ARCHIVE_EXTENSIONS[j])) {
                    return files[i];
                }
            }
        }
        return null;
    }

    private static FileInfoProperties fileInfo(File moduleDir) {
        try {
            // IOException is turned into an unchecked IllegalStateException carrying only the
            // message text, so callers need not declare it.
            return new FileInfoProperties(moduleDir);
        } catch (IOException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private static String originalName(File archive) {
        // The stored archive has a generated name; fileinfo.properties in the same directory maps
        // it back to the name it was imported under.
        return fileInfo(archive.getParentFile()).getOriginalName(archive.getName());
    }

    /** The file of the given name in each module directory (made or not), by module name. */
    private static Map filesIn(Map modules, String fileName) {
        Map files = new HashMap();
        for (Iterator it = modules.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            // The File object is made whether or not the file exists; callers must check.
            files.put(e.getKey(), new File((File) e.getValue(), fileName));
        }
        return files;
    }

    /** The stored archives of the modules, by module name. */
    private static Map archivesOf(Map modules) {
        Map files = new HashMap();
        for (Iterator it = modules.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            File archive = archiveIn((File) e.getValue());
            if (archive != null) {
                files.put(e.getKey(), archive);
            }
        }
        return files;
    }

    /** The annotation files that exist, by module name. */
    private static Map annotationsOf(Map modules) {
        Map files = filesIn(modules, ANNOTATIONS_XML);
        for (Iterator it = files.values().iterator(); it.hasNext();) {
            // Removing through the values iterator drops the whole entry, leaving only modules
            // whose annotations file is a regular file.
            if (!((File) it.next()).isFile()) {
                it.remove();
            }
        }
        return files;
    }

    private static File existing(File file) {
        // Missing descriptors become null, so the archivist calls can tell absent files from
        // present ones.
        return file.isFile() ? file : null;
    }

    /**
     * The application as its stored descriptors give it: application.xml, each module's
     * descriptors with their annotations, then hitachi-j2ee-app.xml over them all.
     */
    public Application getApplication() throws LocalDeploymentException {
        // Once built, the same instance is returned; a failed build leaves the field null, so the
        // next call tries again.
        if (application != null) {
            return application;
        }
        try {
            // application.xml starts the chain. Each later archivist call takes the Application
            // built so far and returns the one to continue with, so the order of these steps is
            // the order in which descriptors are applied.
            Application app = ApplicationArchivist.openApplicationXml(appDir.getName(), getApplicationXmlFile(), false);
            for (Iterator it = ejbModules.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                File dir = (File) e.getValue();
                app = ApplicationArchivist.openEjbJarXmls((String) e.getKey(), existing(new File(dir, "ejb-jar.xml")),
                    existing(new File(dir, ANNOTATIONS_XML)), app);
            }
            for (Iterator it = warModules.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                File dir = (File) e.getValue();
                app = ApplicationArchivist.openWebXmls((String) e.getKey(), existing(new File(dir, "web.xml")),
                    existing(new File(dir, ANNOTATIONS_XML)), app);
            }
            for (Iterator it = cliModules.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                File dir = (File) e.getValue();
                // application-client.xml is passed whether or not it exists, while the client's
                // runtime descriptor is read only when present.
                app = ApplicationArchivist.openApplicationClientXml((String) e.getKey(),
                    new File(dir, "application-client.xml"), app);
                if (new File(dir, "hitachi-appclient.xml").isFile()) {
                    app = ApplicationArchivist.openApplicationClientRuntimeXml((String) e.getKey(),
                        new File(dir, "hitachi-appclient.xml"), app);
                }
            }
            for (Iterator it = rarModules.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                File dir = (File) e.getValue();
                // ra.xml is stored in the scrambled form of the class named in the module's
                // fileinfo.properties, so that class name goes along to read it.
                app = ApplicationArchivist.openRaXml((String) e.getKey(), new File(dir, "ra.xml"), app,
                    fileInfo(dir).getScramblerClassName());
            }
            // The application-wide runtime descriptor is read last, so it applies over every
            // module already added.
            if (getHitachiJ2eeAppXmlFile().isFile()) {
                app = ApplicationArchivist.openRuntimeXml(getHitachiJ2eeAppXmlFile(), app);
            }
            application = app;
            return app;
        } catch (Exception e) {
            // Every failure, including IllegalStateException from fileInfo, goes through
            // ExceptionUtil.convertIlligalToLocalDeployment, and its result is thrown.
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    public File getApplicationXmlFile() {
        return new File(appDir, "application.xml");
    }

    public File getHitachiJ2eeAppXmlFile() {
        return new File(appDir, "hitachi-j2ee-app.xml");
    }

    public File getAppPropertiesFile() {
        return new File(appDir, "app.properties");
    }

    public File getStubsJarFile() {
        return new File(appDir, "stubs.jar");
    }

    public Set getCliModuleNames() {
        // A copy, so callers cannot change the structure's maps through it.
        return new HashSet(cliModules.keySet());
    }

    public Set getEjbModuleNames() {
        return new HashSet(ejbModules.keySet());
    }

    public Set getRarModuleNames() {
        return new HashSet(rarModules.keySet());
    }

    public Set getWarModuleNames() {
        return new HashSet(warModules.keySet());
    }

    /** Every stored module and library archive, by its original name. */
    public Map getArchiveFiles() {
        // Later putAll calls win on equal keys: if an EJB module and a library are both named
        // "common.jar", the map keeps the EJB module's archive.
        Map files = new HashMap();
        files.putAll(archivesOf(cliModules));
        files.putAll(archivesOf(rarModules));
        files.putAll(archivesOf(warModules));
        files.putAll(archivesOf(libModules));
        files.putAll(archivesOf(ejbModules));
        return files;
    }

    public Map getEjbArchiveFiles() {
        return archivesOf(ejbModules);
    }

    public Map getLibArchiveFiles() {
        return archivesOf(libModules);
    }

    public Map getWarArchiveFiles() {
        return archivesOf(warModules);
    }

    /**
     * The libraries the application refers to outside itself (hitachi-j2ee-app.xml's reference
     * library paths), by path; none when the application can't be read.
     */
    public Map getRefLibArchiveFiles() {
        Map files = new HashMap();
        try {
            // Reading the paths may build and cache the whole Application through getApplication.
            Vector paths = getApplication().getRefLibrariesPath();
            for (int i = 0; paths != null && i < paths.size(); i++) {
                String path = paths.get(i).toString();
                // Keyed by the path string as written in the descriptor; a relative path resolves
                // against the current working directory.
                files.put(path, new File(path));
            }
        } catch (LocalDeploymentException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
        return files;
    }

    /** The inner JARs of the application's resource adapters, extracted to the server's rarjars directory. */
    public Set getRarjarFiles() {
        Set files = new HashSet();
        // Example: for an application in store/apps/ID this is store/rarjars.
        File rarjarsDir = new File(appDir.getParentFile().getParentFile(), "rarjars");
        for (Iterator it = rarModules.values().iterator(); it.hasNext();) {
            File dir = (File) it.next();
            File archive = archiveIn(dir);
            if (archive != null) {
                // fileinfo.properties lists the inner JAR names under the stored archive's name; a
                // module without an archive adds nothing.
                Vector jars = fileInfo(dir).getRarJars(archive.getName());
                for (int i = 0; jars != null && i < jars.size(); i++) {
                    files.add(new File(rarjarsDir, jars.get(i).toString()));
                }
            }
        }
        return files;
    }

    public Map getEjbAnnotationFiles() {
        return annotationsOf(ejbModules);
    }

    public Map getWarAnnotationFiles() {
        return annotationsOf(warModules);
    }

    public Map getCliRuntimeXmlFiles() {
        // Unlike the annotation getters, these map every module to its file whether or not that
        // file exists.
        return filesIn(cliModules, "hitachi-appclient.xml");
    }

    public Map getRarRuntimeXmlFiles() {
        return filesIn(rarModules, "hitachi-ra.xml");
    }

    public Map getCliNormalXmlFiles() {
        return filesIn(cliModules, "application-client.xml");
    }

    public Map getEjbNormalXmlFiles() {
        return filesIn(ejbModules, "ejb-jar.xml");
    }

    public Map getRarNormalXmlFiles() {
        return filesIn(rarModules, "ra.xml");
    }

    public Map getWarNormalXmlFiles() {
        return filesIn(warModules, "web.xml");
    }
}
