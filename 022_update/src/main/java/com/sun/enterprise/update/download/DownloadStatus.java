package com.sun.enterprise.update.download;

import com.sun.enterprise.update.status.BaseStatus;

/**
 * DownloadStatus transfers the task's current state between
 * the download thread and the Status object on the Module's
 * ProgressObject.
 */
public class DownloadStatus extends BaseStatus {

    /**
     * Passes current and msg unchanged to BaseStatus and adds no state of its own.
     */
    public DownloadStatus(long current, String msg) {
        super(current, msg);
    }
}
