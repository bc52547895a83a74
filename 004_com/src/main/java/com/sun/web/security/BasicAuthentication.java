/*
 * Runs HTTP Basic authentication for one request. authenticate reads the Authorization header,
 * parses it with AuthInfo and passes the credentials to the inherited login. sendError answers a
 * failure with 401 and a WWW-Authenticate challenge naming the realm.
 */
package com.sun.web.security;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

class BasicAuthentication extends HttpAuthenticator {

    private static final boolean debug = false;

    private static final String AUTH_REQ_HEADER = "WWW-Authenticate";

    private static final String AUTH_RES_HEADER = "Authorization";

    public BasicAuthentication(HttpServletRequest req, HttpServletResponse res) {
	super(req, res);
    }

    public boolean authenticate() throws IOException {

	if (!hasAuthData()) {
	    return false;
	}

	AuthInfo info = new AuthInfo(getAuthData());

	// A non-Basic scheme, or a header without a usable user:password pair, fails here; when user
	// is set the password is set too, so the login below never gets a null password.
	if (info.getScheme() == null || info.getUser() == null) {
	    return false;
	}

	String user = info.getUser();
	String passwd = info.getPassword();

	return authenticate(user, passwd);
    }

    /**
     * Return the authentication data as a <code>String</code>.
     */
    private String getAuthData() {
	return getRequest().getHeader(AUTH_RES_HEADER);
    }

    /**
     * With the default realm this yields Basic realm="default".
     */
    private String getRequestHeader() {
	return new StringBuffer("Basic realm=\"")
	    .append(getRealm())
	    .append("\"")
	    .toString();
    }

    private boolean hasAuthData() {
	return getAuthData() != null;
    }

    /**
     * Basic authentication needs no preparation, so the handler's init step does nothing here.
     */
    public void init() throws IOException {
    }

    public void sendError() throws IOException {

	HttpServletResponse resp = getResponse();
	resp.setHeader(AUTH_REQ_HEADER, getRequestHeader());
	resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
	resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
    }

}
