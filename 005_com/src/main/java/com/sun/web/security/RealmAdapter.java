package com.sun.web.security;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.web.WebComponentDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.acl.RoleMapper;

import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;

import org.apache.catalina.realm.RealmBase;

import sun.security.x509.X500Name;

public class RealmAdapter extends RealmBase {

    public static final String SECURITY_CONTEXT = "SecurityContext";
    public static final String BASIC = "BASIC";
    public static final String FORM = "FORM";
    public static final String CERT = "certificate";
    private static final boolean debug = false;
    private static int MAX_COUNT = 5;
    private static int SLEEP_TIME = 5000;

    private RoleMapper mapper = null;
    private WebBundleDescriptor webDesc = null;
    protected static final String name = "J2EE-RI-RealmAdapter";



  // ----------------------------------------------------------- Constructors



    /**
     * Simple construtor for creating a RealmAdapter with the
     * WebBundleDescriptor associated with the context
     *
     */
    public RealmAdapter(WebBundleDescriptor wbd) {
      this.webDesc = wbd;
      this.mapper = wbd.getApplication().getRoleMapper();
      wbd.getLoginConfiguration();

    } //RealmAdapter




  // ----------------------------------------------------------- Method

    public WebBundleDescriptor getWebDescriptor(){
      return this.webDesc;
    }

    /**
     * Return true if the specified Principal has the specified
     * security role, within the context of this Realm; otherwise return false
     *
     * @param role Role to be checked
     * @param prin The Principal being Tested.
     */
    public boolean hasRole(Principal prin, String role) {

        boolean hasRole = mapper.hasRole(prin,role);
        if (hasRole) return true;
        else return false;
    }

    /**
     * Logout the currently authenticated principal
     */
    public void logout() {
      setSecurityContext(null);
    }

    public Principal authenticate(String username, byte[] bytes) {
      	return authenticate(username, new String(bytes));
    }

    public Principal authenticate(String username, String password){
      if (authenticate(username, password, null))
        return new WebPrincipal(username, password);
      else
        return null;
    }

    public Principal authenticate(X509Certificate[] certs){
      if (authenticate(null, null, certs))
        return new WebPrincipal(certs);
      else
        return null;
    }

    public boolean authenticate(WebPrincipal prin) {
        if (prin.isUsingCertificate()) {
          return authenticate(null, null, prin.getCertificates());
        } else {
          return authenticate(prin.getName(), prin.getPassword(),
                              null);
        }
    }

    /**
     * Do the actual work of authenticate when logging in
     */
    protected boolean authenticate(String username, String password, X509Certificate[] certs) {
        LoginContext lc = new LoginContext();
        // Set null security context in order to handle re-authentication case.
        SecurityContext.setCurrent(null);

        try {
            // Perform the login.
            if (certs != null) {
                Subject subject = new Subject();
                X509Certificate certificate = certs[0];
                X500Name x500Name = (X500Name)certificate.getSubjectDN();
                subject.getPublicCredentials().add(x500Name);
                lc.setRealmName(this.CERT);
                lc.setAuthenticationMethod(this.CERT);
                lc.login(subject, x500NameClass == null? (x500NameClass = classForName("sun.security.x509.X500Name")):x500NameClass);
            } else {
                lc.login(username, password);
            }
            return(true);
        } catch( Exception le) {
            Log.err.println(le);
            return(false);
        }
    }

	public void preSetRunAsIdentity(ComponentInvocation inv) {

		SecurityContext old = null;
		String runAs = getRunAsPrincipal(webDesc, inv);
		if (runAs != null) {
			old = getSecurityContext();
			inv.setOldSecurityContext(old);
			loginForRunAs(runAs);
		}
	}

	public void postSetRunAsIdentity(ComponentInvocation inv) {

		String runAs = getRunAsPrincipal(webDesc, inv);
		if (runAs != null) {
			setSecurityContext(inv.getOldSecurityContext());
		}
	}

	/**
	 * Switches to the run-as identity named by the security id, keeping the caller's context in
	 * the invocation; a null id leaves the identity as it is.
	 */
	public void preSetRunAsIdentity(ComponentInvocation inv, String securityID) {
		if (securityID != null) {
			inv.setOldSecurityContext(getSecurityContext());
			loginForRunAs(securityID);
		}
	}

	/** Gives back the context kept by preSetRunAsIdentity(inv, securityID). */
	public void postSetRunAsIdentity(ComponentInvocation inv, String securityID) {
		if (securityID != null) {
			setSecurityContext(inv.getOldSecurityContext());
		}
	}

	/** Makes the unauthenticated caller (the server's default principal) current. */
	public void loginForAnonymous() {
		SecurityContext.setUnauthenticatedContext();
	}

	/**
     	 * Switch to the required run as role
     	 */
   	private void loginForRunAs(String principal) {
       	try {
	   		LoginContext lc = new LoginContext();
	   		lc.loginPrincipalForWebRunAs(principal);
       	} catch (LoginException e) {
	   		e.printStackTrace();
	   		throw new SecurityException("Run-as login failed for " + principal + ": " + e);
       	}
   	}

	private SecurityContext getSecurityContext() {
       	return SecurityContext.getCurrent();
    	}

    	private void setSecurityContext(SecurityContext sc) {
       	SecurityContext.setCurrent(sc);
    	}


    /**
     * Return the password associated with the given principal's user name.
     */
    protected String getPassword(String username) {
          throw new IllegalStateException("Should not reach here");
    }


    /**
     * Return the Principal associated with the specified username and
     * credentials, if there is one; otherwise return <code>null</code>.
     */
    protected Principal getPrincipal(String username) {
	   throw new IllegalStateException("Should not reach here");
    }

    /**
     * Retrieve run-as principal defined in the looked up Web component descriptor, the one of
     * the servlet the invocation calls.
     * Return null if no run-as has been defined.
     */
    public String getRunAsPrincipal(WebBundleDescriptor wbd, ComponentInvocation inv){
      String prin = null;
      RunAsIdentityDescriptor raid;
      ServletConfig config = (inv.getInstance() instanceof Servlet)
        ? ((Servlet) inv.getInstance()).getServletConfig() : null;
      Set s = wbd.getWebComponentDescriptorsSet();
      Iterator itr = s.iterator();
      while(itr.hasNext()){
        WebComponentDescriptor wcd =
          (WebComponentDescriptor)itr.next();
        raid = wcd.getRunAsIdentity();
        if (raid != null && config != null
            && wcd.getCanonicalName().equals(config.getServletName())){
          prin = raid.getPrincipal();
          return prin;
        }

      }//while

      return prin;
    }

    /**
     * Return a short name for this Realm implementation
     */
    protected String getName() {
        return (name);
    }

    static Class x500NameClass;

    /**
     *	Initialize a class with a given name, mapping the ClassNotFoundException
     *	to NoClassDefFoundError.
     */
    static Class classForName(String className) {

	try {

	    return Class.forName(className);

	} catch (ClassNotFoundException e) {

	    throw new java.lang.NoClassDefFoundError(e.getMessage());

	}

    }

}
