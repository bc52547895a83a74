/*
 * Holds one process-wide flag for whether J2EE management is on, which any thread reads through
 * isJ2eeManageable.
 */
package com.elbelio.software.ejb.management.util;

/**
 * Whether the server's J2EE management (the MBeans of its applications and resources) is on:
 * from the start of the management to its stop.
 */
public final class MBeanResource {

    /**
     * Volatile, so a change made by the starting or stopping thread reaches every reader without
     * locking.
     */
    private static volatile boolean j2eeManageable;

    private MBeanResource() {
    }

    public static boolean isJ2eeManageable() {
        return j2eeManageable;
    }

    /**
     * Package-private, so only classes of this package, such as MBeanServerUtil, can change the
     * flag.
     */
    static void setJ2eeManageable(boolean manageable) {
        j2eeManageable = manageable;
    }
}
