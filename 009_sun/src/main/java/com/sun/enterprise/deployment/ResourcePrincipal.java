/*
 * Gives the resource principal class a name in the deployment package and passes the name and
 * password straight to it.
 */
package com.sun.enterprise.deployment;

/** The user and password a component signs on to a resource with, as the deployment model names it. */
public class ResourcePrincipal extends com.sun.enterprise.resource.ResourcePrincipal {

    public ResourcePrincipal(String name, String password) {
	super(name, password);
    }
}
