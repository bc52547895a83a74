/*
 * Read-only view of one catalog's selected modules, built by CatalogImpl and returned by
 * UpdatesImpl.
 */
package com.sun.enterprise.update;

/**
 * The modules of one catalog that a question selected (all, available, updates ...).
 */
public interface Catalog {

    public String getName();

    /** Never null; empty when no module was selected. */
    public Module[] getModules();
}
