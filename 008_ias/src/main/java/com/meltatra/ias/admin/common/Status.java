/*
 * An immutable code and its text, serializable so it can travel back in an MBean reply.
 */
package com.meltatra.ias.admin.common;

import java.io.Serializable;

/**
 * Status of a server-side entity as reported by its MBean: a numeric code and its text.
 */
public class Status implements Serializable {

    private final int statusCode;
    private final String statusString;

    /**
     * Protected, so subclasses choose the text for each code, as ServerInstanceStatus does.
     */
    protected Status(int statusCode, String statusString) {
        this.statusCode = statusCode;
        this.statusString = statusString;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusString() {
        return statusString;
    }
}
