/*
 * Adds no state, so callers recognise a refused access only by type.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * The caller may not read or change the requested attribute or run the operation.
 */
public class AccessViolationException extends AFException {

    public AccessViolationException(String msg) {
        super(msg);
    }
}
