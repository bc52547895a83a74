package com.sun.httpservice.spi;

import java.util.HashSet;

/**
 * This is a log rotator that uses the native driver to rotate files.
 *
 * The following is an example to use this logRotator class.
 * <pre>
 * HttpServiceLogRotator logRotator=new HttpServiceLogRotator();
 * logRotator.setEnabled(true); //enables log rotation.
 * logRotator.registerFile("/usr/localhost.1/logs/access");
 * logRotator.setRotationPolicy(HttpServiceLogRotator.ROTATION_BY_INTERVAL);
 * logRotator.setTimeInterval(30000L); //set interval of 30 seconds.
 * logRotator.start();
 * </pre>
 *
 */
public class HttpServiceLogRotator implements HttpServiceEventListener {

    static{
        // Runs once at class load. If the httpservicespi library cannot be found, the class fails
        // to initialize and none of the native methods below can be used.
        // The native engine is not here: its stand-in is called in place of the library.
        engine = NativeHttpService.ENGINE;
    }

    /**
     * Constant that indicates that the log roatator is stopped.  
     */
    public static final int STOPPED = 0;

    /**
     * Constant that indicates that the log roatator is started.  
     */
    public static final int STARTED = 1;

    /**
     * The status of the rotator, i.e: STARTED, STOPPED. A start/stop event can switch
     * the status of this rotator. 
     */
    private int status = STOPPED;

    /**
     * Kept false, so setMaxSize always throws and maxSize stays 0.
     */
    public final static boolean ROTATION_BY_SIZE_ENABLED = false;

    /**
     * The pointer to the native log rotator.
     */
    private long p_rotator;

    /**
     * The name of the files to be rotated.
     *
     */
    private HashSet fileRegistry;

    /**
     * Lock over file registry.
     */
    private byte[] fileRegistryLock = new byte[0];

    /**
     *  Whether log rotation enabled or not.
     */
    private boolean enabled = false;
    private String suffix;
    private int rotationPolicy;
    private long timeInterval;
    private long maxSize;

    /**
     * Ints used as booleans for the native side. init always passes N_TRUE because start has
     * already checked isEnabled.
     */
    public static final int N_TRUE = 1;
    public static final int N_FALSE = 0;
    public static final int ROTATION_DISABLED = 0;
    public static final int ROTATION_BY_SIZE = 1;
    public static final int ROTATION_BY_INTERVAL = 2;

    private static NativeHttpService engine;

    private native long get_rotator();
    private native int init_rotator(long p_rotator, int enabled, int rotationPolicy, long policyParam, String[] filesToBeRotated);
    private native int rotate_logs(long p_rotator);
    private native int start(long p_rotator);
    private native int stop(long p_rotator);
    private native int rotate(long p_rotator);
    private native int set_suffix(long p_rotator, String suffix);

    /**
     * Protected constructor, obtains the native log rotator.
     */
    protected HttpServiceLogRotator(){
        // Every native call receives this handle; it is obtained once and never replaced.
        p_rotator=engine.get_rotator();
    }

    public int getRotationPolicy(){
        return rotationPolicy;
    }

    public void setRotationPolicy(int rotationPolicy){
        // Only size rotation is refused. Any other int, including values outside the three
        // constants, is stored unchecked.
        if ( rotationPolicy==ROTATION_BY_SIZE) {
            throw new UnsupportedOperationException("accesslog.rotation.by.size.not.supportted");
        } else {
            this.rotationPolicy=rotationPolicy;
        }
    }

    public String getSuffix(){
        return suffix;
    }

    public void setSuffix(String suffix){
        this.suffix=suffix;
        // Unlike the other settings, the suffix is pushed to the native rotator at once rather
        // than at the next start.
        engine.set_suffix(p_rotator, suffix);
    }

    public long getTimeInterval(){
        return timeInterval;
    }

    public void setTimeInterval(long timeInterval){
        // Takes effect only at the next start, when init passes it to the native side.
        this.timeInterval=timeInterval;
    }

    public boolean isEnabled(){
        return enabled;
    }

    public void setEnabled(boolean enabled){
        // Read only by start; turning it off does not stop a rotator that is already running.
        this.enabled=enabled;
    }

    public long getMaxSize(){
        return maxSize;
    }

