/*
 * Maps a role name to an ACL name, both plain strings set and read without checks; the setters do
 * not call changed().
 */
package com.sun.enterprise.deployment;

/** A security-role of a module's runtime descriptor: the role name and the ACL name it maps to. */
public class SecRole extends Descriptor
    implements com.elbelio.software.ejb.deployment.SecRole {

    private String roleName;
    private String secAclName;

    public String getRoleName() {
	return roleName;
    }

    public void setRoleName(String roleName) {
	this.roleName = roleName;
    }

    public String getSecAclName() {
	return secAclName;
    }

    public void setSecAclName(String secAclName) {
	this.secAclName = secAclName;
    }
}
