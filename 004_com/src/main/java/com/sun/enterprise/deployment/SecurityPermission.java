/*
 * Holds a resource adapter's permission text and its description; these constructors always leave
 * the descriptor name empty.
 */
package com.sun.enterprise.deployment;

/** A security-permission of a resource adapter: a description and the permission's spec text. */
public class SecurityPermission extends Descriptor
    implements com.elbelio.software.ejb.deployment.SecurityPermission {

    private String permission;

    public SecurityPermission() {
	// Description and permission both start empty, not null.
	this("", "");
    }

    public SecurityPermission(String description, String permission) {
	super("", description);
	this.permission = permission;
    }

    public String getPermission() {
	return permission;
    }

    public void setPermission(String permission) {
	this.permission = permission;
	changed();
    }
}
