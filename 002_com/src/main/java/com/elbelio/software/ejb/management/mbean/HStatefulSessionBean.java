/*
 * Holds a session limit and an active count, both volatile and overwritten by the container;
 * initStatistic sets the limit and resets the count to 0.
 */
package com.elbelio.software.ejb.management.mbean;

import javax.management.ObjectName;

/**
 * The MBean of a stateful session bean: the most sessions it keeps and the number active.
 */
public class HStatefulSessionBean implements HStatefulSessionBeanMBean {

    private final ObjectName objectName;
    private volatile int maxSessions;
    private volatile long active;

    public HStatefulSessionBean(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    public void initStatistic(int maxSessions) {
        this.maxSessions = maxSessions;
        active = 0;
    }

    public void recordActiveSessionCount(long count) {
        // Stores the given value as is, with no check against maxSessions.
        active = count;
    }

    public int getMaxSessions() {
        return maxSessions;
    }

    public long getActiveSessionCount() {
        return active;
    }
}
