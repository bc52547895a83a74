/*
 * Holds the four login-config values as strings that start empty rather than null; each setter
 * stores its value and then calls changed().
 */
package com.sun.enterprise.deployment;

/** The login-config of a web application: the auth method, realm and form login pages. */
public class LoginConfigurationImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.LoginConfigurationImpl {

    private String authenticationMethod = "";

    public String getAuthenticationMethod() {
	return authenticationMethod;
    }

    /**
     * Null is accepted and stored, so a getter returns null after a null set even though the field
     * started as "".
     */
    public void setAuthenticationMethod(String authenticationMethod) {
	this.authenticationMethod = authenticationMethod;
	changed();
    }

    private String realmName = "";

    public String getRealmName() {
	return realmName;
    }

    public void setRealmName(String realmName) {
	this.realmName = realmName;
	changed();
    }

    private String formLoginPage = "";

    public String getFormLoginPage() {
	return formLoginPage;
    }

    public void setFormLoginPage(String formLoginPage) {
	this.formLoginPage = formLoginPage;
	changed();
    }

    private String formErrorPage = "";

    public String getFormErrorPage() {
	return formErrorPage;
    }

    public void setFormErrorPage(String formErrorPage) {
	this.formErrorPage = formErrorPage;
	changed();
    }
}
