/*
 * Adapts a KeepAliveMB bean to PWCKeepAliveStats. The constructor builds one reused mutable count
 * statistic per value, all sharing one start time, then registers the object with GenericStatsImpl
 * under its interface name. Each getter reads the bean, stamps a fresh sample time and returns a
 * new snapshot; generic Stats calls pass to GenericStatsImpl.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCKeepAliveStats;
import com.sun.httpservice.spi.monitor.KeepAliveMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a KeepAliveMB as PWCKeepAliveStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCKeepAliveStatsImpl implements PWCKeepAliveStats {
    /**
     * Class-wide logger, set before any instance exists.
     */
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Set once by the constructor; read only through getBean.
     */
    private KeepAliveMB _bean;
    private long _startTime;
    /**
     * Stays null if the registration below fails.
     */
    private GenericStatsImpl _gsImpl;
    private MutableCountStatistic _countConnections;
    private MutableCountStatistic _maxConnections;
    private MutableCountStatistic _countHits;
    private MutableCountStatistic _countFlushes;
    private MutableCountStatistic _countRefusals;
    private MutableCountStatistic _countTimeouts;
    private MutableCountStatistic _secondsTimeout;

    public PWCKeepAliveStatsImpl(KeepAliveMB bean) {
        this._bean = bean;
        // Runs before registration, so every statistic field is set when this object is handed
        // over.
        initializeStatistics();
        try {
            // Index 0 names PWCKeepAliveStats, the only implemented interface.
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this);
        }
        catch(ClassNotFoundException cnfe) {
            // Construction completes after the warning.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe);
        }
    }

    /**
     * Get countConnections : Connections in keep-alive mode
     */
    public CountStatistic getCountConnections() {
        // The current connections and their maximum are read in separate calls, so they carry
        // separate sample times.
        _countConnections.setCount(getBean().getCountConnections());
        // A new view on each call; earlier views keep their own count and time.
        return (CountStatistic) _countConnections.unmodifiableView();
    }

    /**
     * Get maxConnections : Maximum connections in keep-alive mode
     */
    public CountStatistic getMaxConnections() {
        _maxConnections.setCount(getBean().getMaxConnections());
        return (CountStatistic) _maxConnections.unmodifiableView();
    }

    /**
     * Get countHits : Keep-alive hits
     */
    public CountStatistic getCountHits() {
        _countHits.setCount(getBean().getCountHits());
        return (CountStatistic) _countHits.unmodifiableView();
    }

    /**
     * Get countFlushes : Keep-alive flushes
     */
    public CountStatistic getCountFlushes() {
        _countFlushes.setCount(getBean().getCountFlushes());
        return (CountStatistic) _countFlushes.unmodifiableView();
    }

    /**
     * Get countRefusals : Keep-alive refusals
     */
    public CountStatistic getCountRefusals() {
        // Whatever the bean reports is copied; this class never adds to or resets a count.
        _countRefusals.setCount(getBean().getCountRefusals());
        return (CountStatistic) _countRefusals.unmodifiableView();
    }

    /**
     * Get countTimeouts : Keep-alive timeouts
     */
    public CountStatistic getCountTimeouts() {
        _countTimeouts.setCount(getBean().getCountTimeouts());
        return (CountStatistic) _countTimeouts.unmodifiableView();
    }

    /**
     * Get secondsTimeout : Keep-alive timeout
     */
    public CountStatistic getSecondsTimeout() {
        // The timeout setting is sampled like a counter, and each call stamps a new sample time
        // even when the value is unchanged.
        _secondsTimeout.setCount(getBean().getSecondsTimeout());
        return (CountStatistic) _secondsTimeout.unmodifiableView();
    }

    /**
     * Passes through to GenericStatsImpl.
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
     * The single access point to the bean.
     */
    private KeepAliveMB getBean() {
        return _bean;
    }

    /**
     * Every statistic starts at 0 with a fixed name, unit and description, sharing one start and
     * sample time; getCountConnections, for example, replaces its 0 on its first call.
     */
    private void initializeStatistics() {
        long time = System.currentTimeMillis();
        CountStatistic cs = null;
        cs = new CountStatisticImpl(0L, "countConnections", "count", "Connections in keep-alive mode", time, time);
        _countConnections = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxConnections", "count", "Maximum connections in keep-alive mode", time, time);
        _maxConnections = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countHits", "count", "Keep-alive hits", time, time);
        _countHits = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countFlushes", "count", "Keep-alive flushes", time, time);
        _countFlushes = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countRefusals", "count", "Keep-alive refusals", time, time);
        _countRefusals = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countTimeouts", "count", "Keep-alive timeouts", time, time);
        _countTimeouts = new MutableCountStatisticImpl(cs);
        // Only secondsTimeout uses the unit "seconds"; the others use "count".
        cs = new CountStatisticImpl(0L, "secondsTimeout", "seconds", "Keep-alive timeout", time, time);
        _secondsTimeout = new MutableCountStatisticImpl(cs);
        // Equals every start time set above.
        _startTime = time;
    }
}
