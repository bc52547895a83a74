/*
 * Declares the read-only statistics of a virtual server's requests: method and URI as strings,
 * then byte counts and rates, open connections, and request totals by response status.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of the requests of a virtual server in the http service.
 */
public interface PWCRequestStats extends Stats {

    StringStatistic getMethod();

    StringStatistic getUri();

    CountStatistic getCountRequests();

    CountStatistic getCountBytesReceived();

    CountStatistic getCountBytesTransmitted();

    CountStatistic getRateBytesTransmitted();

    CountStatistic getMaxByteTransmissionRate();

    CountStatistic getCountOpenConnections();

    CountStatistic getMaxOpenConnections();

    /**
     * These class totals and the single-status totals from getCount200 on are separate getters;
     * nothing in the interface ties one to the other.
     */
    CountStatistic getCount2xx();

    CountStatistic getCount3xx();

    CountStatistic getCount4xx();

    CountStatistic getCount5xx();

    CountStatistic getCountOther();

    CountStatistic getCount200();

    CountStatistic getCount302();

    CountStatistic getCount304();

    CountStatistic getCount400();

    CountStatistic getCount401();

    CountStatistic getCount403();

    CountStatistic getCount404();

    CountStatistic getCount503();
}
