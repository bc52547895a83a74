/*
 * Adds no state, only a distinct type for a missing attribute.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * The target MBean has no attribute of the requested name.
 */
public class AttributeNotFoundException extends AFException {

    public AttributeNotFoundException(String msg) {
        super(msg);
    }
}
