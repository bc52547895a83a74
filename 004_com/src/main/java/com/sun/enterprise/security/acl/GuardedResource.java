/*
 * getResource runs the guard's checkGuard on the resource, so a SecurityException from the guard
 * prevents the resource from being returned.
 */
package com.sun.enterprise.security.acl;

import java.security.GuardedObject;

/**
 * A resource with its guard: getting the resource checks the guard.
 */
public class GuardedResource extends GuardedObject {

    public GuardedResource(Resource resource, ResourceGuard guard) {
        super(resource, guard);
    }

    public Resource getResource() throws SecurityException {
        return (Resource) getObject();
    }
}
