/*
 * Gives the security role class a name in the deployment package and adds nothing to it.
 */
package com.sun.enterprise.deployment;

/** A security role, as the deployment model names it; the descriptors read create these. */
public class Role extends com.sun.enterprise.security.acl.Role {

    public Role(String name) {
	super(name);
    }
}
