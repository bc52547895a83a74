/*
 * Fixed set of monitored object kinds; the constructor is private, so HTTP_SERVICE is the only
 * instance and may be compared with ==.
 */
package com.sun.enterprise.admin.monitor.registry;

/**
 * A kind of monitored object, whose monitoring level is set as one.
 */
public final class MonitoredObjectType {

    public static final MonitoredObjectType HTTP_SERVICE = new MonitoredObjectType("http-service");

    private final String name;

    private MonitoredObjectType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
