/*
 * Carries the resource principal that a connector connection is created for. The principal is
 * fixed at construction and has no setter, so each instance holds exactly one.
 */
package com.sun.enterprise.resource;

/**
 * The security of the client a connector connection is made for: the resource principal (user
 * and password) the connection's subject carries.
 */
public class ClientSecurityInfo {

    private final ResourcePrincipal principal;

    public ClientSecurityInfo(ResourcePrincipal principal) {
        this.principal = principal;
    }

    public ResourcePrincipal getPrincipal() {
        return principal;
    }
}
