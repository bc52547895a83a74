/*
 * Exposes the thread and queue figures of one ThreadPoolMB as J2EE management statistics,
 * following the same pattern as the request statistics. The constructor creates a zeroed mutable
 * count statistic for each figure, then gives this object to GenericStatsImpl for the generic
 * lookups. Each count getter reads the bean at call time, stores the value in its reused statistic
 * and returns a read-only view. getId instead builds a new string statistic on each call.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCThreadPoolStats;
import com.sun.enterprise.admin.monitor.stats.StringStatistic;
import com.sun.enterprise.admin.monitor.stats.StringStatisticImpl;
import com.sun.httpservice.spi.monitor.ThreadPoolMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a ThreadPoolMB as PWCThreadPoolStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCThreadPoolStatsImpl implements PWCThreadPoolStats {
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Read on every getter call; it is set only in the constructor.
     */
    private ThreadPoolMB _bean;
    private long _startTime;
    private GenericStatsImpl _gsImpl;
    /**
     * These hold the value from the last getter call for each figure; they stay at 0 until a
     * getter reads the bean.
     */
    private MutableCountStatistic _countThreadsIdle;
    private MutableCountStatistic _countThreads;
    private MutableCountStatistic _maxThreads;
    private MutableCountStatistic _countQueued;
    private MutableCountStatistic _peakQueued;
    private MutableCountStatistic _maxQueued;

    /**
     * initializeStatistics must run before this is passed to GenericStatsImpl, so the statistics
     * exist by then. A ClassNotFoundException is only logged and leaves _gsImpl null, and the
     * three lookup methods delegate to that field.
     */
    public PWCThreadPoolStatsImpl(ThreadPoolMB bean) {
        this._bean = bean;
        initializeStatistics();
        try {
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this);
        }
        catch(ClassNotFoundException cnfe) {
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe);
        }
    }

    /**
     * Get id : Thread pool ID
     */
    public StringStatistic getId() {
        // The value and the last sample time come from the bean now; the start time is the fixed
        // _startTime.
        return new StringStatisticImpl(getBean().getId(), "Id", "String",
            "Thread pool ID", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get countThreadsIdle : Idle threads
     */
    public CountStatistic getCountThreadsIdle() {
        // Overwrites the one shared statistic on each call, so it holds the bean's value at the
        // moment of this call.
        _countThreadsIdle.setCount(getBean().getCountThreadsIdle());
        return (CountStatistic) _countThreadsIdle.unmodifiableView();
    }

    /**
     * Get countThreads : Threads in the pool
     */
    public CountStatistic getCountThreads() {
        _countThreads.setCount(getBean().getCountThreads());
        return (CountStatistic) _countThreads.unmodifiableView();
    }

    /**
     * Get maxThreads : Maximum threads in the pool
     */
    public CountStatistic getMaxThreads() {
        _maxThreads.setCount(getBean().getMaxThreads());
        return (CountStatistic) _maxThreads.unmodifiableView();
    }

    /**
     * Get countQueued : Requests queued
     */
    public CountStatistic getCountQueued() {
        _countQueued.setCount(getBean().getCountQueued());
        return (CountStatistic) _countQueued.unmodifiableView();
    }

    /**
     * Get peakQueued : Peak requests queued
     */
    public CountStatistic getPeakQueued() {
        // peakQueued and maxQueued are separate bean readings; nothing here compares them with
        // countQueued.
        _peakQueued.setCount(getBean().getPeakQueued());
        return (CountStatistic) _peakQueued.unmodifiableView();
    }

    /**
     * Get maxQueued : Maximum requests queued
     */
    public CountStatistic getMaxQueued() {
        _maxQueued.setCount(getBean().getMaxQueued());
        return (CountStatistic) _maxQueued.unmodifiableView();
    }

    /**
     * Delegates to the GenericStatsImpl built from the name of PWCThreadPoolStats and this object.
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

    private ThreadPoolMB getBean() {
        return _bean;
    }

    /**
     * Seeds each figure with 0 and the unit count, all under one timestamp that also becomes
     * _startTime, so the counters and the Id statistic share a start time.
     */
    private void initializeStatistics() {
        long time = System.currentTimeMillis();
        CountStatistic cs = null;
        cs = new CountStatisticImpl(0L, "countThreadsIdle", "count", "Idle threads", time, time);
        _countThreadsIdle = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countThreads", "count", "Threads in the pool", time, time);
        _countThreads = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxThreads", "count", "Maximum threads in the pool", time, time);
        _maxThreads = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countQueued", "count", "Requests queued", time, time);
        _countQueued = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "peakQueued", "count", "Peak requests queued", time, time);
        _peakQueued = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxQueued", "count", "Maximum requests queued", time, time);
        _maxQueued = new MutableCountStatisticImpl(cs);
        _startTime = time;
    }
}
