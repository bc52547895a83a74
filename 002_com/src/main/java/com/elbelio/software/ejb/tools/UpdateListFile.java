/*
 * Reads an update list once, in the constructor, and sorts each line into one of three maps by the
 * kind of archive it names; the getters then hand those maps out. Each key is split at the first
 * "!/" into archive name and entry path, and the value must name an existing regular file. The
 * archive's kind comes from the application structure's three archive maps, checked EJB-JAR first,
 * then library, then WAR. Any bad line ends the whole read with a LocalDeploymentException, so no
 * partly filled list is ever returned.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * The update list a development environment hands the server to replace some classes and files
 * of a running application in place. It is a properties file: each key names an entry of one of
 * the application's archives as a JAR URL path, "ARCHIVE!/ENTRY" (ARCHIVE the module's or
 * library's original file name, ENTRY the path inside it), and its value is the file on this
 * machine that replaces or adds that entry. The application's structure tells whether an archive
 * is an EJB-JAR, a library JAR or a WAR; an archive it doesn't hold is refused.
 */
public class UpdateListFile {

    /**
     * Only its first occurrence in a key counts, so the entry path after it may itself hold "!/".
     */
    private static final String SEPARATOR = "!/";

    /**
     * Each map goes from archive name to a map of entry path to replacement File, and only put
     * fills it.
     */
    private final Map ejbUpdateFiles = new HashMap();
    private final Map libUpdateFiles = new HashMap();
    private final Map warUpdateFiles = new HashMap();

    public UpdateListFile(File listFile, J2EEApplicationStructure appStruct) throws LocalDeploymentException {
        Properties list = new Properties();
        try {
            // The stream is closed in the finally block, so the file is released even when load
            // fails.
            InputStream in = new FileInputStream(listFile);
            try {
                list.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                new String[] {"the update list file " + listFile + " can't be read: " + e});
        }
        // Only the keys of these maps are used, to tell the kind of each archive.
        Map ejbArchives = appStruct.getEjbArchiveFiles();
        Map libArchives = appStruct.getLibArchiveFiles();
        Map warArchives = appStruct.getWarArchiveFiles();
        for (Iterator it = list.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            int sep = key.indexOf(SEPARATOR);
            // Without the separator the whole key is the archive and the entry is empty, which the
            // check below refuses; "a.war!/" also gives an empty entry.
            String archive = sep < 0 ? key : key.substring(0, sep);
            String entry = sep < 0 ? "" : key.substring(sep + SEPARATOR.length());
            // A relative path here is taken against the VM's working directory.
            File file = new File(list.getProperty(key));
            if (entry.length() == 0 || !file.isFile()) {
                throw invalid(listFile, key);
            }
            // An archive name found in more than one map goes to the first match in this order.
            if (ejbArchives.containsKey(archive)) {
                put(ejbUpdateFiles, archive, entry, file);
            } else if (libArchives.containsKey(archive)) {
                put(libUpdateFiles, archive, entry, file);
            } else if (warArchives.containsKey(archive)) {
                put(warUpdateFiles, archive, entry, file);
            } else {
                throw invalid(listFile, key);
            }
        }
    }

    private static LocalDeploymentException invalid(File listFile, String key) {
        return new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {"the update list file " + listFile + " names an entry the application can't take: " + key});
    }

    /**
     * Makes an archive's inner map on its first entry; a key repeated in the file reaches here
     * once, with its last value, since Properties keeps one value per key.
     */
    private static void put(Map updateFiles, String archive, String entry, File file) {
        Map entries = (Map) updateFiles.get(archive);
        if (entries == null) {
            entries = new HashMap();
            updateFiles.put(archive, entries);
        }
        entries.put(entry, file);
    }

    /** The EJB-JARs to update, by file name: each a map of entry path to its new file. */
    public Map getEjbUpdateFiles() {
        return ejbUpdateFiles;
    }

    /** The library JARs to update, by file name: each a map of entry path to its new file. */
    public Map getLibUpdateFiles() {
        return libUpdateFiles;
    }

    /** The WARs to update, by file name: each a map of entry path to its new file. */
    public Map getWarUpdateFiles() {
        return warUpdateFiles;
    }
}
