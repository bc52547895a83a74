/*
 * Two process-wide switches that monitoring code reads: one set at run time, the other worked out
 * once when the class is loaded.
 */
package com.elbelio.software.ejb.monitor;

/**
 * Switches of the monitoring of UAP (application) execution: whether the method execution times
 * are watched by the thread manager, and whether the JVM can give the stack traces of other
 * threads, which thread dumps and the forcible stop of threads need.
 */
public final class MonitorEnv {

    /** Whether method execution is monitored; set once when the server creates its thread manager. */
    public static boolean ENABLE_MONITER = false;

    /** Whether this JVM gives the stack traces of other threads (every JVM since version 5). */
    public static final boolean ENABLE_JDK_VERSION = hasStackTraces();

    private MonitorEnv() {
    }

    /**
     * Probes for Thread.getAllStackTraces by reflection, so the class still loads on a JVM that
     * lacks it. The answer is fixed for as long as the class is loaded.
     */
    private static boolean hasStackTraces() {
        try {
            Thread.class.getMethod("getAllStackTraces");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
