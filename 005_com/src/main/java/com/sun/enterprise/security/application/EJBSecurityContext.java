/*
 * Holds the identity of an EJB caller: a principal built from the user name, the credentials kept
 * only as their string form, and the authenticated Subject. getCredentials rebuilds a Credentials
 * object from that string through the ORB, so nothing but the string is stored.
 */
package com.sun.enterprise.security.application;

import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.util.ORBManager;

import java.security.Principal;

import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;

/**
 * Class Representing the Security Context.
 */
public class EJBSecurityContext extends SecurityContext {

    private Principal initiator = null;
    private String credentialsIOR = null;
    private Subject subject = null;
    
    //create an empty security context and then populate it.
    public EJBSecurityContext(String userName, Credentials creds, Subject s){
        initiator = new PrincipalImpl(userName);
        // creds must not be null, or construction throws; the object itself is not kept.
        credentialsIOR = creds.toString();
        subject = s;
    }
    
    public Principal getCallerPrincipal(){
        return initiator;
    }

    public Credentials getCredentials() {
        // Each call resolves the stored string again and narrows it, returning a new reference.
        org.omg.CORBA.Object o = ORBManager.getORB().string_to_object (credentialsIOR);
        Credentials c = (Credentials) PortableRemoteObject.narrow (o, Credentials.class);
        return c;
    }

    /**
     * @return the Subject signifying the Authenticated Principal.
     */
    public Subject getSubject() {
        return subject;
    }

    public String toString(){
        return "EJBSecurityContext[ Initiator: "+initiator+" Credentials "+credentialsIOR+"Subject "+subject+" ]" ;
    }
}
