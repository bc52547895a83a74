/*
 * Holds a string value and its metadata in final fields set once by the constructor, so each
 * instance is a fixed snapshot and a changed value needs a new instance.
 */
package com.sun.enterprise.admin.monitor.stats;

import java.io.Serializable;

/**
 * A string statistic with a fixed value.
 */
public class StringStatisticImpl implements StringStatistic, Serializable {

    /**
     * Every field is a String or a long, both of which serialize.
     */
    private final String current;
    private final String name;
    private final String unit;
    private final String description;
    private final long startTime;
    private final long lastSampleTime;

    public StringStatisticImpl(String current, String name, String unit, String description,
                               long startTime, long lastSampleTime) {
        this.current = current;
        this.name = name;
        this.unit = unit;
        this.description = description;
        this.startTime = startTime;
        this.lastSampleTime = lastSampleTime;
    }

    public String getCurrent() {
        return current;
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
     * Joins name and value, so name "Id" and value "web1" give "Id=web1"; a null on either side
     * prints as "null".
     */
    public String toString() {
        return name + "=" + current;
    }
}
