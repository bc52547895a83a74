/*
 * Adapts a FileCacheMB bean to PWCFileCacheStats. The constructor first builds one mutable count
 * statistic per value, each with a fixed name, unit and description and a shared start time, then
 * registers the object with GenericStatsImpl under its interface name. Every typed getter reads
 * the bean live, stores the value with a fresh sample time and returns a new snapshot, so earlier
 * results never change. The generic Stats calls pass to GenericStatsImpl. The bean is set once in
 * the constructor and never replaced.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCFileCacheStats;
import com.sun.httpservice.spi.monitor.FileCacheMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a FileCacheMB as PWCFileCacheStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCFileCacheStatsImpl implements PWCFileCacheStats {
    /**
     * One logger for the class, set in the static block before any instance is built, so the
     * constructor's warning path always has it.
     */
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Set once in the constructor; read only through getBean.
     */
    private FileCacheMB _bean;
    /**
     * Same timestamp as every statistic's start time, taken in initializeStatistics.
     */
    private long _startTime;
    /**
     * Answers the generic Stats calls for this object; it stays null if the constructor catches
     * ClassNotFoundException.
     */
    private GenericStatsImpl _gsImpl;
    /**
     * Each of these holds the last value read from the bean and when it was read; one reused
     * instance per getter.
     */
    private MutableCountStatistic _flagEnabled;
    private MutableCountStatistic _secondsMaxAge;
    private MutableCountStatistic _countEntries;
    private MutableCountStatistic _maxEntries;
    private MutableCountStatistic _countOpenEntries;
    private MutableCountStatistic _maxOpenEntries;
    private MutableCountStatistic _sizeHeapCache;
    private MutableCountStatistic _maxHeapCacheSize;
    private MutableCountStatistic _sizeMmapCache;
    private MutableCountStatistic _maxMmapCacheSize;
    private MutableCountStatistic _countHits;
    private MutableCountStatistic _countMisses;
    private MutableCountStatistic _countInfoHits;
    private MutableCountStatistic _countInfoMisses;
    private MutableCountStatistic _countContentHits;
    private MutableCountStatistic _countContentMisses;

    public PWCFileCacheStatsImpl(FileCacheMB bean) {
        this._bean = bean;
        // Statistics are created before this object is handed to GenericStatsImpl, so anything
        // that calls back a getter during registration finds its field set.
        initializeStatistics();
        try {
            // getInterfaces lists interfaces in the order of the implements clause, so index 0 is
            // PWCFileCacheStats and its fully qualified name is passed.
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this);
        }
        catch(ClassNotFoundException cnfe) {
            // The warning carries the exception; construction still completes.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe);
        }
    }

    /**
     * Get flagEnabled : Is the file cache enabled?
     */
    public CountStatistic getFlagEnabled() {
        // Each call samples the bean anew: if it reports 1, the view carries count 1 and this
        // call's time; a later call that reads 0 returns a new view, and the first view still says
        // 1.
        _flagEnabled.setCount(getBean().getFlagEnabled());
        // The view is typed as Statistic, hence the cast.
        return (CountStatistic) _flagEnabled.unmodifiableView();
    }

    /**
     * Get secondsMaxAge : Maximum age of a cache entry
     */
    public CountStatistic getSecondsMaxAge() {
        // Only the count and sample time change here; the name, the unit "seconds", the
        // description and the start time come from the template built in initializeStatistics.
        _secondsMaxAge.setCount(getBean().getSecondsMaxAge());
        return (CountStatistic) _secondsMaxAge.unmodifiableView();
    }

    /**
     * Get countEntries : Number of cache entries
     */
    public CountStatistic getCountEntries() {
        _countEntries.setCount(getBean().getCountEntries());
        return (CountStatistic) _countEntries.unmodifiableView();
    }

    /**
     * Get maxEntries : Maximum number of cache entries
     */
    public CountStatistic getMaxEntries() {
        // Each getter samples separately, so countEntries and maxEntries read in two calls carry
        // two sample times and may come from different moments of the cache.
        _maxEntries.setCount(getBean().getMaxEntries());
        return (CountStatistic) _maxEntries.unmodifiableView();
    }

    /**
     * Get countOpenEntries : Number of open cache entries
     */
    public CountStatistic getCountOpenEntries() {
        _countOpenEntries.setCount(getBean().getCountOpenEntries());
        return (CountStatistic) _countOpenEntries.unmodifiableView();
    }

    /**
     * Get maxOpenEntries : Maximum number of open cache entries
     */
    public CountStatistic getMaxOpenEntries() {
        _maxOpenEntries.setCount(getBean().getMaxOpenEntries());
        return (CountStatistic) _maxOpenEntries.unmodifiableView();
    }

    /**
     * Get sizeHeapCache : Heap space used by the cache
     */
    public CountStatistic getSizeHeapCache() {
        // The unit "bytes" is fixed at initialization; the bean's value is stored without scaling.
        _sizeHeapCache.setCount(getBean().getSizeHeapCache());
        return (CountStatistic) _sizeHeapCache.unmodifiableView();
    }

    /**
     * Get maxHeapCacheSize : Maximum heap space of the cache
     */
    public CountStatistic getMaxHeapCacheSize() {
        _maxHeapCacheSize.setCount(getBean().getMaxHeapCacheSize());
        return (CountStatistic) _maxHeapCacheSize.unmodifiableView();
    }

    /**
     * Get sizeMmapCache : Mapped memory used by the cache
     */
    public CountStatistic getSizeMmapCache() {
        _sizeMmapCache.setCount(getBean().getSizeMmapCache());
        return (CountStatistic) _sizeMmapCache.unmodifiableView();
    }

    /**
     * Get maxMmapCacheSize : Maximum mapped memory of the cache
     */
    public CountStatistic getMaxMmapCacheSize() {
        _maxMmapCacheSize.setCount(getBean().getMaxMmapCacheSize());
        return (CountStatistic) _maxMmapCacheSize.unmodifiableView();
    }

    /**
     * Get countHits : Cache hits
     */
    public CountStatistic getCountHits() {
        // A hit ratio built from getCountHits and getCountMisses mixes two samples: 90 hits and 10
        // misses give 90%, but the bean may have moved between the calls.
        _countHits.setCount(getBean().getCountHits());
        return (CountStatistic) _countHits.unmodifiableView();
    }

    /**
     * Get countMisses : Cache misses
     */
    public CountStatistic getCountMisses() {
        _countMisses.setCount(getBean().getCountMisses());
        return (CountStatistic) _countMisses.unmodifiableView();
    }

    /**
     * Get countInfoHits : File information hits
     */
    public CountStatistic getCountInfoHits() {
        _countInfoHits.setCount(getBean().getCountInfoHits());
        return (CountStatistic) _countInfoHits.unmodifiableView();
    }

    /**
     * Get countInfoMisses : File information misses
     */
    public CountStatistic getCountInfoMisses() {
        _countInfoMisses.setCount(getBean().getCountInfoMisses());
        return (CountStatistic) _countInfoMisses.unmodifiableView();
    }

    /**
     * Get countContentHits : File content hits
     */
    public CountStatistic getCountContentHits() {
        _countContentHits.setCount(getBean().getCountContentHits());
        return (CountStatistic) _countContentHits.unmodifiableView();
    }

    /**
     * Get countContentMisses : File content misses
     */
    public CountStatistic getCountContentMisses() {
        _countContentMisses.setCount(getBean().getCountContentMisses());
        return (CountStatistic) _countContentMisses.unmodifiableView();
    }

    /**
     * Delegates to GenericStatsImpl, which was given this object at construction.
     */
    public Statistic[] getStatistics() {
        return _gsImpl.getStatistics();
    }

    public Statistic getStatistic(String statisticName) {
        return _gsImpl.getStatistic(statisticName);
    }

    public String[] getStatisticNames() {
        return _gsImpl.getStatisticNames();
    }

    /**
     * The single place the bean is read, so every getter sees the same object.
     */
    private FileCacheMB getBean() {
        return _bean;
    }

    /**
     * Builds every statistic with count 0, a name matching its getter's suffix in lowerCamel case,
     * a unit and a description, all sharing one start and sample time. The 0 stands until the
     * first getter call overwrites it: countHits starts at 0 with unit "count", and getCountHits
     * later sets it from the bean.
     */
    private void initializeStatistics() {
        long time = System.currentTimeMillis();
        CountStatistic cs = null;
        // Reassigning cs afterwards does not touch the stored template; each wrapper keeps its
        // own.
        cs = new CountStatisticImpl(0L, "flagEnabled", "(0/1)", "Is the file cache enabled?", time, time);
        _flagEnabled = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "secondsMaxAge", "seconds", "Maximum age of a cache entry", time, time);
        _secondsMaxAge = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countEntries", "count", "Number of cache entries", time, time);
        _countEntries = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxEntries", "count", "Maximum number of cache entries", time, time);
        _maxEntries = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countOpenEntries", "count", "Number of open cache entries", time, time);
        _countOpenEntries = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxOpenEntries", "count", "Maximum number of open cache entries", time, time);
        _maxOpenEntries = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "sizeHeapCache", "bytes", "Heap space used by the cache", time, time);
        _sizeHeapCache = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxHeapCacheSize", "bytes", "Maximum heap space of the cache", time, time);
        _maxHeapCacheSize = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "sizeMmapCache", "bytes", "Mapped memory used by the cache", time, time);
        _sizeMmapCache = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxMmapCacheSize", "bytes", "Maximum mapped memory of the cache", time, time);
        _maxMmapCacheSize = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countHits", "count", "Cache hits", time, time);
        _countHits = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countMisses", "count", "Cache misses", time, time);
        _countMisses = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countInfoHits", "count", "File information hits", time, time);
        _countInfoHits = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countInfoMisses", "count", "File information misses", time, time);
        _countInfoMisses = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countContentHits", "count", "File content hits", time, time);
        _countContentHits = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countContentMisses", "count", "File content misses", time, time);
        _countContentMisses = new MutableCountStatisticImpl(cs);
        // Set last, from the same time as all the start times above.
        _startTime = time;
    }
}
