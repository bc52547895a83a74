package com.sun.enterprise.update.download;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.status.ProgressObject;

/**
 * Downloader interface, all implemntors must have a default constructor and support run method
 */
public interface Downloader extends Runnable {

    /**
     * Downloads file from download uri of the module
     * @throws DownloadFailureException, if exception occurs
     */
    void download() throws DownloadFailureException;

    /**
     * Variant that also carries the installed version and an update center URL used for reporting,
     * with the same failure contract as download().
     */
    void download(String versionInstalled, String updatecenterURLforreporting) throws DownloadFailureException;
    void setModule(Module module);

    void setCatalog(Catalog catalog);

    void setDownloadType(String downloadType);

    void setProgressObject(ProgressObject progress);

}
