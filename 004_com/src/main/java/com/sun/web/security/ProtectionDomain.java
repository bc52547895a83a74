/*
 * Holds the login configuration for a protected web area: which of three authentication methods is
 * used, the realm, and the login and error pages, each with a default. Only the method and realm
 * setters check their input.
 */
package com.sun.web.security;

public class ProtectionDomain {

    /**
     * Basic authentication.
     */
    public static final String AUTH_BASIC = "BASIC";

    /**
     * Form-based authentication.
     */
    public static final String AUTH_FORM = "FORM";

    /**
     * Mutual authentication using certificates.
     */
    public static final String AUTH_MUTUAL = "CLIENT-CERT";

    /**
     * The authentication method.
     */
    private String authMethod = AUTH_BASIC;

    /**
     * The path to the error page.
     */
    private String loginErrorPage = "error.html";

    /**
     * The path to the login page.
     */
    private String loginPage = "login.jsp";

    /**
     * The realm name.
     */
    private String realmName = "default";

    public String getAuthMethod() {
        return authMethod;
    }

    public String getLoginErrorPage() {
        return loginErrorPage;
    }

    public String getLoginPage() {
        return loginPage;
    }

    public String getRealmName() {
        return realmName;
    }

    public void setAuthMethod(String authMethod) {
        // Only BASIC, FORM or CLIENT-CERT are accepted, compared case-sensitively. Anything else,
        // null included, throws IllegalArgumentException carrying the rejected value and leaves
        // the current method unchanged.
        if (authMethod == null ||
            !(authMethod.equals(AUTH_BASIC) ||
              authMethod.equals(AUTH_FORM) ||
              authMethod.equals(AUTH_MUTUAL))) {
            throw new IllegalArgumentException(authMethod);
        }
        this.authMethod = authMethod;
    }

    public void setLoginErrorPage(String loginErrorPage) {
        this.loginErrorPage = loginErrorPage;
    }

    public void setLoginPage(String loginPage) {
        this.loginPage = loginPage;
    }

    public void setRealmName(String realmName) {
        // Null or blank names are ignored, so the realm keeps its previous value.
        if (realmName == null ||
            realmName.trim().equals("")) {
            return;
        }

        this.realmName = realmName;
    }

    public String toString() {
        // With all defaults this gives ProtectionDomain[default, BASIC, login.jsp, error.html].
        return (new StringBuffer("ProtectionDomain[")
                .append(realmName)
                .append(", ")
                .append(authMethod)
                .append(", ")
                .append(loginPage)
                .append(", ")
                .append(loginErrorPage)
                .append("]")
                .toString());
    }
}
