package org.apache.tomcat.core;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the Tomcat 3 servlet container's default request security provider: answers a
 * context's principal, role and secure questions from the request itself.
 */
public class DefaultRequestSecurityProvider {

    public Principal getUserPrincipal(Context context, HttpServletRequest req) {
        return null;
    }

    public boolean isUserInRole(Context context, HttpServletRequest req, String role) {
        return false;
    }

    public boolean isSecure(Context context, HttpServletRequest req) {
        return req.isSecure();
    }
}
