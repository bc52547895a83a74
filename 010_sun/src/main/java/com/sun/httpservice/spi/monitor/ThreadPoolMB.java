package com.sun.httpservice.spi.monitor;

/**
 *   Part of the Performance Beans.
 *   This bean represents the ThreadPool statistics.
 */
public class ThreadPoolMB extends BaseMB {
    /*
     *  Properties from threadPoolStats
     *  -countThreadsIdle    current number of idle threads in the threadpool
     *  -countThreads        current number of threads in the threadpool
     *  -maxThreads          max number of threads in the threadpool
     *  -countQueued         current number of requests queued for the threadpool
     *  -peakQueued          peak number of requests queued for the threadpool
     *  -maxQueued           max number of requests that can be queued
     *
     */
    
    private String id;
    private int countThreadsIdle;
    private int countThreads;
    private int maxThreads;
    private int countQueued;
    private int peakQueued;
    private int maxQueued;
    /**
     * The thread pool bean shares the manager singleton; every getter but getId refreshes through
     * it before reading.
     */
    private MBManager manager = MBManager.getMBManager();
    
    /**
     *  Returns the current number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@return an <code>int</code> indicating the current number of queued requests
     */
    public int getCountQueued() {
        // Each getter refreshes first, so reading several fields in turn may mix values from
        // different refreshes.
        manager.updateStats(this);
        return countQueued;
    }
    
    /**
     *  Sets the current number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@param countQueued an <code>int</code> indicating the current queued requests
     */
    public void setCountQueued(int countQueued) {
        this.countQueued = countQueued;
    }
    
    /**
     *  Returns the current number of threads in thread pool.
     *@return an <code>int</code> indicating the current number of threads
     */
    public int getCountThreads() {
        manager.updateStats(this);
        return countThreads;
    }
    
    /**
     *  Sets the current number of threads in thread pool
     *@param countThreads an <code>int</code>indicating the current number of 
     *        threads
     */
    public void setCountThreads(int countThreads) {
        this.countThreads = countThreads;
    }
    
    /**
     *  Returns the current number of idle threads in thread pool
     *@return an <code>int</code> indicating the current number of idle threads
     *        in the thread pool
     */
    public int getCountThreadsIdle() {
        manager.updateStats(this);

        return countThreadsIdle;
    }
    
    /**
     *  Sets the current number of idle threads in thread pool
     *@param countThreadsIdle an <code>int</code> indicating the current number
     *        of idle threads in the thread pool
     */
    public void setCountThreadsIdle(int countThreadsIdle) {
        this.countThreadsIdle = countThreadsIdle;
    }
    
    /**
     *  The thread pool identifier.
     *@return an <code>String</code> the thread pool identifier
     */
    public String getId() {
        // The id is returned without a refresh, so it does not trigger a reload of the tree.
        return id;
    }
    
    /**
     *  Sets the thread pool identifier
     *@param id an <code>String</code> representing the thread pool identifier
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     *  Returns the maximum number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@return an <code>int</code> indicating the maximum number of requests in
     *        the queue
     *
     */
    public int getMaxQueued() {
        manager.updateStats(this);

        return maxQueued;
    }
    
    
    /**
     *  Sets the maximum number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@param maxQueued an <code>int</code> representing the maximum number 
     *        of requests in the queue
     */
    public void setMaxQueued(int maxQueued) {
        this.maxQueued = maxQueued;
    }
    
    /**
     *  Returns the maximum number of simultaneous threads that can exist
     *  in thread pool
     *@return an <code>int</code> indicating the maximum number of threads that 
     *        can exist in the thread pool
     */
    public int getMaxThreads() {
        manager.updateStats(this);
        return maxThreads;
    }
    
    /**
     *  Sets the maximum number of simultaneous threads that can exist
     *  in thread pool
     *@param maxThreads an <code>int</code> representing the maximum
     */
    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }
    
    /**
     *  Returns the peak number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@return an <code>int</code> the peak number of queued requests
     */
    public int getPeakQueued() {
        manager.updateStats(this);
        return peakQueued;
    }
    
    
    /**
     *  Sets the peak number of requests in the queue waiting to be
     *  serviced by the threads in the thread pool
     *@param peakQueued an <code>int</code> representing the peak number of 
     *        queued requests
     */
    public void setPeakQueued(int peakQueued) {
        this.peakQueued = peakQueued;
    }
    
}
