/*
 * Declares the read-only statistics of keep-alive connections: their number and maximum, hits,
 * flushes, refusals, timeouts and the timeout in seconds, all as counts.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of keep-alive connections in the http service.
 */
public interface PWCKeepAliveStats extends Stats {

    CountStatistic getCountConnections();

    CountStatistic getMaxConnections();

    CountStatistic getCountHits();

    CountStatistic getCountFlushes();

    CountStatistic getCountRefusals();

    CountStatistic getCountTimeouts();

    CountStatistic getSecondsTimeout();
}
