/*
 * Security properties for the enabled flag, the default method and the method role, each held and
 * set as text, so even the enabled flag is a String rather than a boolean.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityPropDescriptor. */
public interface SecurityPropDescriptor extends Descriptor {

    java.lang.String getSecurityEnabled();
    java.lang.String getSecurityMethodDefault();
    java.lang.String getSecurityMethodRole();
    void setSecurityEnabled(java.lang.String securityEnabled);
    void setSecurityMethodDefault(java.lang.String securityMethodDefault);
    void setSecurityMethodRole(java.lang.String securityMethodRole);
}
