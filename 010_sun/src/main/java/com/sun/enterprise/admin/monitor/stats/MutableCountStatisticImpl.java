/*
 * Holds a count that can change after creation, and takes its name, unit, description and start
 * time from a template statistic on every call. setCount replaces the value and stamps the current
 * wall-clock time. unmodifiableView copies both under the same lock, so a snapshot never pairs one
 * call's count with another call's time.
 */
package com.sun.enterprise.admin.monitor.stats;

import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

/**
 * A count statistic that starts from the given one; setting the count stamps the sample time.
 */
public class MutableCountStatisticImpl implements MutableCountStatistic {

    private final CountStatistic initial;
    private long count;
    private long lastSampleTime;

    public MutableCountStatisticImpl(CountStatistic initial) {
        this.initial = initial;
        // The template must be non-null; its count and sample time are copied once, here, and
        // later changes to it are not seen.
        this.count = initial.getCount();
        this.lastSampleTime = initial.getLastSampleTime();
    }

    public synchronized void setCount(long count) {
        this.count = count;
        this.lastSampleTime = System.currentTimeMillis();
    }

    public synchronized long getCount() {
        return count;
    }

    public String getName() {
        return initial.getName();
    }

    public String getUnit() {
        return initial.getUnit();
    }

    public String getDescription() {
        return initial.getDescription();
    }

    public long getStartTime() {
        return initial.getStartTime();
    }

    public synchronized long getLastSampleTime() {
        return lastSampleTime;
    }

    public synchronized Statistic unmodifiableView() {
        return new CountStatisticImpl(count, getName(), getUnit(), getDescription(),
                                      getStartTime(), lastSampleTime);
    }
}
