package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;

/**
 * Interface for logging Method invocations.
 *
 */

public interface Audit {
    /**
     * log the method invocation
     */
    public void log(Invocation inv, String message);

    // flush the audit log
    public void flush();

}
