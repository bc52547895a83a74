package com.sun.enterprise;

import com.sun.ejb.Invocation;

import java.security.Principal;

/**
 * authorize reports its decision as a boolean, and the caller acts on it.
 */
public interface SecurityManager {

    void audit(Invocation inv);

    boolean authorize(Invocation inv);
    
    Principal getCallerPrincipal();

    /** The subject of the current caller, or null. */
    javax.security.auth.Subject getCurrentSubject();

    boolean isCallerInRole(String role);
    
    void destroy();
}
