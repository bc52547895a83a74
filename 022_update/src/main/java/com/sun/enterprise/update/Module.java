/*
 * Catalog module as presented to callers: download location and size, license, release data,
 * manifest, and whether it is already downloaded.
 */
package com.sun.enterprise.update;

import java.util.Date;

/**
 * A module offered by a catalog.
 */
public interface Module {

    public String getName();

    public String getCatalogName();

    public String getDistribution();

    public String getLicenseID();

    public long getDownloadSize();

    public boolean getNeedsRestart();

    public Date getReleaseDate();

    public String getVersion();

    public Manifest getManifest();

    public boolean isDownloaded();
}
