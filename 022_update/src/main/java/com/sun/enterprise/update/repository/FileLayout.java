/*
 * Names the files of the update center's storage, so callers find the configuration and each
 * catalog's fetched and local catalog files by catalog name without building paths themselves.
 */
package com.sun.enterprise.update.repository;

import java.io.File;

/**
 * Where the update center keeps its files: its home, the configuration, and per catalog a
 * directory holding the catalog fetched from the server, the local catalog of module states and
 * the downloaded modules.
 */
public interface FileLayout {

    public File getUpdateCenterHomeDir();

    public File getConfigFile();

    /**
     * The directory that holds both catalog files of the named catalog.
     */
    public File getCatalogDirByName(String catalogName);

    /** The catalog as last fetched from the catalog's URL. */
    public File getServerCatalogFile(String catalogName);

    /** The catalog of modules downloaded or installed from it, with their states. */
    public File getLocalCatalogFile(String catalogName);
}
