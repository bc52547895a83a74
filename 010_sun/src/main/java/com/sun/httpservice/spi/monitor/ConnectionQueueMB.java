/*
 * Holds connection-queue statistics for one queue, identified by id. Every statistic getter first
 * calls the shared MBManager's updateStats(this) and then returns the field. Setters only store a
 * value and never trigger a refresh. Reading several properties one after another starts a refresh
 * for each read, so two values read in a row can come from different refreshes.
 */
package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the connection queue statistics.
 */
public class ConnectionQueueMB extends BaseMB {

    private String id;
    private int countTotalConnections;
    private int countQueued;
    private int peakQueued;
    private int maxQueued;
    private int countOverflows;
    private int countTotalQueued;
    private int ticksTotalQueued;
    private float countQueued1MinuteAverage;
    private float countQueued5MinuteAverage;
    private float countQueued15MinuteAverage;
    /**
     * Taken from MBManager.getMBManager() when the instance is created, and kept for all later
     * refreshes.
     */
    private MBManager manager = MBManager.getMBManager();

    /**
     * The id has no refresh call, so reading it never reaches the manager.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The refresh runs before the field is read. The returned value is whatever updateStats stored
     * through the setters, or 0 if nothing has been stored yet.
     */
    public int getCountTotalConnections() {
        manager.updateStats(this);
        return countTotalConnections;
    }

    /**
     * Stores the value only. A value set here can be replaced by the next getter's refresh.
     */
    public void setCountTotalConnections(int countTotalConnections) {
        this.countTotalConnections = countTotalConnections;
    }

    public int getCountQueued() {
        manager.updateStats(this);
        return countQueued;
    }

    public void setCountQueued(int countQueued) {
        this.countQueued = countQueued;
    }

    public int getPeakQueued() {
        manager.updateStats(this);
        return peakQueued;
    }

    public void setPeakQueued(int peakQueued) {
        this.peakQueued = peakQueued;
    }

    public int getMaxQueued() {
        manager.updateStats(this);
        return maxQueued;
    }

    public void setMaxQueued(int maxQueued) {
        this.maxQueued = maxQueued;
    }

    public int getCountOverflows() {
        manager.updateStats(this);
        return countOverflows;
    }

    public void setCountOverflows(int countOverflows) {
        this.countOverflows = countOverflows;
    }

    public int getCountTotalQueued() {
        manager.updateStats(this);
        return countTotalQueued;
    }

    public void setCountTotalQueued(int countTotalQueued) {
        this.countTotalQueued = countTotalQueued;
    }

    public int getTicksTotalQueued() {
        manager.updateStats(this);
        return ticksTotalQueued;
    }

    public void setTicksTotalQueued(int ticksTotalQueued) {
        this.ticksTotalQueued = ticksTotalQueued;
    }

    /**
     * The three load averages are floats, unlike the int counters above, and each is refreshed on
     * its own read like the counters.
     */
    public float getCountQueued1MinuteAverage() {
        manager.updateStats(this);
        return countQueued1MinuteAverage;
    }

    public void setCountQueued1MinuteAverage(float countQueued1MinuteAverage) {
        this.countQueued1MinuteAverage = countQueued1MinuteAverage;
    }

    public float getCountQueued5MinuteAverage() {
        manager.updateStats(this);
        return countQueued5MinuteAverage;
    }

    public void setCountQueued5MinuteAverage(float countQueued5MinuteAverage) {
        this.countQueued5MinuteAverage = countQueued5MinuteAverage;
    }

    public float getCountQueued15MinuteAverage() {
        manager.updateStats(this);
        return countQueued15MinuteAverage;
    }

    public void setCountQueued15MinuteAverage(float countQueued15MinuteAverage) {
        this.countQueued15MinuteAverage = countQueued15MinuteAverage;
    }
}
