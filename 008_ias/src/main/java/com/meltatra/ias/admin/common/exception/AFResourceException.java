/*
 * Adds no state, so callers tell resource failures apart only by type.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * A resource (pool, JDBC, JMS, JNDI, mail, custom resource) could not be created, deleted or listed.
 */
public class AFResourceException extends AFException {

    public AFResourceException(String msg) {
        super(msg);
    }
}
