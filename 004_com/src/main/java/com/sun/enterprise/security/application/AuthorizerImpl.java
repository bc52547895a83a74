package com.sun.enterprise.security.application;

import com.sun.ejb.Invocation;
import com.sun.enterprise.security.acl.EJBResource;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.ResourceAccessManager;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;

import java.security.GuardedObject;
import java.util.Enumeration;

/**
 * The implementation of method level authorization for ejb's.
 *
 */


class AuthorizerImpl implements Authorizer {

    private final static boolean debug = false;

    /**
     * Resolved once per instance; authorize asks it for the guard of each method resource.
     */
    private ResourceAccessManager ram = ResourceAccessManager.getDefault();

    /**
     * An authorizer over the resources the given manager protects.
     */
    public AuthorizerImpl(ResourceAccessManager ram) {
        this.ram = ram;
    }

    /**
     * Determine whether a method is to be allowed for a given invocation.
     * @param inv the invocation object containing the information.
     */
    public boolean authorize(String appName, Invocation inv) {
        boolean ret = false;
        GuardedObject g = null;
        Resource resource = null;

        resource = getMethodAccessInfo(appName, inv);
        g = getGuardedObject(resource);

        if (g != null) {
            try {
                g.getObject();
                ret = true;
            } catch (SecurityException e) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Ask for a guardedObject to be returned for the particular resource.
     * @param r the resource representing the object to be guarded.
     */
    private GuardedObject getGuardedObject(Resource r) {
        return ram.getGuardedResource(r);
    }

    /**
     * Creates a Resource object to be secured.
     * @param inv the Invocation object containing the information
     *        necessary to create a resource
     */
    private Resource getMethodAccessInfo(String appName, Invocation inv) {
        Resource r = getResource(appName, inv);
        return r;
     }

    private Resource getResource(String appName, Invocation inv) {
        Resource r = new EJBResource(appName, inv.method);
        return r;
    }

    /**
     * Returns true if any role currently held for the app's role mapper has exactly this name; the
     * comparison is case-sensitive.
     */
    public boolean isCallerInRole( String appName, String roleName ) {

        // get the role mapper for the app
        RoleMapper rmap = RoleMapper.getRoleMapper(appName);
        Enumeration e = rmap.getCurrentRoles();
        while ( e.hasMoreElements() ) {
            Role r = (Role) e.nextElement();
            if ( r.getName().equals(roleName) ) {
                return true;
            }
        }
        return false;

    }

}
