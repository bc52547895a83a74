/*
 * Connects the HTTP service monitoring beans to the server's monitoring registry. A single shared
 * instance, created by the first getManager call, listens for HTTP_SERVICE level changes. It wraps
 * an HttpServiceMB and each sub-bean it has in a stats object and registers each one.
 * registerStats remembers the bean and registers. unregisterStats, or a change to OFF, removes
 * everything. A change from OFF back on registers again from the remembered bean. Registered
 * virtual server ids are kept in vsList so unregistration can name them.
 */
package com.sun.enterprise.server.httpservice.monitor;

import com.sun.enterprise.admin.monitor.registry.MonitoredObjectType;
import com.sun.enterprise.admin.monitor.registry.MonitoringLevel;
import com.sun.enterprise.admin.monitor.registry.MonitoringLevelListener;
import com.sun.enterprise.admin.monitor.registry.MonitoringRegistrationException;
import com.sun.enterprise.admin.monitor.registry.MonitoringRegistry;
import com.sun.enterprise.server.ServerContext;
import com.sun.httpservice.spi.monitor.ConnectionQueueMB;
import com.sun.httpservice.spi.monitor.DnsMB;
import com.sun.httpservice.spi.monitor.FileCacheMB;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.httpservice.spi.monitor.KeepAliveMB;
import com.sun.httpservice.spi.monitor.ProfileMB;
import com.sun.httpservice.spi.monitor.RequestMB;
import com.sun.httpservice.spi.monitor.ThreadPoolMB;
import com.sun.httpservice.spi.monitor.VirtualServerMB;
import com.sun.logging.LogDomains;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.j2ee.statistics.Stats;

/**
 * Monitoring  Manager class for HTTP service
 */

