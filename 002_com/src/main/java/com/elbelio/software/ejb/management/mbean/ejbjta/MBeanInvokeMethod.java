/*
 * Adds a getter and setter for an ObjectName to the dynamic MBean operations, so the
 * implementation can carry the name it was registered under.
 */
package com.elbelio.software.ejb.management.mbean.ejbjta;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

/**
 * The management operations a resource adapter gives for itself (through its managed connection
 * factory), registered as the adapter's MBean under the name the server gives it.
 */
public interface MBeanInvokeMethod extends DynamicMBean {

    ObjectName getObjectName();

    void setObjectName(ObjectName name);
}
