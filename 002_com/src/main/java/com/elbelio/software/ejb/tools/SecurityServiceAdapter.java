/*
 * Wraps a SecurityService and passes the role lookup through to it unchanged.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.SecurityService;

import java.util.Hashtable;

/**
 * A command's handle on the server's security administration.
 */
public class SecurityServiceAdapter {

    private final SecurityService service;

    /**
     * Package-private, so only code in this package can hand a command its adapter.
     */
    SecurityServiceAdapter(SecurityService service) {
        this.service = service;
    }

    /** The server's security roles, by name. */
    public Hashtable getRoles() throws Exception {
        return service.getRoles();
    }
}
