/*
 * Declares a virtual server's id, mode, hosts and interfaces, all as string statistics with no
 * counts.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.Stats;

/**
 * The statistics of a virtual server in the http service.
 */
public interface PWCVirtualServerStats extends Stats {

    StringStatistic getId();

    StringStatistic getMode();

    StringStatistic getHosts();

    StringStatistic getInterfaces();
}
