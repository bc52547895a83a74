/*
 * Keeps the running thread's security context in an inheritable thread-local, so threads started
 * afterwards begin with their parent's context. A shared default context is built lazily: a
 * configured default user is logged in, and whatever context that login leaves as current is
 * captured and marked server-generated. init and setUnauthenticatedContext fall back to that
 * default, while reset and setCurrent replace the current context directly.
 */
package com.sun.enterprise.security;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.auth.LoginContextDriver;

import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedAction;

import javax.security.auth.Subject;

public class SecurityContext extends AbstractSecurityContext{
    /**
     * A child thread copies the value its parent holds when the child is created; later changes in
     * either thread are not shared.
     */
    private static InheritableThreadLocal currentSecCtx = new InheritableThreadLocal();
    private static SecurityContext defaultSecurityContext = null;    
    private boolean SERVER_GENERATED_SECURITY_CONTEXT = false;
    
    /** For subclasses that keep the caller themselves. */
    protected SecurityContext(){
    }

    public SecurityContext(String userName, Subject s){
        initiator = new PrincipalImpl(userName);
	subject = s;
    }


    /**
     * Returns the thread's existing context, or installs the shared default first when the thread
     * has none, so a thread without a context receives the default.
     */
    public static SecurityContext init(){
        SecurityContext sc = getCurrent();
        if (sc == null){
            if (defaultSecurityContext == null) {
		generateDefaultSecurityContext();
            }
            setCurrent(defaultSecurityContext);
            return defaultSecurityContext;
        }else
            return sc;
    }

    public static void setUnauthenticatedContext(){
        //reset the SecurityContext to the default
        if (defaultSecurityContext == null) {
		generateDefaultSecurityContext();
        }

	setCurrent(defaultSecurityContext);
    }

    private static void generateDefaultSecurityContext(){
       
        // Configuration keys for the default principal; when a key is absent, the built-in default
        // passed to getProperty is used.
        String PRINCIPAL_NAME = "auth.default.principal.name";
        String PRINCIPAL_PASS = "auth.default.principal.password";

        final ServerConfiguration config = ServerConfiguration.getConfiguration();
        final String username = config.getProperty(PRINCIPAL_NAME, "guest");
        final String password = config.getProperty(PRINCIPAL_PASS, "guest123");
    
        // The lock is the SecurityContext Class object, loaded on first use and cached in
        // securityContextClass.
        synchronized (securityContextClass == null ?
          securityContextClass = 
              classForName("com.sun.enterprise.security.SecurityContext") :
	      securityContextClass) {
            try {
                AccessController.doPrivileged(    
                  new PrivilegedAction() {
                    public Object run() {                             
                        LoginContextDriver.login(username, password);                                                         
                        return null;
                    }
                  }
                );        
                // The context that the login left as current becomes the shared default. Clearing
                // it afterwards leaves the calling thread with no context, and the caller (init or
                // setUnauthenticatedContext) then installs the default.
                defaultSecurityContext = getCurrent();
                defaultSecurityContext.setServerGeneratedCredentials();
                setCurrent(null);    
                
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public static void reset(SecurityContext sc){
        setCurrent(sc);
    }
    
    public static SecurityContext getCurrent(){
        return (SecurityContext) currentSecCtx.get();
    }
    
    public static void setCurrent(SecurityContext sc){
        currentSecCtx.set(sc);
    }
    
    public boolean didServerGenerateCredentials(){
        return SERVER_GENERATED_SECURITY_CONTEXT;
    }
    
    private void setServerGeneratedCredentials(){
        SERVER_GENERATED_SECURITY_CONTEXT = true;
    }

    public Principal getCallerPrincipal(){
	return(initiator);
    }
    
    public javax.security.auth.Subject getSubject(){
	return subject;
    }
    
    public String toString(){
        return new StringBuffer().append("SecurityContext[ Initiator: ").
            append(initiator).append("Subject ").append(subject)
            .append(" ]").toString();
    }


    static Class securityContextClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the call needs no
     * try block inside the synchronized expression.
     */
    static Class classForName(String className){    
            try{
                    return Class.forName(className);
            }catch(ClassNotFoundException e){
                    throw new NoClassDefFoundError(e.getMessage());
            }
    }

}
