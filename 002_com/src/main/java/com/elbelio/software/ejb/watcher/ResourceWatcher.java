/*
 * Base for watchers: it holds the interval the manager reads when scheduling, and the watch step
 * the manager calls on each tick.
 */
package com.elbelio.software.ejb.watcher;

/**
 * A resource of the server watched at a fixed interval by the ResourceWatcherManager.
 */
public abstract class ResourceWatcher {

    /**
     * Seconds; subclasses set it in their constructors because entry reads it only once, when it
     * schedules the watcher.
     */
    private long interval = 30;

    /** The interval in seconds between two looks at the resource. */
    public long getInterval() {
        return interval;
    }

    protected void setInterval(long interval) {
        this.interval = interval;
    }

    /** Looks at the resource once. */
    protected abstract void watch();

    /** Ends the watching of this resource. */
    public void stop() {
        // Cancels only this watcher's task; the timer thread keeps running for the others.
        ResourceWatcherManager.getResourceWatcherManager().remove(this);
    }
}