public final class HttpServiceMonitorManager implements
			MonitoringLevelListener {

    /**
     * Set once by getManager and shared by every caller afterwards.
     */
    private static HttpServiceMonitorManager manager = null;
    private ServerContext serverContext;
    /**
     * Virtual server ids registered by the last internalRegisterStats; null before any
     * registration and after a completed unregistration.
     */
    private ArrayList vsList = null;
    /**
     * The bean from the latest registerStats call, reused when monitoring is switched back on by
     * changeLevel.
     */
    private HttpServiceMB httpServiceBean;

    static Logger _logger = null;
    static {
        _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
    }

    private HttpServiceMonitorManager(ServerContext context) {
        this.serverContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create and register only one instance; once it
     * exists, the context argument of later calls is not used.
     */
    public static synchronized HttpServiceMonitorManager
                                getManager(ServerContext context) {
        if(manager == null) {
            manager = new HttpServiceMonitorManager(context);
            context.getMonitoringRegistry().registerMonitoringLevelListener
                                (manager, MonitoredObjectType.HTTP_SERVICE);
        }
        return manager;
    }

    /**
     * Register all the statistics with monitoring registry. This method
     * is called during addBean event for HttpServiceMB modulemonitor
     */
    public synchronized void registerStats(HttpServiceMB hsBean) {
        _logger.log(Level.INFO, "httpservice.monitor.register.stats");
        // Stored before registering so that a later switch from OFF can register the same bean
        // again.
        this.httpServiceBean = hsBean;
        internalRegisterStats(hsBean);
        _logger.log(Level.INFO, "httpservice.monitor.register.stats.done");
    }

    /**
     * UnRegisters all the registered statistics with monitoring registry.
     * This method is called during removeBean event for HttpServiceMB
     * modulemonitor
     */
    public synchronized void unregisterStats(HttpServiceMB bean) {
        // The argument is not used; whatever the last registration recorded is removed.
        internalUnregisterStats() ;
    }

    /******************************************************************
     * The following methods are specified by MonitoringLevelListener
     ******************************************************************/
    public void changeLevel(MonitoringLevel oldLevel,
                            MonitoringLevel newLevel,
                            MonitoredObjectType monitoredObjectType) {
        // Only HTTP service level changes matter here; events for other object types are ignored.
        if(monitoredObjectType != MonitoredObjectType.HTTP_SERVICE) {
            return;
        }
        if(newLevel == null) {
            return;
        }
        // A null old level is treated as a real change, so only the new level then decides between
        // registering and unregistering.
        if(oldLevel != null) {
            if(!hasLevelChanged(oldLevel, newLevel)) return;
        }
        // Example: LOW to OFF unregisters everything; OFF to HIGH registers again from
        // httpServiceBean.
        if(newLevel.equals(MonitoringLevel.OFF)) {
            internalUnregisterStats();
        } else {
            internalRegisterStats(httpServiceBean);
        }
    }

    /**
     * Per-Stats level changes are ignored; only the object-type overload above acts.
     */
    public void changeLevel(MonitoringLevel oldLevel,
                        MonitoringLevel newLevel, Stats stats) {
        // Do Nothing
    }

    public void setLevel(MonitoringLevel monitoringLevel) {
        // Do Nothing
    }

    /* Private Helper Methods */
    private boolean hasLevelChanged(MonitoringLevel oldLevel,
                                    MonitoringLevel newLevel) {
        if(oldLevel.equals(newLevel)) {
            // level did not change.
            return false;
        }
        // Only moves into or out of OFF count as changes: LOW to HIGH returns false, while OFF to
        // LOW or HIGH to OFF returns true.
        if(!(oldLevel.equals(MonitoringLevel.OFF) ||
            newLevel.equals(MonitoringLevel.OFF))) {
            // Monitoring level was LOW or HIGH. Level did not change
            return false;
        }
        return true;
    }

    private void internalRegisterStats(HttpServiceMB hsBean) {
        // The id list is replaced on every registration, so ids from an earlier registration are
        // no longer tracked.
        vsList = new ArrayList();
        MonitoringRegistry registry =  serverContext.getMonitoringRegistry();
        // Sub-beans that return null are skipped. The first MonitoringRegistrationException stops
        // the remaining registrations and is only logged, so stats registered before it stay
        // registered.
        try {
            PWCHttpServiceStatsImpl stats =
                new PWCHttpServiceStatsImpl(hsBean);
            registry.registerPWCHttpServiceStats(stats, this);
            ConnectionQueueMB cqBean = hsBean.getConnectionQueueBean();
            if(cqBean != null) {
                PWCConnectionQueueStatsImpl cqStats =
                    new PWCConnectionQueueStatsImpl(cqBean);
                registry.registerPWCConnectionQueueStats(cqStats, this);
            }
            DnsMB dnsBean = hsBean.getDnsBean();
            if(dnsBean != null) {
                PWCDnsStatsImpl dnsStats = new PWCDnsStatsImpl(dnsBean);
                registry.registerPWCDnsStats(dnsStats, this);
            }
            KeepAliveMB kaBean = hsBean.getKeepAliveBean();
            if(kaBean != null) {
                PWCKeepAliveStatsImpl kaStats = new PWCKeepAliveStatsImpl(kaBean);
                registry.registerPWCKeepAliveStats(kaStats, this);
            }
            FileCacheMB fcBean = hsBean.getFileCacheBean();
            if(fcBean != null) {
                PWCFileCacheStatsImpl fcStats = new PWCFileCacheStatsImpl(fcBean);
                registry.registerPWCFileCacheStats(fcStats, this);
            }
            ThreadPoolMB tpBean = hsBean.getThreadPoolBean();
            if(tpBean != null) {
                PWCThreadPoolStatsImpl tpStats = new PWCThreadPoolStatsImpl(tpBean);
                registry.registerPWCThreadPoolStats(tpStats, this);
            }
            // Each virtual server is registered under its own id, together with its request stats
            // when present. Its id joins vsList only after those registrations succeed.
            List vsBeanList = hsBean.getVirtualServers();
            if(vsBeanList != null) {
                Iterator it = vsBeanList.iterator();
                VirtualServerMB vsBean = null;
                List pfBeanList = null;
                ProfileMB pfBean = null;
                RequestMB reqBean = null;
                String vsId = null;
                while(it.hasNext()) {
                    vsBean = (VirtualServerMB)it.next();
                    vsId = vsBean.getId();
                    PWCVirtualServerStatsImpl vsStats =
                        new PWCVirtualServerStatsImpl(vsBean);
                    registry.registerPWCVirtualServerStats(vsStats, vsId, this);
                    reqBean = vsBean.getRequestBean();
                    if(reqBean != null) {
                        PWCRequestStatsImpl reqStats = new PWCRequestStatsImpl(reqBean);
                        registry.registerPWCRequestStats(reqStats, vsId, this);
                    }
                    vsList.add(vsId);
                }
            }
        } catch(MonitoringRegistrationException mrex) {
            _logger.log(Level.WARNING, "httpservice.monitor.register.exception", mrex);
        }
    }

    /**
     * Unregistration code
     */
    private void internalUnregisterStats() {
        MonitoringRegistry registry =  serverContext.getMonitoringRegistry();
        try {
            // Every service-level stats type is unregistered, including those whose sub-bean was
            // null at registration time.
            registry.unregisterPWCHttpServiceStats();
            registry.unregisterPWCConnectionQueueStats();
            registry.unregisterPWCDnsStats();
            registry.unregisterPWCFileCacheStats();
            registry.unregisterPWCKeepAliveStats();
            registry.unregisterPWCThreadPoolStats();
            if(vsList != null) {
                if(vsList.size() > 0) {
                    Iterator it = vsList.iterator();
                    String vsId = null;
                    while(it.hasNext()) {
                        vsId = (String)it.next();
                        // Request stats are unregistered for each id whether or not that virtual
                        // server had a request bean.
                        registry.unregisterPWCRequestStats(vsId);
                        registry.unregisterPWCVirtualServerStats(vsId);
                    }
                }
            }
            // Reached only if no exception was thrown; after a failure the list is kept.
            vsList = null;
        } catch(MonitoringRegistrationException mrex) {
            _logger.log(Level.WARNING, "httpservice.monitor.unregister.exception", mrex);
        }
    }
}
