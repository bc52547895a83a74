/*
 * Maps protected resources to their guards in a synchronized Hashtable and offers one shared
 * default instance.
 */
package com.sun.enterprise.security.acl;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Keeps the guards of protected resources. A requested resource gets the guard of the resource
 * protected as itself, else of the first protected resource that implies it; none when it is not
 * protected.
 */
public class ResourceAccessManager {

    private static final ResourceAccessManager defaultManager = new ResourceAccessManager();

    private final Hashtable guards = new Hashtable();

    public static ResourceAccessManager getDefault() {
        return defaultManager;
    }

    public void protect(Resource resource, ResourceGuard guard) {
        guards.put(resource, guard);
    }

    public void unprotect(Resource resource) {
        guards.remove(resource);
    }

    public GuardedResource getGuardedResource(Resource resource) {
        // Tries an exact match first, through Resource.equals and hashCode.
        ResourceGuard guard = (ResourceGuard) guards.get(resource);
        if (guard == null) {
            // Falls back to a scan in Hashtable key order, which is unspecified. When several
            // protected patterns imply the request, which guard applies is not fixed.
            for (Enumeration e = guards.keys(); e.hasMoreElements();) {
                Resource protectedResource = (Resource) e.nextElement();
                if (protectedResource.implies(resource)) {
                    guard = (ResourceGuard) guards.get(protectedResource);
                    break;
                }
            }
        }
        // Null means no guard applies to the resource.
        return guard == null ? null : new GuardedResource(resource, guard);
    }
}
