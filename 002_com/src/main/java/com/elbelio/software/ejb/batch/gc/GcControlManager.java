package com.elbelio.software.ejb.batch.gc;

import JP.co.Hitachi.soft.jvm.MemoryInfo;

import com.elbelio.software.ejb.server.MessageLogger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * GcController launcher for regular monitoring of the memory-usage rate.
 */
public class GcControlManager {

    /** 
     * Indicating the watch interval[s].
     * defalut: 1
     */
	private static final String PROPERTY_GC_WATCH_INTERVAL = "ejbserver.batch.gc.watch.interval";

    /** 
     * Indicating the threshold of the memory-usage rate. 0 means "not watch". 
     * default: 0
     */
	private static final String PROPERTY_GC_WATCH_THRESHOLD = "ejbserver.batch.gc.watch.threshold";

    /**
     * Default value of watch interval threshold
     */
    private static final int DEFAULT_GC_WATCH_THRESHOLD = 0;

    /**
     * Default value of watch interval time
     */
    private static final int DEFAULT_GC_WATCH_INTERVAL = 1;

    /**
     * string of beginning time threads name
     */
    private static final String TIMER_THREAD_NAME_PREFIX = "GcControlThread";

    /**
     * Message ID: String for output warning message.
     */
    private static final String MESSAGE_ID_KDJE34510W = "KDJE34510-W";

    /**
     * Message ID: String for output information message.
     */
    private static final String MESSAGE_ID_KDJE34513I = "KDJE34513-I";

    /**
     * Maximum number of elements in the array to be passed in the log argument.
     */
    private static final int INFORMATION_LENGTH = 13; /* memory info 12 + gcWatchThreshold 1 */

    /**
     * Check whether GC is executed regularly.
     */
    public static boolean isEnabled(){
        // Enabled only when the threshold is nonzero and the MemoryInfo class can be loaded; a
        // missing class logs KDJE34513-I and returns false.
        boolean rc;


        /* passing fact of the class use determination. */
        boolean bPassingFactMemoryInfo  = false;
        int gcWatchThreshold = getGcWatchThreshold();

        // If watchThreshold is 0, watch is not executed, 
        // so does not check jar file of MemoryInfo.
        if(gcWatchThreshold == 0){
            rc = false;
        } else {
            bPassingFactMemoryInfo = true;

            // Loading by name checks availability without linking against MemoryInfo, which would
            // fail in this method if the class were absent.
            try {
                // Check whether jar file of MemoryInfo exists.
                Class.forName("JP.co.Hitachi.soft.jvm.MemoryInfo");
            } catch ( ClassNotFoundException ex ) {
                bPassingFactMemoryInfo = false;

                /* message output */
                MessageLogger.logrb(1L, MESSAGE_ID_KDJE34513I,null);
            }

            // Returns gcControl start determination result
            rc = bPassingFactMemoryInfo;
        }

        return rc;
    }




    /** 
     * Indicating the watch interval[s]. 
     */
    private final int m_GcWatchInterval;

    /** 
     * Indicating the threshold of the memory-usage rate. 
     */
    private final int m_GcWatchThreshold;


    /**
     * Indicating the GcCoordinator.
     */
    private final GcCoordinator m_GcCoordinator;

    /**
     * the instance of Timer class.
     */
    private final Timer m_GcExecuteTimer;

	
    /**
     * Constructor.
     */
    public GcControlManager() {
        // Both properties are read once here; later property changes do not affect a running
        // manager.
        m_GcWatchInterval  = getGcWatchInterval();
        m_GcWatchThreshold = getGcWatchThreshold();
        m_GcCoordinator = new GcCoordinator();
        // Timer creates a non-daemon thread named like GcControlThread[1][80], for interval 1 and
        // threshold 80.
        m_GcExecuteTimer = new Timer(getTimerThreadName());
        
    }

