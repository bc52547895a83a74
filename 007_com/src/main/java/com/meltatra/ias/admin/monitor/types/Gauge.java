/*
 * Gauge kind built from any Class, recording only that class's name.
 */
package com.meltatra.ias.admin.monitor.types;

/**
 * A monitored attribute whose value is read as it stands at the moment it is asked for.
 */
public class Gauge extends MonitoredAttributeType {

    public Gauge(Class javaType) {
        super(javaType.getName());
    }
}
