/*
 * Adds nothing to AFException, so callers catch it by type alone.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * The admin server cannot locate the target (server instance or MBean) of an operation.
 */
public class AFTargetNotFoundException extends AFException {

    public AFTargetNotFoundException(String msg) {
        super(msg);
    }
}
