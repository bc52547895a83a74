/*
 * Forms the root of the monitoring tree. Its own statistics refresh through the manager's
 * updateStats(this) on every getter, just like the other beans. The child beans (connection queue,
 * thread pool, DNS, keep-alive, file cache) are plain references with no refresh: whoever builds
 * the tree sets them, and they refresh themselves when their own getters are read. Virtual servers
 * are kept in a list in the order they were added, and can be looked up by id.
 */
package com.sun.httpservice.spi.monitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *   Part of the Performance Beans.
 *   This is the root of the monitoring tree: the http service statistics,
 *   with the process beans and the virtual servers as children.
 */
public class HttpServiceMB extends BaseMB {

    private String id;
    private String versionServer;
    private String timeStarted;
    private long secondsRunning;
    private int ticksPerSecond;
    private int maxProcs;
    private int maxThreads;
    private int maxVirtualServers;
    private int flagProfilingEnabled;
    private int flagVirtualServerOverflow;
    private float load1MinuteAverage;
    private float load5MinuteAverage;
    private float load15MinuteAverage;
    private float rateBytesTransmitted;
    private float rateBytesReceived;
    /**
     * The same manager lookup as in the child beans, done when the instance is created.
     */
    private MBManager manager = MBManager.getMBManager();

    /*
     *  holds children MBs
     */
    private ConnectionQueueMB connectionQueueBean;
    /**
     * Each child stays null until its setter is called. Its getter returns the reference without
     * any refresh.
     */
    private ThreadPoolMB threadPoolBean;
    private DnsMB dnsBean;
    private KeepAliveMB keepAliveBean;
    private FileCacheMB fileCacheBean;
    /**
     * A raw ArrayList of VirtualServerMB, filled only through addVirtualServer.
     */
    private ArrayList virtualServers = new ArrayList();

    /**
     * No refresh here; the child refreshes when its own statistic getters are called.
     */
    public ConnectionQueueMB getConnectionQueueBean() {
        return connectionQueueBean;
    }

    public void setConnectionQueueBean(ConnectionQueueMB connectionQueueBean) {
        this.connectionQueueBean = connectionQueueBean;
    }

    public ThreadPoolMB getThreadPoolBean() {
        return threadPoolBean;
    }

    public void setThreadPoolBean(ThreadPoolMB threadPoolBean) {
        this.threadPoolBean = threadPoolBean;
    }

    public DnsMB getDnsBean() {
        return dnsBean;
    }

    public void setDnsBean(DnsMB dnsBean) {
        this.dnsBean = dnsBean;
    }

    public KeepAliveMB getKeepAliveBean() {
        return keepAliveBean;
    }

    public void setKeepAliveBean(KeepAliveMB keepAliveBean) {
        this.keepAliveBean = keepAliveBean;
    }

    public FileCacheMB getFileCacheBean() {
        return fileCacheBean;
    }

    public void setFileCacheBean(FileCacheMB fileCacheBean) {
        this.fileCacheBean = fileCacheBean;
    }

    /**
     *  Returns the virtual server children, in the order they were added.
     */
    public List getVirtualServers() {
        // Returns the list itself, not a copy, so changes made through it show in this bean.
        return virtualServers;
    }

    /**
     * Adds without checking for duplicates. The same id can be added twice, and then the lookup by
     * id finds only the first one added.
     */
    public synchronized void addVirtualServer(VirtualServerMB virtualServerMB) {
        virtualServers.add(virtualServerMB);
    }

    /**
     *  Returns the virtual server child with the given id, or null.
     */
    public VirtualServerMB getVirtualServerByID(String id) {
        // A linear scan in insertion order that skips children whose id is null. For example, with
        // children [null, "vs1", "vs1"], the id "vs1" returns the second element. A null argument
        // never matches, so it returns null.
        Iterator it = virtualServers.iterator();
        while (it.hasNext()) {
            VirtualServerMB vs = (VirtualServerMB) it.next();
            if (vs.getId() != null && vs.getId().equals(id)) {
                return vs;
            }
        }
        return null;
    }

    /**
     * The id is not refreshed; reading it never reaches the manager.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The version and start time are Strings, and are still refreshed on every read like the
     * numeric statistics.
     */
    public String getVersionServer() {
        manager.updateStats(this);
        return versionServer;
    }

    public void setVersionServer(String versionServer) {
        this.versionServer = versionServer;
    }

    public String getTimeStarted() {
        manager.updateStats(this);
        return timeStarted;
    }

    public void setTimeStarted(String timeStarted) {
        this.timeStarted = timeStarted;
    }

    public long getSecondsRunning() {
        manager.updateStats(this);
        return secondsRunning;
    }

    public void setSecondsRunning(long secondsRunning) {
        this.secondsRunning = secondsRunning;
    }

    public int getTicksPerSecond() {
        manager.updateStats(this);
        return ticksPerSecond;
    }

    public void setTicksPerSecond(int ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
    }

    public int getMaxProcs() {
        manager.updateStats(this);
        return maxProcs;
    }

    public void setMaxProcs(int maxProcs) {
        this.maxProcs = maxProcs;
    }

    public int getMaxThreads() {
        manager.updateStats(this);
        return maxThreads;
    }

    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public int getMaxVirtualServers() {
        manager.updateStats(this);
        return maxVirtualServers;
    }

    public void setMaxVirtualServers(int maxVirtualServers) {
        this.maxVirtualServers = maxVirtualServers;
    }

    public int getFlagProfilingEnabled() {
        manager.updateStats(this);
        return flagProfilingEnabled;
    }

    public void setFlagProfilingEnabled(int flagProfilingEnabled) {
        this.flagProfilingEnabled = flagProfilingEnabled;
    }

    public int getFlagVirtualServerOverflow() {
        manager.updateStats(this);
        return flagVirtualServerOverflow;
    }

    public void setFlagVirtualServerOverflow(int flagVirtualServerOverflow) {
        this.flagVirtualServerOverflow = flagVirtualServerOverflow;
    }

    public float getLoad1MinuteAverage() {
        manager.updateStats(this);
        return load1MinuteAverage;
    }

    public void setLoad1MinuteAverage(float load1MinuteAverage) {
        this.load1MinuteAverage = load1MinuteAverage;
    }

    public float getLoad5MinuteAverage() {
        manager.updateStats(this);
        return load5MinuteAverage;
    }

    public void setLoad5MinuteAverage(float load5MinuteAverage) {
        this.load5MinuteAverage = load5MinuteAverage;
    }

    public float getLoad15MinuteAverage() {
        manager.updateStats(this);
        return load15MinuteAverage;
    }

    public void setLoad15MinuteAverage(float load15MinuteAverage) {
        this.load15MinuteAverage = load15MinuteAverage;
    }

    public float getRateBytesTransmitted() {
        manager.updateStats(this);
        return rateBytesTransmitted;
    }

    public void setRateBytesTransmitted(float rateBytesTransmitted) {
        this.rateBytesTransmitted = rateBytesTransmitted;
    }

    public float getRateBytesReceived() {
        manager.updateStats(this);
        return rateBytesReceived;
    }

    public void setRateBytesReceived(float rateBytesReceived) {
        this.rateBytesReceived = rateBytesReceived;
    }
}
