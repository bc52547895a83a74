/*
 * Holds an application's security switches as unparsed strings: whether security is enabled, the
 * method default and the method role. The setters do not call changed(), and nothing here checks
 * the values.
 */
package com.sun.enterprise.deployment;

/** The security settings of an application: whether security is on, and the default and role of methods. */
public class SecurityPropDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.SecurityPropDescriptor {

    private String securityEnabled;

    /**
     * Null until set; callers get the text exactly as given.
     */
    public String getSecurityEnabled() {
	return securityEnabled;
    }

    public void setSecurityEnabled(String securityEnabled) {
	this.securityEnabled = securityEnabled;
    }

    private String securityMethodDefault;

    public String getSecurityMethodDefault() {
	return securityMethodDefault;
    }

    public void setSecurityMethodDefault(String securityMethodDefault) {
	this.securityMethodDefault = securityMethodDefault;
    }

    private String securityMethodRole;

    public String getSecurityMethodRole() {
	return securityMethodRole;
    }

    public void setSecurityMethodRole(String securityMethodRole) {
	this.securityMethodRole = securityMethodRole;
    }
}
