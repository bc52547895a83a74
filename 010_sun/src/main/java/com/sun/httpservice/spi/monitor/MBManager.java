/*
 * Keeps one shared monitoring tree for the HTTP service, read through the stats unmarshaller, and
 * keeps its numbers current as beans ask for them. The single instance registers itself as a
 * service event listener when it is first created, so start, reconfiguration and stop events drive
 * building, rebuilding and dropping the tree. Bean getters call updateStats, which refreshes
 * either just the asking bean (cache off) or the whole tree at most once per refresh interval.
 * Monitoring listeners are given the root bean when it is built and again when it is dropped.
 */
package com.sun.httpservice.spi.monitor;

import com.sun.httpservice.spi.HttpService;
import com.sun.httpservice.spi.HttpServiceEvent;
import com.sun.httpservice.spi.HttpServiceEventListener;
import com.sun.httpservice.spi.HttpServiceLogger;
import com.sun.httpservice.spi.HttpServiceSPIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  A simple and static-by-default implementation.
 */
public final class MBManager implements HttpServiceEventListener {
    /**
     * Created lazily by the static synchronized getMBManager, so only one instance exists.
     */
    private static MBManager manager = null;
    private HttpServiceMB httpServiceMB;
    private StatsUnmarshaller unmarshaller;
    private StatsCache cache;
    /**
     * Stays null until the first addMonitoringListener call; registerBeans and unregisterBeans do
     * nothing while it is null or empty.
     */
    private ArrayList monitoringListeners = null;
    private MBManager(){
        
        cache = StatsCache.getStatsCache();
        // Events reach the manager only after the first getMBManager call, since that call is what
        // registers it.
        HttpService.getInstance().addEventListener(this);
    }

    /**
     * The tree is read when the service starts, read again on reconfiguration, and its listeners
     * are told when the service stops.
     */
    public void httpServiceEvent(HttpServiceEvent evt) {
        switch (evt.getType()) {
            case HttpService.SERVICE_STARTED:
                initMonitoring();
                break;
            case HttpService.SERVICE_RECONFIG:
                restartMonitoring();
                break;
            case HttpService.SERVICE_STOPPED:
                serviceStopped();
                break;
            default:
                break;
        }
    }
    
    public static synchronized MBManager getMBManager(){
        if (manager == null){
            manager = new MBManager();
        }
        return manager;
    }
    
    /**
     * If the unmarshaller cannot be obtained, this logs and returns before any tree is read, so no
     * root is set and listeners are not told.
     */
    protected synchronized void initMonitoring(){
        try{
            unmarshaller = StatsUnmarshaller.getInstance();
        } catch (HttpServiceSPIException ex){
            HttpServiceLogger.log(3,
            "httpservice.monitor.exception.init.unmarshaller", ex);
            HttpServiceLogger.log(0, 
                    "httpservice.monitor.not.inited");
            return;
        }
        try{
            HttpServiceLogger.log(6,
                    "httpservice.monitor.initializing");
            httpServiceMB = unmarshaller.getHttpServiceStats();
            // Stamping the time here makes updateStats skip refreshes for one interval: with the
            // default 5000 ms, a getter called 2000 ms later returns the values just read.
            cache.setLastUpdate(System.currentTimeMillis());
            registerBeans();       
            HttpServiceLogger.log(6,
                    "httpservice.monitor.initializing.done");
        } catch(HttpServiceSPIException ex){
            HttpServiceLogger.log(3,
                    "httpservice.monitor.exception.initialization", ex);
            HttpServiceLogger.log(0, 
                    "httpservice.monitor.not.inited");
        }
    }
    
    /**
     * With the cache on and the last update at 10000 ms, a call at 14000 ms returns at once (4000
     * < 5000), while a call at 15000 ms refreshes the whole tree and stamps 15000. With the cache
     * off, only the asking bean is refreshed and the stamp is not touched.
     */
    protected synchronized void updateStats(BaseMB bean){
        if ( !cache.isCacheEnabled() ){
            updateBeanStats(bean);
            return;
        }
        if ( !cache.needUpdateCache() ){
            return;
        }
        try{
            // Updates the existing tree in place, so every bean holding a reference sees the new
            // values, not only the caller.
            unmarshaller.updateHttpServiceStatsTree(httpServiceMB);
            cache.setLastUpdate(System.currentTimeMillis());
        } catch (HttpServiceSPIException ex){
            HttpServiceLogger.log(0,
                    "httpservice.monitor.exception.update.cache", ex);          
        }
    }
    
