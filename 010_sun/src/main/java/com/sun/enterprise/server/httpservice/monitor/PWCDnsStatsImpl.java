/*
 * Presents the counters and flags of a DnsMB as J2EE count statistics. The constructor builds one
 * mutable statistic per value, all at 0 with a shared start time. It then creates a
 * GenericStatsImpl, which getStatistics, getStatistic and getStatisticNames delegate to. Each
 * getter reads the bean's current value, stores it in its mutable statistic and returns a
 * read-only view, so every call reflects the bean at that moment.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCDnsStats;
import com.sun.httpservice.spi.monitor.DnsMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

public class PWCDnsStatsImpl
    implements PWCDnsStats {
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Read afresh by every getter; nothing here is updated except when a getter is called.
     */
    private DnsMB _bean;
    /**
     * Set by initializeStatistics to the instant shared by all statistics.
     */
    private long _startTime;
    /**
     * Built from the name of the first interface in getClass().getInterfaces(), which for this
     * class itself is PWCDnsStats.
     */
    private GenericStatsImpl _gsImpl;
    /**
     * Flags are carried as count statistics whose unit is "(0/1)".
     */
    private MutableCountStatistic _flagCacheEnabled;
    private MutableCountStatistic _countCacheEntries;
    private MutableCountStatistic _maxCacheEntries;
    private MutableCountStatistic _countCacheHits;
    private MutableCountStatistic _countCacheMisses;
    private MutableCountStatistic _flagAsyncEnabled;
    private MutableCountStatistic _countAsyncNameLookups;
    private MutableCountStatistic _countAsyncAddrLookups;
    private MutableCountStatistic _countAsyncLookupsInProgress;

    public PWCDnsStatsImpl(DnsMB bean) {
        this._bean = bean;
        // Runs first so every statistic field is set before this object is handed to
        // GenericStatsImpl.
        initializeStatistics(); 
        try { 
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this); 
        } 
        catch(ClassNotFoundException cnfe) { 
            // Logged and not rethrown, so construction still returns an object.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe); 
        } 

    }

    /** 
     * Get flagCacheEnabled : Is DNS cache enabled? 
     *  
     *  @return flagCacheEnabled 
     */ 
    public CountStatistic getFlagCacheEnabled() { 
        long flagCacheEnabled = getBean().getFlagCacheEnabled(); 
        // The flag value from the bean is stored as-is; the unit string "(0/1)" describes it, but
        // no range check is made here.
        _flagCacheEnabled.setCount(flagCacheEnabled); 
        return (CountStatistic) _flagCacheEnabled.unmodifiableView(); 
    } 

    /** 
     * Get countCacheEntries : Number of cache entries 
     *  
     *  @return countCacheEntries 
     */ 
    public CountStatistic getCountCacheEntries() { 
        long countCacheEntries = getBean().getCountCacheEntries(); 
        _countCacheEntries.setCount(countCacheEntries); 
        // The same mutable statistic is overwritten on each call, and the view is taken after the
        // update.
        return (CountStatistic) _countCacheEntries.unmodifiableView(); 
    } 

    /** 
     * Get maxCacheEntries : Maximum possible cache entries 
     *  
     *  @return maxCacheEntries 
     */ 
    public CountStatistic getMaxCacheEntries() { 
        long maxCacheEntries = getBean().getMaxCacheEntries(); 
        _maxCacheEntries.setCount(maxCacheEntries); 
        // A capacity reported as a count, using the same read-write-view steps.
        return (CountStatistic) _maxCacheEntries.unmodifiableView(); 
    } 

    /** 
     * Get countCacheHits : DNS cache hits 
     *  
     *  @return countCacheHits 
     */ 
    public CountStatistic getCountCacheHits() { 
        long countCacheHits = getBean().getCountCacheHits(); 
        _countCacheHits.setCount(countCacheHits); 
        // Hits and misses are separate totals from the bean; no ratio is computed here.
        return (CountStatistic) _countCacheHits.unmodifiableView(); 
    } 

    /** 
     * Get countCacheMisses : DNS cache misses 
     *  
     *  @return countCacheMisses 
     */ 
    public CountStatistic getCountCacheMisses() { 
        long countCacheMisses = getBean().getCountCacheMisses(); 
        _countCacheMisses.setCount(countCacheMisses); 
        return (CountStatistic) _countCacheMisses.unmodifiableView(); 
    } 

    /** 
     * Get flagAsyncEnabled : Is asynchronous lookup enabled? 
     *  
     *  @return flagAsyncEnabled 
     */ 
    public CountStatistic getFlagAsyncEnabled() { 
        long flagAsyncEnabled = getBean().getFlagAsyncEnabled(); 
        _flagAsyncEnabled.setCount(flagAsyncEnabled); 
        // Same 0/1 convention as flagCacheEnabled.
        return (CountStatistic) _flagAsyncEnabled.unmodifiableView(); 
    } 

    /** 
     * Get countAsyncNameLookups : Number of asynchronous name lookups 
     *  
     *  @return countAsyncNameLookups 
     */ 
    public CountStatistic getCountAsyncNameLookups() { 
        long countAsyncNameLookups = getBean().getCountAsyncNameLookups(); 
        _countAsyncNameLookups.setCount(countAsyncNameLookups); 
        return (CountStatistic) _countAsyncNameLookups.unmodifiableView(); 
    } 

    /** 
     * Get countAsyncAddrLookups : Number of asynchronous address lookups 
     *  
     *  @return countAsyncAddrLookups 
     */ 
    public CountStatistic getCountAsyncAddrLookups() { 
        long countAsyncAddrLookups = getBean().getCountAsyncAddrLookups(); 
        _countAsyncAddrLookups.setCount(countAsyncAddrLookups); 
        // Address lookups are counted apart from name lookups.
        return (CountStatistic) _countAsyncAddrLookups.unmodifiableView(); 
    } 

    /** 
     * Get countAsyncLookupsInProgress : Number of asynchronous lookups in progress 
     *  
     *  @return countAsyncLookupsInProgress 
     */ 
    public CountStatistic getCountAsyncLookupsInProgress() { 
        long countAsyncLookupsInProgress = 
            getBean().getCountAsyncLookupsInProgress(); 
        // A current level rather than a running total, so it can fall between calls.
        _countAsyncLookupsInProgress.setCount(countAsyncLookupsInProgress); 
        return (CountStatistic) _countAsyncLookupsInProgress.unmodifiableView(); 
    } 

    /** 
     * Get all the statistics 
     *  
     * @return array of Statistic - statistics  
     */ 
    public Statistic[] getStatistics() { 
        // Delegates to the GenericStatsImpl built in the constructor.
        return _gsImpl.getStatistics(); 
    } 

    /** 
     * Get the specified statistic. Returns null if there
     * is no such statistic
     *  
     * @return Statistic - statistic  
     */ 
    public Statistic getStatistic(String statisticName) { 
        // The lookup by name is done by GenericStatsImpl.
        return _gsImpl.getStatistic(statisticName); 
    } 

    /** 
     * Get the names of all the statistics
     *  
     * @return array of String - statistic names  
     */ 
    public String[] getStatisticNames() { 
        // Names come from GenericStatsImpl, not from the fields here.
        return _gsImpl.getStatisticNames(); 
    } 

    /** -- Private Methods -- **/

    private DnsMB getBean() {
        return _bean;
    }

    private void initializeStatistics() {
        // One timestamp is shared so all statistics and _startTime start at the same instant.
        long time = System.currentTimeMillis();
        CountStatistic cs = null; 
        // Each statistic starts at 0 with a name, unit and description; the two flags use the unit
        // "(0/1)", the rest "count".
        cs = new CountStatisticImpl(0L, "flagCacheEnabled", "(0/1)", "Is DNS cache enabled?", time, time); 
        _flagCacheEnabled = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countCacheEntries", "count", "Number of cache entries", time, time); 
        _countCacheEntries = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "maxCacheEntries", "count", "Maximum possible cache entries", time, time); 
        _maxCacheEntries = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countCacheHits", "count", "DNS cache hits", time, time); 
        _countCacheHits = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countCacheMisses", "count", "DNS cache misses", time, time); 
        _countCacheMisses = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "flagAsyncEnabled", "(0/1)", "Is asynchronous lookup enabled?", time, time); 
        _flagAsyncEnabled = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countAsyncNameLookups", "count", "Number of asynchronous name lookups", time, time); 
        _countAsyncNameLookups = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countAsyncAddrLookups", "count", "Number of asynchronous address lookups", time, time); 
        _countAsyncAddrLookups = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countAsyncLookupsInProgress", "count", "Number of asynchronous lookups in progress", time, time); 
        _countAsyncLookupsInProgress = new MutableCountStatisticImpl(cs); 
        // Assigned last; the statistics above already hold the same time.
        _startTime = time;
    }
}
