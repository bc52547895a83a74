/*
 * Acts as the container's security interceptor around each servlet invocation. Before the servlet,
 * preInvoke clears the thread's SecurityContext, sets the thread context class loader to the
 * context's loader and adds SSL attributes. It redirects to https or http when the transport does
 * not match the resource's data constraint. Otherwise it asks the context's HttpSecurityHandler to
 * authenticate and then to authorize, and any failure or exception surfaces as an
 * InterceptorException. After the servlet, postInvoke logs the request. One shared instance is
 * handed out by getInstance.
 */
package com.sun.web.security;

import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.Resource;
import com.sun.enterprise.security.acl.WebResource;
import com.sun.web.server.WebServer;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpUtils;

import org.apache.tomcat.core.Context;
import org.apache.tomcat.core.HttpServletRequestFacade;
import org.apache.tomcat.core.InterceptorException;
import org.apache.tomcat.core.Request;
import org.apache.tomcat.core.ServiceInterceptor;

public class SecurityInterceptor implements ServiceInterceptor
{
    public static final boolean debug = false;
    /**
     * One LogHandler per interceptor; under the singleton it serves every request.
     */
    private LogHandler logHandler = new LogHandler ();
    private static SecurityInterceptor defaultInterceptor = null;
    static Class securityInterceptorClass;

    private SecurityInterceptor()
    {
    }

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    public static SecurityInterceptor getInstance()
    {
        if (defaultInterceptor == null) {
	    synchronized (securityInterceptorClass != null ?
			  securityInterceptorClass :
			  (securityInterceptorClass = classForName("com.sun.web.security.SecurityInterceptor"))) {
            defaultInterceptor = new SecurityInterceptor();
            }
        }

        return (defaultInterceptor);
    }

    /**
     * Builds the key for the data-constraint lookup from the application name, the request URI and
     * the HTTP method.
     */
    private Resource getResource (Context context,
					HttpServletRequest req)
    {
        String resName = req.getRequestURI ();
        String method = req.getMethod ();

		Resource r = new WebResource (
				AccessControlInfo.getInstance(context).getApplicationName(), 
				resName, method);
		return r;
    }

    public void postInvoke(Context context, Servlet servlet,
			HttpServletRequest req, HttpServletResponse res)
              throws InterceptorException
    {
		logHandler.logRequest (context, req, res);
    }


    public void preInvoke(final Context context, Servlet servlet,
			HttpServletRequest req, HttpServletResponse res)
					throws InterceptorException
    {
        // Clearing first means that a context left on this thread from earlier work cannot apply
        // to this request.
        SecurityContext.setCurrent(null);
	    Resource r = getResource (context, req);
	    String cons = (String)
			DataConstraint.getInstance().getConstraint (r);

		// Runs privileged so the class-loader change is checked against this code's permissions,
		// not its callers'.
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				Thread.currentThread().setContextClassLoader(context.getContainer().getLoader());
				return null;
			}
			});


	    // Resources without a constraint are treated as UNKNOWN, which triggers neither redirect.
	    if (cons == null)
			cons = "UNKNOWN";
	    setSSLAttributes (req);

	    try {
			// Redirect between http and https to match the transport constraint.
			if (!req.isSecure()) {
				if ("INTEGRAL".equalsIgnoreCase(cons) ||
						"CONFIDENTIAL".equalsIgnoreCase(cons)) {
					String port = "";
					if (WebServer.getSecurePort() != 443)
						port = new StringBuffer(port).append(":").append(WebServer.getSecurePort()).toString();
					String url = new StringBuffer("https://").append(req.getServerName()).append(port)
									.append(r.getName()).toString();
					String qstring = req.getQueryString();
					if (qstring == null)
						qstring = "";
					else
						qstring = new StringBuffer("?").append(qstring).toString();
					res.sendRedirect(res.encodeURL(new StringBuffer(url).append(qstring).toString()));
					// Returning here skips authentication and authorization; they run when the
					// client comes back over https.
					return;
				}
			} else if ("NONE".equalsIgnoreCase(cons) &&
					!HttpUtils.getRequestURL(req).toString().endsWith("/j_security_check")) {

					// A secure request for a NONE-constrained resource is sent back to plain http,
					// unless its URL ends in /j_security_check, which stays on https. Port 80 is
					// omitted from the URL.
					String port = "";
					if (WebServer.getWebPort() != 80)
						port = new StringBuffer(port).append(":").append(WebServer.getWebPort()).toString();
					String url = new StringBuffer("http://").append(req.getServerName()).append(port)
									.append(r.getName()).toString();
					String qstring = req.getQueryString();
					if (qstring == null)
						qstring = "";
					else
						qstring = new StringBuffer("?").append(qstring).toString();
					res.sendRedirect(res.encodeURL(new StringBuffer(url).append(qstring).toString()));
					return;
	    	}
	    	// Authentication must succeed before authorization is tried; each failure is logged
	    	// before the exception is thrown.
	    	SecurityHandler sh = HttpSecurityHandler.getInstance (context);

	    	if (!sh.authenticateRequest(req, res)) {
				logHandler.logError (context, req, res);
				throw new SecurityException ("Client could not be " +
				    "authenticated.");
	    	}

	    	if (!sh.authorizeRequest(req, res)) {
				logHandler.logError (context, req, res);
				throw new SecurityException ("Client could not be " +
				    "authorized.");
	    	}

	    } catch (Exception e) {
			// Every exception in this block, including the SecurityExceptions above and IO errors
			// from the redirects, is wrapped as an InterceptorException.
			throw new InterceptorException(e);
	    }

    }

   /**
    * Only secure requests get the https scheme and the standard
    * javax.servlet.request.X509Certificate attribute, which holds the client chain from
    * getCertChain.
    */
   public static void setSSLAttributes (HttpServletRequest req) {
        if (req.isSecure()) {
	    	Request request = ((HttpServletRequestFacade) req).getRealRequest();
	    	request.getRequestAdapter().setScheme("https");
            request.setAttribute("javax.servlet.request.X509Certificate",
                RequestSecurityProviderImpl.getCertChain(req));
        }
    }

}
