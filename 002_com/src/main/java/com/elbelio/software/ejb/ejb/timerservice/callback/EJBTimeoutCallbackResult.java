/*
 * The four outcomes that EJBTimeoutCallbackProxy.callback can return for one timeout.
 */
package com.elbelio.software.ejb.ejb.timerservice.callback;

/**
 * What the timer service does with a timer after its timeout callback: schedule its next
 * interval, delete it, call it again, or nothing (the timer is already removed).
 */
public enum EJBTimeoutCallbackResult {
    RESCHEDULE, DELETE, RETRY, REMOVED
}
