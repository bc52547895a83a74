/*
 * A command-line tool and set of static helpers that manage users and groups in the server's
 * realms. The realm named "default" is treated as a SharedPasswordRealm, and "certificate" as a
 * CertificateRealm that holds users imported from X.509 files. A static initializer looks up a
 * realm manager and a jar installer. After a change, the installer is told through changed() when
 * present, and the manager refreshes the realm when present. Without the manager, the change only
 * applies after a server restart, which is reported as a printed message or a returned boolean.
 * main dispatches on the first argument and always ends the process.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.IRealmManager;
import com.sun.enterprise.security.RealmManager;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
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
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Tool to manage the realms in the Domain
 */

public class RealmTool {

    /**
     * When true, main also prints the stack trace of any exception it catches.
     */
    private static boolean debug=false;
    /**
     * Configuration key whose value names the user that removeUserFromRealm refuses to delete.
     */
    private static final String DEFAULT_USER = 
	"auth.default.principal.name";

    private static final String DEFAULT_PASS 
	= "auth.default.principal.password";

    /**
     * Option strings that main matches exactly, case-sensitively, against args[0].
     */
    private static String SHOW = "-show";

    private static String LIST = "-list";

    private static String ADD = "-add";

    private static String ADD_GROUP = "-addGroup";

    private static String REMOVE = "-remove";

    private static String REMOVE_GROUP = "-removeGroup";

    private static String IMPORT = "-import";

    private static String LIST_GROUP = "-listGroups";

    private static String LIST_USER_GROUPS = "-userGroups";

    private static String REALMS_LIST =  "auth.realms";

    private static String REALM_PREFIX = "auth.realm.";

    /**
     * Server configuration, read only in removeUserFromRealm to find the protected default user.
     */
    private static ServerConfiguration config = 
	ServerConfiguration.getConfiguration();

    
    /**
     * Stays null when the lookup fails; every modifying path then treats the change as needing a
     * restart.
     */
    private static IRealmManager rlmMgr = null;
	
    /**
     * Stays null when unavailable; when present it is notified through changed() after each
     * modification.
     */
    private static JarInstaller dtool = null;

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(RealmTool.class);

    // Look up the realm manager and the jar installer; both stay null if unavailable
    static {
        // Any failure is swallowed. If ORB init fails both fields stay null; if only the second
        // lookup fails, rlmMgr can be set while dtool stays null.
        try {
            ORBManager.init(null, null);
	    rlmMgr = (IRealmManager) Utility.lookupObject(
                RealmManager.REALM_MANAGER_NAME, IRealmManager.class);
            dtool = (JarInstaller) Utility.lookupObject
		("JarInstaller",com.sun.enterprise.tools.deployment.backend.JarInstaller.class);
        } catch (Exception e) {
        }
    }

    /**
     * Tries the "default" realm first and initializes all realms only if it is missing, then
     * retries. Any Exception or Throwable leaves the result as it stood, so this can return null.
     * Callers cast the result to SharedPasswordRealm without checking.
     */
    public static Realm getDefaultRealm() {
	Realm r = null;
	try {
            r = Realm.getInstance("default");
	    if (r == null) {
		Realm.initialize();
		r = Realm.getInstance("default");
	    }
	} catch (Exception e) {	
            e.printStackTrace();
	} catch (Throwable t) {
	    // do nothing
	}
	return r;
    }


