/*
 * Command-line tool that lists, adds and removes users and groups in security realms and imports
 * X.509 certificates as users. The static initializer starts the ORB and looks up a remote
 * Authenticator and JarInstaller; it ignores any failure, so both may stay null. main picks one
 * command from the first argument, and help() ends the process, so no code after a help() call
 * runs. After each successful change the authenticator refreshes the realm and the installer is
 * told of the change; without an authenticator the user is told to restart the server.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.AuthenticationServer;
import com.sun.enterprise.security.auth.Authenticator;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.certificate.CertificateRealm;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.TypeUtil;
import com.sun.enterprise.util.Utility;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This is a command-line interface that lets you manage
 * security realms.
 */  

public class RealmTool
{
    /**
     * When true, main also prints the stack trace of any exception it catches.
     */
    private static boolean debug=false;

    /**
     * These are configuration property keys; REMOVE uses DEFAULT_USER to protect the default
     * principal.
     */
    private static final String DEFAULT_USER = "auth.default.principal.name";
    private static final String DEFAULT_PASS = "auth.default.principal.password";
    
    /**
     * These are the command words accepted as the first argument and printed by help().
     */
    private static String SHOW          = "-show";
    private static String LIST          = "-list";
    private static String ADD           = "-add";
    private static String ADD_GROUP     = "-addGroup";
    private static String REMOVE        = "-remove";
    private static String REMOVE_GROUP  = "-removeGroup";
    private static String IMPORT        = "-import";

    private static String REALMS_LIST   =
	"auth.realms";
    private static String REALM_PREFIX  =
	"auth.realm.";

    private static ServerConfiguration config = 
	ServerConfiguration.getConfiguration();

    /**
     * These are null when the lookup in the static initializer failed, and each command checks for
     * that before using them.
     */
    private static Authenticator auth = null;
    private static JarInstaller dtool = null;

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(RealmTool.class);

    /**
     * Each cache is filled by loadClass the first time it is needed.
     */
    static Class realmToolClass;
    static Class authenticatorClass;
    static Class jarInstallerClass;

