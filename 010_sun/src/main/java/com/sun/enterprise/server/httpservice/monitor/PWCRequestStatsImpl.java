/*
 * Exposes the request counters of one RequestMB as J2EE management statistics. The constructor
 * first builds a mutable count statistic for each counter, all stamped with one start time. It
 * then hands this object to GenericStatsImpl, which answers the generic getStatistics,
 * getStatistic and getStatisticNames calls. Each count getter reads the bean at call time, writes
 * the value into its own reused mutable statistic and returns an unmodifiable view, so nothing is
 * sampled between calls. The method and URI getters instead build a fresh string statistic on
 * every call, and the bean reference never changes after construction.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.stats.CountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.GenericStatsImpl;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatistic;
import com.sun.enterprise.admin.monitor.stats.MutableCountStatisticImpl;
import com.sun.enterprise.admin.monitor.stats.PWCRequestStats;
import com.sun.enterprise.admin.monitor.stats.StringStatistic;
import com.sun.enterprise.admin.monitor.stats.StringStatisticImpl;
import com.sun.httpservice.spi.monitor.RequestMB;
import com.sun.logging.LogDomains;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * Wraps a RequestMB as PWCRequestStats. Each count getter copies the bean's current value into a
 * reused mutable statistic and returns a read-only view of it.
 */