    /**
     * Chooses the unmarshaller call by the bean's runtime class; a bean of any other type is left
     * as it is, with no error.
     */
    private void updateBeanStats(BaseMB bean){
        try{
            if( bean instanceof HttpServiceMB ){
                unmarshaller.updateHttpServiceStats((HttpServiceMB)bean);
            }
            else if( bean instanceof ConnectionQueueMB ){
                unmarshaller.updateConnectionQueueStats((ConnectionQueueMB)bean);
            }
            else if( bean instanceof DnsMB ){
                unmarshaller.updateDnsStats((DnsMB)bean);
            }
            else if( bean instanceof FileCacheMB ){
                unmarshaller.updateFileCacheStats((FileCacheMB)bean);
            }
            else if( bean instanceof KeepAliveMB ){
                unmarshaller.updateKeepAliveStats((KeepAliveMB)bean);
            }
            else if( bean instanceof ProfileMB ){
                unmarshaller.updateProfileStats((ProfileMB)bean);
            }
            else if( bean instanceof RequestMB ){ 
                unmarshaller.updateRequestStats((RequestMB)bean);           
            }
            else if( bean instanceof ThreadPoolMB ){
                unmarshaller.updateThreadPoolStats((ThreadPoolMB)bean);
            }
            else if( bean instanceof VirtualServerMB ){
                unmarshaller.updateVirtualServerStats((VirtualServerMB)bean);
            }
        } catch (HttpServiceSPIException ex){
            HttpServiceLogger.log(0,
                    "httpservice.monitor.exception.update.bean", ex);
        }        
    }
        
    protected synchronized void restartMonitoring(){ 
        HttpServiceLogger.log(6,
                "httpservice.monitor.restart");
        // Runs before the root is replaced, so listeners are told of removal for the same object
        // they received when it was added.
        unregisterBeans();
       
        try {
            unmarshaller = StatsUnmarshaller.getInstance();
            // StatsCache hands back its single instance, so cache settings survive a
            // reconfiguration.
            cache = StatsCache.getStatsCache();
        } catch (HttpServiceSPIException ex) {
            HttpServiceLogger.log(3,
            "httpservice.monitor.exception.init.unmarshaller", ex);
            // Returns with the old root kept but already removed from listeners.
            return;
        }
                
        try {
            httpServiceMB = unmarshaller.getHttpServiceStats();
            cache.setLastUpdate(System.currentTimeMillis());
            registerBeans();
            HttpServiceLogger.log(6,
                    "httpservice.monitor.restart.done");
        } catch (HttpServiceSPIException ex) {
            HttpServiceLogger.log(3,
                    "httpservice.monitor.exception.reconfig.beans", ex);
        }
                
    }
    
    protected synchronized void serviceStopped(){
        // Only listeners are told; the tree and unmarshaller stay in place.
        unregisterBeans();
    }
    
    private void registerBeans(){
        List listeners = getMonitoringListeners();
        if (listeners != null && listeners.size() >= 1) {
            Iterator listenerIt = listeners.iterator();
            MonitoringEventListener l = null;
            while (listenerIt.hasNext()) {
                l = (MonitoringEventListener) listenerIt.next();               
                // Only the root bean is passed to each listener.
                l.addedBeanEvent(httpServiceMB);
            }
        } else
            return;        
    }
    
    private void unregisterBeans(){
        List listeners = getMonitoringListeners();
        if (listeners != null && listeners.size() >= 1) {
            Iterator listenerIt = listeners.iterator();
            MonitoringEventListener l = null;
            while (listenerIt.hasNext()) {
                l = (MonitoringEventListener) listenerIt.next();                
                l.removedBeanEvent(httpServiceMB);
            }
        } else
            return;
    }
    
    private List getMonitoringListeners(){
        return monitoringListeners;
    }
    
    public synchronized void addMonitoringListener(MonitoringEventListener monitor){
        if (monitoringListeners == null) {
            monitoringListeners = new ArrayList();
        }
        // Duplicates are not checked, so a listener added twice is notified twice.
        monitoringListeners.add(monitor);
        monitoringListeners.trimToSize();
    }
    
    /**
     * Callers use this shared cache to enable or disable caching or to change the refresh
     * interval.
     */
    public synchronized StatsCache getCache(){
        return cache;
    }
    
}
