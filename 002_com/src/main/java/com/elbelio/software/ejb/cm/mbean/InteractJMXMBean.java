package com.elbelio.software.ejb.cm.mbean;

/**
 * A managed connection factory that registers its own management bean: the server tells it the
 * name of its connector and application when the connector starts.
 */
public interface InteractJMXMBean {

    void setMBeanName(String connectorName, String applicationName);
}