    public void setMaxSize(long maxSize){
        if (!ROTATION_BY_SIZE_ENABLED) {
            throw new UnsupportedOperationException("accesslog.rotation.by.size.not.supported");
        }
        this.maxSize=maxSize;
    }

    /**
     * Return an array of files that were registered with the rotator.
     * If no files were added returns null.
     */
    private String[] getRegisteredFiles(){
        String[] files=null;
        synchronized(fileRegistryLock){
            if (fileRegistry==null){
                return null;
            }
            // Copies the set into a new array under the lock, so init can pass it on without
            // holding the lock. The order follows HashSet iteration and is unspecified.
            files=(String[]) fileRegistry.toArray(new String[0]);
        }
        return files;
    }

    /**
     * registerFile adds a new file to the list of files to be rotated.
     * @param filename the file to relate, if already registered has no effect.
     */
    public void registerFile(String filename){
        synchronized(fileRegistryLock){
            if (fileRegistry==null){
                fileRegistry=new HashSet();
            }
            // A name that is already registered is ignored by the HashSet.
            fileRegistry.add(filename);
        }
    }

    /**
     * unregisterFile removes a file from the rotated files set.
     * @param filename the file to remove.
     */
    public void unregisterFile(String filename){
        synchronized(fileRegistryLock){
            if (fileRegistry==null){
                return;
            }
            fileRegistry.remove(filename);
        }
    }

    /**
    * "Initialize" the native log rotator, e.g. set all required data...
    */
    private void init() throws HttpServiceSPIException{
        // Null when no file was ever registered; the native call receives that null as is.
        String[] filesToBeRotated=getRegisteredFiles();
        // The interval policy sends timeInterval. Every other policy sends maxSize, which is 0
        // because setMaxSize always throws.
        long policyParam = (rotationPolicy == ROTATION_BY_INTERVAL) ? timeInterval  : maxSize;
        int returnCode=engine.init_rotator( p_rotator,
                                    N_TRUE,
                                    rotationPolicy,
                                    policyParam,
                                    filesToBeRotated);

        // A nonzero native result makes start throw before start(p_rotator) runs, so status
        // remains STOPPED.
        if (returnCode!=0){
            throw new HttpServiceSPIException("couldnot.configure.native.rotator");
        }
    }

    /**
     * stops the rotator.
     * @throws HttpServiceSPIException if the rotator isn't running.
     */
    public void stop() throws HttpServiceSPIException{
        if (status==STARTED){
            engine.stop(p_rotator);
            // Status becomes STOPPED whatever the native call returns.
            status=STOPPED;
        } else{
            throw new HttpServiceSPIException("log.rotation.not.runnning");
        }
    }

    /**
     * starts the rotator.
     * @throws HttpServiceSPIException if the rotator is already started.
     */
    public void start() throws HttpServiceSPIException{
        if (status==STOPPED){
            if (!isEnabled()){
                throw new HttpServiceSPIException("accesslog.rotation.disabled");
            }
            // init must run before the native start so that the native side has the policy and the
            // file list. If init throws, status stays STOPPED.
            init();
            engine.start(p_rotator);
            status=STARTED;
        } else{
            throw new HttpServiceSPIException("accesslog.rotation.already.runnning");
        }
    }

    /**
     * @return int the log rotator status.
     */
    public int getStatus(){
        return status;
    }

    /**
     * The HttpService should invoke this method to enable the logRotator 
     * to activate and deactivate itself.
     *
     * @param evt the HttpServiceEvent to distpach
     */
    public void httpServiceEvent(HttpServiceEvent evt) {
        switch(evt.getType()) {
            // Start and stop failures are logged at LOG_WARN and are not rethrown to the caller.
            case 1: // server start
                try {
                    start();
                } catch (HttpServiceSPIException ex) {
                    HttpServiceLogger.log(LogListener.LOG_WARN, 
                    "httpservice.rotator.could_not_start", ex);
                }
            break;
            case 3: // server stop
                try {
                    stop();
                } catch (HttpServiceSPIException ex) {
                    HttpServiceLogger.log(LogListener.LOG_WARN, 
                    "httpservice.rotator.could_not_stop", ex);
                } 
            break;
            default:
            break;
        }
    }

    /**
     * Request the log rotator to rotate the logs.
     */
    public void rotate(){
        // Requests a rotation even while status is STOPPED; no state is checked here.
        engine.rotate(p_rotator);
    }
}
