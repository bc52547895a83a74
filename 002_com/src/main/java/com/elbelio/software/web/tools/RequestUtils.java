/*
 * Two static helpers, each either calling the servlet request directly or wrapping the same call
 * in AccessController.doPrivileged.
 */
package com.elbelio.software.web.tools;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Reads the session and attributes of a request for the container's own tools; with privileged
 * set, the read runs with the container's permissions rather than the application's.
 */
final class RequestUtils {

    private RequestUtils() {
    }

    static HttpSession getSession(final HttpServletRequest request, final boolean create,
                                  boolean privileged) {
        if (!privileged) {
            return request.getSession(create);
        }
        // Inside doPrivileged the permission check stops at this class's protection domain, so
        // application frames further up the stack do not restrict the call. This only matters when
        // a security manager is installed.
        return AccessController.doPrivileged(new PrivilegedAction<HttpSession>() {
            public HttpSession run() {
                // With create false, the servlet API returns null when the request has no session.
                return request.getSession(create);
            }
        });
    }

    static Object getAttribute(final ServletRequest request, boolean privileged, final String name) {
        if (!privileged) {
            return request.getAttribute(name);
        }
        return AccessController.doPrivileged(new PrivilegedAction<Object>() {
            public Object run() {
                return request.getAttribute(name);
            }
        });
    }
}
