/*
 * Carries the outcome of reading a resource's queue file: a table of names and a status, both set
 * through plain setters with no checks. Until they are set, the table is empty and the status is
 * NOT_RESNAME_QUEUE_FILE.
 */
package com.elbelio.software.ejb.cli;

import java.util.Hashtable;

/**
 * The queue names a resource's queue file maps (sanitized name to queue name), and how reading
 * that file went.
 */
public class QueueNamesInfo {

    /** How reading the queue file went. */
    public enum Status {
        /** The file was read. */
        NOMAL_QUEUE_FILE,
        /** The resource has no queue file. */
        NO_QUEUE_FILE,
        /** The queue file could not be read. */
        FAILE_QUEUE_FILE,
        /** The resource name names no queue resource. */
        NOT_RESNAME_QUEUE_FILE
    }

    private Hashtable queueNames = new Hashtable();

    private Status queueStatus = Status.NOT_RESNAME_QUEUE_FILE;

    public Hashtable getQueueNames() {
        return queueNames;
    }

    /**
     * Keeps the given table itself rather than a copy, so later changes the caller makes show
     * through getQueueNames.
     */
    public void setQueueNames(Hashtable queueNames) {
        this.queueNames = queueNames;
    }

    public Status getQueueStatus() {
        return queueStatus;
    }

    public void setQueueStatus(Status status) {
        queueStatus = status;
    }
}
