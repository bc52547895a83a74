/*
 * Extends the standard Statistic with getCurrent, a value carried as a string.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.Statistic;

/**
 * A statistic whose value is a string, such as an id or a version.
 */
public interface StringStatistic extends Statistic {

    String getCurrent();
}
