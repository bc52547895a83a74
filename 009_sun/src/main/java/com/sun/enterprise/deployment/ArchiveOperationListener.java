package com.sun.enterprise.deployment;

import java.util.Hashtable;
import java.util.Vector;

/** Told when entries are added to or removed from an archive through its archivist. */
public interface ArchiveOperationListener {

    /** entries: entry name to the File holding its content. */
    void addArchiveEntries(Object source, Hashtable entries);

    /** entries: the names of the removed entries. */
    void removeArchiveEntries(Object source, Vector entries);
}
