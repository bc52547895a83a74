/*
 * Queries the platform MBean server on each call, so the value is read fresh; a missing MBean or
 * attribute surfaces as a JMException subclass.
 */
package com.meltatra.ias.admin.monitor;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.ObjectName;

/**
 * A monitoring data request: reads one attribute of a monitoring MBean registered in this JVM's
 * MBean server.
 */
public class MonitorCommand {

    private final ObjectName mbeanName;
    private final String attributeName;

    public MonitorCommand(ObjectName mbeanName, String attributeName) {
        this.mbeanName = mbeanName;
        this.attributeName = attributeName;
    }

    public Object runCommand() throws JMException {
        return ManagementFactory.getPlatformMBeanServer().getAttribute(mbeanName, attributeName);
    }
}