    /**
     *  The main method
     */
    public static void main(String args[])
    {

	Utility.checkJVMVersion();
	try {
            // Realms are initialized before any command runs, so the lookups by name below can
            // find them.
            Realm.initialize();
	    if (args.length == 0) {
		help();
	    } else if ( args[0].equals(LIST) ) {
		
		// help() ends the process with status 1, so a wrong argument count never reaches the code
		// below in any branch.
		if (args.length != 2) help();
		
		Realm r = Realm.getInstance(args[1].trim());
		if (r==null) {
		    System.err.println(localStrings.getLocalString("tools.admin.invalidrealm","Invalid realm: {0}",new Object[] {args[1]}));
		    help();
		}
		Enumeration e = r.getUserNames();

		while (e.hasMoreElements()) {
		    System.out.println(e.nextElement());
		}
	    } else if ( args[0].equals(SHOW) ) {

		if (args.length != 1) help();
		
		// A null array prints a message and exits through help(); an empty array prints nothing.
		String[] realms = Realm.getSupported();
		if (realms == null) {
		    System.err.println(localStrings.getLocalString("tools.admin.realmunavailable","No realms currently available."));
		    help();
		}
		if (realms.length > 0) {
		    System.out.println(localStrings.getLocalString("tools.admin.realmsupported","The following realms are supported:"));
		    for (int i=0;i< realms.length;i++) {
			System.out.println(realms[i]);
		    }
		}
	    } else if ( args[0].equals(ADD) ) {

		// For "-add name pw admin,staff" the last argument is passed with "," as the separator,
		// and each argument is trimmed first.
		if (args.length != 4 ) help();

		SharedPasswordRealm r = (SharedPasswordRealm) 
		    getDefaultRealm();
		String username = args[1];
		String pass = args[2];
		String groups = args[3];
		r.createUser(username.trim(),pass.trim(),
		     TypeUtil.stringToArray(groups.trim(),","));

		System.out.println(localStrings.getLocalString("tools.admin.useradded","User {0} has been added successfully.",new Object[] {username.trim()}));
		// A running server picks the change up through the realm manager; otherwise a restart
		// message is printed.
		if (rlmMgr != null) {
		    rlmMgr.refreshRealms(r.getName());
		} else {
		    System.out.println(localStrings.getLocalString("tools.admin.restartserver","This change will take effect after starting the J2EE server."));
		}
		if (dtool != null)
		    dtool.changed();

	    } else if ( args[0].equals(ADD_GROUP) ) {


		if (args.length != 2 ) help();

		SharedPasswordRealm r = (SharedPasswordRealm) 
		    getDefaultRealm();
      
		String group = args[1];

		r.addGroup(group.trim());

		System.out.println(localStrings.getLocalString("tools.admin.groupadded","Group {0} has been added successfully.",new Object[] {group.trim()}));
		if (rlmMgr != null) {
		    rlmMgr.refreshRealms(r.getName());
		} else {
		    System.out.println(localStrings.getLocalString("tools.admin.restartserver","This change will take effect after starting the J2EE server."));
		}
		if (dtool != null)
		    dtool.changed();

	    } else if ( args[0].equals(LIST_GROUP) ) {

		if (args.length != 1) help();

		SharedPasswordRealm r = (SharedPasswordRealm) 
		    getDefaultRealm();

		Enumeration en = r.getGroupNames();
		while (en.hasMoreElements()) {
		    System.out.println(en.nextElement());
		}
	    } else if (args[0].equals(LIST_USER_GROUPS) ) {

		if (args.length != 2) help();

		SharedPasswordRealm r = (SharedPasswordRealm) 
		    getDefaultRealm();

		String username = args[1];

		Enumeration en = r.getGroupNames(username);
		while (en.hasMoreElements()) {
		    System.out.println(en.nextElement());
		}
	    } else if (args[0].equals(REMOVE_GROUP) ) {

		if (args.length != 2) help();
		
		// The helper already prints the success message; main adds only the restart notice.
		boolean restartRequired = removeGroupFromDefaultRealm(args[1]);

		if (restartRequired) {
		    System.out.println(
			localStrings.getLocalString("tools.admin.restartserver",
			   "This change will take effect after starting the J2EE server."));
		}
	    } else if (args[0].equals(IMPORT) ) {
		
		if (args.length != 2) help();

	        boolean restartRequired = importCertificate(args[1]);

		if (restartRequired) {
		    System.out.println(
			localStrings.getLocalString("tools.admin.restartserver",
			   "This change will take effect after starting the J2EE server."));
		}
	    } else if (args[0].equals(REMOVE) ) {

		// Argument order is realm name, then user name.
		if (args.length != 3) help();

		try { 
	             boolean restartRequired = removeUserFromRealm(args[1].trim(), 
						      args[2].trim());
		
		     if (restartRequired) {
		          System.out.println(
			      localStrings.getLocalString("tools.admin.restartserver",
		               "This change will take effect after starting the J2EE server."));
		     }
	       } catch (NoSuchUserException nos) {
		   System.out.println(localStrings.getLocalString("tools.admin.nouser","There is no user with name : {0}",new Object[] {args[2]}));	
	       } catch (Exception ee) {
			// already handled in removeUserFromRealm()
	       }

	    } else {
		help();
	    }
	} catch (Exception e) {
	    System.err.println(e);
	    if (debug) e.printStackTrace();
	}
	System.exit(0);
    }

