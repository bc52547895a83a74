package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the Request statistics for a virtual server.
 *   Response codes are maintained in two forms, the sum of the response codes for each range and each
 *   specific response code that is being captured:
 *   the sum is kept with the count2xx, count3xx, count4xx, count5xx properties
 *   each specific response code that has been retrieved is kept in its own property
 */
public class RequestMB extends BaseMB {
    /*
     *  Properties from requestStats
     *  -method        http method (GET, POST, etc)
     *  -uri           uri from the request
     *  -countRequests
     *  -countBytesReceived
     *  -countbytesTransmitted
     *  -rateBytesTransmitted         (smoothed average)
     *  -maxByteTransmissionRate
     *  -countOpenConnections         open keepalive connections
     *  -maxOpenConnections           max open keepalive connections
     *  -c2xx
     *  -c3xx
     *  -c4xx
     *  -c5xx
     *  -countOther
     *  -c200
     *  -c302
     *  -c304
     *  -c400
     *  -c401
     *  -c403
     *  -c404
     *  -c503
     */
    private String method;
    private String uri; 
    private int countRequests;
    private long countBytesReceived;
    private long countBytesTransmitted;
    private float rateBytesTransmitted;
    private float maxByteTransmissionRate;
    private int countOpenConnections;
    private int maxOpenConnections;
    private int count2xx;
    private int count3xx;
    private int count4xx;
    private int count5xx;
    private int countOther;
    private int count200;
    private int count302;
    private int count304;
    private int count400;
    private int count401;
    private int count403;
    private int count404;
    private int count503;
    /**
     * All RequestMB instances share the one manager singleton; getters refresh through it before
     * reading.
     */
    private MBManager manager = MBManager.getMBManager();
    private String parentId;
    
    /**
     *  Provides the count for number of 200 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 200 codes retrieved
     */
    public int getCount200() {
        // The specific code counters are read in this order: refresh, then return the field, so
        // two getters called in a row may return values from different refreshes.
        manager.updateStats(this);
        return count200;
    }
    
    /**
     *  Sets the count for number of 200 response codes retrieved (-1 if disabled)
     *@param count200 an <code>int</code> representing the number of 200 codes
     *        retrieved 
     */
    public void setCount200(int count200) {
        this.count200 = count200;
    }
    
    /**
     *  Provides the count for number of 2xx response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 2xx codes retrieved
     */
    public int getCount2xx() {
        // The range totals like count2xx and the specific counts like count200 are stored
        // independently; nothing here keeps count200 within count2xx.
        manager.updateStats(this);
        return count2xx;
    }
    
    /**
     *  Sets the count for number of 2xx response codes retrieved (-1 if disabled)
     *@param count2xx an <code>int</code> representing the number of 2xx codes
     *        retrieved
     */
    public void setCount2xx(int count2xx) {
        this.count2xx = count2xx;
    }
    
    /**
     *  Provides the count for number of 302 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 302 codes retrieved
     */
    public int getCount302() {
        manager.updateStats(this);
        return count302;
    }
    
    /**
     *  Sets the count for number of 302 response codes retrieved (-1 if disabled)
     *@param count302 an <code>int</code> representing the number of 302 codes
     *        retrieved
     */
    public void setCount302(int count302) {
        this.count302 = count302;
    }
    
    /**
     *  Provides the count for number of 304 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 304 codes retrieved
     */
    public int getCount304() {
        manager.updateStats(this);
        return count304;
    }
    
    /**
     *  Sets the count for number of 304 response codes retrieved (-1 if disabled)
     *@param count304 an <code>int</code> representing the number of 304 codes
     *        retrieved
     */
    public void setCount304(int count304) {
        this.count304 = count304;
    }
    
    /**
     *  Provides the count for number of 3xx response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 3xx codes retrieved
     */
    public int getCount3xx() {
        manager.updateStats(this);
        return count3xx;
    }
    
    /**
     *  Sets the count for number of 3xx response codes retrieved (-1 if disabled)
     *@param count3xx an <code>int</code> representing the number of 3xx codes
     *        retrieved
     */
    public void setCount3xx(int count3xx) {
        this.count3xx = count3xx;
    }
    
    /**
     *  Provides the count for number of 400 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 400 codes retrieved
     */
    public int getCount400() {
        manager.updateStats(this);
        return count400;
    }
    
