/*
 * Turns a list of catalogs or modules into queued download jobs. Each call makes its own pool,
 * sized from the configuration, and one progress object shared by every job of that call, so
 * listeners see events from all items on one object. Each job is a Downloader from
 * DownloaderFactory. The job is given its type and the shared progress object first, then its item
 * is set and it is executed.
 */
package com.sun.enterprise.update.download;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.status.BaseProgressObject;
import com.sun.enterprise.update.status.PausableThreadPoolExecutor;
import com.sun.enterprise.update.status.ProgressObject;

/**
 * Starts downloads of catalogs or modules on a thread pool sized by the configuration, one
 * Downloader (made by DownloaderFactory) per item, and hands back the progress object that
 * reports on them all.
 */
public class DownloadManager {

    public DownloadManager(ConfigManager configManager) {
        _configManager = configManager;
    }

    /** Fetches each catalog document into the catalog's server copy. */
    public ProgressObject download(Catalog[] catalogs) throws DownloadFailureException {
        PausableThreadPoolExecutor executor = newExecutor();
        BaseProgressObject progress = new BaseProgressObject(executor) { };
        for (Catalog c : catalogs) {
            // The CATALOG type makes the downloader fetch the catalog document instead of a
            // module, even if a module were set.
            Downloader d = newDownloader(progress, DefDownloader.CATALOG);
            d.setCatalog(c);
            executor.execute(d);
        }
        // the queued downloads still run; the threads end after them
        executor.shutdown();
        return progress;
    }

    /** Fetches each module's distribution into its catalog's directory. */
    public ProgressObject download(Module[] modules) throws DownloadFailureException {
        PausableThreadPoolExecutor executor = newExecutor();
        BaseProgressObject progress = new BaseProgressObject(executor) { };
        for (Module m : modules) {
            Downloader d = newDownloader(progress, DefDownloader.MODULE);
            d.setModule(m);
            // A module download also gets the catalog the configuration holds under the module's
            // catalog name.
            d.setCatalog(_configManager.getCatalogByName(m.getCatalogName()));
            executor.execute(d);
        }
        executor.shutdown();
        return progress;
    }

    private PausableThreadPoolExecutor newExecutor() {
        // The pool's two sizes are the configuration's thread pool size and its maximum.
        return new PausableThreadPoolExecutor(
            _configManager.getThreadPoolSize(), _configManager.getThreadPoolSizeMaximum());
    }

    private Downloader newDownloader(ProgressObject progress, String type) throws DownloadFailureException {
        try {
            Downloader d = DownloaderFactory.newInstance().createDownloader();
            d.setDownloadType(type);
            d.setProgressObject(progress);
            return d;
        } catch (Exception e) {
            throw new DownloadFailureException(e);
        }
    }

    private final ConfigManager _configManager;
}
