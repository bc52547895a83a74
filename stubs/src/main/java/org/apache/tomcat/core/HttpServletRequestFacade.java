package org.apache.tomcat.core;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Stand-in for the Tomcat 3 servlet container's request facade: the servlet request the
 * interceptors see, over Tomcat 6's request. Principal, role and secure questions go to the
 * context's request security provider when it has one.
 */
public class HttpServletRequestFacade extends HttpServletRequestWrapper {

    private final Context context;
    private final Request request;

    public HttpServletRequestFacade(HttpServletRequest req, Context context) {
        super(req);
        this.context = context;
        this.request = new Request(req);
    }

    public Request getRealRequest() {
        return request;
    }

    public Principal getUserPrincipal() {
        DefaultRequestSecurityProvider p = context.getRequestSecurityProvider();
        return p == null ? super.getUserPrincipal() : p.getUserPrincipal(context, this);
    }

    public boolean isUserInRole(String role) {
        DefaultRequestSecurityProvider p = context.getRequestSecurityProvider();
        return p == null ? super.isUserInRole(role) : p.isUserInRole(context, this, role);
    }
}