    /**
     *  Sets the count for number of 400 response codes retrieved (-1 if disabled)
     *@param count400 an <code>int</code> representing the number of 400 codes
     *        retrieved
     */
    public void setCount400(int count400) {
        this.count400 = count400;
    }
    
    /**
     *  Provides the count for number of 401 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 401 codes retrieved
     */
    public int getCount401() {
        manager.updateStats(this);
        return count401;
    }
    
    /**
     *  Sets the count for number of 401 response codes retrieved (-1 if disabled)
     *@param count401 an <code>int</code> representing the number of 401 codes
     *        retrieved
     */
    public void setCount401(int count401) {
        this.count401 = count401;
    }
    
    /**
     *  Provides the count for number of 403 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 403 codes retrieved
     */
    public int getCount403() {
        manager.updateStats(this);
        return count403;
    }
    
    /**
     *  Sets the count for number of 403 response codes retrieved (-1 if disabled)
     *@param count403 an <code>int</code> representing the number of 403 codes
     *        retrieved
     */
    public void setCount403(int count403) {
        this.count403 = count403;
    }
    
    /**
     *  Provides the count for number of 404 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 404 codes retrieved
     */
    public int getCount404() {
        manager.updateStats(this);
        return count404;
    }
    
    /**
     *  Sets the count for number of 404 response codes retrieved (-1 if disabled)
     *@param count404 an <code>int</code> representing the number of 404 codes
     *        retrieved
     */
    public void setCount404(int count404) {
        this.count404 = count404;
    }
    
    /**
     *  Provides the count for number of 4xx response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 4xx codes retrieved
     */
    public int getCount4xx() {
        manager.updateStats(this);
        return count4xx;
    }
    
    /**
     *  Sets the count for number of 4xx response codes retrieved (-1 if disabled)
     *@param count4xx an <code>int</code> representing the number of 4xx codes
     *        retrieved
     */
    public void setCount4xx(int count4xx) {
        this.count4xx = count4xx;
    }
    
    /**
     *  Provides the count for number of 503 response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 503 codes retrieved
     */
    public int getCount503() {
        manager.updateStats(this);
        return count503;
    }
    
    /**
     *  Sets the count for number of 503 response codes retrieved (-1 if disabled)
     *@param count503 an <code>int</code> representing the number of 503 codes
     *        retrieved
     */
    public void setCount503(int count503) {
        this.count503 = count503;
    }
    
    /**
     *  Provides the count for number of 5xx response codes retrieved (-1 if disabled)
     *@return an <code>int</code> representing the number of 5xx codes retrieved
     */
    public int getCount5xx() {
        manager.updateStats(this);
        return count5xx;
    }
    
    /**
     *  Sets the count for number of 5xx response codes retrieved (-1 if disabled)
     *@param count5xx an <code>int</code> representing the number of 5xx codes
     *        retrieved
     */
    public void setCount5xx(int count5xx) {
        this.count5xx = count5xx;
    }
    
    /**
     *   Provides the number of bytes received by this virtual server
     *@return a <code>long</code> indicating the number of bytes received
     */
    public long getCountBytesReceived() {
        // Byte counts are long, so they hold totals beyond the int range, unlike the request and
        // response code counters.
        manager.updateStats(this);
        return countBytesReceived;
    }
    
    /**
     *   Sets the number of bytes received by this virtual server
     *@param countBytesReceived a <code>long</code> representing the number of
     *       bytes received
     */
    public void setCountBytesReceived(long countBytesReceived) {
        this.countBytesReceived = countBytesReceived;
    }
    
    /**
     *   Provides the number of bytes transmitted through this virtual server
     *@return a <code>long</code> indicating the number of bytes transmitted
     */
    public long getCountBytesTransmitted() {
        manager.updateStats(this);
        return countBytesTransmitted;
    }
    
    /**
     *   Sets the number of bytes transmitted through this virtual server
     *@param countBytesTransmitted a <code>long</code> representing the number of
     *       bytes transmitted through this virtual server
     */
    public void setCountBytesTransmitted(long countBytesTransmitted) {
        this.countBytesTransmitted = countBytesTransmitted;
    }
    
