/*
 * Holds an EJB caller's identity as a principal built from a user name, and keeps the credentials
 * only as their string form. getCredentials turns that string back into an object through the ORB
 * and narrows the result to Credentials.
 */
package com.sun.enterprise.security.application;

import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.util.ORBManager;

import java.security.Principal;

import javax.rmi.PortableRemoteObject;

/**
 * The security context implementation for ejb's.
 *
 */

public class EJBSecurityContext extends SecurityContext {
    
    private Principal initiator = null;
    private String credentialsIOR = null;
    /**
     * Cached Class for Credentials, loaded by name the first time getCredentials runs.
     */
    static Class credentialsClass;

    public EJBSecurityContext( String userName, Credentials creds) {
        
        // Maintain this userName as the SecurityContext's Principal
        initiator = new PrincipalImpl(userName);
                
        // Only the string form of creds is kept, so a null creds fails here with
        // NullPointerException.
        credentialsIOR = creds.toString();

    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Return the caller Principal.
     */
    public Principal getCallerPrincipal()  {
        return initiator;
    }
    
    
    /**
     * Get the credentials from here
     */
    public Credentials getCredentials() {
        
        // Each call converts the stored string again; narrow throws ClassCastException if the
        // object is not a Credentials.
        Object o = ORBManager.getORB().string_to_object(credentialsIOR);
        Credentials c = (Credentials) PortableRemoteObject.narrow(o,credentialsClass != null ? credentialsClass
                                                                  : (credentialsClass = classForName("com.sun.enterprise.security.auth.Credentials")));
        return c;
        
    }
    
    
    public String toString() {
        // The text includes the full credentials string.
        return "EJBSecurityContext[ Initiator: " + initiator + " Credentials " + credentialsIOR + " ]";
    }
    
    
}
