/*
 * Keeps one TimerTask per watcher in a map and runs them all on a single Timer, made on the first
 * entry and dropped by stop. Every method is synchronized on the single instance, so entry, remove
 * and stop never interleave. A watcher entered again gets a new task, and its old task is
 * cancelled.
 */
package com.elbelio.software.ejb.watcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the server's resource watchers, each at its own interval, on one daemon timer thread.
 */
public final class ResourceWatcherManager {

    private static final ResourceWatcherManager manager = new ResourceWatcherManager();

    private final Map<ResourceWatcher, TimerTask> tasks = new HashMap<ResourceWatcher, TimerTask>();
    private Timer timer;

    public static ResourceWatcherManager getResourceWatcherManager() {
        return manager;
    }

    /** Starts watching the resource; it is first looked at after one interval. */
    public synchronized void entry(final ResourceWatcher watcher) {
        if (timer == null) {
            // A daemon thread, so the timer never keeps the VM alive; an entry after stop makes a
            // new timer.
            timer = new Timer("ResourceWatcher", true);
        }
        TimerTask task = new TimerTask() {
            public void run() {
                watcher.watch();
            }
        };
        // Cancels any task already held for this watcher, so one watcher never runs on two tasks.
        remove(watcher);
        tasks.put(watcher, task);
        // Interval 30 gives a first delay and a period of 30000 ms; schedule spaces runs from the
        // end of the previous one, so a slow watch pushes later runs back.
        long period = watcher.getInterval() * 1000L;
        timer.schedule(task, period, period);
    }

    /**
     * Package-private, for ResourceWatcher.stop; a watcher with no task is ignored.
     */
    synchronized void remove(ResourceWatcher watcher) {
        TimerTask task = tasks.remove(watcher);
        if (task != null) {
            task.cancel();
        }
    }

    /** Stops every watcher. */
    public synchronized void stop() {
        for (Iterator<TimerTask> i = tasks.values().iterator(); i.hasNext();) {
            i.next().cancel();
        }
        tasks.clear();
        if (timer != null) {
            // Cancelling the timer drops every scheduled task and ends its thread once any current
            // run finishes.
            timer.cancel();
            timer = null;
        }
    }
}
