/*
 * Pairs a role name with a SecAclName, both read and set as text.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecRole. */
public interface SecRole extends Descriptor {

    java.lang.String getRoleName();
    java.lang.String getSecAclName();
    void setRoleName(java.lang.String roleName);
    void setSecAclName(java.lang.String secAclName);
}
