package com.sun.enterprise.security;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.auth.Authenticator;
import com.sun.enterprise.security.auth.AuthenticatorImpl;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.TypeUtil;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.rmi.RemoteException;

import javax.naming.NamingException;

/**
*Authentication is the operation of identifying a caller, typically prior 
*to granting permission to perform other operations on behalf of that caller
*/

public class AuthenticationServer
{
    public static String AUTH_SERVICE_NAME = "Authenticator";
    private static final boolean debug = false;
    private static String REALMS_LIST = "auth.realms";
    private static String REALM_PREFIX = "auth.realm.";
    private ServerConfiguration config;

public AuthenticationServer() {
	config = ServerConfiguration.getConfiguration();
}

/*
*Publishes the authenticator under AUTH_SERVICE_NAME so that 
*clients can look it up.
*/
private void bindObjects()
    throws NamingException, RemoteException
{
    Authenticator directo = new AuthenticatorImpl();
    Utility.bindObject(AUTH_SERVICE_NAME, directo);
    
}

/**
 * Returns a <code>Class</code> object for the specified class name
 *
 * @param className The name of the class to retrieve, e.g., "java.lang.String"
 */
static Class classForName (String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // Turns the checked ClassNotFoundException into an Error, so callers need no catch and a
        // missing class stops the caller.
        throw new NoClassDefFoundError(e.getMessage());
    }
}


private void createRealms() {
    String[] realms = TypeUtil.stringToArray(
        config.getProperty(REALMS_LIST),",");
    for(int i= 0; i < realms.length; i++) {
        String realmName = REALM_PREFIX+realms[i];
        String realmFile = config.getProperty(realmName);
        try {
            // A realm whose property is missing or fails to load is reported and skipped, so one
            // bad entry does not stop the remaining realms.
            File rfile = new File(FileUtil.getAbsolutePath(realmFile));
            Realm.instantiate(realms[i], rfile);
        } catch(Exception ex) {
            ex.printStackTrace(System.err);
        }
    }
}

public void init()
     throws NamingException, RemoteException
{
        // Realms are created before the authenticator is bound, so the realms exist before any
        // client can reach the published service.
        createRealms();
	bindObjects();
    selfTest();
}

public static void main(String args[])
{
    try {

        Utility.checkJVMVersion();

	ORBManager.init(args, null);

	AuthenticationServer aserver = new AuthenticationServer();
	aserver.init();
	aserver.start();
    }
    catch(Exception ex) {
	    ex.printStackTrace();
    }    
}

private static Class authenticatorClass;
/**
 * Looks up the name just bound, which makes a failed binding show up as an exception during init
 * rather than on the first client call.
 */
private void selfTest()
     throws NamingException, RemoteException {
    // Now lookup from ourself
    Authenticator auth =
        (Authenticator)Utility.lookupObject(AUTH_SERVICE_NAME,
            (authenticatorClass != null) ?
                authenticatorClass :
                (authenticatorClass = classForName("com.sun.enterprise.security.auth.Authenticator")));
}

public void start()
    throws InterruptedException
{
    //  wait for requests
    Object sync = new Object();
    synchronized (sync) {
        // Blocks the calling thread forever: the lock is a fresh local object, so nothing else can
        // ever notify it and only an interrupt ends the wait.
        sync.wait();
    }
}

}