    static {
        // Any exception here is swallowed, so the tool still runs and falls back to asking for a
        // server restart.
        try{
            ORBManager.init(null,null);
            auth = (Authenticator)Utility.lookupObject
	            (AuthenticationServer.AUTH_SERVICE_NAME, 
		     (authenticatorClass != null) ? authenticatorClass : 
			(authenticatorClass = loadClass("com.sun.enterprise.security.auth.Authenticator")));
            dtool = (JarInstaller)Utility.lookupObject
	            ("JarInstaller", 
		     (jarInstallerClass !=null) ? jarInstallerClass : 
		     (jarInstallerClass = 
		      loadClass("com.sun.enterprise.tools.deployment.backend.JarInstaller")));
        } catch(Exception e){}
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    // The checked ClassNotFoundException becomes an unchecked error, so this can be called
	    // inside the field initializer expressions above.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /** 
     *	Get the default realm.
     */

    public static Realm getDefaultRealm() {

	// Returns null if the realm cannot be found, even after Realm.initialize() and a second
	// lookup, or if either step throws.
	Realm r = null;
    
	try {
    	    try {
	        r = Realm.getInstance("default");
		if (r == null) {
	            Realm.initialize();
	            r = Realm.getInstance("default");
		}
            } catch (Exception e1) {
		e1.printStackTrace();
	    }
	} catch (Throwable e1) {}
		
	return r;
    }
	
    /**
     *	Print help.
     */
    public static void help(){
	System.out.println(localStrings.getLocalString("tools.admin.realmtool",
						       "RealmTool"));
	System.out.println(localStrings.getLocalString("tools.admin.realmtooloptions",
						       "Options:"));
	System.out.println(" "+SHOW);
	System.out.println(" "+LIST+"\t\trealm-name");
	System.out.println(" "+ADD+"\t\tusername password group[,group]");
	System.out.println(" "+ADD_GROUP+"\tgroup");
	System.out.println(" "+IMPORT+"\tcertificate-file");
	System.out.println(" "+REMOVE+"\trealm-name username");
	System.out.println(" "+REMOVE_GROUP+"\tgroup");
	// The exit status is 1, and control never returns to the caller.
	System.exit(1);
    }
	
    /**
     *	The main program body.
     */
    public static void main(String[] args) {

        Utility.checkJVMVersion();
        
	try{
	    Realm.initialize();

            // Since help() exits, each check like this also works as a guard for the code after
            // it.
            if(args.length==0) help();
		//list the users
            else if(args[0].equals(LIST)){

                if(args.length != 2) help();
		// The realm name is trimmed, but the error message shows it untrimmed.
		Realm r = Realm.getInstance(args[1].trim());//e.g. "default" or "certificate"
		if (r==null){
		    System.err.println(localStrings.getLocalString("tools.admin.invalidrealm",
							           "Invalid realm: {0}",
                                                                   new Object [] {args[1]}));
            	    help();
		}

		Enumeration e = r.getUserNames();
		while (e.hasMoreElements()){
		    System.out.println(e.nextElement());
		}	
            }

            else if(args[0].equals(SHOW)){

                if(args.length != 1) help();
		// A null result prints an error and exits, while an empty array prints nothing at all.
		String[] realms = Realm.getSupported();

		if (realms == null) {
		    System.err.println(localStrings.getLocalString("tools.admin.realmunavailable",
							           "No realms currently available."));
		    help();
		}
	
		if (realms.length > 0) {
		    System.out.println(localStrings.getLocalString("tools.admin.realmsupported",
								   "The following realms are supported:"));
		    for (int i=0; i < realms.length; i++) 
			System.out.println(realms[i]);
		}
	    }

            else if(args[0].equals(ADD)) {//add a user and maybe some groups

                // Usage is -add username password groups, where groups is a single comma-separated
                // argument such as staff,admin.
                if(args.length != 4) help();


		// Users are always added to the default realm; if that realm is not a SharedPasswordRealm,
		// the cast throws and main's handler prints the exception.
		SharedPasswordRealm r = (SharedPasswordRealm)getDefaultRealm();

		String username = args[1];
		String pass = args[2];
		String groups = args[3];
		    
		// The group list is trimmed as a whole and passed with ',' as the delimiter.
		r.createUser(username.trim(), pass.trim(), 
					 TypeUtil.stringToArray(groups.trim(), ","));
		System.out.println(localStrings.getLocalString("tools.admin.useradded",
								"User {0} has been added successfully.",
								new Object [] {username.trim()}));
		
		// The authenticator refresh comes first, and only then is the installer notified.
		if (auth != null) {
		    auth.refresh(r.getName());
		    if (dtool != null) {
			dtool.changed();
		    }
		} else {
		    System.out.println(localStrings.getLocalString("tools.admin.restartserver",
								   "This change will take effect after restarting the J2EE server."));
		}
	    }

	    else if(args[0].equals(ADD_GROUP)){//add a group

                if(args.length != 2) help();

                SharedPasswordRealm r = (SharedPasswordRealm)getDefaultRealm();
                String group = args[1];

                // Adds the group to the default realm, with the same refresh-or-restart step as
                // -add.
                r.addGroup(group.trim());
                System.out.println(localStrings.getLocalString("tools.admin.groupadded",
                                                               "Group {0} has been added successfully.",
                                                               new Object [] {group.trim()}));
 
                if (auth != null) {
                    auth.refresh(r.getName());
                    if (dtool != null) {
                        dtool.changed();
                    }
                } else {
                    System.out.println(localStrings.getLocalString("tools.admin.restartserver",
                                                                   "This change will take effect after restarting the J2EE server."));
                }

	    }

	    else if(args[0].equals(REMOVE_GROUP)){//remove a group

                if(args.length != 2) help();

		SharedPasswordRealm r = (SharedPasswordRealm)getDefaultRealm();
                String group = args[1];

                // Removes the group from the default realm; any error from removeGroup goes to
                // main's handler.
                r.removeGroup(group.trim());
                System.out.println(localStrings.getLocalString("tools.admin.groupremoved",
                                                               "Group {0} has been removed successfully.",
                                                               new Object [] {group.trim()}));

                if (auth != null) {
                    auth.refresh(r.getName());
                    if (dtool != null) {
                        dtool.changed();
                    }
                } else {
                    System.out.println(localStrings.getLocalString("tools.admin.restartserver",
                                                                   "This change will take effect after restarting the J2EE server."));
                }

	    }
            
            else if(args[0].equals(IMPORT)) {//add a certificate

                if(args.length != 2) help();

		// Certificates always go to the realm named certificate.
		CertificateRealm r = (CertificateRealm)Realm.getInstance("certificate");
		String certfile = args[1];
    		FileInputStream fis = new FileInputStream(certfile.trim());
    		DataInputStream dis = new DataInputStream(fis);

    		CertificateFactory cf = CertificateFactory.getInstance("X.509");
    		// The whole file is read at once, using available() as its size.
    		byte[] bytes = new byte[dis.available()];
    		dis.readFully(bytes);

    		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    		X509Certificate[] certs = new X509Certificate[0];
    		Vector v = new Vector();
    		X509Certificate cert;

    		// At most one certificate is parsed, and any data after it in the file is ignored.
    		if (bais.available() > 0) {
        	    cert = (X509Certificate) cf.generateCertificate(bais);
        	    v.addElement(cert);
    		}
    		// Passing a zero-length typed array makes toArray return an X509Certificate[] of the
    		// right size.
    		certs = (X509Certificate[])v.toArray(certs);
		String username = null;

    		if (certs.length > 0) {
			String subject = certs[0].getSubjectDN().getName();
			// For the subject CN=alice, OU=dev, indexOf gives 0, so start is 3, the comma is found
			// at 8, and the user name is alice.
			int start = subject.indexOf("CN=") + 3;
			int end = subject.indexOf(",", start);
			// CN may be the last component of the subject
			if (end < 0) end = subject.length();
			username = subject.substring(start, end);

        		// The user is stored under the common name, together with the certificate's DER
        		// encoding.
        		r.createUser(username.trim(), certs[0].getEncoded());
			System.out.println(localStrings.getLocalString("tools.admin.useradded",
								       "User {0} has been added successfully.",
								       new Object [] {username.trim()}));
		} else {
			 // An empty file leaves no certificate, and this exception reaches main's handler,
			 // which prints it.
			 throw new Exception(localStrings.getLocalString("tools.admin.usernotadded",
									 "User {0} could not be added.",
									 new Object [] {certfile.trim()}));
		}

		if (auth != null) {
	            auth.refresh(r.getName());
		    if (dtool != null) {
			dtool.changed();
		    }
		} else {
		    System.out.println(localStrings.getLocalString("tools.admin.restartserver",
								   "This change will take effect after restarting the J2EE server."));
		}
	    }
            
            else if(args[0].equals(REMOVE)) {//remove a user

                // Usage is -remove realm-name username.
                if(args.length != 3) help();

		Realm r = Realm.getInstance(args[1].trim());//e.g. "default" or "certificate"
		if (r==null){
		    System.err.println(localStrings.getLocalString("tools.admin.invalidrealm",
								   "Invalid realm: {0}",
								   new Object [] {args[1]}));
            	    help();
		}

		// The configured default principal, guest when no value is set, can never be removed.
		String defaultUser = config.getProperty(DEFAULT_USER, "guest").trim();
		config.getProperty(DEFAULT_PASS, "guest123").trim();
		String username = args[2].trim();
		if (username.equals(defaultUser) == false) {
			// Only the realms named default or certificate get a delete call here.
			if (args[1].trim().equals("default")) 
				((SharedPasswordRealm)r).deleteUser(username.trim());
    			else if (args[1].trim().equals("certificate")) 
				((CertificateRealm)r).deleteUser(username.trim());

			System.out.println(localStrings.getLocalString("tools.admin.userremoved",
								       "User {0} has been removed successfully.",
								       new Object [] {username.trim()}));
		
			if (auth != null) {
	    			auth.refresh(r.getName());
				if (dtool != null) {
					dtool.changed();
				} 	
			} else {
		    		System.out.println(localStrings.getLocalString("tools.admin.restartserver",
									       "This change will take effect after restarting the J2EE server."));
			}
		} else {
			System.out.println(localStrings.getLocalString("tools.admin.userremovefailed",
								       "User {0} could not be removed.",
								       new Object [] {username.trim()}));
	    	}
	    } else {
                help();
            }
	}catch(Exception e){

	    // Every error ends up here, and the process still exits with status 0 below.
	    System.err.println(e);
            if (debug) e.printStackTrace();
	}

	System.exit(0);
    }
}
