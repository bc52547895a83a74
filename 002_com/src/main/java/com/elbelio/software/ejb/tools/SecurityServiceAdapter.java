package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.SecurityService;

import java.util.Hashtable;

/**
 * A command's handle on the server's security administration.
 */
public class SecurityServiceAdapter {

    private final SecurityService service;

    SecurityServiceAdapter(SecurityService service) {
        this.service = service;
    }

    /** The server's security roles, by name. */
    public Hashtable getRoles() throws Exception {
        Hashtable roles = new Hashtable();
        String[] names = service.getRoles();
        for (int i = 0; names != null && i < names.length; i++) {
            roles.put(names[i], names[i]);
        }
        return roles;
    }
}