    public static void help() {

	System.out.println(localStrings.getLocalString("tools.admin.realmtool","RealmTool"));
	System.out.println(localStrings.getLocalString("tools.admin.realmtooloptions","Options:"));
	System.out.println(" "+SHOW);
	System.out.println(" "+LIST+"\t\trealm-name");
	System.out.println(" "+ADD +"\t\tusername password group[,group]");
	System.out.println(" "+ADD_GROUP+"\tgroup");
	System.out.println(" "+IMPORT +"\tcertificate-file");
	System.out.println(" "+LIST_GROUP);
	System.out.println(" "+LIST_USER_GROUPS+"\tusername");
	System.out.println(" "+REMOVE+"\trealm-name username");
	System.out.println(" "+REMOVE_GROUP + "\tgroup");


	// Status 1 marks a usage error; every successful command path ends through System.exit(0) in
	// main.
	System.exit(1);
    }

    /**
     * Returns an empty list, never null, when no realms are supported.
     */
    public static ArrayList showRealms()
    {
	String[] s = Realm.getSupported();
	ArrayList arr = new ArrayList();

	if (s == null) {
	    return arr;
	}
	
	for (int i=0;i< s.length;i++) arr.add(s[i]);

	return arr;
    }

    public static ArrayList listUsersInRealm(String realmName) 
	throws Exception
    {
	// A null name throws. An unknown realm is printed to stderr and then thrown, so callers see
	// the message twice if they also print it.
	if (realmName == null ) {
	    String msg = localStrings.getLocalString("tools.admin.realmnamenull","null realm name");
	    throw new Exception(msg);
	}

	Realm r = Realm.getInstance(realmName.trim());
	if (r==null) {
	    String msg = localStrings.getLocalString("tools.admin.invalidrealm","Invalid realm: {0}",new Object[] {realmName});
	    System.err.println(msg);
	    throw new Exception(msg);
	}
	Enumeration e = r.getUserNames();
	
	return enumToArray(e);
    }

    /**
     * Each element is cast to String, so a non-String element raises ClassCastException.
     */
    private static ArrayList enumToArray(Enumeration e) 
    {
	ArrayList arr = new ArrayList();

	while (e.hasMoreElements()) {
	    arr.add((String)e.nextElement());
	}
	return arr;
    }

    public static ArrayList listGroupsInDefaultRealm() 
	throws Exception
    {
	SharedPasswordRealm r = (SharedPasswordRealm) 
	    getDefaultRealm();
	Enumeration e = r.getGroupNames();
	return enumToArray(e);
    } 

    /**
     * Only creates the user; it does not refresh the realm manager or notify the installer.
     */
    public static void addUserToDefaultRealm(String username, 
					     String password, 
					     String[] groupName)
	throws Exception
    {
	SharedPasswordRealm r = (SharedPasswordRealm) 
	    getDefaultRealm();
	r.createUser(username,password,groupName);
    } 

    /** 
     * @return - restart required
     */
    public static boolean addGroupToDefaultRealm(String groupName) 
	throws Exception
    {
	SharedPasswordRealm r = (SharedPasswordRealm) 
	    getDefaultRealm();

	r.addGroup(groupName);

	// Starts as true and becomes false only when the realm manager refreshed the realm.
	boolean restartRequired = true;

	if (rlmMgr != null) {
	    rlmMgr.refreshRealms(r.getName());
	    restartRequired = false;
	}
	if (dtool != null)
	    dtool.changed();

	return restartRequired;
    }

