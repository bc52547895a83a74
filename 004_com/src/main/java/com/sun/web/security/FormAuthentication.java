/*
 * Drives form-based login across several requests, using the HTTP session to remember the page the
 * user first asked for. init runs first on each request: a fresh visit stores the URL, redirects
 * to the login page and aborts by throwing IOException, while a visit to the login page or to
 * j_security_check passes through. authenticate then checks the posted j_username and j_password,
 * redirects back to the stored URL on success and always clears the session attributes. sendError
 * sends failures to the error page.
 */
package com.sun.web.security;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

class FormAuthentication extends HttpAuthenticator {

    static final String SECURITY_CHECK = "/j_security_check";

    static final String USERNAME_VAR = "j_username";

    static final String PASSWORD_VAR = "j_password";

    private static final boolean debug = false;

    /**
     * Attribute name.
     */
    private static final String ORIGINATING_URL = "OriginatingURL";

    /**
     * Attribute name.
     */
    private static final String LOGIN_URL = "LoginURL";

    /**
     * Authentication realm name.
     */
    public static final String AUTH_REALM = "AuthenticationRealm";
    
    /**
     * The path to the error page.
     */
    private String errorPage = "loginError.html";

    /**
     * The name of the original URL which caused the login form to
     * be displayed. 
     */
    private String originalURL;

    /**
     * The path to the login page.
     */
    private String loginPage = "login.jsp";

    /**
     * The URL of the current request.
     */
    private String currentURL;

    /**
     * The request method of this request.
     */
    private String requestMethod;

    /**
     * The URL to the login page.
     */
    private String loginURL;

    /**
     * True when the current request targets j_security_check; only then does authenticate check
     * credentials.
     */
    private boolean authenticate = false;

    public FormAuthentication(HttpServletRequest req, HttpServletResponse res) {
	super(req, res);

	// Check if this was a j_security_check.

	String requestURI = HttpUtils.getRequestURL(req).toString();
	
	// Any request URL ending in /j_security_check is flagged here, whatever its method.
	if (requestURI.endsWith(SECURITY_CHECK)) {
	    authenticate = true;
	}

	int index = requestURI.lastIndexOf("/");
    }


    public boolean authenticate() throws IOException {

	// Requests other than the security check are not form submissions, so they pass authentication
	// unchanged.
	if (!shouldAuthenticate()) {
	    return true;
	}

	HttpServletRequest req = getRequest();
	String user = req.getParameter(USERNAME_VAR);
	String passwd = req.getParameter(PASSWORD_VAR);

	try {

	    if (user != null && passwd != null) {

		boolean ret = authenticate(user, passwd);

		if (ret) {

		    HttpServletResponse res = getResponse();
		    String qstring = req.getQueryString();
		    
		    if (qstring == null) {
			qstring = "";
		    } else {
			qstring = new StringBuffer("?")
			    .append(qstring).toString();
		    }
		    
		    res.sendRedirect(res.encodeURL
				     (new StringBuffer(String.valueOf(originalURL))
				      .append(qstring).toString()));

		    return true;
		}
	    }
	    
	    return false;
	    
	} finally {
	    // Runs on every outcome, so after success or failure the session holds no originating URL
	    // and the next protected request starts the login cycle again.
	    reset();
	}
    }

    /**
     * Return the relative path to the error page.
     */
    public String getErrorPage() {
	return errorPage;

    }

    /**
     * Return the relative path to the login page.
     */
    public String getLoginPage() {
	return loginPage;

    }

    public void init() throws IOException {

        HttpServletRequest req = getRequest();
	HttpServletResponse res = getResponse();
	HttpSession session = req.getSession(true);

	currentURL = HttpUtils.getRequestURL(req).toString();
	// A relative path such as the default login.jsp, compared below as a suffix of the full
	// request URL.
	loginURL = res.encodeURL(loginPage);
	requestMethod = req.getMethod();
	String qstring;

	if (currentURL.endsWith(SECURITY_CHECK) &&
	    requestMethod.equals("POST")) {
	    authenticate = true;
	}

	// Invoked for the first time.

	if (session.getAttribute(ORIGINATING_URL) == null) {

	    // Remember where we came from
	    session.setAttribute(AUTH_REALM, this);

	    // No originating URL in the session means no login cycle is under way, so this request
	    // becomes the target to return to.
	    originalURL = currentURL;
	    
	    session.setAttribute(ORIGINATING_URL, originalURL);

	    qstring = req.getQueryString();
	    
	    if (qstring == null) {
		qstring = "";
	    } else {
		qstring = new StringBuffer("?").append(qstring).toString();
	    }
	    
	    // The login page gets the protected request's query string. The IOException thrown next
	    // makes the init catch in HttpSecurityHandler return false, so the request stops after the
	    // redirect and no sendError is sent.
	    res.sendRedirect
		(res.encodeURL(new StringBuffer(String.valueOf(loginURL))
			       .append(qstring).toString()));
	    
	    // XXX Hack !
	    throw new IOException("");
	    
	} else {
	    
	    originalURL = (String) session.getAttribute(ORIGINATING_URL);
	    
	    // Are we being called by the login page? 
	    if (currentURL.endsWith(loginURL) || authenticate) {
		// The login page itself and the credential post must reach authenticate, so there is no
		// redirect for them.
		return;
	    }
	    
	    // A different protected page requested mid-login replaces the stored target, so a later
	    // success returns to the newest page.
	    if (!currentURL.equals(originalURL)) {		
		originalURL = currentURL;
		session.setAttribute(ORIGINATING_URL, originalURL);
	    }
	    
	    qstring = req.getQueryString();
	    
	    if (qstring == null) {
		qstring = "";
	    } else {
		qstring = new StringBuffer("?")
		    .append(qstring).toString();
	    }
	    
	    res.sendRedirect(res.encodeURL(new StringBuffer(String.valueOf(loginURL))
					   .append(qstring).toString()));

	    // XXX Hack !
	    throw new IOException("");
	}
    }

    public void reset() {

	// Removes AUTH_REALM and ORIGINATING_URL, creating a session if none exists.
	HttpSession session = getRequest().getSession(true);

	if (session.getAttribute(AUTH_REALM) != null) {
	    session.removeAttribute(AUTH_REALM);
	}

	if (session.getAttribute(ORIGINATING_URL) != null) {
	    session.removeAttribute(ORIGINATING_URL);
	}
    }

    public void sendError() throws IOException {

	String qstring = getRequest().getQueryString();
                
	if (qstring == null) {
	    qstring = "";
	} else {
	    qstring = new StringBuffer("?")
		.append(qstring).toString();
	}

	HttpServletResponse res = getResponse();

	// The error page gets the failed request's query string appended.
	res.sendRedirect(res.encodeURL(
			   new StringBuffer(String.valueOf(errorPage))
			   .append(qstring).toString()));
    }

    /**
     * Set the relative path to the error page.
     */
    public void setErrorPage(String errorPage) {
	this.errorPage = errorPage;
    }

    /**
     * Set the relative path to the login page.
     */
    public void setLoginPage(String loginPage) {
	this.loginPage = loginPage;
    }

    /**
     * Whether we should authenticate when this object gets
     * invoked.
     */
    protected boolean shouldAuthenticate() {
	return authenticate;
    }
}
