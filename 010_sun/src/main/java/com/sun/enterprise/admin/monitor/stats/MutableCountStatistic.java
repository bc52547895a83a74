/*
 * Extends CountStatistic with a setter for the count and a way to obtain a Statistic snapshot of
 * it.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * A count statistic whose count is set by its owner, who hands out read-only views of it.
 */
public interface MutableCountStatistic extends CountStatistic {

    void setCount(long count);

    /** A copy of the statistic as it is now. */
    Statistic unmodifiableView();
}
