/*
 * A ControlException subclass, so handlers of ControlException also catch it.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * The server instance is already running, so it cannot be started again.
 */
public class InstanceAlreadyRunningException extends ControlException {

    public InstanceAlreadyRunningException(String msg) {
        super(msg);
    }
}
