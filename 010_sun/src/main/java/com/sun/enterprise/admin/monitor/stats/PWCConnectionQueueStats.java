/*
 * Declares the read-only statistics of the http service's connection queue: a string id plus
 * counts, peaks, limits, overflows and queue averages.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of the connection queue in the http service.
 */
public interface PWCConnectionQueueStats extends Stats {

    StringStatistic getId();

    CountStatistic getCountTotalConnections();

    CountStatistic getCountQueued();

    CountStatistic getPeakQueued();

    CountStatistic getMaxQueued();

    CountStatistic getCountOverflows();

    CountStatistic getCountTotalQueued();

    CountStatistic getTicksTotalQueued();

    /**
     * CountStatistic.getCount returns a long, so these averages reach callers as whole numbers.
     */
    CountStatistic getCountQueued1MinuteAverage();

    CountStatistic getCountQueued5MinuteAverage();

    CountStatistic getCountQueued15MinuteAverage();
}
