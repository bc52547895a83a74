/*
 * Gives the security principal class a name in the deployment package and adds nothing to it.
 */
package com.sun.enterprise.deployment;

/** A user known by name, as the deployment model names it. */
public class PrincipalImpl extends com.sun.enterprise.security.PrincipalImpl {

    public PrincipalImpl(String name) {
	super(name);
    }
}
