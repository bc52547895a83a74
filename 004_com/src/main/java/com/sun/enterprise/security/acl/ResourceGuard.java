/*
 * Grants access when any role in the list admits the current caller, and throws otherwise.
 */
package com.sun.enterprise.security.acl;

import com.sun.enterprise.security.SecurityContext;

import java.security.Guard;
import java.security.Principal;
import java.util.Enumeration;

/**
 * Guards a resource with an access control list: the current caller passes when one of the
 * list's roles is the default role (every caller has it) or is assigned to the caller in the
 * resource's application.
 */
public class ResourceGuard implements Guard {

    private final AccessControlList acl;

    public ResourceGuard(AccessControlList acl) {
        this.acl = acl;
    }

    public void checkGuard(Object object) throws SecurityException {
        Resource resource = (Resource) object;
        SecurityContext sc = SecurityContext.getCurrent();
        // With no security context the caller is null, and only the default role can admit it.
        Principal caller = (sc == null) ? null : sc.getCallerPrincipal();
        // getRoleMapper creates an empty mapper for an unknown application, so mapper is never
        // null here.
        RoleMapper mapper = RoleMapper.getRoleMapper(resource.getApplicationName());
        for (Enumeration e = acl.entries(); e.hasMoreElements();) {
            Role role = ((AccessControlEntry) e.nextElement()).getRole();
            // Roles compare by name, so any entry named ANYONE admits every caller, including a
            // null one.
            if (role.equals(RoleMapper.getDefaultRole())
                    || (caller != null && mapper.hasRole(caller, role.getName()))) {
                return;
            }
        }
        // Also thrown when the list has no entries.
        throw new SecurityException("Access denied to " + resource + " for " + caller);
    }
}
