/*
 * Declares a web module's login configuration as four separate text properties: authentication
 * method, form login page, form error page and realm name. Each has its own getter and setter, and
 * nothing declared here ties one value to another.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's LoginConfigurationImpl. */
public interface LoginConfigurationImpl extends Descriptor {

    java.lang.String getAuthenticationMethod();
    java.lang.String getFormErrorPage();
    java.lang.String getFormLoginPage();
    java.lang.String getRealmName();
    void setAuthenticationMethod(java.lang.String authenticationMethod);
    void setFormErrorPage(java.lang.String formErrorPage);
    void setFormLoginPage(java.lang.String formLoginPage);
    void setRealmName(java.lang.String realmName);
}
