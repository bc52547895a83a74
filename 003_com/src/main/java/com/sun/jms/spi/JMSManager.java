/*
 * One operation: the host calls stopJMSService to stop the service.
 */
package com.sun.jms.spi;

/**
 * The handle an application server keeps on the JMS service it started.
 */
public interface JMSManager {

    void stopJMSService();
}
