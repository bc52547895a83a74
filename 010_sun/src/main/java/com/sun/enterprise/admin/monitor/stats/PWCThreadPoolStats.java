/*
 * Declares the read-only statistics of one thread pool: a string id, idle and total thread counts
 * with their limit, and queued work with its peak and maximum.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of a thread pool in the http service.
 */
public interface PWCThreadPoolStats extends Stats {

    StringStatistic getId();

    CountStatistic getCountThreadsIdle();

    CountStatistic getCountThreads();

    CountStatistic getMaxThreads();

    CountStatistic getCountQueued();

    CountStatistic getPeakQueued();

    CountStatistic getMaxQueued();
}
