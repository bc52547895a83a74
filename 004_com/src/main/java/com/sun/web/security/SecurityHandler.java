/*
 * Serves as the base for per-context web security handlers. The constructor caches the context's
 * access control info, resource access manager and role mapper, and subclasses reach them through
 * the protected getters. By default authentication accepts every request, and authorization
 * rejects only lookup paths under /WEB-INF, with 403. getAuthenticator first restores any
 * SecurityContext stored in the session and returns none if a user principal is present. For
 * unguarded resources it can reuse form-login settings kept in the session, and for guarded ones
 * it picks basic, form or client-certificate authentication from the context's protection domain.
 */
package com.sun.web.security;

import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.GuardedResource;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.ResourceAccessManager;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.security.acl.WebResource;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.tomcat.core.Context;
import org.apache.tomcat.core.HttpServletRequestFacade;

abstract class SecurityHandler
{
	private static final boolean debug = false;
    private ResourceAccessManager accessManager;
    private RoleMapper roleMapper;
    private AccessControlInfo acInfo;
    private Context context;

    /**
     * The application name from AccessControlInfo selects the role mapper, so the handler's roles
     * are those of its context's application.
     */
    protected SecurityHandler (Context context) 
    {
		this.context = context;
		acInfo = AccessControlInfo.getInstance (context);
		accessManager = acInfo.getAccessManager ();
		roleMapper = RoleMapper.getRoleMapper (acInfo.getApplicationName());
    }


    public boolean authenticateRequest (HttpServletRequest request, 
				HttpServletResponse response) throws IOException
    {
		return true;
    }


    public boolean authorizeRequest (HttpServletRequest request, 
				HttpServletResponse response) throws IOException
    {
		// The request must be the container's facade, or this cast throws ClassCastException.
		HttpServletRequestFacade fac = (HttpServletRequestFacade) request;
		String path = fac.getRealRequest().getLookupPath();
		// Lowercasing makes the check case-insensitive, so both /WEB-INF/web.xml and /Web-Inf/x
		// are refused.
		path = path.toLowerCase ();

		// Contents of WEB-INF are never served directly.
		if (path.startsWith ("/web-inf")) {
	    	response.sendError (HttpServletResponse.SC_FORBIDDEN);
	    	return false;
		}

		return true;
    }


    protected HttpAuthenticator getAuthenticator (HttpServletRequest req,
					HttpServletResponse res)
    {
		GuardedResource g = getGuard (req);
		// A caller already known from the session or the request needs no authenticator, so null
		// is returned even for guarded resources.
		if (initSecurityContext(req, res))
	    	return null;
		// For an unguarded resource, only a form login recorded in the session can still need an
		// authenticator.
		if (g == null) {
	    	HttpSession session = req.getSession (false);
	    	if (session == null)
				return null;
	    	FormAuthentication auth = (FormAuthentication)
			session.getAttribute ("AuthenticationRealm");
	    
	    	if (auth != null) {
				// A new FormAuthentication bound to the current request and response copies the
				// realm and the login and error pages from the stored one, and it replaces the
				// stored one in the session.
				FormAuthentication fauth = new FormAuthentication (req, res);
				fauth.setRealm (auth.getRealm());
				fauth.setErrorPage (auth.getErrorPage());
				fauth.setLoginPage (auth.getLoginPage());
				auth = fauth;
				session.setAttribute ("AuthenticationRealm",
				auth);
				if (auth.shouldAuthenticate ())
					return auth;
			}
	    
	    	return null;
		}

		// For a guarded resource, the protection domain's auth method picks BASIC, FORM or
		// CLIENT-CERT by exact string match; any other value yields null.
		ProtectionDomain pd = acInfo.getProtectionDomain (context);

		if (pd.getAuthMethod().equals ("BASIC")) {
	    	BasicAuthentication bauth = new BasicAuthentication (req, res);
	    	bauth.setRealm (pd.getRealmName());
	    	return bauth;
		} else if (pd.getAuthMethod().equals ("FORM")) {
	    	FormAuthentication fauth = new FormAuthentication (req, res);
	    	fauth.setRealm (pd.getRealmName());
	    	fauth.setErrorPage (pd.getLoginErrorPage());
	    	fauth.setLoginPage (pd.getLoginPage());
	    	return (fauth);
		} else if (pd.getAuthMethod().equals ("CLIENT-CERT")) {
	    	return (new MutualAuthentication (req, res));
		}
 
		return null;
    }


    /**
     * A null result means no guard matched the request's URI and method, which getAuthenticator
     * treats as an unprotected resource.
     */
    protected GuardedResource getGuard(HttpServletRequest req)
    {
		Resource r = getResource (req);
		GuardedResource gres = accessManager.getGuardedResource (r);
		if (gres == null) {
            String resName = req.getRequestURI ();
            String method = req.getMethod ();
			Resource res = new WebResource (
							acInfo.getApplicationName(), resName, method);
			gres = accessManager.getGuardedResource (res);
		}

		return gres;
    }


    private Resource getResource (HttpServletRequest req)
    {
        String resName = req.getRequestURI ();
        String method = req.getMethod ();

		Resource r = new WebResource (
					acInfo.getApplicationName(), resName, method);
		return r;
    }


    protected ResourceAccessManager getResourceAccessManager()
    {
        return accessManager;
    }


    protected RoleMapper getRoleMapper()
    {
        return roleMapper;
    }


    // Restores the session's security context; true if the caller is already known.
    protected boolean initSecurityContext(HttpServletRequest req, HttpServletResponse res)
    {
        SecurityContext sc  = null;
        HttpSession session = req.getSession (false);
		// A SecurityContext stored in the session becomes the thread's current context, so later
		// code on this thread sees the logged-in caller.
		if (session != null) {
				sc = (SecurityContext) session.getAttribute("SecurityContext");
				if (sc != null)	
					SecurityContext.setCurrent(sc);
		}

		sc  = SecurityContext.getCurrent();
		// The result is true when the request reports a user principal.
		if ( req.getUserPrincipal() != null)
			return true;
		return false;
    }

}
