/*
 * Writes one line per web request to the server log: served requests go to Log.out and refused
 * ones to Log.err. Each line gives the context path, method, URI and caller.
 */
package com.sun.web.security;

import com.sun.enterprise.log.Log;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.core.Context;

/**
 * The security interceptor's request log: each secured request, and each one refused, with its
 * context, method, URI and caller.
 */
class LogHandler {

    void logRequest(Context context, HttpServletRequest req, HttpServletResponse res) {
        // getRemoteUser is null for an unauthenticated request, which prints as "user null".
        Log.out.println("web request " + context.getPath() + " " + req.getMethod() + " "
            + req.getRequestURI() + " user " + req.getRemoteUser());
    }

    void logError(Context context, HttpServletRequest req, HttpServletResponse res) {
        Log.err.println("web request refused " + context.getPath() + " " + req.getMethod() + " "
            + req.getRequestURI() + " user " + req.getRemoteUser());
    }
}
