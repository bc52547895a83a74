/*
 * Runs on the Waiter's own thread, outside its lock, once per wakeup or timeout.
 */
package com.sun.jms.util;

/**
 * The work a Waiter's thread runs each time it is woken up.
 */
public interface WaiterManager {

    void activityDetected();
}
