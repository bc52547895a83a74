/*
 * Builds every path from the home directory afresh on each call, so all paths follow the
 * updatecenter.home property as it stands when asked; the catalog files hang off
 * getCatalogDirByName and share its null result.
 */
package com.sun.enterprise.update.repository;

import java.io.File;

/**
 * The layout under the home directory named by the system property updatecenter.home (by
 * default "updatecenter" in the user's home): config/config.xml, and catalogs/NAME for each
 * catalog with catalog.xml and local-catalog.xml in it.
 */
public class FileLayoutImpl implements FileLayout {

    public static final String HOME_PROPERTY = "updatecenter.home";

    public File getUpdateCenterHomeDir() {
        // With user.home /home/u and no property set, the home is /home/u/updatecenter and the
        // config file is /home/u/updatecenter/config/config.xml.
        return new File(System.getProperty(HOME_PROPERTY,
            System.getProperty("user.home") + File.separator + "updatecenter"));
    }

    public File getConfigFile() {
        return new File(getUpdateCenterHomeDir(), "config" + File.separator + "config.xml");
    }

    /** Null for a null or empty name. */
    public File getCatalogDirByName(String catalogName) {
        if (catalogName == null || catalogName.length() == 0) {
            return null;
        }
        return new File(getUpdateCenterHomeDir(), "catalogs" + File.separator + catalogName);
    }

    public File getServerCatalogFile(String catalogName) {
        // For catalog name main this is HOME/catalogs/main/catalog.xml; a null or empty name gives
        // null rather than a file.
        File dir = getCatalogDirByName(catalogName);
        return dir == null ? null : new File(dir, "catalog.xml");
    }

    public File getLocalCatalogFile(String catalogName) {
        File dir = getCatalogDirByName(catalogName);
        return dir == null ? null : new File(dir, "local-catalog.xml");
    }
}