    /**
     * Set GC execution interval.
     * If no value is set, use default value.
     */
    private int getGcWatchInterval(){

        int gcWatchInterval = DEFAULT_GC_WATCH_INTERVAL;

        /* watch interval judgment */
        String gcWatchIntervalString = System.getProperty(PROPERTY_GC_WATCH_INTERVAL);

        if(gcWatchIntervalString == null){
            gcWatchInterval = DEFAULT_GC_WATCH_INTERVAL;
        } else {
            try {
                // convert String to int .
                gcWatchInterval = Integer.parseInt(gcWatchIntervalString);

                // Zero and negative intervals fall back to 1 second, since the timer period must
                // be positive.
                if(gcWatchInterval <= 0){
                    // output warning message.
                    MessageLogger.logrb(1L, MESSAGE_ID_KDJE34510W,
                                        new Object[] {
                                            PROPERTY_GC_WATCH_INTERVAL,
                                            System.getProperty(PROPERTY_GC_WATCH_INTERVAL),
                                            Integer.toString(DEFAULT_GC_WATCH_INTERVAL) });

                    // if default value is set.
                    gcWatchInterval = DEFAULT_GC_WATCH_INTERVAL;
                }
            } catch (java.lang.NumberFormatException ex) {
                // output warning message.
                MessageLogger.logrb(1L, MESSAGE_ID_KDJE34510W,
                                    new Object[] {
                                        PROPERTY_GC_WATCH_INTERVAL,
                                        System.getProperty(PROPERTY_GC_WATCH_INTERVAL),
                                        Integer.toString(DEFAULT_GC_WATCH_INTERVAL) });

                // if default value is set .
                gcWatchInterval = DEFAULT_GC_WATCH_INTERVAL;
            }
        }        

        return gcWatchInterval;
    }

    /**
     * Set Gc watch threshold.
     * If no value is set, use default value.
     */
    private static int  getGcWatchThreshold(){

        int gcWatchThreshold = DEFAULT_GC_WATCH_THRESHOLD;
        
        /* determine watch threshold */
        String gcWatchThresholdString = System.getProperty(PROPERTY_GC_WATCH_THRESHOLD);

        if(gcWatchThresholdString == null){
            gcWatchThreshold = DEFAULT_GC_WATCH_THRESHOLD;
        } else {
        	/* DEFAULT_GC_WATCH_THRESHOLD = 0 = "not watch" */
            try {
                // convert string to int .
                gcWatchThreshold = Integer.parseInt(gcWatchThresholdString);

                // Valid range is 0..100 inclusive; out-of-range or unparsable values log
                // KDJE34510-W and become 0, which disables watching.
                if((gcWatchThreshold < 0 ) ||  (100 < gcWatchThreshold)){
                    // output warning message.
                    MessageLogger.logrb(1L, MESSAGE_ID_KDJE34510W,
                                        new Object[] {
                                            PROPERTY_GC_WATCH_THRESHOLD,
                                            System.getProperty(PROPERTY_GC_WATCH_THRESHOLD),
                                            Integer.toString(DEFAULT_GC_WATCH_THRESHOLD) });

                    // if default value is set .
                    gcWatchThreshold = DEFAULT_GC_WATCH_THRESHOLD;
                }
            } catch (java.lang.NumberFormatException ex) {
                // if default value is set .
                // output warning message.
                MessageLogger.logrb(1L, MESSAGE_ID_KDJE34510W,
                                    new Object[] {
                                        PROPERTY_GC_WATCH_THRESHOLD,
                                        System.getProperty(PROPERTY_GC_WATCH_THRESHOLD),
                                        Integer.toString(DEFAULT_GC_WATCH_THRESHOLD) });

                gcWatchThreshold = DEFAULT_GC_WATCH_THRESHOLD;

            }
        }        
        return gcWatchThreshold;
    }
    
	
    /**
     * Create a string that identifies the timer thread.
     */
    private String getTimerThreadName(){
        return TIMER_THREAD_NAME_PREFIX + "["+m_GcWatchInterval+"]"
            + "["+m_GcWatchThreshold+"]";
    }

    /**
     * GcControl starts.
     */
    public void start(){
        // run GcExecuteTask
        GcExecuteTask gcExecuteTask = new GcExecuteTask(
                                            m_GcCoordinator,
                                            m_GcWatchThreshold);
        // Fixed-delay schedule; the first check runs after one interval, e.g. interval 5 gives
        // 5000 ms delay and period.
        m_GcExecuteTimer.schedule(gcExecuteTask,
                                  m_GcWatchInterval*1000L,
                                  m_GcWatchInterval*1000L);
    }
    
