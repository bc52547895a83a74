/*
 * Declares the read-only statistics of the file cache: its enabled flag, entry counts and limits,
 * heap and mapped-memory sizes, and hits and misses overall, for file information and for content.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of the file cache in the http service.
 */
public interface PWCFileCacheStats extends Stats {

    /**
     * PWCFileCacheStatsImpl reports this flag as a count with the unit "(0/1)".
     */
    CountStatistic getFlagEnabled();

    CountStatistic getSecondsMaxAge();

    CountStatistic getCountEntries();

    CountStatistic getMaxEntries();

    CountStatistic getCountOpenEntries();

    CountStatistic getMaxOpenEntries();

    CountStatistic getSizeHeapCache();

    CountStatistic getMaxHeapCacheSize();

    CountStatistic getSizeMmapCache();

    CountStatistic getMaxMmapCacheSize();

    CountStatistic getCountHits();

    CountStatistic getCountMisses();

    CountStatistic getCountInfoHits();

    CountStatistic getCountInfoMisses();

    CountStatistic getCountContentHits();

    CountStatistic getCountContentMisses();
}
