/*
 * Tracks each library's class path entries and, in two static maps shared by every library of
 * every project, the build actions for each path string and how many class path entries hold that
 * path. addClassPath and removeClassPath keep the count in step, and once no entry holds a path,
 * its actions are dropped.
 */
package com.sun.rave.project.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A library the project uses: its class path entries and, by path, what the build does with
 * each entry (action_classpath, action_copy).
 */
public class LibraryReference extends Reference {

    private static Map pathActions = new HashMap();
    private List classPath = new ArrayList();
    /**
     * Maps a path string to the number of class path entries, across all libraries, that hold it;
     * a path with no users is absent rather than zero.
     */
    private static Map pathUsers = new HashMap();

    public LibraryReference(String name, Project project) {
        super(name, project);
    }

    public static void addPathAction(SymbolicPath path, String action) {
        List actions = (List) pathActions.get(path.getPath());
        if (actions == null) {
            actions = new ArrayList();
            pathActions.put(path.getPath(), actions);
        }
        if (!actions.contains(action)) {
            actions.add(action);
        }
    }

    public void addClassPath(SymbolicPath path) {
        classPath.add(path.getPath());
        countUse(path.getPath(), 1);
    }

    private static void countUse(Object key, int delta) {
        Integer n = (Integer) pathUsers.get(key);
        int c = (n == null ? 0 : n.intValue()) + delta;
        // A count that falls to zero or below drops the key, so containsKey means the path is
        // still in use.
        if (c > 0) {
            pathUsers.put(key, new Integer(c));
        } else {
            pathUsers.remove(key);
        }
    }

    /** Drops the entry from this library and from every library of the project with this name. */
    public void removeClassPath(SymbolicPath path) {
        if (classPath.remove(path.getPath())) {
            countUse(path.getPath(), -1);
        }
        // For example, two libraries named jsf that both hold lib/a.jar give a count of 2. This
        // one removes its copy (count 1). The loop finds nothing left to remove here and removes
        // the other library's copy (count 0). The path's actions are then forgotten.
        Reference[] refs = project.getReferences();
        for (int i = 0; i < refs.length; i++) {
            if (refs[i] instanceof LibraryReference && name.equals(((LibraryReference) refs[i]).name)) {
                if (((LibraryReference) refs[i]).classPath.remove(path.getPath())) {
                    countUse(path.getPath(), -1);
                }
            }
        }
        if (!pathUsers.containsKey(path.getPath())) {
            pathActions.remove(path.getPath());
        }
    }
}
