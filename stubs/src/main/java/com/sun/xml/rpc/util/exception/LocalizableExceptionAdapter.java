/*
 * Stand-in for the SOAP runtime's exception wrapper (com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter).
 */
package com.sun.xml.rpc.util.exception;

public class LocalizableExceptionAdapter extends Exception {
    public LocalizableExceptionAdapter(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
