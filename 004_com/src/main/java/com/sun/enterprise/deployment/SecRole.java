package com.sun.enterprise.deployment;

import java.io.Serializable;

/** A security-role of a module's runtime descriptor: the role name and the ACL name it maps to. */
public class SecRole implements Serializable {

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
