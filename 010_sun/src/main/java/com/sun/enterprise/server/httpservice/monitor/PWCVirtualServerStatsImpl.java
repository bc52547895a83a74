/*
 * Exposes the descriptive strings of one VirtualServerMB (its id, mode, hosts and interfaces) as
 * J2EE string statistics. It keeps no counters: each getter builds a new statistic from the bean
 * at call time. The start time is the constructor's timestamp and the last sample time is the
 * bean's update time. The constructor records that timestamp and then gives this object to
 * GenericStatsImpl, which serves the generic lookup methods.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.PWCVirtualServerStats;
import com.sun.enterprise.admin.monitor.stats.StringStatistic;
import com.sun.enterprise.admin.monitor.stats.StringStatisticImpl;
import com.sun.httpservice.spi.monitor.VirtualServerMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a VirtualServerMB as PWCVirtualServerStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCVirtualServerStatsImpl implements PWCVirtualServerStats {
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * Read on every getter call; it is set once in the constructor.
     */
    private VirtualServerMB _bean;
    private long _startTime;
    /**
     * Null if the constructor caught ClassNotFoundException; the lookup methods delegate to it.
     */
    private GenericStatsImpl _gsImpl;

    /**
     * The timestamp is set first, then GenericStatsImpl is built, so _startTime is in place before
     * this is handed over.
     */
    public PWCVirtualServerStatsImpl(VirtualServerMB bean) {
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
     * Get id : Id of the virtual server
     */
    public StringStatistic getId() {
        return new StringStatisticImpl(getBean().getId(), "Id", "String",
            "Id of the virtual server", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get mode : Mode of the virtual server
     */
    public StringStatistic getMode() {
        return new StringStatisticImpl(getBean().getMode(), "Mode", "String",
            "Mode of the virtual server", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get hosts : Hosts served
     */
    public StringStatistic getHosts() {
        // Hosts and interfaces are passed through as the bean's single strings; no splitting or
        // formatting happens here.
        return new StringStatisticImpl(getBean().getHosts(), "Hosts", "String",
            "Hosts served", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get interfaces : Interfaces listened on
     */
    public StringStatistic getInterfaces() {
        return new StringStatisticImpl(getBean().getInterfaces(), "Interfaces", "String",
            "Interfaces listened on", _startTime, getBean().getUpdateTime());
    }

    public Statistic[] getStatistics() {
        return _gsImpl.getStatistics();
    }

    public Statistic getStatistic(String statisticName) {
        return _gsImpl.getStatistic(statisticName);
    }

    public String[] getStatisticNames() {
        return _gsImpl.getStatisticNames();
    }

    private VirtualServerMB getBean() {
        return _bean;
    }

    /**
     * Only records the start time, since with no counters there is nothing else to seed.
     */
    private void initializeStatistics() {
        long time = System.currentTimeMillis();
        _startTime = time;
    }
}
