package com.meltatra.ias.resource.monitor;

/**
 * Counters a resource (JDBC connection) pool keeps for monitoring.
 */
public interface IASResourcePoolMonitor {

    /** Threads now waiting for a connection. */
    int getNumThreadWaiting();

    /** Connections that failed validation. */
    int getNumConnFailedValidation();

    /** Requests that timed out waiting for a connection. */
    int getNumConnTimedOut();
}
