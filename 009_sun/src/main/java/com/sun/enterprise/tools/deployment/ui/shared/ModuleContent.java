/*
 * Keeps archive entries in an insertion-ordered name-to-file map and mirrors each entry with a
 * file into the inherited file contents as a relative file under a root directory. getFullFileFor
 * answers from the map first and only then from the inherited lookup, so files picked from
 * anywhere resolve by entry name.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.FileContentsDescriptor;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The contents of a module archive being built: archive entry names ("com/x/A.class",
 * "META-INF/wsdl/a.wsdl") each with the file that supplies it. As file contents it lists the
 * entries as relative files, each under the directory its file was chosen from.
 */
public class ModuleContent extends FileContentsDescriptor {

    private final Map entries = new LinkedHashMap();

    public ModuleContent() {
    }

    /** An entry the archive already holds comes without a file, and is listed by its name only. */
    public void addEntry(String entryName, File file) {
        entries.put(entryName, file);
        if (file == null) {
            return;
        }
        // Separators become slashes first, so the suffix test also works on Windows paths.
        String path = file.getPath().replace(File.separatorChar, '/');
        // When the path ends with the entry name the root is what comes before it:
        // "/src/classes/com/x/A.class" for "com/x/A.class" gives "/src/classes"; otherwise, as
        // "/tmp/b.wsdl" for "META-INF/wsdl/a.wsdl", the root is the file's parent.
        File dir = path.endsWith("/" + entryName)
            ? new File(path.substring(0, path.length() - entryName.length() - 1))
            : file.getParentFile();
        add(new File(entryName), dir);
    }

    /** Adds the entries of the map (entry name to file); null adds none. */
    public void addEntries(Map entryMap) {
        if (entryMap != null) {
            for (Iterator i = entryMap.entrySet().iterator(); i.hasNext(); ) {
                Map.Entry e = (Map.Entry) i.next();
                addEntry((String) e.getKey(), (File) e.getValue());
            }
        }
    }

    /** An archive's entries (UIProject's hashtables) go in as a map's; null adds none. */
    public void addEntries(java.util.Hashtable entryMap) {
        addEntries((Map) entryMap);
    }

    public void addEntries(ModuleContent other) {
        if (other != null) {
            addEntries(other.getEntryNameMap());
        }
    }

    public void removeEntry(String entryName) {
        entries.remove(entryName);
        // The inherited contents lose the file of the same relative name too.
        removeFile(new File(entryName));
    }

    /** Removes the named entries; null removes none. */
    public void removeEntries(Collection entryNames) {
        if (entryNames != null) {
            for (Iterator i = entryNames.iterator(); i.hasNext(); ) {
                // String.valueOf lets elements that are not strings be removed by their string
                // form.
                removeEntry(String.valueOf(i.next()));
            }
        }
    }

    /** The entry names, in the order they were added. */
    public Set getEntries() {
        // A live view of the map's keys, not a copy.
        return entries.keySet();
    }

    /** Entry name to the file that supplies it. */
    public Map getEntryNameMap() {
        // The map itself, so changes made through it bypass the inherited file contents.
        return entries;
    }

    public File getFullFileFor(File relativeFile) {
        // The relative path is turned into a slash-separated entry name to match the map's keys.
        File f = (File) entries.get(relativeFile.getPath().replace(File.separatorChar, '/'));
        return (f != null) ? f : super.getFullFileFor(relativeFile);
    }
}
