/*
 * Hands out unique directory names for extracted modules. Each module kind has its own name set,
 * so equal names across kinds do not collide. Names are unique only within one instance.
 */
package com.elbelio.software.ejb.tools;

import java.util.HashSet;
import java.util.Set;

/**
 * Gives the modules of an extracted application the names of their directories in the server's
 * store, as the store names imported archives: the file name with its extension dot made an
 * underscore ("a.jar" becomes "a_jar"), and "_n" before that suffix where the name is already
 * given ("a_1_jar"). EJB-JARs, library JARs and WARs are stored in separate directories, so each
 * kind has its own names.
 */
public class JarIDManager {

    private final Set<String> ejbJarIDs = new HashSet<String>();
    private final Set<String> libraryJarIDs = new HashSet<String>();
    private final Set<String> warIDs = new HashSet<String>();

    public String getIDForEjbJar(String fileName) {
        return getID(fileName, ejbJarIDs);
    }

    public String getIDForLibraryJar(String fileName) {
        return getID(fileName, libraryJarIDs);
    }

    public String getIDForWar(String fileName) {
        return getID(fileName, warIDs);
    }

    private static String getID(String fileName, Set<String> ids) {
        // Only the last dot counts, and a leading dot is not an extension: "a.b.jar" gives
        // "a.b_jar", and ".cfg" stays ".cfg".
        int dot = fileName.lastIndexOf('.');
        String head = dot > 0 ? fileName.substring(0, dot) : fileName;
        String suffix = dot > 0 ? "_" + fileName.substring(dot + 1) : "";
        String id = head + suffix;
        // Set.add returns false for a taken name, so n climbs until a free one is found. A second
        // "a.jar" gives "a_1_jar"; then "a_1.jar" gives "a_1_1_jar", because "a_1_jar" is taken.
        for (int n = 1; !ids.add(id); n++) {
            id = head + "_" + n + suffix;
        }
        return id;
    }
}