    public static boolean importCertificate(String certfile) 
	throws Exception
    {
	// Reads the whole file, parses at most one certificate and adds a user named by its subject
	// DN. It returns whether a restart is needed.
	boolean restartRequired = true;
	
	CertificateRealm r = (CertificateRealm)Realm.getInstance("certificate");
	
	FileInputStream fis = 
	    new FileInputStream(certfile.trim());
	DataInputStream dis = new DataInputStream(fis);
		
	// create the certificate factory
	CertificateFactory cf = 
	    CertificateFactory.getInstance("X.509");

	// create ByteArrayInputStream based on the byte array
	byte[] bytes = new byte[dis.available()];

	dis.readFully(bytes);

	ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		
	X509Certificate[] certs = new X509Certificate[0];

	Vector v = new Vector();

	// An empty file yields no certificate, which leads to the "No user found" exception below.
	if (bais.available() > 0) {
	    X509Certificate cert = (X509Certificate)cf.generateCertificate(bais);
	    v.addElement(cert);
	}

	certs = (X509Certificate[])v.toArray(certs);

	String username = null;
		
	if (certs.length > 0) {
	    String subject= certs[0].getSubjectDN().getName();

	    System.out.println(" Subject = "+subject);
	    // The trimmed subject DN becomes the user name, and the certificate's encoded bytes are
	    // stored with it.
	    r.createUser(subject.trim(),certs[0].getEncoded());
		
	    System.out.println(localStrings.getLocalString("tools.admin.useradded","User {0} has been added successfully.",new Object[] {subject.trim()}));
		
	    if (dtool != null)
		dtool.changed();

	    if (rlmMgr != null) {
		rlmMgr.refreshRealms(r.getName());
		restartRequired = false;
	    }

	} else {
	    throw new Exception(localStrings.getLocalString("tools.admin.usernotadded","No user found in the certificate."));
	}
	return restartRequired;
    }

    public static ArrayList getUserGroups(String username) 
	throws Exception
    { 
	SharedPasswordRealm r = (SharedPasswordRealm) 
	    getDefaultRealm();
		
	Enumeration e = r.getGroupNames(username);
	return enumToArray(e);
    }

    public static boolean removeUserFromRealm(String realmName,
					      String username)
	throws Exception
    { 
		// Returns true unless the realm manager refreshed the realm. An unknown realm is printed
		// to stderr and thrown.
		boolean restartRequired = true;

        Realm r = Realm.getInstance(realmName.trim());
        
		if (r==null) {
		    String msg = localStrings.getLocalString("tools.admin.invalidrealm","Invalid realm: {0}",new Object[] {realmName});

		    System.err.println(msg);
		    throw new Exception(msg);
		}


	// Falls back to "guest" when the property is unset, so in that case a user named guest can
	// never be removed.
	String defaultUser = config.getProperty(DEFAULT_USER,"guest").trim();
   
	String defaultPass = 
		config.getProperty(DEFAULT_PASS,"guest123").trim();

                // The supplied name is compared untrimmed against the trimmed default; main passes
                // trimmed values.
                if (!username.equals(defaultUser)) {
			// Only the names "default" and "certificate" delete anything. Any other valid realm
			// still gets the success message, the installer notice and the refresh.
			if (realmName.trim().equals("default")) {
				((SharedPasswordRealm)r).deleteUser(username.trim());
			} else if (realmName.trim().equals("certificate")) {
				((CertificateRealm)r).deleteUser(username.trim());
			}
	    	System.out.println(localStrings.getLocalString("tools.admin.userremoved","User {0} has been removed successfully.",new Object[] {username.trim()}));
			if(dtool != null)dtool.changed();
			if (rlmMgr != null) {
			    rlmMgr.refreshRealms(r.getName());
			    restartRequired = false;
		}
		} else {
	    	// The protected default user is reported on stdout, and the same message is thrown.
	    	String msg = localStrings.getLocalString("tools.admin.userremovefailed","User {0} could not be removed.",new Object[] {username.trim()});
	    	System.out.println(msg);
			throw new Exception(msg);
		}
		
		return restartRequired;
    }

    /**
     * @return restart required
     */
    public static boolean removeGroupFromDefaultRealm(String group) 
	throws Exception
    {
	SharedPasswordRealm r = (SharedPasswordRealm) 
            getDefaultRealm();
        // The group name is trimmed before removal and before being printed.
        r.removeGroup(group.trim());
        
	System.out.println(localStrings.getLocalString("tools.admin.groupremoved","Group {0} has been removed successfully.",new Object[] {group.trim()}));
	if (dtool != null)
	     dtool.changed();

	// Starts as true and becomes false only after a successful refresh through the realm manager.
	boolean restartRequired = true;
	if (rlmMgr != null) {
		rlmMgr.refreshRealms(r.getName());
		restartRequired = false;
	    }
	
	return restartRequired;
    }

}
