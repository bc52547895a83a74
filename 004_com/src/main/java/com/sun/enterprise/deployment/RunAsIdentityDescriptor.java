/*
 * Holds the run-as role name and the principal, both starting as empty strings; each setter calls
 * changed().
 */
package com.sun.enterprise.deployment;

/** The run-as identity of a bean or servlet: the role it runs in, and the principal used for it. */
public class RunAsIdentityDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor {

    public RunAsIdentityDescriptor() {
    }

    public RunAsIdentityDescriptor(String description) {
	// The descriptor's name is empty; only the description is given.
	super("", description);
    }

    private String roleName = "";

    public String getRoleName() {
	return roleName;
    }

    public void setRoleName(String roleName) {
	this.roleName = roleName;
	changed();
    }

    private String principal = "";

    public String getPrincipal() {
	return principal;
    }

    public void setPrincipal(String principal) {
	this.principal = principal;
	changed();
    }
}
