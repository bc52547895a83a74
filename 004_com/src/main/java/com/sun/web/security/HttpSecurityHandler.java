/*
 * Adds HTTP authentication and guard-based authorization on top of SecurityHandler, with one
 * handler per servlet Context cached in a static table. authenticateRequest runs the authenticator
 * for the request through init, authenticate and sendError, and authorizeRequest checks the
 * resource guard. Each defers to the superclass only once its own check has passed, or when it has
 * nothing to check.
 */
package com.sun.web.security;

import com.sun.enterprise.log.Log;
import com.sun.enterprise.security.acl.GuardedResource;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.core.Context;

public class HttpSecurityHandler extends SecurityHandler {

    private static Hashtable securityHandlers = new Hashtable();

    private HttpSecurityHandler(Context context){
	super(context);
    }

    public boolean authenticateRequest(HttpServletRequest req,
				       HttpServletResponse res)
	throws IOException {

	HttpAuthenticator authenticator = getAuthenticator(req, res);

	if (authenticator == null) {
	    return super.authenticateRequest(req, res);
	} else {
	    
	    try {
		// An exception here ends the request with false and no sendError; FormAuthentication
		// relies on this after redirecting to its login page.
		authenticator.init();
	    } catch (Exception e) {
		return false;
	    }

	    boolean authenticated = authenticator.authenticate();
	    if (!authenticated) {
		// On failure the authenticator writes its own response (a 401 challenge, a 403, or an
		// error-page redirect) before false is returned.
		authenticator.sendError();
		return false;
	    }
		
	}

	return super.authenticateRequest(req, res);
    }

    public boolean authorizeRequest(HttpServletRequest req,
				    HttpServletResponse res)
	throws IOException {

	GuardedResource g = getGuard(req);

	if (g == null) {
	    return super.authorizeRequest(req, res);
	} else {
	    
	    boolean ret = false;
	    if (g != null) {
		try {
		    // Access is granted when getResource returns; a SecurityException is logged and
		    // answered with 403.
		    g.getResource();
		    ret = true;
		} catch (SecurityException se) {
                    Log.err.println(se);
		}
	    }
	    
	    if (!ret) {
		res.sendError(HttpServletResponse.SC_FORBIDDEN);
		res.setStatus(HttpServletResponse.SC_FORBIDDEN);
		return false;
	    }
	}

	return super.authorizeRequest(req, res);
    }

    static Class handlerClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static SecurityHandler getInstance(Context context) {

	// Builds and caches a handler on the first request for a context; later calls return the
	// cached one until removeInstance drops it.
	SecurityHandler handler = (SecurityHandler)
	    securityHandlers.get(context);

        if (handler == null) {
            synchronized (handlerClass != null ? handlerClass :
                          (handlerClass = loadClass("com.sun.web.security.HttpSecurityHandler"))) {
                handler = new HttpSecurityHandler(context);
            }
	    securityHandlers.put(context, handler);
	}

	return handler;
    }

    public static void removeInstance(Context context) {
        synchronized (handlerClass != null ? handlerClass :
                      (handlerClass = loadClass("com.sun.web.security.HttpSecurityHandler"))) {
            securityHandlers.remove(context);
        }
    }
}
