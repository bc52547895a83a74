/*
 * Marks a web component as a servlet and names its class through the component's implementation
 * field. The overloads taking interface types cast to this package's classes and call the matching
 * overloads. They therefore throw ClassCastException for any other implementation.
 */
package com.sun.enterprise.deployment;

/** A servlet of a web application, by its class. */
public class ServletDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.ServletDescriptorImpl {

    public ServletDescriptorImpl() {
	// Every instance made here starts flagged as a servlet.
	setServlet(true);
    }

    public String getClassName() {
	// Class name and implementation are one field, so setting either changes both.
	return getWebComponentImplementation();
    }

    public void setClassName(String className) {
	setWebComponentImplementation(className);
    }

    public void addInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter) {
	addInitializationParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void addSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference) {
	addSecurityRoleReference((com.sun.enterprise.deployment.RoleReference) reference);
    }

    public void removeInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter) {
	removeInitializationParameter((com.sun.enterprise.deployment.EnvironmentProperty) parameter);
    }

    public void removeSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference) {
	removeSecurityRoleReference((com.sun.enterprise.deployment.RoleReference) reference);
    }

    public void setRunAsIdentity(com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor runAsIdentity) {
	setRunAsIdentity((com.sun.enterprise.deployment.RunAsIdentityDescriptor) runAsIdentity);
    }
}
