/*
 * Treats a web component as a JSP: its file name lives in the component implementation field, and
 * interface-typed arguments are cast to the concrete types and passed to the overloads taking
 * them.
 */
package com.sun.enterprise.deployment;

/** A JSP page of a web application named as a servlet, by its file. */
public class JspDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.JspDescriptorImpl {

    public JspDescriptorImpl() {
	// Marks the component as not a servlet, so it is handled as a JSP from construction on.
	setServlet(false);
    }

    public String getJspFileName() {
	return getWebComponentImplementation();
    }

    /**
     * Shares storage with setWebComponentImplementation, so either call overwrites the other's
     * value.
     */
    public void setJspFileName(String jspFileName) {
	setWebComponentImplementation(jspFileName);
    }

    /**
     * The cast throws ClassCastException for any other implementation of the interface; the same
     * holds for the methods below.
     */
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
