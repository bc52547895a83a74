package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the service thread time dispatch and service
 *   time profile that is performed for requests.
 */


public class ProfileMB extends BaseMB {
    /*
     * Properties from profileStats
     *  -countCalls              #calls recorded for this profile type
     *  -countRequests
     *  -ticksDispatch    smoothed, average time in ticks between socket dequeue and this profile type
     *  -ticksFunction    smoothed, time in ticks this profile type's response time to requests
     */
    private String id;
    private int countCalls;
    private int countRequests;
    private long ticksDispatch;
    private long ticksFunction;
    /**
     * Every getter except getId refreshes through the shared manager first, so a read may reload
     * the whole tree or only this bean, as the cache setting decides.
     */
    private MBManager manager = MBManager.getMBManager();
    private String parentId;
    
    /**
     *  This method returns the current number of calls recorded for this 
     *  profile type
     *@return an <code>int</code> representing the current number of calls 
     *        recorded for this profile type
     */
    public int getCountCalls() {
        // The refresh happens before the read so the returned value is no older than the cache
        // period.
        manager.updateStats(this);
        return countCalls;
    }
    
    /**
     *  This method sets current number of calls recorded for this profile type
     *@param countCalls <code>int</code> data representing the current number of
     *        calls recorded for this profile type
     */
    public void setCountCalls(int countCalls) {
        this.countCalls = countCalls;
    }
    
    /**
     *  This method returns the current request count.
     *  A request is a unique request id.
     */
    public int getCountRequests() {
        manager.updateStats(this);
        return countRequests;
    }
    
    /**
     *  This method sets the current request count.
     *  A request is a unique request id.
     *@param countRequests a <code>int<code> representing the current 
     *request count.
     */
    public void setCountRequests(int countRequests){
        this.countRequests = countRequests;
    }
    
    
    /**
     *   This method returns the id of the profile type. This id uniquely identifies the
     *   profile type.
     *@return a <code>String</code> representing the unique identifier of this
     *        profile
     */
    public String getId() {
        return id;
    }
    
    /**
     *  This method sets the id of the profile type. This id uniquely identifies the
     *  the profile type.
     *@param id a <code>String</code> representing the unique identifier of this 
     *        profile
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     *  This method returns the smoothed time in ticks between socket dequeue and 
     *  this profile type.
     */
    public long getTicksDispatch() {
        manager.updateStats(this);
        return ticksDispatch;
    }
    
    /**
     *  This method sets the smoothed time in ticks between socket dequeue and 
     *  this profile type.
     */
    public void setTicksDispatch(long ticksDispatch) {
        this.ticksDispatch = ticksDispatch;
    }
    
    /**
     *  This method returns the smoothed time in ticks between the dispatching and
     *  the last call of this profile type.
     *@return a <code>long</code> representing the smoothed time in ticks between 
     *        the dispatching and the last call of this profile type
     */
    public long getTicksFunction() {
        manager.updateStats(this);
        return ticksFunction;
    }
    
    /**
     *  This method sets the smoothed time in ticks between the dispatching and
     *  the last call of this profile type.
     *@param ticksFunction <code>long</code> data representing the smoothed time
     *       in ticks between the dispatching and the last call of this profile
     *       type
     */
    public void setTicksFunction(long ticksFunction) {
        this.ticksFunction = ticksFunction;
    }
 
    /**
     * Protected so that only this package and subclasses link a profile to its parent.
     */
    protected void setParentId(String parentId ){
        this.parentId = parentId;
    }
    
    protected String getParentId(){
        return parentId;
    }
   
}
