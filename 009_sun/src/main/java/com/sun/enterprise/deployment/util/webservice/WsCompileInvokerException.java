/*
 * Checked exception that WsCompileInvokerImpl throws when the tool cannot be started, exits with a
 * non-zero status, or is interrupted while it runs.
 */
package com.sun.enterprise.deployment.util.webservice;

/** The web service tool could not be run or failed. */
public class WsCompileInvokerException extends Exception {

    public WsCompileInvokerException(String message) {
	super(message);
    }

    public WsCompileInvokerException(String message, Throwable cause) {
	super(message, cause);
    }
}
