/*
 * Type-safe set of monitoring levels: the private constructor limits it to OFF, LOW and HIGH, so
 * levels compare with == and toString gives the upper-case name.
 */
package com.sun.enterprise.admin.monitor.registry;

/**
 * How much is monitored: nothing (OFF), or LOW or HIGH detail.
 */
public final class MonitoringLevel {

    public static final MonitoringLevel OFF = new MonitoringLevel("OFF");
    public static final MonitoringLevel LOW = new MonitoringLevel("LOW");
    public static final MonitoringLevel HIGH = new MonitoringLevel("HIGH");

    private final String name;

    private MonitoringLevel(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
