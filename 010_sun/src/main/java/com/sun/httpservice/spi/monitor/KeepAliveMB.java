/*
 * Holds keep-alive statistics: current and maximum connections, hits, flushes, refusals, timeouts
 * and the timeout in seconds. Every getter calls the manager's updateStats(this) before returning
 * its field. Setters only store a value.
 */
package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the keep-alive statistics.
 */
public class KeepAliveMB extends BaseMB {

    private int countConnections;
    private int maxConnections;
    private int countHits;
    private int countFlushes;
    private int countRefusals;
    private int countTimeouts;
    private long secondsTimeout;
    /**
     * Obtained from MBManager.getMBManager() when the instance is created.
     */
    private MBManager manager = MBManager.getMBManager();

    /**
     * Refreshes before reading, so each call may return a newer value than the previous call.
     */
    public int getCountConnections() {
        manager.updateStats(this);
        return countConnections;
    }

    public void setCountConnections(int countConnections) {
        this.countConnections = countConnections;
    }

    public int getMaxConnections() {
        manager.updateStats(this);
        return maxConnections;
    }

    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    public int getCountHits() {
        manager.updateStats(this);
        return countHits;
    }

    public void setCountHits(int countHits) {
        this.countHits = countHits;
    }

    public int getCountFlushes() {
        manager.updateStats(this);
        return countFlushes;
    }

    public void setCountFlushes(int countFlushes) {
        this.countFlushes = countFlushes;
    }

    public int getCountRefusals() {
        manager.updateStats(this);
        return countRefusals;
    }

    public void setCountRefusals(int countRefusals) {
        this.countRefusals = countRefusals;
    }

    public int getCountTimeouts() {
        manager.updateStats(this);
        return countTimeouts;
    }

    public void setCountTimeouts(int countTimeouts) {
        this.countTimeouts = countTimeouts;
    }

    public long getSecondsTimeout() {
        manager.updateStats(this);
        return secondsTimeout;
    }

    /**
     * Stores only; the value may be replaced by the next refresh.
     */
    public void setSecondsTimeout(long secondsTimeout) {
        this.secondsTimeout = secondsTimeout;
    }
}
