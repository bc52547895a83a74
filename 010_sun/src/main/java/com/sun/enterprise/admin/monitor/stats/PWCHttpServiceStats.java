/*
 * Declares the read-only statistics of the http service as a whole: identity and start time as
 * strings, then uptime, limits, flags, load averages and byte rates as counts.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of the http service in the http service.
 */
public interface PWCHttpServiceStats extends Stats {

    StringStatistic getId();

    StringStatistic getVersionServer();

    StringStatistic getTimeStarted();

    CountStatistic getSecondsRunning();

    CountStatistic getTicksPerSecond();

    CountStatistic getMaxProcs();

    CountStatistic getMaxThreads();

    CountStatistic getMaxVirtualServers();

    CountStatistic getFlagProfilingEnabled();

    CountStatistic getFlagVirtualServerOverflow();

    /**
     * Load averages and rates are counts, so PWCHttpServiceStatsImpl casts them to long before
     * storing them.
     */
    CountStatistic getLoad1MinuteAverage();

    CountStatistic getLoad5MinuteAverage();

    CountStatistic getLoad15MinuteAverage();

    CountStatistic getRateBytesTransmitted();

    CountStatistic getRateBytesReceived();
}
