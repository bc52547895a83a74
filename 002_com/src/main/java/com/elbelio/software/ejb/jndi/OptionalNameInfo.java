/*
 * Immutable holder of the attributes registered with an optional resource name, fixed at
 * construction.
 */
package com.elbelio.software.ejb.jndi;

/**
 * What is registered with an optional (user-given) resource name: its authorization (Container or
 * Application), its sharing scope (Shareable or Unshareable) and its resource type (1: a resource
 * adapter's).
 */
public class OptionalNameInfo {

    private final String authorization;

    private final String sharingScope;

    /**
     * The resource type is a plain int; the type comment names only the value 1.
     */
    private final int resourceType;

    public OptionalNameInfo(String authorization, String sharingScope, int resourceType) {
        this.authorization = authorization;
        this.sharingScope = sharingScope;
        this.resourceType = resourceType;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getSharingScope() {
        return sharingScope;
    }

    public int getResourceType() {
        return resourceType;
    }
}
