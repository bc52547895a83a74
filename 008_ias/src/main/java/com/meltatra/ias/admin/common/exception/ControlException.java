/*
 * A subclass of AFException and the parent of the instance-state exceptions.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * A server instance could not be started, stopped or restarted.
 */
public class ControlException extends AFException {

    public ControlException(String msg) {
        super(msg);
    }
}
