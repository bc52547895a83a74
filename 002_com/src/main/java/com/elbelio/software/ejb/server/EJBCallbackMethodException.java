/*
 * A checked exception that wraps a callback's throwable and records which of the two callback
 * kinds failed.
 */
package com.elbelio.software.ejb.server;

/**
 * A failure in a bean's callback method, with the kind of callback that failed; the cause is the
 * callback's own exception.
 */
public class EJBCallbackMethodException extends Exception {

    public enum CallbackMethodType { SET_SESSION_CONTEXT, POST_CONSTRUCT }

    private final CallbackMethodType methodType;

    public EJBCallbackMethodException(CallbackMethodType methodType, Throwable cause) {
        // The message reads, for example, "POST_CONSTRUCT: " followed by the cause's toString.
        super(methodType + ": " + cause, cause);
        this.methodType = methodType;
    }

    public CallbackMethodType getMethodType() {
        return methodType;
    }
}
