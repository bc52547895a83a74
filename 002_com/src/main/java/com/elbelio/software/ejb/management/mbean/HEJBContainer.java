/*
 * A standard MBean exposing only its start time; the object name is held for callers that need it.
 */
package com.elbelio.software.ejb.management.mbean;

import javax.management.ObjectName;

/**
 * The MBean of the server's EJB container.
 */
public class HEJBContainer implements HEJBContainerMBean {

    private final ObjectName objectName;
    /**
     * Taken when the MBean object is created, in milliseconds since the epoch.
     */
    private final long startTime = System.currentTimeMillis();

    public HEJBContainer(ObjectName objectName) {
        this.objectName = objectName;
    }

    public ObjectName getObjectName() {
        return objectName;
    }

    public long getStartTime() {
        return startTime;
    }
}
