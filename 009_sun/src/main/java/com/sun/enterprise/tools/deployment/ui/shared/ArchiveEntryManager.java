package com.sun.enterprise.tools.deployment.ui.shared;

/**
 * The type of what manages the entries of a module's archive (ModuleArchive).
 */
public interface ArchiveEntryManager {
}
