package com.sun.httpservice.spi.monitor;

/**
 *    Interface representing a monitoring event listener
 */

public interface MonitoringEventListener {
    
    /**
     *  Method that is triggered by an <code>HttpService</code>
     *  <code>StartupEvent</code>.
     *@param bean The <code>MBSPI</code> bean representing the startup event
     *
     */
    void addedBeanEvent(BaseMB bean);
    
    /**
     *  Method that is triggered by an <code>HttpService</code>
     *  <code>ShutdownEvent</code>.
     *@param bean The <code>MBSPI</code> bean representing the shutdown event.
     *
     */
    void removedBeanEvent(BaseMB bean);
    
}
