/*
 * Counter kind whose only instance, INTEGER, reports values as java.lang.Integer.
 */
package com.meltatra.ias.admin.monitor.types;

/**
 * A monitored attribute that counts occurrences.
 */
public class Counter extends MonitoredAttributeType {

    public static final Counter INTEGER = new Counter(Integer.class.getName());

    private Counter(String javaTypeName) {
        super(javaTypeName);
    }
}
