/*
 * A run-as identity with a role name and a principal, each read and set as text;
 * WebComponentDescriptor holds one.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RunAsIdentityDescriptor. */
public interface RunAsIdentityDescriptor extends Descriptor {
    public String getPrincipal();
    public void setPrincipal(String principal);

    java.lang.String getRoleName();
    void setRoleName(java.lang.String roleName);
}