    /**
     * Returns gcCoordinator of GcExecuteTask instances.
     */
    public GcCoordinator getGcCoordinator(){
        return m_GcCoordinator;
    }
    
    /**
     * inside class of GcExecuteTask.
     */
    class GcExecuteTask extends TimerTask {
        /**
         * Indicating the GcCoordinator.
         */
        private final GcCoordinator m_GcCoordinator;
        /** 
         * Indicating the threshold of the memory-usage rate. 
         */
        private final int m_GcWatchThreshold;
        
        /**
         * Constructor.  
         * @param gcCoordinator GcCoordinator
         * @param gcWatchThreshold threshold of memory-usage rate
         */
        public GcExecuteTask(GcCoordinator gcCoordinator,
                             int gcWatchThreshold){
            m_GcCoordinator = gcCoordinator;
            m_GcWatchThreshold = gcWatchThreshold;
        }

        /**
         * GC process, for every watch interval.
         */
        public void run(){
            // Eden and survivor spaces are summed and treated as one young area.
            long eden_versurv_free  = MemoryInfo.getEdenFreeMemory() + MemoryInfo.getSurvivorFreeMemory();
            long eden_versurv_total = MemoryInfo.getEdenTotalMemory() + MemoryInfo.getSurvivorTotalMemory();
            long eden_versurv_max   = MemoryInfo.getEdenMaxMemory() + MemoryInfo.getSurvivorMaxMemory();
            long tenured_free  = MemoryInfo.getTenuredFreeMemory();
            long tenured_total = MemoryInfo.getTenuredTotalMemory();
            long tenured_max   = MemoryInfo.getTenuredMaxMemory();
            long perm_free     = MemoryInfo.getPermFreeMemory();
            long perm_total    = MemoryInfo.getPermTotalMemory();
            long perm_max      = MemoryInfo.getPermMaxMemory();

            /* tenured usage memory */
            long tenuredUsedMemory   = (tenured_total - tenured_free);

            /* perm usage memory */
            long permUsedMemory = (perm_total - perm_free);
            
            /* tenured usage rate determination */
            float  tenuredUsageRate = ((float)tenuredUsedMemory/tenured_total)*100;
            
            /* new area and survivor area usage rate determination */
            float eden_versurvUsageRate = ((float)eden_versurv_total/(tenured_max - tenuredUsedMemory))*100;

            /* perm usage rate determination */
            float permUsageRate = ((float)permUsedMemory/perm_total)*100;              
            
            // A GC is requested if any one of the three rates reaches the threshold; e.g.
            // threshold 80 with tenured 400 of 500 used gives 80.0 and triggers.
            if((tenuredUsageRate >= m_GcWatchThreshold) ||
               (eden_versurvUsageRate >= m_GcWatchThreshold) ||
               (permUsageRate >= m_GcWatchThreshold)){

                // Order must match the KDJE55025-I message parameters: three rates, nine sizes,
                // then the threshold, 13 in all.
                String[] information = new String[INFORMATION_LENGTH];
                information[0] = Float.toString(tenuredUsageRate);
                information[1] = Float.toString(eden_versurvUsageRate);
                information[2] = Float.toString(permUsageRate);
				
                information[3] = Long.toString(eden_versurv_free);
                information[4] = Long.toString(eden_versurv_total);
                information[5] = Long.toString(eden_versurv_max);
                information[6] = Long.toString(tenured_free);
                information[7] = Long.toString(tenured_total);
                information[8] = Long.toString(tenured_max);
                information[9] = Long.toString(perm_free);
                information[10] = Long.toString(perm_total);
                information[11] = Long.toString(perm_max);
                information[12] = Integer.toString(m_GcWatchThreshold);
                // Runs on the timer thread and may block there until all connections are released,
                // delaying later checks.
                m_GcCoordinator.executeGc(information);
            }
        }
    }
    
}
