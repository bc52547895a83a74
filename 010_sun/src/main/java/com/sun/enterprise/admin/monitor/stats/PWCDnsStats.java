/*
 * Declares the read-only statistics of the DNS cache and of asynchronous lookups, every one of
 * them a CountStatistic.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of the DNS cache and lookups in the http service.
 */
public interface PWCDnsStats extends Stats {

    /**
     * Flags come back as counts rather than booleans, so callers read them as numbers.
     */
    CountStatistic getFlagCacheEnabled();

    CountStatistic getCountCacheEntries();

    CountStatistic getMaxCacheEntries();

    CountStatistic getCountCacheHits();

    CountStatistic getCountCacheMisses();

    CountStatistic getFlagAsyncEnabled();

    CountStatistic getCountAsyncNameLookups();

    CountStatistic getCountAsyncAddrLookups();

    CountStatistic getCountAsyncLookupsInProgress();
}
