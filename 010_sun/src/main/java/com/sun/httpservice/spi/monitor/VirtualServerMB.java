package com.sun.httpservice.spi.monitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *   Part of the Performance Beans.
 *   This represent the virtual server level of the monitoring tree.  
 *   It holds one request child and any number of profile children.
 */

public class VirtualServerMB extends BaseMB  {
    
    /*
     * properties from virtualServerStats
     *  -id
     *  -mode
     *  -hosts
     *  -interfaces
     *  -child id = request
     *  -child id = profile, repeated, order is meaningful
     */
    private String id;
    private String mode;
    private String hosts;
    private String interfaces;
    /**
     * Getters for hosts, mode and interfaces refresh through this shared manager; id and the child
     * accessors do not.
     */
    private MBManager manager = MBManager.getMBManager();
    /*
     *  holds children MBs
     */
    private RequestMB requestBean;
    private ArrayList profileList;
    
    /**
     * Provides the hosts mapped to this virtual server.
     *@return a <code>String</code> the hosts
     */
    public String getHosts() {
        manager.updateStats(this);
        return hosts;
    }
    
    /**
     * Sets the hosts mapped to this virtual server.
     *@param hosts a <code>String</code> the hosts
     */
    public void setHosts(String hosts) {
        this.hosts= hosts;
    }
    
    /**
     *  An identifier, typically constructed from the host name alone.
     *@return a <code>String</code> the descriptive identifier
     */
    public String getId() {
        return id;
    }
    
    /**
     *  Sets a descriptive identifier, typically constructed from the host name
     *  alone.
     *@param id a <code>String</code> the descriptive identifier
     */
    public void setId(String id) {
        this.id = id;
    }
     
    /**
     *	This virtual server's configured network interfaces.
     *@return a <code>String</code> the configured network interfaces.
     */
    public String getInterfaces() {
        manager.updateStats(this);
        return interfaces;
    }

    /**
     *	Sets This virtual server's configured network interfaces.
     *@param interfaces a <code>String</code> the configured network interfaces.
     */
    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    /**
     *	Returns the current mode of this virtual server.
     *@return a <code>String</code> representing the current mode of this
     *        virtual server.
     */
    public String getMode() {
        manager.updateStats(this);
        return mode;
    }
    
    /**
     *	Sets the current mode of this virtual server.
     *@param mode a <code>String</code> the current mode to set to
     */  
    public void setMode(String mode) {
        this.mode = mode;
    }
    
    /**
     *  Returns the <code>List</code> of profile children
     *  of this virtual server, or null if there are none.
     *@return a <code>List</code> of profile children
     */
    public List getProfileList() {
        // Null rather than an empty list is returned when no profile was ever added.
        if (profileList == null){
            return null;
        }
        // The internal list itself is returned, not a copy, so callers can change this server's
        // children through it.
        profileList.trimToSize();
        return profileList;
    }
    
    /**
     *  Returns the profile child with the given id
     *@param id a <code>String</code> representing the value of the 
     *       id of a profile children
     *@return a <code>ProfileMB</code> instance with the given id
     */
    public ProfileMB getProfileByID( String id ){
        if ( id == null ){
            return null;
        }
        if ( profileList != null && profileList.size() >=1 ){
            //else an empty list
            Iterator it = profileList.iterator();
            ProfileMB profileMB =  null;
            while (it.hasNext()){
                profileMB = (ProfileMB) it.next();
                    // Compares the stored id against the argument, so a profile with a null id
                    // here throws NullPointerException.
                    if ( profileMB.getId().equals( id ) ) {
                        return profileMB;
                    }
            }
            return null;
        }
        else
            return null;
    }
    
    /**
     *  Allows appending a profile child to this virtual server
     *@param profileMB a <code>ProfileMB</code> instance that represents a 
     *       profile child of this virtual server
     */
    public synchronized void addProfile( ProfileMB profileMB ) throws IllegalArgumentException {
        if ( profileMB == null ){
            throw new IllegalArgumentException();
        }
        if ( profileList  == null ){
            profileList = new ArrayList();
        }
        // Appends in call order and allows duplicates; the order of profiles is kept as added.
        profileList.add( profileMB );
        profileMB.setParentId( id );
    }
    
    /**
     *  Returns the request child
     *@return a <code>RequestMB</code> that represents the request child
     *        of this virtual server
     */
    public  RequestMB getRequestBean(){
        return requestBean;
    }

    /**
     *  Sets the request child
     *@param requestMB a <code>RequestMB</code> that represents the request child
     *        of this virtual server
     */    
    public void setRequestBean( RequestMB requestMB ) throws IllegalArgumentException {
        if ( requestMB == null ){
            throw new IllegalArgumentException();
        }
        this.requestBean = requestMB;
        requestMB.setParentId( id );
    }
    
    /**
     *  Returns a new List of all of this virtual server's children
     * This List will have one request child followed 
     *  by potentially many profile children in order.
     *@return a <code>List</code> of children for this virtual server
     */
    public List getChildren(){
        ArrayList children = new ArrayList();
        // The request child is added even when it was never set, so the first element may be null.
        children.add( requestBean );
        if ( profileList != null ){
            children.addAll(profileList);
        }
        // A fresh list is built on every call, so changing it does not affect this server's
        // children.
        children.trimToSize();
        return children;
    }
    
}
