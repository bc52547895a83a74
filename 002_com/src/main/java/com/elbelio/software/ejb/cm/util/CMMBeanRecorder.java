/*
 * Every record method funnels into add(), which sums into one long[6] per ResourceSpec; the array
 * is created on first use and nothing in this class removes it. Five slots count creations,
 * connection handles, destroys, cleanups and errors. The sixth holds the total creation time in
 * milliseconds. Callers pair getStartTime with recordCreateManagedConnection around each creation.
 */
package com.elbelio.software.ejb.cm.util;

import com.sun.enterprise.resource.ResourceSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * The connector statistics kept for the management beans while instrumentation is on: a count
 * of each managed connection event a resource spec, and the time its managed connections took
 * to create.
 */
public final class CMMBeanRecorder {

    /**
     * Keyed by ResourceSpec equality. HashMap is not thread-safe, so it is only touched inside the
     * synchronized add.
     */
    private static final Map<ResourceSpec, long[]> counts = new HashMap<ResourceSpec, long[]>();

    /**
     * Slot indexes into each long[6]; they must stay below 6 and distinct.
     */
    private static final int CREATE = 0;
    private static final int CREATE_TIME = 1;
    private static final int GET_CONNECTION = 2;
    private static final int DESTROY = 3;
    private static final int CLEANUP = 4;
    private static final int ERROR = 5;

    private CMMBeanRecorder() {
    }

    /**
     * Static synchronized locks on the class, so recordings for all specs are serialized here.
     */
    private static synchronized void add(ResourceSpec spec, int event, long value) {
        long[] c = counts.get(spec);
        if (c == null) {
            c = new long[6];
            counts.put(spec, c);
        }
        c[event] += value;
    }

    /** The moment a managed connection creation starts, for recordCreateManagedConnection. */
    public static long getStartTime(ResourceSpec spec) {
        // The spec argument is ignored; the result is wall-clock milliseconds.
        return System.currentTimeMillis();
    }

    public static void recordCreateManagedConnection(ResourceSpec spec, long startTime) {
        add(spec, CREATE, 1);
        // E.g. a start time of 1000 and an end of 1250 adds 250 ms to the running total. Dividing
        // the total by the CREATE count gives the mean creation time.
        add(spec, CREATE_TIME, System.currentTimeMillis() - startTime);
    }

    public static void recordManagedConnectionGetConnection(ResourceSpec spec) {
        add(spec, GET_CONNECTION, 1);
    }

    public static void recordManagedConnectionDestroy(ResourceSpec spec) {
        add(spec, DESTROY, 1);
    }

    public static void recordManagedConnectionCleanup(ResourceSpec spec) {
        add(spec, CLEANUP, 1);
    }

    public static void recordConnectionErrorOccurred(ResourceSpec spec) {
        add(spec, ERROR, 1);
    }
}
