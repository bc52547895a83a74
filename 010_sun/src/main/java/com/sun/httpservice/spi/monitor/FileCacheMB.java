/*
 * Holds file-cache statistics: the enabled flag, entry counts and limits, heap and mmap cache
 * sizes, and hit/miss counters. Every getter refreshes through the manager's updateStats(this)
 * before returning its field. Setters only store. Sizes and the maximum age are longs, while the
 * counters are ints.
 */
package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the file cache statistics.
 */
public class FileCacheMB extends BaseMB {

    private int flagEnabled;
    /**
     * A long, like the cache sizes below, so large values fit without int overflow.
     */
    private long secondsMaxAge;
    private int countEntries;
    private int maxEntries;
    private int countOpenEntries;
    private int maxOpenEntries;
    /**
     * The current heap and mmap sizes are paired with their maxima. Each is read and refreshed
     * separately, so a size and its maximum can come from different refreshes.
     */
    private long sizeHeapCache;
    private long maxHeapCacheSize;
    private long sizeMmapCache;
    private long maxMmapCacheSize;
    private int countHits;
    private int countMisses;
    private int countInfoHits;
    private int countInfoMisses;
    private int countContentHits;
    private int countContentMisses;
    /**
     * The manager is obtained when the instance is created.
     */
    private MBManager manager = MBManager.getMBManager();

    /**
     * The flag is an int, not a boolean, and is returned as stored after the refresh.
     */
    public int getFlagEnabled() {
        manager.updateStats(this);
        return flagEnabled;
    }

    /**
     * Setters never call the manager, so storing a value has no side effects.
     */
    public void setFlagEnabled(int flagEnabled) {
        this.flagEnabled = flagEnabled;
    }

    public long getSecondsMaxAge() {
        manager.updateStats(this);
        return secondsMaxAge;
    }

    public void setSecondsMaxAge(long secondsMaxAge) {
        this.secondsMaxAge = secondsMaxAge;
    }

    public int getCountEntries() {
        manager.updateStats(this);
        return countEntries;
    }

    public void setCountEntries(int countEntries) {
        this.countEntries = countEntries;
    }

    public int getMaxEntries() {
        manager.updateStats(this);
        return maxEntries;
    }

    public void setMaxEntries(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public int getCountOpenEntries() {
        manager.updateStats(this);
        return countOpenEntries;
    }

    public void setCountOpenEntries(int countOpenEntries) {
        this.countOpenEntries = countOpenEntries;
    }

    public int getMaxOpenEntries() {
        manager.updateStats(this);
        return maxOpenEntries;
    }

    public void setMaxOpenEntries(int maxOpenEntries) {
        this.maxOpenEntries = maxOpenEntries;
    }

    public long getSizeHeapCache() {
        manager.updateStats(this);
        return sizeHeapCache;
    }

    public void setSizeHeapCache(long sizeHeapCache) {
        this.sizeHeapCache = sizeHeapCache;
    }

    public long getMaxHeapCacheSize() {
        manager.updateStats(this);
        return maxHeapCacheSize;
    }

    public void setMaxHeapCacheSize(long maxHeapCacheSize) {
        this.maxHeapCacheSize = maxHeapCacheSize;
    }

    public long getSizeMmapCache() {
        manager.updateStats(this);
        return sizeMmapCache;
    }

    public void setSizeMmapCache(long sizeMmapCache) {
        this.sizeMmapCache = sizeMmapCache;
    }

    public long getMaxMmapCacheSize() {
        manager.updateStats(this);
        return maxMmapCacheSize;
    }

    public void setMaxMmapCacheSize(long maxMmapCacheSize) {
        this.maxMmapCacheSize = maxMmapCacheSize;
    }

    /**
     * The general hits and misses are followed by separate info and content hit/miss pairs. Each
     * getter refreshes on its own.
     */
    public int getCountHits() {
        manager.updateStats(this);
        return countHits;
    }

    public void setCountHits(int countHits) {
        this.countHits = countHits;
    }

    public int getCountMisses() {
        manager.updateStats(this);
        return countMisses;
    }

    public void setCountMisses(int countMisses) {
        this.countMisses = countMisses;
    }

    public int getCountInfoHits() {
        manager.updateStats(this);
        return countInfoHits;
    }

    public void setCountInfoHits(int countInfoHits) {
        this.countInfoHits = countInfoHits;
    }

    public int getCountInfoMisses() {
        manager.updateStats(this);
        return countInfoMisses;
    }

    public void setCountInfoMisses(int countInfoMisses) {
        this.countInfoMisses = countInfoMisses;
    }

    public int getCountContentHits() {
        manager.updateStats(this);
        return countContentHits;
    }

    public void setCountContentHits(int countContentHits) {
        this.countContentHits = countContentHits;
    }

    public int getCountContentMisses() {
        manager.updateStats(this);
        return countContentMisses;
    }

    public void setCountContentMisses(int countContentMisses) {
        this.countContentMisses = countContentMisses;
    }
}
