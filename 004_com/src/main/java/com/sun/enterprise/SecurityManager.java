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

    boolean isCallerInRole(String role);
    
    void destroy();
}
