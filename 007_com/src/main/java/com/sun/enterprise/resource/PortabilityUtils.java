/*
 * Gives the pool classes their shared logger, looked up by its domain name on every call.
 */
package com.sun.enterprise.resource;

import com.sun.logging.LogDomains;

import java.util.logging.Logger;

/** Hands out the logger of the connector pool manager. */
public class PortabilityUtils {

    private PortabilityUtils() {
    }

    public static Logger GetPoolManagerLogger() {
        return LogDomains.getLogger("javax.enterprise.resource.resourceadapter");
    }
}
