/*
 * Holds DNS cache and asynchronous lookup statistics. As in the other beans, every getter calls
 * the manager's updateStats(this) before returning its field, and setters only store a value.
 * There is no id, so a caller tells instances apart only by where it holds them.
 */
package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the DNS cache and lookup statistics.
 */
public class DnsMB extends BaseMB {

    /**
     * The flag fields are ints, not booleans, and are returned exactly as stored.
     */
    private int flagCacheEnabled;
    private int countCacheEntries;
    private int maxCacheEntries;
    private int countCacheHits;
    private int countCacheMisses;
    private int flagAsyncEnabled;
    private int countAsyncNameLookups;
    private int countAsyncAddrLookups;
    private int countAsyncLookupsInProgress;
    /**
     * The manager is fetched when the instance is created and used by every getter.
     */
    private MBManager manager = MBManager.getMBManager();

    /**
     * Each read starts a fresh refresh, so a hit count and a miss count read one after the other
     * may not come from the same refresh.
     */
    public int getFlagCacheEnabled() {
        manager.updateStats(this);
        return flagCacheEnabled;
    }

    /**
     * Stores without refreshing, and a later getter's refresh may overwrite the value.
     */
    public void setFlagCacheEnabled(int flagCacheEnabled) {
        this.flagCacheEnabled = flagCacheEnabled;
    }

    public int getCountCacheEntries() {
        manager.updateStats(this);
        return countCacheEntries;
    }

    public void setCountCacheEntries(int countCacheEntries) {
        this.countCacheEntries = countCacheEntries;
    }

    public int getMaxCacheEntries() {
        manager.updateStats(this);
        return maxCacheEntries;
    }

    public void setMaxCacheEntries(int maxCacheEntries) {
        this.maxCacheEntries = maxCacheEntries;
    }

    public int getCountCacheHits() {
        manager.updateStats(this);
        return countCacheHits;
    }

    public void setCountCacheHits(int countCacheHits) {
        this.countCacheHits = countCacheHits;
    }

    public int getCountCacheMisses() {
        manager.updateStats(this);
        return countCacheMisses;
    }

    public void setCountCacheMisses(int countCacheMisses) {
        this.countCacheMisses = countCacheMisses;
    }

    public int getFlagAsyncEnabled() {
        manager.updateStats(this);
        return flagAsyncEnabled;
    }

    public void setFlagAsyncEnabled(int flagAsyncEnabled) {
        this.flagAsyncEnabled = flagAsyncEnabled;
    }

    public int getCountAsyncNameLookups() {
        manager.updateStats(this);
        return countAsyncNameLookups;
    }

    public void setCountAsyncNameLookups(int countAsyncNameLookups) {
        this.countAsyncNameLookups = countAsyncNameLookups;
    }

    public int getCountAsyncAddrLookups() {
        manager.updateStats(this);
        return countAsyncAddrLookups;
    }

    public void setCountAsyncAddrLookups(int countAsyncAddrLookups) {
        this.countAsyncAddrLookups = countAsyncAddrLookups;
    }

    public int getCountAsyncLookupsInProgress() {
        manager.updateStats(this);
        return countAsyncLookupsInProgress;
    }

    public void setCountAsyncLookupsInProgress(int countAsyncLookupsInProgress) {
        this.countAsyncLookupsInProgress = countAsyncLookupsInProgress;
    }
}
