package com.sun.httpservice.spi;

import java.util.ArrayList;
import java.util.List;

/**
 * Magnus Configuration as setup in magnus.conf file
 *
 */
public class MagnusConfig {

    /**
     * Position of connection queue size in the dirty array.
     */
    protected final static int CONN_QUEUE_SIZE = 0;

    /**
     * Position of Enable DNS in the dirty array.
     */
    protected final static int DNS_ENABLE = 1;

    /**
     * Position of IO TImeout in the dirty array.
     */
    protected final static int IO_TIMEOUT = 2;

    /**
     * Position of Listen Q in the dirty array.
     */
    protected final static int LISTEN_Q = 3;

    /**
     * Position of Max Keep Alive Conn in the dirty array.
     */
    protected final static int MAX_KEEP_ALIVE_CONNECTIONS = 4;

    /**
     * Position of Receive Buffer Size in the dirty array.
     */
    protected final static int RCV_BUF_SIZE = 5;

    /**
     * Position of RQ Throttle in the dirty array.
     */
    protected final static int RQ_THROTTLE = 6;

    /**
     * Position of RQ Throttle minimum in the dirty array.
     */
    protected final static int RQ_THROTTLE_MIN = 7;

    /**
     * Position of SecurityEnable in the dirty array.
     */
    protected final static int SECURITY_ENABLE = 8;

    /**
     * Dirty array, keeps track of which
     * properties have been changed/unchanged.
     */
    private int dirty[] = new int[] {0, 0, 0,
                                     0, 0, 0,
                                     0, 0, 0};
    /**
     * Each field has a dirty slot at the index of its matching constant, 0 to 8, and the array
     * holds exactly nine entries. Adding a field means adding both a constant and an array entry.
     */
    private int connQueueSize;
    private boolean dnsEnable;
    private int ioTimeout;
    private int listenQ;
    private int maxKeepaliveConnections;
    private int rcvBufSize;
    private int rqThrottle;
    private int rqThrottleMin;
    private boolean securityEnable;

    /**
     * Generic NameValue Magnus Directive.
     */
    private ArrayList directives;

    /**
     * public constructor.
     */
    public MagnusConfig() {}

    /**
     * Gets connection queue size.
     * @return int the connection queue size.
     */
    protected int getConnQueueSize() {
        return connQueueSize;
    }

    /**
     * Sets the size of the connections queue.
     * @param connQueueSize the connections queue size.
     */
    public void setConnQueueSize(int connQueueSize) {
        // Flagged on every call, including a value equal to the default 0; nothing resets the
        // flag.
        this.connQueueSize = connQueueSize;
        dirty[CONN_QUEUE_SIZE] = 1;
    }

    /**
     * Gets the DNS enable flag.
     * @return boolean the DNS enable flag.
     */
    protected boolean getDnsEnable() {
        return dnsEnable;
    }

    /**
     * Sets the DNS enable flag.
     * @param dnsEnable the DNS Enable flag.
     */
    public void setDnsEnable(boolean dnsEnable) {
        this.dnsEnable = dnsEnable;
        // Writing false still flags DNS_ENABLE, so an explicit false differs from never set.
        dirty[DNS_ENABLE] = 1;
    }

    /**
     * Gets the Io timeout.
     * @return int the IO timout.
     */
    protected int getIoTimeout() {
        return ioTimeout;
    }

    /**
     * Sets the IO timeout.
     * @param ioTimeout the IO Timeout.
     */
    public void setIoTimeout(int ioTimeout) {
        // Stored as given, with no unit conversion or range check.
        this.ioTimeout = ioTimeout;
        dirty[IO_TIMEOUT] = 1;
    }

    /**
     * Gets the listen Q size.
     * @return int the listen Q size.
     */
    protected int getListenQ() {
        return listenQ;
    }

    /**
     * Sets the listen Q size.
     * @param listenQ the Listen Q
     */
    public void setListenQ(int listenQ) {
        this.listenQ = listenQ;
        dirty[LISTEN_Q] = 1;
    }

    /**
     * Gets the maxKeepaliveConnections.
     * @return int the maxKeepaliveConnections.
     */
    protected int getMaxKeepaliveConnections() {
        return maxKeepaliveConnections;
    }

    /**
     * Sets the maxKeepaliveConnections.
     * @param maxKeepaliveConnections the maxKeepaliveConnections.
     */
    public void setMaxKeepaliveConnections(int maxKeepaliveConnections) {
        this.maxKeepaliveConnections = maxKeepaliveConnections;
        dirty[MAX_KEEP_ALIVE_CONNECTIONS] = 1;
    }

    /**
     * Gets the rcvBufSize.
     * @return int the rcvBufSize.
     */
    protected int getRcvBufSize() {
        return rcvBufSize;
    }

    /**
     * Sets the rcvBufSize.
     * @param rcvBufSize the rcvBufSize.
     */
    public void setRcvBufSize(int rcvBufSize) {
        this.rcvBufSize = rcvBufSize;
        dirty[RCV_BUF_SIZE] = 1;
    }


    /**
     * Gets the rqThrottle.
     * @return int the rqThrottle.
     */
    protected int getRqThrottle() {
        return rqThrottle;
    }

    /**
     * Sets the rqThrottle.
     * @param rqThrottle the rqThrottle.
     */
    public void setRqThrottle(int rqThrottle) {
        this.rqThrottle = rqThrottle;
        dirty[RQ_THROTTLE] = 1;
    }

    /**
     * Gets the rqThrottleMin.
     * @return int the rqThrottleMin.
     */
    protected int getRqThrottleMin() {
        return rqThrottleMin;
    }

    /**
     * Sets the rqThrottleMin.
     * @param rqThrottleMin the rqThrottleMin.
     */
    public void setRqThrottleMin(int rqThrottleMin) {
        // Not checked against rqThrottle; a minimum above the maximum is stored as is.
        this.rqThrottleMin = rqThrottleMin;
        dirty[RQ_THROTTLE_MIN] = 1;
    }

    /**
     * Gets the SecurityEnable Flag.
     * @return boolean the SecurityEnable Flag.
     */
    protected boolean getSecurityEnable() {
        return securityEnable;
    }

    /**
     * Sets the SecurityEnable flag.
     * @param securityEnable the SecurityEnable Flag.
     */
    public void setSecurityEnable(boolean securityEnable) {
        this.securityEnable = securityEnable;
        dirty[SECURITY_ENABLE] = 1;
    }

    /**
     * Gets the list of generic magnus directives.
     * @return List the list of generic magnus directives.
     */
    protected List getMagnusDirectives() {
        // Unlike the list getters in HttpServiceConfig, this works when nothing was added, and it
        // then returns null.
        if (directives != null) {
            // trimToSize only drops spare capacity; the caller still receives the live list.
            directives.trimToSize();
        }
        return directives;
    }

    /**
     * Adds a generic Magnus directive to the directives' list.
     * @param directive the generic directive.
     */
    public void addMagnusDirective(MagnusDirective directive) {
        // Created on the first add; directives keep insertion order, and duplicates are kept.
        if (directives == null) {
            directives = new ArrayList();
        }
        directives.add(directive);
    }

    /**
     * getDirtyArray gets the dirty array.
     * @return int[] the dirty array.
     */
    protected int[] getDirtyArray() {
        // Returns the live array; the directives list has no dirty slot.
        return dirty;
    }
}
