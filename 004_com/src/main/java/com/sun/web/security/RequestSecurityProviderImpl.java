/*
 * Supplies the servlet-request security answers for the Tomcat-based web container from one shared
 * instance. It reports the caller principal from the thread's current SecurityContext, whether the
 * request arrived on an SSL socket, and whether the caller holds the role that a servlet's role
 * reference links to. The SSL checks unwrap the request facade down to its HttpRequestAdapter to
 * reach the socket, and getCertChain re-encodes the peer certificate chain so it can be stored as
 * a request attribute. Role checks take the servlet name from a request attribute, map the
 * reference through the web bundle descriptor, then scan the role mapper's current roles by name.
 */
package com.sun.web.security;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;

import java.io.ByteArrayInputStream;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.net.ssl.SSLSocket;
import javax.servlet.http.HttpServletRequest;

import org.apache.tomcat.core.Context;
import org.apache.tomcat.core.DefaultRequestSecurityProvider;
import org.apache.tomcat.core.HttpServletRequestFacade;
import org.apache.tomcat.deployment.SecurityRoleReference;
import org.apache.tomcat.service.http.HttpRequestAdapter;

/**
 * Provides security information associated with servlet requests.
 */

public final class RequestSecurityProviderImpl
    extends DefaultRequestSecurityProvider
{
    /**
     * Singleton handed out by getInstance; it stays null until the first call.
     */
    private static RequestSecurityProviderImpl requestSecurityProvider =
                                                                    null;
    /**
     * Class object used as the lock in getInstance, filled in on first use by classForName.
     */
    static Class requestSecurityProviderImplClass;

    private RequestSecurityProviderImpl ()
    {
    }

    /**
     * Resolves a class by name and rethrows a missing class as NoClassDefFoundError, so it can be
     * used inside lock and initializer expressions without checked-exception handling.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    // Re-encodes a javax.security.cert chain as java.security.cert certificates.
    private static X509Certificate[] convert(
        javax.security.cert.X509Certificate certs[]) throws Exception {
        // A null chain yields null rather than an empty array.
        if (certs == null) {
            return null;
        }
        X509Certificate[] javaCert = new X509Certificate[certs.length];
        CertificateFactory  cfactory = CertificateFactory
            .getInstance("X.509");
        // Each certificate is rebuilt from its encoded bytes, so the output keeps the input's
        // length and order; a parse failure propagates as an exception.
        for (int i = 0; i < certs.length; i++) {
            ByteArrayInputStream bais = new ByteArrayInputStream(certs[i]
                .getEncoded());
            javaCert[i] = (X509Certificate)cfactory.generateCertificate(bais);
        }

        return javaCert;
    }

    /**
     * Returns the client chain for SSL requests. It returns an empty array when the request is not
     * a facade over an HttpRequestAdapter, when the socket is not SSL, or when reading or
     * converting the chain throws. It returns null when the session reports a null chain.
     */
    static X509Certificate[] getCertChain(HttpServletRequest req) {
        if ((req instanceof HttpServletRequestFacade) &&
             (((HttpServletRequestFacade)req).getRealRequest().getRequestAdapter()
                          instanceof HttpRequestAdapter)) {
            HttpRequestAdapter sreq = 
                (HttpRequestAdapter) ((HttpServletRequestFacade)req).getRealRequest().getRequestAdapter();
            if (sreq.getSocket() instanceof SSLSocket) {
                try {
                    return convert(((SSLSocket)sreq.getSocket())
                                        .getSession().getPeerCertificateChain());
                } catch (Exception e) {
                }
            } 
        }
        return new X509Certificate[0];
    }

    public static DefaultRequestSecurityProvider getInstance ()
    {
        // The first call creates the instance while holding the class lock; later calls return the
        // stored one.
        if (requestSecurityProvider == null) {
	    synchronized (requestSecurityProviderImplClass != null ?
			  requestSecurityProviderImplClass : 
			  (requestSecurityProviderImplClass = classForName("com.sun.web.security.RequestSecurityProviderImpl"))) {
                requestSecurityProvider = new RequestSecurityProviderImpl ();
            }
        }

        return (requestSecurityProvider);
    }

    /**
     * Maps a role reference declared for the named servlet to the role it links to, using the web
     * bundle descriptor registered for this context; returns null when there is no descriptor or
     * no matching reference.
     */
    private String getRoleRef (Context context, String compName,
				String roleRef)
    {
		WebBundleDescriptor wbd =
			(WebBundleDescriptor)
			Switch.getSwitch().getDescriptorFor(context);

		if (wbd != null) {
		    SecurityRoleReference r = 
			wbd.getSecurityRoleReferenceByName(compName, roleRef);
		    if (r != null)
			return r.getSecurityRoleLink().getName();
		}

		return (null);
    }


    public Principal getUserPrincipal (Context context, 
				       HttpServletRequest req) 
    {
    	// The principal comes from the thread's current SecurityContext, not from the request, so
    	// it is null until a context has been set on this thread.
    	SecurityContext sc = SecurityContext.getCurrent();
    	if ( sc != null )
	    	return sc.getCallerPrincipal();
		return null;
    }


    /**
     * True only when the underlying socket is an SSLSocket; requests that are not a facade over an
     * HttpRequestAdapter count as not secure.
     */
    public boolean isSecure (Context context, HttpServletRequest req) 
    {
        if ((req instanceof HttpServletRequestFacade) && 
             (((HttpServletRequestFacade)req).getRealRequest().getRequestAdapter()
                          instanceof HttpRequestAdapter)) {
            HttpRequestAdapter sreq = 
                (HttpRequestAdapter) ((HttpServletRequestFacade)req).getRealRequest().getRequestAdapter();
            return (sreq.getSocket() instanceof SSLSocket);
        } else {
            return false;
        }
    }

    public boolean isUserInRole(Context context, HttpServletRequest req,
					String roleRef)
    {
		if (roleRef == null)
			throw new IllegalArgumentException("Argument is null.");

		// Role references are declared per servlet, so without the resolved servlet name no
		// reference can be looked up and the answer is false.
		String servname = (String)
				req.getAttribute ("org.apache.tomcat.servlet.resolved");

		if (servname == null)
			return (false);

		String rname = getRoleRef (context, servname, roleRef);

		if (rname != null) {

			AccessControlInfo acInfo = 
					AccessControlInfo.getInstance(context);
			// The role mapper is found by the application name of this context.
			RoleMapper rmap = 
					RoleMapper.getRoleMapper (acInfo.getApplicationName()); 

			if (rmap != null) {

		    	// Exact, case-sensitive match against the caller's current roles: a reference
		    	// linked to "manager" matches only a role named "manager".
		    	for (Enumeration e = rmap.getCurrentRoles(); 
						e.hasMoreElements();) {
		    		Role r = (Role) e.nextElement();
		    		if (r.getName().equals (rname))
						return (true);
				}
			}
		}

		return (false);
    }
}
