/*
 * Gives the security group class a name in the deployment package and adds nothing to it.
 */
package com.sun.enterprise.deployment;

/** A group of users, as the deployment model names it. */
public class Group extends com.sun.enterprise.security.acl.Group {

    public Group(String name) {
	super(name);
    }
}
