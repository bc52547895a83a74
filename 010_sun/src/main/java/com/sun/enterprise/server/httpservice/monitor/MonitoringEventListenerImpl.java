/*
 * Receives bean-added and bean-removed events and passes only HttpServiceMB beans to the shared
 * HttpServiceMonitorManager, which registers or unregisters their statistics; any other bean type
 * is ignored.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.server.ServerContext;
import com.sun.httpservice.spi.monitor.BaseMB;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.httpservice.spi.monitor.MonitoringEventListener;

/**
 * Listener for Monitoring beans. This class implements
 * addedBeanEvent and removedBeanEvent methods of MonitoringEventListener
 */

public class MonitoringEventListenerImpl implements MonitoringEventListener{
    private ServerContext serverContext;

    public MonitoringEventListenerImpl(ServerContext context) {
        this.serverContext = context;
    }

    public void addedBeanEvent(BaseMB bean) {
        if(bean instanceof HttpServiceMB) {
            // The manager is created on the first such event, so the context held here matters
            // only for that call.
            HttpServiceMonitorManager.getManager(serverContext).
                                        registerStats((HttpServiceMB)bean);
        }
    }

    public void removedBeanEvent(BaseMB bean) {
        if(bean instanceof HttpServiceMB) {
            HttpServiceMonitorManager.getManager(serverContext).
                                    unregisterStats((HttpServiceMB)bean);
        }
    }
}
