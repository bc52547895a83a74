package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.SecurityService;

/**
 * A command's handle on the server's security administration.
 */
public class SecurityServiceAdapter {

    private final SecurityService service;

    SecurityServiceAdapter(SecurityService service) {
        this.service = service;
    }

    public String[] getRoles() throws Exception {
        return service.getRoles();
    }
}
