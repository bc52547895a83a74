package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.status.ProgressObject;

/**
 * Listener interface to notify events on downloading and installation
 * of modules
 */
public interface DownloadInstallListener {
    /**
     * For module operations, download events come before install events. STOPPED is reported
     * through the failed callbacks.
     */
    public void downloadStarted(ProgressObject progress);
    public void downloadComplete(ProgressObject progress);
    public void downloadFailed(ProgressObject progress);
    public void installStarted(ProgressObject progress);
    public void installComplete(ProgressObject progress);
    public void installFailed(ProgressObject progress);
}
