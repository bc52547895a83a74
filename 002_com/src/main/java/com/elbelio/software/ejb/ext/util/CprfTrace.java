/*
 * Static pass-throughs to CprfWrapper for reading and setting the current thread's root and client
 * application keys; the class keeps no state of its own.
 */
package com.elbelio.software.ejb.ext.util;

import com.elbelio.software.ejb.util.CprfWrapper;

/**
 * The container extensions' access to the profiler application information of the current
 * thread; it hands on to the performance tracer interface.
 */
public final class CprfTrace {
    private CprfTrace() {
    }

    /** The root application information of the current thread, written with the logs of its stop. */
    public static String getRootApInfo() {
        // Returns the same value as getRootApKeyString, since both read the root key from
        // CprfWrapper.
        return CprfWrapper.getRootApKeyString();
    }

    public static String getRootApKeyString() {
        return CprfWrapper.getRootApKeyString();
    }

    public static String getClientApKeyString() {
        return CprfWrapper.getClientApKeyString();
    }

    public static void setRootApKeyString(String key) {
        CprfWrapper.setRootApKeyString(key);
    }

    public static void setClientApKeyString(String key) {
        CprfWrapper.setClientApKeyString(key);
    }
}