public class PWCRequestStatsImpl implements PWCRequestStats {
    /**
     * Static, so one logger serves every instance; it logs to the web container's log domain and
     * is used only when the constructor cannot build the generic stats.
     */
    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }
    /**
     * The source of every value; it is read on each getter call and is never replaced after the
     * constructor.
     */
    private RequestMB _bean;
    /**
     * Set once in initializeStatistics to the same instant given to every count statistic. The
     * string statistics use it as their start time, while their last sample time comes from the
     * bean's update time.
     */
    private long _startTime;
    /**
     * Answers the three generic lookup methods; it stays null if the constructor catches
     * ClassNotFoundException.
     */
    private GenericStatsImpl _gsImpl;
    /**
     * Each of these holds one counter's value; the matching getter overwrites it from the bean on
     * every call, so it holds the last value read, not a running total kept here.
     */
    private MutableCountStatistic _countRequests;
    private MutableCountStatistic _countBytesReceived;
    private MutableCountStatistic _countBytesTransmitted;
    private MutableCountStatistic _rateBytesTransmitted;
    private MutableCountStatistic _maxByteTransmissionRate;
    private MutableCountStatistic _countOpenConnections;
    private MutableCountStatistic _maxOpenConnections;
    private MutableCountStatistic _count2xx;
    private MutableCountStatistic _count3xx;
    private MutableCountStatistic _count4xx;
    private MutableCountStatistic _count5xx;
    private MutableCountStatistic _countOther;
    private MutableCountStatistic _count200;
    private MutableCountStatistic _count302;
    private MutableCountStatistic _count304;
    private MutableCountStatistic _count400;
    private MutableCountStatistic _count401;
    private MutableCountStatistic _count403;
    private MutableCountStatistic _count404;
    private MutableCountStatistic _count503;

    /**
     * Order matters: initializeStatistics runs before this is passed to GenericStatsImpl, so every
     * mutable statistic and _startTime is set by then. Nothing checks bean for null; the getters
     * dereference it on each call.
     */
    public PWCRequestStatsImpl(RequestMB bean) {
        this._bean = bean;
        initializeStatistics();
        try {
            // getClass() is the runtime class, so index 0 is the first interface that class itself
            // declares. For this class that is PWCRequestStats, and its name goes to
            // GenericStatsImpl together with this object.
            _gsImpl = new GenericStatsImpl(getClass().getInterfaces()[0].getName(), this);
        }
        catch(ClassNotFoundException cnfe) {
            // The failure is only logged; construction still completes, leaving _gsImpl null.
            _logger.log(Level.WARNING, "httpservice.monitor.stats.constructor.exception", cnfe);
        }
    }

    /**
     * Get method : Method of the last request
     */
    public StringStatistic getMethod() {
        // A new statistic is built on each call: the value and the last sample time both come from
        // the bean at this moment, while the start time stays the fixed _startTime.
        return new StringStatisticImpl(getBean().getMethod(), "Method", "String",
            "Method of the last request", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get uri : URI of the last request
     */
    public StringStatistic getUri() {
        return new StringStatisticImpl(getBean().getUri(), "Uri", "String",
            "URI of the last request", _startTime, getBean().getUpdateTime());
    }

    /**
     * Get countRequests : Number of requests
     */
    public CountStatistic getCountRequests() {
        // Reads the bean now and overwrites the shared _countRequests, so two calls in a row can
        // return different counts if the bean changed in between.
        _countRequests.setCount(getBean().getCountRequests());
        // Callers get a read-only view; only this getter writes to the underlying statistic.
        return (CountStatistic) _countRequests.unmodifiableView();
    }

    /**
     * Get countBytesReceived : Bytes received
     */
    public CountStatistic getCountBytesReceived() {
        _countBytesReceived.setCount(getBean().getCountBytesReceived());
        return (CountStatistic) _countBytesReceived.unmodifiableView();
    }

    /**
     * Get countBytesTransmitted : Bytes transmitted
     */
    public CountStatistic getCountBytesTransmitted() {
        _countBytesTransmitted.setCount(getBean().getCountBytesTransmitted());
        return (CountStatistic) _countBytesTransmitted.unmodifiableView();
    }

    /**
     * Get rateBytesTransmitted : Rate of bytes transmitted
     */
    public CountStatistic getRateBytesTransmitted() {
        // The bean's rate goes through a long cast, so any fraction is dropped; for example,
        // 1234.9 bytes/second is reported as 1234.
        _rateBytesTransmitted.setCount((long)getBean().getRateBytesTransmitted());
        return (CountStatistic) _rateBytesTransmitted.unmodifiableView();
    }

    /**
     * Get maxByteTransmissionRate : Maximum rate of bytes transmitted
     */
    public CountStatistic getMaxByteTransmissionRate() {
        // The same long cast as the current rate applies, so a maximum of 2048.5 is reported as
        // 2048.
        _maxByteTransmissionRate.setCount((long)getBean().getMaxByteTransmissionRate());
        return (CountStatistic) _maxByteTransmissionRate.unmodifiableView();
    }

    /**
     * Get countOpenConnections : Open connections
     */
    public CountStatistic getCountOpenConnections() {
        _countOpenConnections.setCount(getBean().getCountOpenConnections());
        return (CountStatistic) _countOpenConnections.unmodifiableView();
    }

    /**
     * Get maxOpenConnections : Maximum open connections
     */
    public CountStatistic getMaxOpenConnections() {
        _maxOpenConnections.setCount(getBean().getMaxOpenConnections());
        return (CountStatistic) _maxOpenConnections.unmodifiableView();
    }

    /**
     * Get count2xx : Responses with a 2xx code
     */
    public CountStatistic getCount2xx() {
        // The class getters and the per-code getters each read their own bean getter as is; this
        // class never derives one value from another or checks that they agree.
        _count2xx.setCount(getBean().getCount2xx());
        return (CountStatistic) _count2xx.unmodifiableView();
    }

    /**
     * Get count3xx : Responses with a 3xx code
     */
    public CountStatistic getCount3xx() {
        _count3xx.setCount(getBean().getCount3xx());
        return (CountStatistic) _count3xx.unmodifiableView();
    }

    /**
     * Get count4xx : Responses with a 4xx code
     */
    public CountStatistic getCount4xx() {
        _count4xx.setCount(getBean().getCount4xx());
        return (CountStatistic) _count4xx.unmodifiableView();
    }

    /**
     * Get count5xx : Responses with a 5xx code
     */
    public CountStatistic getCount5xx() {
        _count5xx.setCount(getBean().getCount5xx());
        return (CountStatistic) _count5xx.unmodifiableView();
    }

    /**
     * Get countOther : Responses with another code
     */
    public CountStatistic getCountOther() {
        _countOther.setCount(getBean().getCountOther());
        return (CountStatistic) _countOther.unmodifiableView();
    }

    /**
     * Get count200 : Responses with code 200
     */
    public CountStatistic getCount200() {
        _count200.setCount(getBean().getCount200());
        return (CountStatistic) _count200.unmodifiableView();
    }

    /**
     * Get count302 : Responses with code 302
     */
    public CountStatistic getCount302() {
        _count302.setCount(getBean().getCount302());
        return (CountStatistic) _count302.unmodifiableView();
    }

    /**
     * Get count304 : Responses with code 304
     */
    public CountStatistic getCount304() {
        _count304.setCount(getBean().getCount304());
        return (CountStatistic) _count304.unmodifiableView();
    }

    /**
     * Get count400 : Responses with code 400
     */
    public CountStatistic getCount400() {
        _count400.setCount(getBean().getCount400());
        return (CountStatistic) _count400.unmodifiableView();
    }

    /**
     * Get count401 : Responses with code 401
     */
    public CountStatistic getCount401() {
        _count401.setCount(getBean().getCount401());
        return (CountStatistic) _count401.unmodifiableView();
    }

    /**
     * Get count403 : Responses with code 403
     */
    public CountStatistic getCount403() {
        _count403.setCount(getBean().getCount403());
        return (CountStatistic) _count403.unmodifiableView();
    }

    /**
     * Get count404 : Responses with code 404
     */
    public CountStatistic getCount404() {
        _count404.setCount(getBean().getCount404());
        return (CountStatistic) _count404.unmodifiableView();
    }

    /**
     * Get count503 : Responses with code 503
     */
    public CountStatistic getCount503() {
        _count503.setCount(getBean().getCount503());
        return (CountStatistic) _count503.unmodifiableView();
    }

    /**
     * Delegates to the GenericStatsImpl built in the constructor, so it depends on that
     * construction having succeeded.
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

    private RequestMB getBean() {
        return _bean;
    }

    /**
     * Builds each counter from a read-only CountStatisticImpl seed holding 0, a name, a unit, a
     * description and the same timestamp twice. It then wraps the seed in a
     * MutableCountStatisticImpl that the getters update. The names match the getter names after
     * "get" with a lower-case first letter; for example, getCount2xx pairs with count2xx.
     */
    private void initializeStatistics() {
        // Read once, so every counter and _startTime share exactly the same start instant.
        long time = System.currentTimeMillis();
        // cs is a scratch reference; each wrapper is built from the seed assigned just before it.
        CountStatistic cs = null;
        cs = new CountStatisticImpl(0L, "countRequests", "count", "Number of requests", time, time);
        _countRequests = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countBytesReceived", "bytes", "Bytes received", time, time);
        _countBytesReceived = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countBytesTransmitted", "bytes", "Bytes transmitted", time, time);
        _countBytesTransmitted = new MutableCountStatisticImpl(cs);
        // Rates use the unit bytes/second, byte totals use bytes, and all the others use count.
        cs = new CountStatisticImpl(0L, "rateBytesTransmitted", "bytes/second", "Rate of bytes transmitted", time, time);
        _rateBytesTransmitted = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxByteTransmissionRate", "bytes/second", "Maximum rate of bytes transmitted", time, time);
        _maxByteTransmissionRate = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countOpenConnections", "count", "Open connections", time, time);
        _countOpenConnections = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "maxOpenConnections", "count", "Maximum open connections", time, time);
        _maxOpenConnections = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count2xx", "count", "Responses with a 2xx code", time, time);
        _count2xx = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count3xx", "count", "Responses with a 3xx code", time, time);
        _count3xx = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count4xx", "count", "Responses with a 4xx code", time, time);
        _count4xx = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count5xx", "count", "Responses with a 5xx code", time, time);
        _count5xx = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "countOther", "count", "Responses with another code", time, time);
        _countOther = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count200", "count", "Responses with code 200", time, time);
        _count200 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count302", "count", "Responses with code 302", time, time);
        _count302 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count304", "count", "Responses with code 304", time, time);
        _count304 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count400", "count", "Responses with code 400", time, time);
        _count400 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count401", "count", "Responses with code 401", time, time);
        _count401 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count403", "count", "Responses with code 403", time, time);
        _count403 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count404", "count", "Responses with code 404", time, time);
        _count404 = new MutableCountStatisticImpl(cs);
        cs = new CountStatisticImpl(0L, "count503", "count", "Responses with code 503", time, time);
        _count503 = new MutableCountStatisticImpl(cs);
        // Set last, from the same time value, so the string statistics start when the counters do.
        _startTime = time;
    }
}
