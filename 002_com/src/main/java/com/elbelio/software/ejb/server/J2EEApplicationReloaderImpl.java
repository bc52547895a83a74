/*
 * Runs at most one watcher thread per application. start records the newest modification time in
 * the directory tree; the thread then polls that tree until it sees a newer time, runs one reload
 * and ends. Because reload clears the watcher field before redeploying, any start after that point
 * can launch a fresh watcher. The volatile reloading flag is true only while a reload runs and can
 * be read from other threads.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;

import java.io.File;

/**
 * The reloader of an application deployed from its directory, with the server's reload scope
 * "app": while the application runs, a daemon thread looks at its directory every
 * ejbserver.deploy.context.check_interval seconds (default 1) and, when a file there has
 * changed, stops the application, undeploys it (keeping its name space) and deploys and starts
 * it again. Other scopes are the web container's; an archive application is never reloaded.
 */
final class J2EEApplicationReloaderImpl implements J2EEApplicationReloader, Runnable {

    private final J2EEApplicationContainer container;

    private Thread watcher;

    private volatile boolean reloading;

    private long lastModified;

    private J2EEApplicationReloaderImpl(J2EEApplicationContainer container) {
        this.container = container;
    }

    static J2EEApplicationReloader createJ2EEApplicationReloader(J2EEApplicationContainer container) {
        return new J2EEApplicationReloaderImpl(container);
    }

    public synchronized void start() {
        // No thread is started for a second start, for a scope other than app, for an application
        // type other than 1, or for an application without a directory path.
        if (watcher != null || !isReloadScope("app") || container.getApplicationType() != 1
                || container.getApplicationDirectoryPath() == null) {
            return;
        }
        // The baseline is taken before the thread runs, so only changes made after start trigger a
        // reload.
        lastModified = newest(new File(container.getApplicationDirectoryPath()));
        watcher = new Thread(this, "ApplicationReloader-" + container.getApplicationName());
        watcher.setDaemon(true);
        watcher.start();
    }

    public synchronized void stop() {
        // A stop called from the watcher's own thread does not interrupt it, so work in progress
        // there is not cut short.
        if (watcher != null && watcher != Thread.currentThread()) {
            watcher.interrupt();
        }
        watcher = null;
    }

    public boolean isReloading() {
        return reloading;
    }

    public boolean isReloadScope(String scope) {
        return ReloadProperties.isReloadScope(scope);
    }

    public void run() {
        // Values under 1 are raised to 1 second: a setting of 5 polls every 5000 ms, while 0 or -3
        // polls every 1000 ms. An unset or non-numeric property gives the default of 1.
        long interval = Math.max(1, Integer.getInteger("ejbserver.deploy.context.check_interval", 1).intValue()) * 1000L;
        File directory = new File(container.getApplicationDirectoryPath());
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
            long newest = newest(directory);
            if (newest > lastModified) {
                lastModified = newest;
                reload();
                // The thread ends after one reload; another watcher comes only from a later start.
                return;
            }
        }
    }

    /** Stops, undeploys and deploys the application again; a new watcher starts with it. */
    private void reload() {
        synchronized (this) {
            // Cleared under the lock before redeploying, so the guard in start no longer sees this
            // finishing watcher.
            watcher = null;
        }
        reloading = true;
        try {
            container.getApplicationController().stop();
            container.undeploy();
            container.deploy(null, 2);
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
        } finally {
            reloading = false;
        }
    }

    private static long newest(File file) {
        // A missing path gives 0 from lastModified, and listFiles is null for plain files, which
        // ends the recursion.
        long newest = file.lastModified();
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            newest = Math.max(newest, newest(files[i]));
        }
        return newest;
    }
}
