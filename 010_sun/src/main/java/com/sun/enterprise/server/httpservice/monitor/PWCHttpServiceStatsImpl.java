/*
 * Adapts a HttpServiceMB bean to PWCHttpServiceStats. The constructor builds one reused mutable
 * count statistic per numeric value, all sharing one start time, then registers the object with
 * GenericStatsImpl under its interface name. Count getters read the bean, stamp a fresh sample
 * time and return a snapshot. The three string getters instead build a new StringStatisticImpl on
 * each call and take its sample time from the bean's update time. Generic Stats calls pass to
 * GenericStatsImpl.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCHttpServiceStats;
import com.sun.enterprise.admin.monitor.stats.StringStatistic;
import com.sun.enterprise.admin.monitor.stats.StringStatisticImpl;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a HttpServiceMB as PWCHttpServiceStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCHttpServiceStatsImpl implements PWCHttpServiceStats {
    /**
     * Shared by all instances and set before any is constructed.
     */
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Set once in the constructor and read only through getBean.
     */
    private HttpServiceMB _bean;
    /**
     * Also the start time of the string statistics, which are built from it on each call.
     */
    private long _startTime;
    private GenericStatsImpl _gsImpl;
    /**
     * Only the numeric values have fields; the string values are not stored.
     */
    private MutableCountStatistic _secondsRunning;
    private MutableCountStatistic _ticksPerSecond;
    private MutableCountStatistic _maxProcs;
    private MutableCountStatistic _maxThreads;
    private MutableCountStatistic _maxVirtualServers;
    private MutableCountStatistic _flagProfilingEnabled;
    private MutableCountStatistic _flagVirtualServerOverflow;
    private MutableCountStatistic _load1MinuteAverage;
    private MutableCountStatistic _load5MinuteAverage;
    private MutableCountStatistic _load15MinuteAverage;
    private MutableCountStatistic _rateBytesTransmitted;
    private MutableCountStatistic _rateBytesReceived;

    public PWCHttpServiceStatsImpl(HttpServiceMB bean) {
        this._bean = bean;
        // Must come before registration, so the fields exist before GenericStatsImpl receives this
        // object.
        initializeStatistics();
        try {
            // Index 0 is PWCHttpServiceStats, the only interface in the implements clause.
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this);
        }
        catch(ClassNotFoundException cnfe) {
            // On failure the warning carries the exception and construction still completes.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe);
        }
    }

    /**
     * Get id : Id of the server
     */
    public StringStatistic getId() {
        // The bean is called twice, for the id and for getUpdateTime, so the two can come from
        // different moments; the start time is the one taken at construction, not the bean's.
        return new StringStatisticImpl(getBean().getId(), "Id", "String",
            "Id of the server", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get versionServer : Version of the server
     */
    public StringStatistic getVersionServer() {
        // String statistic names start with a capital, as "VersionServer" does, unlike the
        // lowerCamel count names such as "secondsRunning".
        return new StringStatisticImpl(getBean().getVersionServer(), "VersionServer", "String",
            "Version of the server", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get timeStarted : Time the server started
     */
    public StringStatistic getTimeStarted() {
        // The start time is reported as a string straight from the bean; no parsing happens here.
        return new StringStatisticImpl(getBean().getTimeStarted(), "TimeStarted", "String",
            "Time the server started", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get secondsRunning : Seconds the server has been running
     */
    public CountStatistic getSecondsRunning() {
        // The sample time is this call's wall-clock time, not the bean's update time that the
        // string getters use.
        _secondsRunning.setCount(getBean().getSecondsRunning());
        // A new view on each call; earlier views keep their own count and sample time.
        return (CountStatistic) _secondsRunning.unmodifiableView();
    }

    /**
     * Get ticksPerSecond : Ticks a second
     */
    public CountStatistic getTicksPerSecond() {
        _ticksPerSecond.setCount(getBean().getTicksPerSecond());
        return (CountStatistic) _ticksPerSecond.unmodifiableView();
    }

    /**
     * Get maxProcs : Maximum number of processes
     */
    public CountStatistic getMaxProcs() {
        // Limits such as maxProcs are sampled like changing counts: each call stamps a new sample
        // time even if the value is unchanged.
        _maxProcs.setCount(getBean().getMaxProcs());
        return (CountStatistic) _maxProcs.unmodifiableView();
    }

    /**
     * Get maxThreads : Maximum number of threads
     */
    public CountStatistic getMaxThreads() {
        _maxThreads.setCount(getBean().getMaxThreads());
        return (CountStatistic) _maxThreads.unmodifiableView();
    }

    /**
     * Get maxVirtualServers : Maximum number of virtual servers
     */
    public CountStatistic getMaxVirtualServers() {
        _maxVirtualServers.setCount(getBean().getMaxVirtualServers());
        return (CountStatistic) _maxVirtualServers.unmodifiableView();
    }

    /**
     * Get flagProfilingEnabled : Is profiling enabled?
     */
    public CountStatistic getFlagProfilingEnabled() {
        _flagProfilingEnabled.setCount(getBean().getFlagProfilingEnabled());
        return (CountStatistic) _flagProfilingEnabled.unmodifiableView();
    }

    /**
     * Get flagVirtualServerOverflow : Are there more virtual servers than the maximum?
     */
    public CountStatistic getFlagVirtualServerOverflow() {
        // The flag is carried as a count with the unit "(0/1)".
        _flagVirtualServerOverflow.setCount(getBean().getFlagVirtualServerOverflow());
        return (CountStatistic) _flagVirtualServerOverflow.unmodifiableView();
    }

    /**
     * Get load1MinuteAverage : Average load in the last 1 minute
     */
    public CountStatistic getLoad1MinuteAverage() {
        // If the bean's value is fractional, the cast truncates toward zero: a load of 2.7 is
        // reported as 2, and 0.9 as 0.
        _load1MinuteAverage.setCount((long)getBean().getLoad1MinuteAverage());
        return (CountStatistic) _load1MinuteAverage.unmodifiableView();
    }

    /**
     * Get load5MinuteAverage : Average load in the last 5 minutes
     */
    public CountStatistic getLoad5MinuteAverage() {
        _load5MinuteAverage.setCount((long)getBean().getLoad5MinuteAverage());
        return (CountStatistic) _load5MinuteAverage.unmodifiableView();
    }

    /**
     * Get load15MinuteAverage : Average load in the last 15 minutes
     */
    public CountStatistic getLoad15MinuteAverage() {
        _load15MinuteAverage.setCount((long)getBean().getLoad15MinuteAverage());
        return (CountStatistic) _load15MinuteAverage.unmodifiableView();
    }

    /**
     * Get rateBytesTransmitted : Rate of bytes transmitted
     */
    public CountStatistic getRateBytesTransmitted() {
        // Same cast as the loads: 1500.6 bytes a second is reported as 1500.
        _rateBytesTransmitted.setCount((long)getBean().getRateBytesTransmitted());
        return (CountStatistic) _rateBytesTransmitted.unmodifiableView();
    }

    /**
     * Get rateBytesReceived : Rate of bytes received
     */
    public CountStatistic getRateBytesReceived() {
        _rateBytesReceived.setCount((long)getBean().getRateBytesReceived());
        return (CountStatistic) _rateBytesReceived.unmodifiableView();
    }

    /**
     * Passes through to GenericStatsImpl, which was given this object at construction.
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
     * The single access point to the bean for every getter.
     */
    private HttpServiceMB getBean() {
        return _bean;
    }

    /**
     * Creates only the count statistics, each at 0 with a lowerCamel name, a unit and a
     * description, and one shared start and sample time; the 0 stands until the matching getter
     * first runs.
     */
    private void initializeStatistics() {
        long time = System.currentTimeMillis();
        CountStatistic cs = null;
        // Each template is its own object; reusing cs on the next line leaves the wrapper's stored
        // template untouched.
        cs = new CountStatisticImpl(0L, "secondsRunning", "seconds", "Seconds the server has been running", time, time);
        _secondsRunning = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "ticksPerSecond", "count", "Ticks a second", time, time);
        _ticksPerSecond = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxProcs", "count", "Maximum number of processes", time, time);
        _maxProcs = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxThreads", "count", "Maximum number of threads", time, time);
        _maxThreads = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxVirtualServers", "count", "Maximum number of virtual servers", time, time);
        _maxVirtualServers = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "flagProfilingEnabled", "(0/1)", "Is profiling enabled?", time, time);
        _flagProfilingEnabled = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "flagVirtualServerOverflow", "(0/1)", "Are there more virtual servers than the maximum?", time, time);
        _flagVirtualServerOverflow = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "load1MinuteAverage", "count", "Average load in the last 1 minute", time, time);
        _load1MinuteAverage = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "load5MinuteAverage", "count", "Average load in the last 5 minutes", time, time);
        _load5MinuteAverage = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "load15MinuteAverage", "count", "Average load in the last 15 minutes", time, time);
        _load15MinuteAverage = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "rateBytesTransmitted", "bytes/second", "Rate of bytes transmitted", time, time);
        _rateBytesTransmitted = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "rateBytesReceived", "bytes/second", "Rate of bytes received", time, time);
        _rateBytesReceived = new MutableCountStatisticImpl(cs);
        // Set last, equal to every start time above.
        _startTime = time;
    }
}
