/*
 * Builds an Application from an unpacked directory tree and keeps three indexes of what it found.
 * loadApplication clears the indexes and reads application.xml. It then opens every EJB module and
 * every web module listed there, each call returning the application that replaces the field, and
 * finally gathers the lib JARs. The getters and checkResourceDisplayName read this state, so they
 * need a finished loadApplication; before one, getApplication returns null.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;

import java.io.File;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

/**
 * An application deployed from its directory (not from an archive): META-INF/application.xml
 * names its modules, each a directory of that name under the application's root (an EJB module
 * holding META-INF/ejb-jar.xml, a web module WEB-INF/web.xml), and the JARs in its lib directory
 * are its libraries. loadApplication reads the descriptors (with the modules' annotations where
 * asked) and records each module directory with its module URI.
 */
public class ApplicationDirectory {

    public static final String EJBJARXML_DESTINATION = "META-INF" + File.separator + "ejb-jar.xml";

    public static final String WEBXML_DESTINATION = "WEB-INF" + File.separator + "web.xml";

    private static final String APPLICATIONXML = "META-INF" + File.separator + "application.xml";

    private final File root;

    private final boolean validate;

    private Application application;

    /**
     * Keys are module directories as File and values their URIs as String; the map is a raw type,
     * so callers must cast.
     */
    private final Hashtable ejbJarMapping = new Hashtable();

    private final Hashtable warMapping = new Hashtable();

    /**
     * Paths as String, in no order, with duplicates merged.
     */
    private final Set libraryJars = new HashSet();

    public ApplicationDirectory(File root, boolean validate, String owner) {
        this.root = root;
        this.validate = validate;
    }

    public void loadApplication(boolean loadAnnotation) throws Exception {
        // Clearing first stops a second load from keeping modules or JARs that have since left the
        // directory.
        clearURLs();
        // Everything later depends on this descriptor. If reading it throws, the indexes stay
        // empty and the previous application stays in the field.
        application = ApplicationArchivist.openApplicationXml(root.getName(), new File(root, APPLICATIONXML), validate);
        ApplicationArchivist archivist = application.getApplicationArchivist();
        for (Enumeration e = archivist.getEjbBundleArchiveMap().keys(); e.hasMoreElements();) {
            String uri = (String) e.nextElement();
            File module = new File(root, uri);
            // Each open returns the application to keep. A failure midway leaves the field and the
            // indexes holding only the modules done so far.
            application = ApplicationArchivist.openEjbJarDir(uri, module, application, loadAnnotation);
            ejbJarMapping.put(module, uri);
        }
        for (Enumeration e = archivist.getWebBundleArchiveMap().keys(); e.hasMoreElements();) {
            String uri = (String) e.nextElement();
            File module = new File(root, uri);
            application = ApplicationArchivist.openWebDir(uri, module, application, loadAnnotation);
            warMapping.put(module, uri);
        }
        // listFiles returns null when lib is missing or is not a directory, and the loop test
        // treats that as no libraries.
        File[] libs = new File(root, "lib").listFiles();
        for (int i = 0; libs != null && i < libs.length; i++) {
            // Only plain files whose names end in lowercase .jar count, so "X.JAR" and
            // subdirectories are skipped.
            if (libs[i].isFile() && libs[i].getName().endsWith(".jar")) {
                libraryJars.add(libs[i].getPath());
            }
        }
    }

    public Application getApplication() {
        return application;
    }

    /** The application's name: its display name in application.xml. */
    public String getApplicationName() {
        return application.getName();
    }

    public File getRoot() {
        return root;
    }

    /** The EJB module directories (File) with their module URIs. */
    public Hashtable getEjbJarMapping() {
        return ejbJarMapping;
    }

    /** The web module directories (File) with their module URIs. */
    public Hashtable getWarMapping() {
        return warMapping;
    }

    /** The paths of the library JARs. */
    public Set getLibraryJars() {
        return libraryJars;
    }

    /**
     * Refuses an application whose resource adapters are named like resource adapters deployed on
     * their own in the server.
     */
    public void checkResourceDisplayName(Set standAloneNames) throws ApplicationConfigurationException {
        for (Iterator it = application.getRarDescriptors().iterator(); it.hasNext();) {
            String name = ((ConnectorDescriptor) it.next()).getName();
            // The first clash throws, naming the adapter and the root in the detail argument;
            // later adapters are not checked.
            if (standAloneNames.contains(name)) {
                throw new ApplicationConfigurationException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new Serializable[] {"the resource adapter " + name + " of " + root + " is also deployed on its own"});
            }
        }
    }

    /** Forgets the modules and libraries read. */
    public void clearURLs() {
        // The application field is not reset and keeps the last loaded descriptor.
        ejbJarMapping.clear();
        warMapping.clear();
        libraryJars.clear();
    }
}
