/*
 * Immutable, serializable CountStatistic: every value, including the start and last sample times,
 * is fixed at construction and nothing is sampled afterwards.
 */
package com.sun.enterprise.admin.monitor.stats;

import java.io.Serializable;

import javax.management.j2ee.statistics.CountStatistic;

/**
 * A count statistic with a fixed value.
 */
public class CountStatisticImpl implements CountStatistic, Serializable {

    private final long count;
    private final String name;
    private final String unit;
    private final String description;
    private final long startTime;
    private final long lastSampleTime;

    /**
     * Arguments are stored as given, without any checks.
     */
    public CountStatisticImpl(long count, String name, String unit, String description,
                              long startTime, long lastSampleTime) {
        this.count = count;
        this.name = name;
        this.unit = unit;
        this.description = description;
        this.startTime = startTime;
        this.lastSampleTime = lastSampleTime;
    }

    public long getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLastSampleTime() {
        return lastSampleTime;
    }

    /**
     * Shows name and count only: a name of CountQueued with a count of 5 gives CountQueued=5, and
     * a null name prints as null=5.
     */
    public String toString() {
        return name + "=" + count;
    }
}
