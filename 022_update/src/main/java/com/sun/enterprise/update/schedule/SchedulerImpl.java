/*
 * Runs update checks on a daemon timer and carries out what the preference allows. schedule turns
 * the preference into one EventType and a fixed-rate timer task, while the actions fall back to
 * findUpdates when given null, which fetches every configured catalog first. All blocking goes
 * through await, which registers a progress listener and waits on a latch until the aggregated
 * status stops running. Failures in the actions are logged as warnings rather than thrown.
 */
package com.sun.enterprise.update.schedule;

import com.sun.enterprise.update.Catalog;
import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.Day;
import com.sun.enterprise.update.config.UpdatePreference;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.enterprise.update.status.AggregatedInstallStatus;
import com.sun.enterprise.update.status.AggregatedStatus;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressListener;
import com.sun.enterprise.update.status.ProgressObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks for updates on the day and at the time the update preference names, and then tells of
 * them, downloads them, or downloads and installs them, as the preference allows.
 */
public class SchedulerImpl {

    /**
     * Schedules the check the preference asks for, replacing any earlier one; schedules nothing
     * for Day.NEVER or when notify, download and install are all off.
     */
    public synchronized void schedule(UpdatePreference pref) {
        // Cancelling first means a new preference, or one turned off, never leaves the old check
        // running alongside.
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
        if (pref == null || pref.getDay() == Day.NEVER) {
            return;
        }
        // The widest enabled action wins: install beats download, which beats notify, so install
        // plus notify schedules MODULES_INSTALLED.
        EventType type = pref.isInstallEnabled() ? EventType.MODULES_INSTALLED
            : pref.isDownloadEnabled() ? EventType.MODULES_DOWNLOADED
            : pref.isNotifyEnabled() ? EventType.MODULES_AVAILABLE : null;
        if (type == null) {
            return;
        }
        UpdatesTimerTask task = new UpdatesTimerTask(this, type, pref.getDay(), pref.getHour(), pref.getMinute());
        // One day is 86,400,000 ms; any day other than EVERYDAY repeats weekly, 604,800,000 ms
        // apart.
        long day = 24L * 60 * 60 * 1000;
        // A daemon timer thread does not keep the JVM running on its own.
        _timer = new Timer("update-check", true);
        // getTimerValue gives the delay in milliseconds before the first run; fixed-rate timing
        // measures each period from the first scheduled time, not from when the last run ended.
        _timer.scheduleAtFixedRate(task, task.getTimerValue(), pref.getDay() == Day.EVERYDAY ? day : 7 * day);
    }

    /** Downloads the given modules, or every available update for null. */
    public void download(Module[] modules) {
        try {
            // Null means fetch the catalogs and take every update found; an empty result skips the
            // download.
            Module[] ms = modules == null ? findUpdates() : modules;
            if (ms.length > 0) {
                await(UpdateManager.getInstance().getDownloadManager().download(ms), new AggregatedDownloadStatus(ms));
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    /** Downloads and installs the given modules, or every available update for null. */
    public void downloadAndInstall(Module[] modules) {
        try {
            Module[] ms = modules == null ? findUpdates() : modules;
            // Install only starts when await reports the download completed, so a download that
            // ends otherwise installs nothing.
            if (ms.length > 0 && await(UpdateManager.getInstance().getDownloadManager().download(ms),
                                       new AggregatedDownloadStatus(ms))) {
                await(UpdateManager.getInstance().getInstallManager().install(ms), new AggregatedInstallStatus(ms));
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    /**
     * Logs which updates there are (the given ones, or those found for null); with none, logs
     * that too only when asked to.
     */
    public void informUpdates(Module[] modules, boolean reportNone) {
        try {
            Module[] ms = modules == null ? findUpdates() : modules;
            for (Module m : ms) {
                // The name and version fill {0} and {1} of the logged message.
                logger.log(Level.INFO, "Update available: {0} {1}", new Object[] {m.getName(), m.getVersion()});
            }
            if (ms.length == 0 && reportNone) {
                logger.log(Level.INFO, "No updates available");
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    /** Fetches the catalogs, records the time of the check, and returns the updates found. */
    private Module[] findUpdates() throws Exception {
        UpdateManager mgr = UpdateManager.getInstance();
        ConfigManager cm = mgr.getConfigManager();
        com.sun.enterprise.update.config.Catalog[] catalogs = cm.getCatalogs();
        // The result of await is not used, so the check time is recorded and saved even when the
        // fetch did not complete.
        await(mgr.getDownloadManager().download(catalogs), new AggregatedDownloadStatus(catalogs));
        cm.setLastUpdateCheckTime(new Date());
        cm.save();
        List<Module> updates = new ArrayList<Module>();
        // Every module of every catalog in getUpdates is flattened into one array, in catalog
        // order.
        for (Catalog c : mgr.getUpdates().getAllModules()) {
            for (Module m : c.getModules()) {
                updates.add(m);
            }
        }
        return updates.toArray(new Module[updates.size()]);
    }

    /** Waits until the progress reaches an end; true when it completed. */
    private static boolean await(ProgressObject progress, final AggregatedStatus status) throws InterruptedException {
        // The latch lets the calling thread sleep until the listener, which may run on another
        // thread, sees the end.
        final CountDownLatch done = new CountDownLatch(1);
        progress.addProgressListener(new ProgressListener() {
            public void handleProgressEvent(ProgressEvent e) {
                // An event is about a module or, when it has none, about a catalog; either way it
                // feeds the aggregated status.
                if (e.getTargetModule() != null) {
                    status.updateAggregatedStatus(e.getStatus().getCurrent(), e.getStatus().getState(), e.getTargetModule());
                } else {
                    status.updateAggregatedStatus(e.getStatus().getCurrent(), e.getStatus().getState(), e.getTargetCatalog());
                }
                // Counting down only once the aggregate stops running means one item finishing
                // does not release the wait while others are still going.
                if (!status.isRunning()) {
                    done.countDown();
                }
            }
        });
        done.await();
        // True only when the aggregate reports completion, which downloadAndInstall uses to decide
        // whether to install.
        return status.isCompleted();
    }

    private Timer _timer;
    private static final Logger logger = Logger.getLogger("com.sun.enterprise.update.logging");
}
