/*
 * Presents the counters of a ConnectionQueueMB as J2EE count statistics. The constructor first
 * builds one mutable statistic per counter, starting at 0 and sharing one start time. It then
 * creates a GenericStatsImpl, which getStatistics, getStatistic and getStatisticNames delegate to.
 * Each getter reads the current value from the bean, writes it into its own mutable statistic and
 * returns a read-only view. The bean itself is never copied; every call reflects it at that
 * moment.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCConnectionQueueStats;
import com.sun.enterprise.admin.monitor.stats.StringStatistic;
import com.sun.enterprise.admin.monitor.stats.StringStatisticImpl;
import com.sun.httpservice.spi.monitor.ConnectionQueueMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

public class PWCConnectionQueueStatsImpl  implements PWCConnectionQueueStats {
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Read on every getter call; the values are never cached here beyond the last one written.
     */
    private ConnectionQueueMB _bean = null;
    /**
     * Built from the name of the first interface in getClass().getInterfaces(), which for this
     * class itself is PWCConnectionQueueStats.
     */
    private GenericStatsImpl _gsImpl;
    /**
     * Set by initializeStatistics to the same instant used as every statistic's start time; getId
     * also reports it.
     */
    private long _startTime;
    private StringStatistic _id;
    private MutableCountStatistic _countTotalConnections;
    private MutableCountStatistic _countQueued;
    private MutableCountStatistic _peakQueued;
    private MutableCountStatistic _maxQueued;
    private MutableCountStatistic _countOverflows;
    private MutableCountStatistic _countTotalQueued;
    private MutableCountStatistic _ticksTotalQueued;
    private MutableCountStatistic _countQueued1MinuteAverage;
    private MutableCountStatistic _countQueued5MinuteAverage;
    private MutableCountStatistic _countQueued15MinuteAverage;

    public PWCConnectionQueueStatsImpl(ConnectionQueueMB bean) {
        this._bean = bean;
        // Runs first so every statistic field is set before this object is handed to
        // GenericStatsImpl.
        initializeStatistics(); 
        try { 
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this); 
        } 
        catch(ClassNotFoundException cnfe) { 
            // The exception is logged and not rethrown, so construction still returns an object.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe); 
        } 

    }

    /** 
     * Get id : Connection queue ID 
     *  
     *  @return id  
     */ 
    public StringStatistic  getId() { 
        // Unlike the counters, the id statistic is built fresh on each call. The bean's update
        // time is its last-sample time.
        StringStatistic ss = new StringStatisticImpl(_bean.getId(), "Id", "String",
            "Connection queue ID", _startTime, _bean.getUpdateTime());
        return ss;
    } 

    /** 
     * Get countTotalConnections : Total connections accepted by queue 
     *  
     *  @return countTotalConnections  
     */ 
    public CountStatistic getCountTotalConnections() { 
        long countTotalConnections = getBean().getCountTotalConnections(); 
        // The same mutable statistic is overwritten on each call, and the view is taken after the
        // update, so it shows the value just read.
        _countTotalConnections.setCount(countTotalConnections); 
        return (CountStatistic) _countTotalConnections.unmodifiableView(); 
    } 

    /** 
     * Get countQueued : Connections currently queued 
     *  
     *  @return countQueued  
     */ 
    public CountStatistic getCountQueued() { 
        long countQueued = getBean().getCountQueued(); 
        _countQueued.setCount(countQueued); 
        // Current queue length as of this call; successive calls may go up or down.
        return (CountStatistic) _countQueued.unmodifiableView(); 
    } 

    /** 
     * Get peakQueued : Peak connections queued 
     *  
     *  @return peakQueued  
     */ 
    public CountStatistic getPeakQueued() { 
        long peakQueued = getBean().getPeakQueued(); 
        _peakQueued.setCount(peakQueued); 
        // Same read-write-view pattern; the peak value comes straight from the bean.
        return (CountStatistic) _peakQueued.unmodifiableView(); 
    } 

    /** 
     * Get maxQueued : Max size of the connection queue 
     *  
     *  @return maxQueued  
     */ 
    public CountStatistic getMaxQueued() { 
        long maxQueued = getBean().getMaxQueued(); 
        _maxQueued.setCount(maxQueued); 
        // Reported as a count even though it is a capacity rather than an event total.
        return (CountStatistic) _maxQueued.unmodifiableView(); 
    } 

    /** 
     * Get countOverflows : Queue overflow count 
     *  
     *  @return countOverflows  
     */ 
    public CountStatistic getCountOverflows() { 
        long countOverflows = getBean().getCountOverflows(); 
        _countOverflows.setCount(countOverflows); 
        // Overflow count as kept by the bean; nothing is accumulated here.
        return (CountStatistic) _countOverflows.unmodifiableView(); 
    } 

    /** 
     * Get countTotalQueued : Total connections queued 
     *  
     *  @return countTotalQueued  
     */ 
    public CountStatistic getCountTotalQueued() { 
        long countTotalQueued = getBean().getCountTotalQueued(); 
        _countTotalQueued.setCount(countTotalQueued); 
        // Compare with getCountTotalConnections: both are running totals taken from the bean.
        return (CountStatistic) _countTotalQueued.unmodifiableView(); 
    } 

    /** 
     * Get ticksTotalQueued : Total time in ticks that connections have been queued 
     *  
     *  @return ticksTotalQueued  
     */ 
    public CountStatistic getTicksTotalQueued() { 
        long ticksTotalQueued = getBean().getTicksTotalQueued(); 
        _ticksTotalQueued.setCount(ticksTotalQueued); 
        // The unit set in initializeStatistics is "ticks", not "count".
        return (CountStatistic) _ticksTotalQueued.unmodifiableView(); 
    } 

    /** 
     * Get countQueued1MinuteAverage : Average connections queued in the last 1 minute 
     *  
     *  @return countQueued1MinuteAverage  
     */ 
    public CountStatistic getCountQueued1MinuteAverage() { 
        // If the bean's average is fractional, the cast to long truncates it, e.g. 2.7 is reported
        // as 2.
        long countQueued1MinuteAverage = 
            (long)getBean().getCountQueued1MinuteAverage(); 
        _countQueued1MinuteAverage.setCount(countQueued1MinuteAverage); 
        return (CountStatistic) _countQueued1MinuteAverage.unmodifiableView(); 
    } 

    /** 
     * Get countQueued5MinuteAverage : Average connections queued in the last 5 
                                        minutes 
     *  
     *  @return countQueued5MinuteAverage  
     */ 
    public CountStatistic getCountQueued5MinuteAverage() { 
        long countQueued5MinuteAverage = 
            (long)getBean().getCountQueued5MinuteAverage(); 
        // Truncated by the same cast as the 1-minute average.
        _countQueued5MinuteAverage.setCount(countQueued5MinuteAverage); 
        return (CountStatistic) _countQueued5MinuteAverage.unmodifiableView(); 
    } 

    /** 
     * Get countQueued15MinuteAverage : Average connections queued in the last 15 
                                         minutes 
     *  
     *  @return countQueued15MinuteAverage  
     */ 
    public CountStatistic getCountQueued15MinuteAverage() { 
        long countQueued15MinuteAverage = 
            (long)getBean().getCountQueued15MinuteAverage(); 
        // Truncated by the same cast as the 1-minute average.
        _countQueued15MinuteAverage.setCount(countQueued15MinuteAverage); 
        return (CountStatistic) _countQueued15MinuteAverage.unmodifiableView(); 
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
        // The lookup is done by GenericStatsImpl using the given name.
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

    private ConnectionQueueMB getBean() {
        return _bean;
    }

    private void initializeStatistics() {
        // One timestamp is shared so all statistics and _startTime start at the same instant.
        long time = System.currentTimeMillis();
        CountStatistic cs = null; 
        // Each statistic starts at 0 with a name, unit and description; its value is replaced by
        // the bean's value on the first getter call.
        cs = new CountStatisticImpl(0L, "countTotalConnections", "count", "Total connections accepted by queue", time, time); 
        _countTotalConnections = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countQueued", "count", "Connections currently queued", time, time); 
        _countQueued = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "peakQueued", "count", "Peak connections queued", time, time); 
        _peakQueued = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "maxQueued", "count", "Max size of the connection queue", time, time); 
        _maxQueued = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countOverflows", "count", "Queue overflow count", time, time); 
        _countOverflows = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countTotalQueued", "count", "Total connections queued", time, time); 
        _countTotalQueued = new MutableCountStatisticImpl(cs); 
        // The only statistic in this class whose unit is ticks.
        cs = new CountStatisticImpl(0L, "ticksTotalQueued", "ticks", "Total time in ticks that connections have been queued", time, time); 
        _ticksTotalQueued = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countQueued1MinuteAverage", "count", "Average connections queued in the last 1 minute", time, time); 
        _countQueued1MinuteAverage = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countQueued5MinuteAverage", "count", "Average connections queued in the last 5  minutes", time, time); 
        _countQueued5MinuteAverage = new MutableCountStatisticImpl(cs); 
        cs = new CountStatisticImpl(0L, "countQueued15MinuteAverage", "count", "Average connections queued in the last 15  minutes", time, time); 
        _countQueued15MinuteAverage = new MutableCountStatisticImpl(cs); 
        // Assigned last; the statistics above already hold the same time.
        _startTime = time;
    }
}
