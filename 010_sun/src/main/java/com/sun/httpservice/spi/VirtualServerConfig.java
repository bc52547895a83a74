/*
 * Collects one virtual server's settings and records which were assigned in a seven-slot flag
 * array, in the same way as the SSL and type config classes, while nesting a default-type and a
 * forced-type object that keep their own flags. Listen socket ids are gathered separately in a
 * list that the flag array does not track.
 */
package com.sun.httpservice.spi;

import java.util.ArrayList;

public class VirtualServerConfig 
{
    protected static final int ID              = 0;
    protected static final int URL_HOSTS       = 1;
    protected static final int DOC_ROOT        = 2;
    protected static final int STATE_ENABLE    = 3;
    protected static final int ACCESS_LOG      = 4;
    protected static final int DEFAULT_TYPE    = 5;
    protected static final int FORCE_TYPE      = 6;

    /**
     * Slots 5 and 6 record only that setDefaultType or setForceType was called, not which fields
     * of the nested object were set.
     */
    private int dirty[] = {0,0,0,0,0,0,0};
    private String id;
    private String urlHosts;
    private String docRoot;
    private boolean stateEnable;
    private String accessLog;
    private VSDefaultTypeConfig defaultType;
    private VSForceTypeConfig forceType;
    /**
     * Has no slot in the dirty array; null means no id has been added.
     */
    private ArrayList listenSockets;

    /**
     * The id is taken only here and its slot is set at once, so slot 0 is 1 on every instance.
     */
    public VirtualServerConfig (String id) {
	this.id = id;
	dirty[ID] = 1;
    }

    protected String getId() {
	return id;
    }
    
    protected String getAccessLog() {
	return accessLog;
    }
    
    public void setAccessLog(String accessLog) {
	this.accessLog = accessLog;
	dirty[ACCESS_LOG] = 1;
    }
    
    protected String getDocRoot() {
	return docRoot;
    }
    
    public void setDocRoot(String docRoot) {
	this.docRoot = docRoot;
	dirty[DOC_ROOT] = 1;
    }
    
    /**
     * Trims spare capacity, then returns the list itself, or null if addListenSockets was never
     * called.
     */
    protected ArrayList getListenSockets() {
	if (listenSockets != null) {
	    listenSockets.trimToSize();
	}

	return listenSockets;
    }
    
    /**
     * Creates the list on first use; ids keep call order and duplicates are kept.
     */
    public void addListenSockets(String listenSocketId) {
	if (listenSockets == null) {
	    listenSockets = new ArrayList();
	}
	listenSockets.add(listenSocketId);
    }
    
    protected boolean isStateEnable() {
	return stateEnable;
    }

    public void setStateEnable(boolean stateEnable) {
	this.stateEnable = stateEnable;
	dirty[STATE_ENABLE] = 1;
    }

    protected String getUrlHosts() {
	return urlHosts;
    }
    
    public void setUrlHosts(String urlHosts) {
	this.urlHosts = urlHosts;
	dirty[URL_HOSTS] = 1;
    }
    
    protected VSDefaultTypeConfig getDefaultType() {
	return defaultType;
    }
    
    /**
     * Stores the reference, so later setter calls on that object show through getDefaultType; the
     * DEFAULT_TYPE slot is set even for null.
     */
    public void setDefaultType(VSDefaultTypeConfig defaultType) {
	this.defaultType = defaultType;
	dirty[DEFAULT_TYPE] = 1;
    }

    
    protected VSForceTypeConfig getForceType() {
	return forceType;
    }
    
    public void setForceType(VSForceTypeConfig forceType) {
	this.forceType = forceType;
	dirty[FORCE_TYPE] = 1;
    }

    protected int[] getDirtyArray()
    {
	return dirty;
    }


} // VirtualServerConfig
