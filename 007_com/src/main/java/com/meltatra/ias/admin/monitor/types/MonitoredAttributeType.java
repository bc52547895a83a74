/*
 * Base of the attribute kinds; it stores the Java type name that BaseMonitorMBean.createMBeanInfo
 * puts in each attribute's description.
 */
package com.meltatra.ias.admin.monitor.types;

import java.io.Serializable;

/**
 * Kind of a monitored attribute and the Java type of its values.
 */
public class MonitoredAttributeType implements Serializable {

    private final String javaTypeName;

    protected MonitoredAttributeType(String javaTypeName) {
        this.javaTypeName = javaTypeName;
    }

    public String getJavaTypeName() {
        return javaTypeName;
    }
}
