/*
 * A checked failure of a pool operation, carrying the adapter's message and an optional error
 * code.
 */
package com.sun.enterprise.resource;

/** A pool could not hand out, take back or make a connection; the code tells which fault. */
public class IASPoolManagerException extends Exception {

    private final String errorCode;

    public IASPoolManagerException(String msg) {
        // Without a code, getErrorCode returns null.
        this(msg, null);
    }

    public IASPoolManagerException(String msg, String errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
