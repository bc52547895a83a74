/*
 * Base class for the per-request authenticators: it holds the request, response and realm name.
 * HttpSecurityHandler calls init, then authenticate, then sendError when authentication fails.
 * Subclasses extract credentials and pass them to the protected authenticate overloads. These
 * share one login path that builds a LoginContext, logs in against the realm and caches the
 * resulting SecurityContext in the session under SECURITY_CONTEXT.
 */
package com.sun.web.security;

import com.sun.enterprise.log.Log;
import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.enterprise.security.SecurityContext;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

abstract class HttpAuthenticator {

    private static final boolean debug = false;

    /**
     * Maximum number of tries to obtain the LoginContext.
     */
    private static int MAX_COUNT = 5;

    /**
     * Key used to cache the <code>SecurityContext</code> in the
     * <code>HttpSession</code>.
     */
    public static final String SECURITY_CONTEXT = "SecurityContext";

    /**
     * Security realm name.
     */
    private String realm = "default";

    private HttpServletRequest request;

    /**
     * Sleep time in msec.
     */
    private static int SLEEP_TIME = 5000;

    private HttpServletResponse response;

    protected HttpAuthenticator(HttpServletRequest req,
                                HttpServletResponse res) {
	request = req;
	response = res;
    }

    public abstract boolean authenticate() throws IOException;

    protected boolean authenticate(String username, String password) {
	// The password is converted to bytes with the platform default charset before login.
	return authenticate(username, password.getBytes());
    }

    protected boolean authenticate(String username, String authmethod,
				   byte[] authData) {

	// Get the LoginContext.
	LoginContext lc = initLoginContext();

	lc.setRealmName(getRealm());

	if (authmethod != null)
	    lc.setAuthenticationMethod(authmethod);

	// Reset the SecurityContext
	SecurityContext.setCurrent(null);

	// The current SecurityContext is cleared just above, so a failed login cannot leave an earlier
	// identity in place; a LoginException is logged and reported as false.
	try {
	    // Attempt to authenticate the user.
	    if (lc != null)
		lc.login(username, authData);
	    else return false;
	} catch (LoginException le) {
            Log.err.println(le);
	    return false;
	}

	// Cache the SecurityContext in the HttpSession.
	HttpSession session = getRequest().getSession(true);
	// After a successful login, the SecurityContext now current is stored in the session (created
	// if needed) so later requests can reuse it.
	if (session != null)
	    session.setAttribute(SECURITY_CONTEXT, SecurityContext.getCurrent()
);

	return true;
    }

    protected boolean authenticate(String username, byte[] authData) {
	return authenticate(username, null, authData);
    }

    /**
     * Return the security realm name.
     */
    public String getRealm() {
	return realm;
    }

    /**
     * Return the <code>HttpServletRequest</code> associated with this
     * class.
     */
    protected HttpServletRequest getRequest() {
	return request;
    }

    /**
     * Return the <code>HttpServletResponse</code> associated with this
     * class.
     */
    protected HttpServletResponse getResponse() {
	return response;
    }

    public abstract void init() throws IOException;

    /**
     * Initialize the <code>LoginContext</code>.
     */
    private LoginContext initLoginContext() {

	LoginContext lc = null;

	// Tries up to MAX_COUNT times. Each failure is logged and followed by a SLEEP_TIME pause, so
	// five failures block the caller for about 25 seconds and then return null; a success breaks
	// out before the pause.
	for (int i = 0; i < MAX_COUNT; i++) {
	    try {
		lc = new LoginContext();
		lc.setRealmName(getRealm());
		break;
	    } catch (Exception e) {
		e.printStackTrace(Log.err);
	    }

	    try {
		Thread.sleep(SLEEP_TIME);
	    } catch (InterruptedException ie) {
	    }
	}
	return lc;
    }

    /**
     * Does nothing by default; FormAuthentication overrides it to clear its session attributes.
     */
    public void reset() {
    }

    public abstract void sendError() throws IOException;

    /**
     * Set the security realm name.
     */
    public void setRealm(String realm) {
	this.realm = realm;
    }
}
