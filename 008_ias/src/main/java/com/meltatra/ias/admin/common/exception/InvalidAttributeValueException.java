/*
 * Adds no state, only a distinct type for a rejected attribute value.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * The value given for an attribute is not acceptable to the target MBean.
 */
public class InvalidAttributeValueException extends AFException {

    public InvalidAttributeValueException(String msg) {
        super(msg);
    }
}
