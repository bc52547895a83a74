/*
 * Signals a failed or stopped catalog or module download, carrying either a message or the
 * underlying cause.
 */
package com.sun.enterprise.update.download;

/**
 * Thrown when a module or catalog cannot be downloaded.
 */
public class DownloadFailureException extends Exception {

    public DownloadFailureException(String msg) {
        super(msg);
    }

    public DownloadFailureException(Throwable cause) {
        super(cause);
    }
}