    /**
     *   Provides the number of open connections for this virtual server
     *@return an <code>int</code> indicating the number of open connections
     */
    public int getCountOpenConnections() {
        manager.updateStats(this);
        return countOpenConnections;
    }
    
    /**
     *   Sets the number of open connections for this virtual server
     *@param countOpenConnections an <code>int</code> representing the number of
     *       open connections through this virtual server
     */
    public void setCountOpenConnections(int countOpenConnections) {
        this.countOpenConnections = countOpenConnections;
    }
    
    /**
     *  Provides the count for the number of invalid codes retrieved (-1 if
     *  disabled)
     *@return an <code>int</code> indicating the number of invalid codes 
     *        retrieved
     */
    public int getCountOther() {
        manager.updateStats(this);
        return countOther;
    }
    
    /**
     *  Sets the count for the number of invalid codes retrieved (-1 if
     *  disabled)
     *@param countOther an <code>int</code> indicating the number of invalid 
     *        codes retrieved
     */
    public void setCountOther(int countOther) {
        this.countOther = countOther;
    }
     
    /**
     *  Provides the current request count.
     *  A request is a unique request id
     *@return an <code>int</code>indicating the current request count
     */
    public int getCountRequests() {
        manager.updateStats(this);
        return countRequests;
    }
    
    /**
     *  Sets the current request count.
     *  A request is a unique request id 
     *@param countRequests an <code>int</code> indicating the current request
     *        count.
     */
    public void setCountRequests(int countRequests) {
        this.countRequests = countRequests;
    }
    
    /**
     *  Provides the max number of byte transmission rate through this 
     *  virtual server
     *@return a <code>float</code> indicating the max byte transmission rate
     */
    public float getMaxByteTransmissionRate() {
        manager.updateStats(this);
        return maxByteTransmissionRate;
    }
    
    /**
     *  Sets the max number of byte transmission rate through this 
     *  virtual server
     *@param maxByteTransmissionRate a <code>float</code> indicating the max
     *        number of byte transmission rate through this virtual server
     */
    public void setMaxByteTransmissionRate(float maxByteTransmissionRate) {
        this.maxByteTransmissionRate = maxByteTransmissionRate;
    }
    
    /**
     *  Provides the max number of open connections for this virtual server
     *@return an <code>int</code> indicating the max number of open 
     *        connections
     */
    public int getMaxOpenConnections() {
        manager.updateStats(this);
        return maxOpenConnections;
    }
    
    /**
     *  Sets the max number of open connections for this virtual server
     *@param maxOpenConnections an <code>int</code> indicating the max number 
     *        of open connections
     */
    public void setMaxOpenConnections(int maxOpenConnections) {
        this.maxOpenConnections = maxOpenConnections;
    }
    
    /**
     *  Provides the method of the request object
     *@return a <code>String</code> indicating the method  of the request object
     */
    public String getMethod() {
        // Unlike getId in the other beans, even method and uri trigger a refresh before being
        // read.
        manager.updateStats(this);
        return method;
    }
    
    /**
     *  Sets the method of the request object
     *@param method a <code>String</code> indicating the method  of the 
     *       request object
     */
    public void setMethod(String method) {
        this.method = method;
    }
    
    /**
     *  Provides the rate of bytes transmitted through this
     *  virtual server
     *@return a <code>float</code> indicating the rate of bytes transmitted  
     */
    public float getRateBytesTransmitted() {
        manager.updateStats(this);
        return rateBytesTransmitted;
    }
    
    /**
     *  Sets the rate of bytes transmitted through this
     *  virtual server
     *@param rateBytesTransmitted a <code>float</code> indicating the rate of 
     *        bytes transmitted
     */
    public void setRateBytesTransmitted(float rateBytesTransmitted) {
        this.rateBytesTransmitted = rateBytesTransmitted;
    }
    
    /**
     *  Provides the URI of the request object
     *@return a <code>String</code> indicating the URI of the request object
     */
    public String getUri() {
        manager.updateStats(this);
        return uri;
    }
    
    /**
     *  Sets the URI of the request object
     *@param uri a <code>String</code> indicating the URI of the request object
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Protected so that only this package and subclasses link the request bean to its parent.
     */
    protected void setParentId(String parentId ){
        this.parentId = parentId;
    }
    
    protected String getParentId(){
        return parentId;
    }   

}
