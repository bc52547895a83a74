/*
 * Four methods and no state: setMBeanName carries the connector and application names in. The
 * other three carry registration data out, with getMBeanInvokeMethod giving the object that
 * handles the bean's operations.
 */
package com.elbelio.software.ejb.cm.mbean;

import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanInvokeMethod;

/**
 * A managed connection factory that registers its own management bean: the server tells it the
 * name of its connector and application when the connector starts, and registers the bean with the
 * names and the operation handler the factory reports.
 */
public interface InteractJMXMBean {

    void setMBeanName(String connectorName, String applicationName);

    String getDisplayName();

    String getAppName();

    MBeanInvokeMethod getMBeanInvokeMethod();
}
